/*
 * Keeps a process-wide list of entries, created lazily by getInstance(), and finds an entry by
 * exact class.
 */
package app.service;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;
import app.registry.RegistryEntry;

public class ServiceRegistry {

    public static ServiceRegistry instance;
    public List<LocalMedia> entries;

    public ServiceRegistry(int variant) {
        if (variant != 2) {
            if (variant != 3) {
                entries = new ArrayList<>();
                return;
            }
            entries = new ArrayList<>();
            return;
        }
        entries = new ArrayList<>();
    }

    public ServiceRegistry(List<LocalMedia> source) {
        entries = new ArrayList<>(source);
    }

    public static ServiceRegistry getInstance() {
        // The lock is taken only while no instance exists; the second check inside it stops two
        // threads each creating a registry.
        if (instance == null) {
            synchronized (ServiceRegistry.class) {
                if (instance == null) {
                    instance = new ServiceRegistry(0);
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T extends RegistryEntry> T findService(Class<T> serviceClass) {
        for (Object entry : entries) {
            // Matches only the exact runtime class, not subclasses; returns the first match in
            // list order, or null.
            if (entry.getClass() == serviceClass) {
                return (T) entry;
            }
        }
        return null;
    }

}
