// Stand-in for Tencent MMKV (native key-value store, not runnable on the JVM): keeps each store's values in memory and in a file under the root folder.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    private final String id;
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    private MMKV(String id) {
        this.id = id;
        load();
    }

    /** Sets the folder the stores are kept in; stores opened before it take in what their file holds. */
    public static synchronized String initialize(String dir) {
        rootDir = dir;
        new File(dir).mkdirs();
        for (MMKV store : STORES.values()) {
            store.load();
        }
        return dir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode is ignored, and a store can be opened before initialize; real MMKV throws until it
     * is initialized and can share a store between processes.
     */
    public static synchronized MMKV mmkvWithID(String id, int mode) {
        MMKV store = STORES.get(id);
        if (store == null) {
            store = new MMKV(id);
            STORES.put(id, store);
        }
        return store;
    }

    public String mmapID() {
        return id;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value == null ? null : value.clone()); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }
    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double defaultValue) { return get(key, Double.class, defaultValue); }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }
    public byte[] decodeBytes(String key) { return get(key, byte[].class, null); }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) { return get(key, Set.class, defaultValue); }

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }

    public synchronized String[] allKeys() { return values.keySet().toArray(new String[0]); }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String key : keys) values.remove(key);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        return save();
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, Class<?> type, T defaultValue) {
        Object value = values.get(key);
        // A value stored as another type gives the default here; real MMKV keeps no type with a
        // value, so it reads the stored bytes as the type asked for.
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    private File file() {
        return rootDir == null ? null : new File(rootDir, id);
    }

    @SuppressWarnings("unchecked")
    private synchronized void load() {
        File file = file();
        if (file == null || !file.isFile()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Map<String, Object> stored = (Map<String, Object>) in.readObject();
            for (Map.Entry<String, Object> entry : stored.entrySet()) {
                values.putIfAbsent(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            // An unreadable file leaves the store with what it holds in memory.
        }
    }

    private synchronized boolean save() {
        File file = file();
        if (file == null) return true;
        // The whole map is rewritten with Java serialization on every change, not in MMKV's own
        // file layout, so the real library's files can't be read here, nor these files there.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HashMap<>(values));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
