// Stand-in for the IM kit's ConversationListConfig (not served): which conversations the list
// shows (the data processor) and the providers that draw its rows.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListConfig {
    private DataProcessor<Conversation> dataProcessor;
    private final List<BaseConversationProvider> providers = new ArrayList<>();
    private final BaseConversationProvider fallback = new BaseConversationProvider();

    public void setDataProcessor(DataProcessor<Conversation> processor) { dataProcessor = processor; }
    public DataProcessor<Conversation> getDataProcessor() { return dataProcessor; }

    public void setConversationProvider(BaseConversationProvider provider) {
        providers.add(provider);
    }

    /** The providers, the plain row last. */
    public List<BaseConversationProvider> getProviders() {
        List<BaseConversationProvider> all = new ArrayList<>(providers);
        all.add(fallback);
        return all;
    }
}
