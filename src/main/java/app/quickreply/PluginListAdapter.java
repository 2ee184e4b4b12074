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
  public List<String> items;


  public PluginListAdapter(Context context, ActionCallback listener,List<String> items) {
    inflater = LayoutInflater.from(context);
    this.listener = listener;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    List<String> list = items;
    // A null list shows as an empty list instead of crashing.
    return list != null ? list.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    PluginViewHolder pluginViewHolder = (PluginViewHolder) holder;
    ja.e_2.k(pluginViewHolder, "holder");
    TextView textView = pluginViewHolder.textView;
    List<String> list = items;
    // Safe only because RecyclerView binds rows only when getItemCount is above zero, which needs
    // a non-null list.
    ja.e_2.h(list);
    textView.setText(list.get(i));
    // A new listener holding the bind position is set on every bind, so a recycled row never keeps
    // an old position.
    pluginViewHolder.itemView.setOnClickListener(new ChargeItemClickListener(this, i));
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    ja.e_2.k(viewGroup, "parent");
    LayoutInflater layoutInflater = this.inflater;
    ja.e_2.h(layoutInflater);
    // attachToRoot is false so RecyclerView can attach the row itself; true would add it twice.
    View inflate = layoutInflater.inflate(R.layout.item_common_plugin, viewGroup, false);
    ja.e_2.j(inflate, "inflater!!.inflate(R.lay…on_plugin, parent, false)");
    return new PluginViewHolder(inflate);
  }

  public static final class PluginViewHolder extends RecyclerView.ViewHolder {
    public final TextViewEllipseEndFixed textView;
    public PluginViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.tv_item_plugin);
      ja.e_2.j(findViewById, "itemView.findViewById(R.id.tv_item_plugin)");
      this.textView = (TextViewEllipseEndFixed) findViewById;
    }
  }
}
