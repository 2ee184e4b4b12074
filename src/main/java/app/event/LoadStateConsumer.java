/*
 * Rx consumer that maps a stream stage to the view model's request status LiveData: id 0 posts
 * "loading" to showLoading, id 1 posts true to dismissLoading, and any other id posts false.
 */
package app.event;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import io.reactivex.functions.Consumer;

public final class LoadStateConsumer implements Consumer<Object> {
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
                // postValue is used, so these updates may come from any thread and reach observers
                // on the main thread.
                viewModel.getRequestStatusChange().getShowLoading().postValue("loading");
                return;
            }
            case 1: {
                OzoBaseVM viewModel = this.viewModel;
                viewModel.getRequestStatusChange().getDismissLoading().postValue(Boolean.TRUE);
                return;
            }
            default: {
                OzoBaseVM viewModel = this.viewModel;
                viewModel.getRequestStatusChange().getDismissLoading().postValue(Boolean.FALSE);
                return;
            }
        }
    }
}
