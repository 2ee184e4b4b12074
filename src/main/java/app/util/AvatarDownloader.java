/*
 * Fetches an image over HTTP, buffers the whole response in memory, decodes it as a bitmap and, if
 * decoding works, passes it to ImageSaver as "avatar.jpeg". run() blocks on network I/O, so it has
 * to run on a worker thread; Android rejects network calls on the main thread.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AvatarDownloader implements Runnable {

    public final String imageUrl;
    public final Context context;

    public AvatarDownloader(String imageUrl, Context context) {
        this.imageUrl = imageUrl;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            // Only the connect phase is limited to 5 seconds; no read timeout is set here.
            connection.setConnectTimeout(5000);
            InputStream inputStream = connection.getInputStream();

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }

            byte[] imageData = byteArrayOutputStream.toByteArray();
            // decodeByteArray returns null for bytes it can't decode, and that skips the save.
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

            if (bitmap != null) {
                ImageSaver.saveBitmap(context, "avatar.jpeg", bitmap);
            }
        } catch (IOException e) {

            // MalformedURLException is an IOException, so bad URLs land here too. Runtime
            // exceptions are not caught and leave run().
            Log.i("ImageUlits", "IOException == fail =" + e.getMessage());
            e.printStackTrace();
        }
    }
}
