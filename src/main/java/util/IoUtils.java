/*
 * Static helpers for quiet closing, recursive file deletion, and Java serialization of an object
 * to a byte array and back. The serialization pair closes its streams through closeQuietly. On
 * failure they print the stack trace and return null instead of throwing.
 */
package util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class IoUtils {

    static public void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Children are deleted depth-first, so a directory is emptied before its own delete. A null or
     * missing file counts as done, and the result is true whether or not any delete succeeded.
     */
    static public boolean deleteRecursively(File file) {
        if (file == null || !file.exists())
            return true;

        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles can return null on an I/O error, and then only the directory itself is
            // deleted.
            if (files != null) {
                for (File f : files) {
                    deleteRecursively(f);
                }
            }
            file.delete();
        }
        return true;
    }

    static public byte[] serialize(Object object) {
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        try {
            // 序列化
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.flush();
            byte[] bytes = baos.toByteArray();

            return bytes;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(oos);
            closeQuietly(baos);
        }
        return null;
    }

    static public Object deserialize(byte[] bytes) {
        if (bytes == null)
            return null;

        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            // 反序列化
            bais = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(ois);
            closeQuietly(bais);
        }
        return null;
    }

}
