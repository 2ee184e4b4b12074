// Stand-in for the IM kit's IMessageState (not served): the state of the chat's message list
// (normal: showing the newest messages).
package io.rong.imkit.conversation.messgelist.status;

public interface IMessageState {
    IMessageState normalState = new IMessageState() {
        @Override
        public String toString() {
            return "normal";
        }
    };
}
