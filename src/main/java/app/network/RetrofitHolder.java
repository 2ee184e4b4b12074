package app.network;

import com.alroto.ozo.libozocommon.env.OzoEnvManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The process-wide Retrofit client of the app's API. The network start task sets it; a service
 * asked for before that gets a client built against the host that OzoEnvManager gives.
 */
public final class RetrofitHolder {
    /**
     * This field is volatile, so a client set on one thread by the start task is seen by create on
     * another thread.
     */
    public static volatile Retrofit retrofit;

    private RetrofitHolder() {
    }

    public static <T> T create(Class<T> service) {
        // The field is read once into a local, so the null check and the call use the same
        // instance.
        Retrofit client = retrofit;
        if (client == null) {
            client = build();
        }
        return client.create(service);
    }

    private static synchronized Retrofit build() {
        // The field is checked again under the lock, so two callers racing here build only one
        // client.
        if (retrofit == null) {
            // String.valueOf turns a null entry into "null", and Retrofit's baseUrl rejects that
            // text.
            String root = String.valueOf(OzoEnvManager.getInstance().apiUrls.get("ROOT"));
            retrofit = new Retrofit.Builder()
                    .baseUrl(root)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
