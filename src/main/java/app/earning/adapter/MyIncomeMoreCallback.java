/*
 * Forwards a date range picked in a PopupDialog to the income activity's view model, which loads
 * report data for it; the view model must be a MyIncomeMoreViewModel or the cast throws.
 */
package app.earning.adapter;

import app.dialog.PopupDialog;

import com.jalrivio.module.earning.more.MyIncomeMoreActivity;
import com.jalrivio.module.earning.more.MyIncomeMoreViewModel;

public final class MyIncomeMoreCallback implements PopupDialog.DateRangeListener {
  public final MyIncomeMoreActivity activity;

  public MyIncomeMoreCallback(MyIncomeMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRangeSelected(String start, String end) {
    MyIncomeMoreViewModel viewModel = (MyIncomeMoreViewModel) activity.getViewModel();

    viewModel.getReportDatas(start, end);
  }
}
