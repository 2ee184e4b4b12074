package app.event;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

/**
 * Load-state updates by id: 0 loading, 1 success, any other value failure.
 */
public final class LoadStateConsumer implements pk.b_2 {
    public final int id;
    public final OzoBaseVM viewModel;

    public LoadStateConsumer(OzoBaseVM ozoBaseVM, int i) {
        this.id = i;
        this.viewModel = ozoBaseVM;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                OzoBaseVM viewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.getLoadState().getLoading().k("loading");
                return;
            }
            case 1: {
                OzoBaseVM viewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.getLoadState().getSuccess().k(Boolean.TRUE);
                return;
            }
            default: {
                OzoBaseVM viewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.getLoadState().getSuccess().k(Boolean.FALSE);
                return;
            }
        }
    }
}
