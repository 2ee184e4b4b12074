/*
 * Feeds the block list screen from two LiveData streams, picked by type: type 0 shows a page of
 * blocked users, and any other type handles the result of unblocking the selected entry. Paging
 * depends on the activity's pageIndex, which this code reads but does not change. After an
 * unblock, the user is dropped from the shared block manager's map and a change event is posted on
 * the keyed bus, so other observers of that key are told.
 */
package app.main.ui;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.pay.callbacks.KeyedLiveDataStore;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.user.OzoBlockBean;
import com.alroto.ozo.libozocommon.bean.user.OzoBlockItem;
import com.alroto.ozo.libozocommon.manager.OzoBlackManager;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.BlockOzoActivity;

import java.util.Collection;

public final class BlockObserver
  implements Observer
{
  public final int type;
  public final BlockOzoActivity activity;
  
  public BlockObserver(BlockOzoActivity activity, int type)
  {
    this.type = type;
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (this.type)
    {
    case 0: 
    {
      BlockOzoActivity activity = this.activity;
      OzoBlockBean bean = (OzoBlockBean) value;
      Log.i("BlockActivity", "====BlockBean===" + bean);
      int pageIndex = activity.pageIndex;
      // the first page replaces the list, later pages append to it
      if (pageIndex == 1)
      {
        Collection blackList = bean.getBlack_list();
        if (!(blackList == null || blackList.isEmpty()))
        {
          BaseQuickAdapter adapter = activity.adapter;
          if (adapter != null) {
            adapter.setNewData(bean.getBlack_list());
          }
        }
        else
        {
          // An empty or missing first page only sets the empty-state layout.
          BaseQuickAdapter adapter = activity.adapter;
          if (adapter != null) {
            adapter.setEmptyView(R.layout.layout_earning_record_empty);
          }
        }
      }
      else
      {
        Collection blackList = bean.getBlack_list();
        // An empty later page changes nothing, so the list simply stops growing.
        if (!(blackList == null || blackList.isEmpty()))
        {
          BaseQuickAdapter adapter = activity.adapter;
          if (adapter != null) {
            adapter.addData(bean.getBlack_list());
          }
        }
      }
      return;
    }
    default: 
    {
      BlockOzoActivity activity = this.activity;
      OzoBaseData data = (OzoBaseData) value;
      Log.i("BlockActivity", "====setBlock===" + data);
      // The map and the bus are touched only when an entry was selected; a null selection goes
      // straight to the adapter update.
      if (activity.selectedItem != null)
      {
        OzoBlackManager manager = OzoBlackManager.getInstance();
        OzoBlockItem item = activity.selectedItem;
        // The key is removed only if present, and the event is posted either way.
        if (manager.blockMap.containsKey(item.getUid())) {
          manager.blockMap.remove(item.getUid());
        }
        // Posts TRUE under the liveDataBusBlockChange key; postValue may be called from any
        // thread.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusBlockChange").postValue(Boolean.TRUE);
      }
      BaseQuickAdapter adapter = activity.adapter;
      if (adapter != null)
      {
        OzoBlockItem item = activity.selectedItem;
        adapter.remove(item);
      }
      RecyclerView.Adapter recyclerAdapter = activity.adapter;
      if (recyclerAdapter != null) {
        // A full refresh follows the single removal.
        recyclerAdapter.notifyDataSetChanged();
      }
      return;
    }
    }
  }
}
