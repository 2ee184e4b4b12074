/*
 * Lists plugin names as single text rows in a RecyclerView. A tap anywhere on a row goes to
 * ChargeItemClickListener along with the adapter and that row's position. The callback given to
 * the constructor is only stored here, and the items are kept as passed rather than copied.
 */
package app.quickreply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.invite.ui.ChargeItemClickListener;
import item.callback.ActionCallback;
import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.view.TextViewEllipseEndFixed;

import java.util.List;

//插件列表适配器

public final class PluginListAdapter extends RecyclerView.Adapter {
  public LayoutInflater inflater;
  public ActionCallback listener;
  /**
   * A null list shows zero rows, so onBindViewHolder is never reached and its non-null check does
   * not trip.
   */
  public List<String> items;


  public PluginListAdapter(Context context, ActionCallback listener,List<String> items) {
    inflater = LayoutInflater.from(context);
    this.listener = listener;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    List<String> list = items;
    return list != null ? list.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    PluginViewHolder pluginViewHolder = (PluginViewHolder) holder;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginViewHolder, "holder");
    TextView textView = pluginViewHolder.textView;
    List<String> list = items;
    kotlin.jvm.internal.Intrinsics.checkNotNull(list);
    textView.setText(list.get(i));
    // The position i is captured at bind time and handed, together with this adapter, to
    // ChargeItemClickListener.
    pluginViewHolder.itemView.setOnClickListener(new ChargeItemClickListener(this, i));
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
    LayoutInflater layoutInflater = this.inflater;
    kotlin.jvm.internal.Intrinsics.checkNotNull(layoutInflater);
    // Passing false for attachToRoot leaves attaching to RecyclerView, while the parent still
    // supplies the layout params.
    View inflate = layoutInflater.inflate(R.layout.item_common_plugin, viewGroup, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflater!!.inflate(R.lay…on_plugin, parent, false)");
    return new PluginViewHolder(inflate);
  }

  public static final class PluginViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view found by tv_item_plugin is cast to TextViewEllipseEndFixed, so the layout must use
     * that type or creating the holder throws ClassCastException.
     */
    public final TextViewEllipseEndFixed textView;
    public PluginViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.tv_item_plugin);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_item_plugin)");
      this.textView = (TextViewEllipseEndFixed) findViewById;
    }
  }
}
