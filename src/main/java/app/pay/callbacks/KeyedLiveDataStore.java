package app.pay.callbacks;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide registry of single-event live data, one per string key, created lazily on first
 * request.
 */
public final class KeyedLiveDataStore {
    public final Map<String, SingleEventLiveData<Object>> liveDataByKey = new HashMap<>();

    public static class SingletonHolder {
        public static final KeyedLiveDataStore INSTANCE = new KeyedLiveDataStore();
    }

    private KeyedLiveDataStore() {}

    public static KeyedLiveDataStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public MutableLiveData<Object> getLiveData(String key) {
        return getOrCreateLiveData(key);
    }

    /**
     * The lookup and insert are not synchronized, so callers are expected to use this from one
     * thread. Repeated calls with the same key return the same instance.
     */
    public MutableLiveData getOrCreateLiveData(String key) {
        if (!liveDataByKey.containsKey(key)) {
            liveDataByKey.put(key,new SingleEventLiveData<>());
        }

        return liveDataByKey.get(key);
    }


    // Each value set is delivered to at most one observer.
    public static class SingleEventLiveData<T> extends MutableLiveData<T> {

        public final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void g(LifecycleOwner owner, Observer<? super T> observer) {
            // Each observer is wrapped so that delivery goes through the shared pending flag of
            // this instance.
            super.g(owner, new TaggedObserver(this, observer));
        }

        @Override
        public void n(T value) {
            // The flag must be raised before the value is published, so the wrapping observer
            // finds it set when the value is dispatched.
            pending.set(true);
            super.n(value);
        }
    }
}
