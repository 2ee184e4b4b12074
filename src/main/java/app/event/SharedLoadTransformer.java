package app.event;

import app.init.TaskDispatcher;

/**
 * Same threading as LoadViewModelTransformer but with shared listeners that do not touch any view
 * model's load state.
 */
public final class SharedLoadTransformer implements mk.h_2 {
    public static final SharedLoadTransformer instance = new SharedLoadTransformer();

    @Override
    public final mk.g_2 a(mk.f_2 mkObservable) {
        mk.f_2 scheduled = mkObservable.f(al.a_2.a).d(nk.a_2.a());
        ClickAndTokenListener subscribeListener = ClickAndTokenListener.groupDeleteListener;
        pk.a_2 emptyAction = rk.a_2.b;
        mk.f_2 observable = new vk.c_2<>(scheduled, subscribeListener, emptyAction);
        TaskDispatcher taskDispatcher = TaskDispatcher.DISPATCH_29;
        pk.b_2<Object> emptyConsumer = rk.a_2.c;
        return observable.c(taskDispatcher, emptyConsumer, emptyAction, emptyAction).c(emptyConsumer, com.google.android.exoplayer2.source.chunk.a_2.p, emptyAction, emptyAction);
    }
}
