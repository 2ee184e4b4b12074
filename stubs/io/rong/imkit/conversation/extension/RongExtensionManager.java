// Stand-in for the IM kit's RongExtensionManager (not served): the input area's configuration,
// here the emoticon tabs (one emoji tab).
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongExtensionManager {
    private static final RongExtensionManager instance = new RongExtensionManager();
    private final ExtensionConfig config = new ExtensionConfig();

    public static RongExtensionManager getInstance() {
        return instance;
    }

    public ExtensionConfig getExtensionConfig() {
        return config;
    }

    public static class ExtensionConfig {
        public Map<String, List<IEmoticonTab>> getEmoticonTabs(Conversation.ConversationType type, String targetId) {
            Map<String, List<IEmoticonTab>> tabs = new LinkedHashMap<>();
            List<IEmoticonTab> emoji = new ArrayList<>();
            emoji.add(new EmojiTab());
            tabs.put("emoji", emoji);
            return tabs;
        }
    }
}
