/*
 * Runs one of several one-off startup setups chosen by type, each wrapped between two clock reads.
 * Type 0 stores the application context for DeviceInfo2, 1 sets LoadSir with a loading callback
 * and success as default state, 2 starts MMKV under the app files folder, 3 does nothing between
 * its clock reads, 4 sets SmartRefreshLayout's default header and footer creators, and any other
 * value selects the Ijk player for the video view manager. Only type 2 is always asynchronous.
 */
package app.im;

import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.widget.loadingcallback.LoadingCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import app.util.DeviceInfo2;

import refresh.RefreshHeaderFactory;


import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class SdkInitTask extends app.startup.AppInitTask {
  public final int type;

  public SdkInitTask(int i) {
    this.type = i;
  }

  @Override
  public void run() {
    switch (type) {
      case 0:
        System.currentTimeMillis();
        DeviceInfo2.appContext = OzoBaseApplication.getInstance().getApplicationContext();
        System.currentTimeMillis();
        return;
      case 1:
        System.currentTimeMillis();
        LoadSir.beginBuilder().addCallback(new LoadingCallback()).setDefaultCallback(SuccessCallback.class).commit();
        System.currentTimeMillis();
        return;
      case 2:
        System.currentTimeMillis();
        OzoBaseApplication instance = OzoBaseApplication.getInstance();
        // MMKV stores its files in an "mmkv" folder inside the app's private files directory.
        MMKV.initialize(instance.getFilesDir().getAbsolutePath() + "/mmkv");
        System.currentTimeMillis();
        return;
      case 3:
        System.currentTimeMillis();
        System.currentTimeMillis();
        return;
      case 4:
        System.currentTimeMillis();
        // These defaults apply to SmartRefreshLayout instances created afterwards, so this must
        // run before any screen builds one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory.HEADER_CREATOR);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshHeaderFactory.FOOTER_CREATOR);
        System.currentTimeMillis();
        return;
      default:
        System.currentTimeMillis();
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(IjkPlayerFactory.create()).build());
        System.currentTimeMillis();
        break;
    }
  }

  @Override
  public boolean isAsync() {
    switch (type) {
      case 2:
        return true;
      default:
        // For the other types, asynchronous only when this object is also an AsyncInitTask.
        return (Object) this instanceof AsyncInitTask;
    }
  }
}
