/*
 * Starts a drag of a row when its handle is long-pressed, by passing the row's holder to the
 * adapter's drag listener.
 */
package app.quickreply;

import android.view.View;

import app.recycler.drag.OnStartDragListener;

public final class CommonLanLongClickListener implements View.OnLongClickListener {
  public final CommonLanAdapter adapter;
  public final CommonLanAdapter.CommonLanViewHolder holder;

  public CommonLanLongClickListener(CommonLanAdapter adapter, CommonLanAdapter.CommonLanViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View v) {
    OnStartDragListener dragListener = adapter.dragListener;
    kotlin.jvm.internal.Intrinsics.checkNotNull(dragListener);
    dragListener.onStartDrag(holder);
    // Returning true consumes the long press, so no ordinary click fires after it.
    return true;
  }
}
