/*
 * For each LiveData update, builds a JSON entry with the owner's class name, a description of the
 * value and the current time in milliseconds. Kind 0 expects an Event.RefreshEvent and describes
 * it by its string form. Any other kind expects a List and describes it by its size.
 */
package app.messages.sayhi;

import androidx.lifecycle.Observer;

import io.rong.imkit.event.Event;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleLogObserver implements Observer {
    public final int kind;
    public final LifecycleOwner owner;

    public LifecycleLogObserver(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // Builds a lifecycle log entry; the entry is not used further
        try {
            switch (this.kind) {
                case 0: {
                    Event.RefreshEvent event = (Event.RefreshEvent) obj;
                    String name = this.owner.getClass().getName();
                    String desc = "" + event;
                    JSONObject entry = new JSONObject();
                    entry.put("file_name", name);
                    entry.put("life_desc", desc);
                    entry.put("life_time", System.currentTimeMillis());
                    return;
                }
                default: {
                    // A null value throws NullPointerException when its size is read.
                    List list = (List) obj;
                    String name = this.owner.getClass().getName();
                    String desc = "" + list.size();
                    JSONObject entry = new JSONObject();
                    entry.put("file_name", name);
                    entry.put("life_desc", desc);
                    entry.put("life_time", System.currentTimeMillis());
                    return;
                }
            }
        } catch (JSONException e) {
            // JSONException is a checked exception, so sneakyThrow rethrows it without wrapping.
            // The throw keyword only satisfies the compiler, since the call never returns.
            throw LifecycleLogObserver.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Through erasure this cast does nothing at run time, so the original exception propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
