// Stand-in for the IM kit's AndroidEmoji (not served): the kit's emoji list; ensure() gives the
// text as it is drawn (the platform draws emoji itself).
package io.rong.imkit.conversation.extension.component.emoticon;

public class AndroidEmoji {
    static final int[] EMOJI = {0x1F600, 0x1F602, 0x1F60A, 0x1F60D, 0x1F618, 0x1F622, 0x1F621, 0x1F44D,
            0x1F44F, 0x1F64F, 0x2764, 0x1F339};

    /**
     * Returns the text unchanged, unlike the kit, which swaps emoji for image spans.
     */
    public static CharSequence ensure(String input) {
        return input;
    }
}
