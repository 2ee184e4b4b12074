/*
 * Callback that receives a loaded list with its offset and a no-more flag.
 */
package app.callback;

import java.util.List;

/**
 * 列表回调
 */
public interface ListCallback<T> {

    void onDataLoaded(List<T> data, int offset, boolean isNoMore);
}
