/*
 * Lists OzoReportItem reasons in a RecyclerView, one item_report row each. Binding sets the row
 * title to the item name and paints its background with select_report when the item is selected,
 * or white otherwise; a selected item's position is also recorded in selectedPosition. Each row
 * gets a ReportItemClickListener holding this adapter, the position and the item. The list must be
 * non-null when it is counted or bound.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.report.OzoReportItem;
import com.alroto.ozo.module.agora.R;

import item.callback.ActionCallback;

import talrolia.ReportItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportAdapter extends RecyclerView.Adapter {
  public List<OzoReportItem> items;
  public LayoutInflater inflater;
  public ActionCallback listener;
  /**
   * -1 means no selected item has been bound yet; nothing here resets it, so it holds the last
   * selected row seen by a bind.
   */
  public int selectedPosition = -1;

  public ReportAdapter(Context context, List<OzoReportItem> mData, ActionCallback listener) {
    this.items = mData;
    this.inflater = LayoutInflater.from(context);
    this.listener = listener;
  }

  public static final class ReportViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView titleView;

    public ReportViewHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.title);
    }
  }


  @Override
  public int getItemCount() {
    Intrinsics.checkNotNull(items);
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
    Intrinsics.checkNotNullParameter(holder, "holder");

    Intrinsics.checkNotNull(items);
    OzoReportItem report = items.get(position);
    reportViewHolder.titleView.setText(report.getName());
    if (report.getSelect()) {
      reportViewHolder.titleView.setBackgroundResource(R.color.select_report);
      // Rows bind lazily as they scroll in, so a selected item that has not been shown yet is not
      // recorded.
      selectedPosition = position;
    } else {
      reportViewHolder.titleView.setBackgroundResource(R.color.white);
    }

    // The item is passed along with its position, so the click handler can reach the report
    // without reading the list again.
    reportViewHolder.itemView.setOnClickListener(new ReportItemClickListener(this, position, report));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater layoutInflater = inflater;
    Intrinsics.checkNotNull(layoutInflater);
    View view = layoutInflater.inflate(R.layout.item_report, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "inflater!!.inflate(R.lay\u2026em_report, parent, false)");
    return new ReportViewHolder(view);
  }

}
