/*
 * Startup task with two jobs chosen by type. Type 0 builds the shared Retrofit instance once,
 * using the ROOT address from the environment manager as base URL, an OkHttp client with a request
 * logging interceptor and 15 000 ms (15 s) connect, read and write timeouts, RxJava2 call adapters
 * and a Gson converter. Any other type registers the app's own activities with Rong's router, so
 * chat, detail preview, image preview and main home screens open the app's screens. Type 0 always
 * runs asynchronously; the other type runs asynchronously only when the instance is also an
 * AsyncInitTask.
 */
package app.im;

import com.alroto.ozo.libozocommon.env.OzoEnvManager;
import com.alroto.ozo.libozocommon.utils.BitmapPictureActivity;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import io.rong.imkit.utils.RouteUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import net.alsanix.GsonConverterFactory;

import app.network.RetrofitHolder;
import app.network2.RequestLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkInitTask extends app.startup.AppInitTask {
  public final int type;

  public NetworkInitTask(int i) {
    this.type = i;
  }

  @Override
  public void run() {
    switch (type) {
      case 0:
        OzoEnvManager instance = OzoEnvManager.getInstance();
        String api = String.valueOf((String) instance.apiUrls.get("ROOT"));
        RequestLoggingInterceptor interceptor = new RequestLoggingInterceptor();
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        // The holder is filled only if empty, so repeated runs keep the first instance and its
        // base URL.
        if (RetrofitHolder.retrofit == null) {
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(api);
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          clientBuilder.addInterceptor(interceptor);
          TimeUnit unit = TimeUnit.MILLISECONDS;
          clientBuilder.connectTimeout(15000L, unit);
          clientBuilder.readTimeout(15000L, unit);
          clientBuilder.writeTimeout(15000L, unit);
          builder.client(clientBuilder.build());
          RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
          builder.addCallAdapterFactory(callAdapterFactory);
          // Gson converter is added after the call adapter; Retrofit consults converters in the
          // order they are added, so factories added later only handle types Gson does not claim.
          builder.addConverterFactory(converterFactory);
          RetrofitHolder.retrofit = builder.build();
        }
        return;
      default:
        // Each call maps one Rong screen type to the activity class that replaces it.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.DetailPreviewActivity, MainDetailPageOzoActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatOzoActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.MainHomeActivity, MainOzoActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ImagePreviewActivity, BitmapPictureActivity.class);

    }
  }

  @Override
  public boolean isAsync() {
    switch (type) {
      case 0:
        return true;
      default:
        // Returns true only when this object is also an AsyncInitTask.
        return (Object) this instanceof AsyncInitTask;
    }
  }
}
