package app.event;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

/**
 * Runs the upstream on a background scheduler, delivers on the main scheduler, and mirrors its
 * lifecycle into the view model's load state.
 */
public final class LoadViewModelTransformer implements mk.h_2 {

    public final OzoBaseVM viewModel;

    public LoadViewModelTransformer(OzoBaseVM ozoBaseVM) {
        this.viewModel = ozoBaseVM;
    }

    @Override
    public final mk.g_2 a(mk.f_2 mkObservable) {
        OzoBaseVM ozoBaseVM = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ozoBaseVM, "this$0");
        mk.f_2 scheduled = mkObservable.f(al.a_2.a).d(nk.a_2.a());
        // On subscribe, loading is posted; on each item, success true; on error, success false.
        LoadStateConsumer subscribeConsumer = new LoadStateConsumer(ozoBaseVM, 0);
        pk.a_2 emptyAction = rk.a_2.b;
        mk.f_2 observable = new vk.c_2<>(scheduled, subscribeConsumer, emptyAction);
        LoadStateConsumer loadStateConsumer = new LoadStateConsumer(ozoBaseVM, 1);
        pk.b_2<Object> emptyConsumer = rk.a_2.c;
        return observable.c(loadStateConsumer, emptyConsumer, emptyAction, emptyAction).c(emptyConsumer, new LoadStateConsumer(ozoBaseVM, 2), emptyAction, emptyAction);
    }
}
