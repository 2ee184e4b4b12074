/*
 * Downloads the audio behind a custom voice message's remote URI into a voice folder under the
 * app's external cache, then points the message content at that local file. decodeMessage builds
 * the target path, skips the download when a file of that name already exists, and otherwise
 * streams the connection into the file. encodeMessage adds nothing when sending, and saveFile is a
 * standalone helper for writing a byte array to disk.
 */
package com.zallevio.lib.im.ry.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.NativeClient;
import io.rong.imlib.common.SavePathUtils;
import io.rong.imlib.model.Message;
import io.rong.message.MessageHandler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;

public class LocalVoiceMessageHandler extends MessageHandler<CustomLocalVoiceMessage> {

    private static final String TAG = "VoiceMessageHandler";

    private static final String VOICE_PATH = "/voice/";

    /**
     * Joins path and name with no separator in between, so path must end with one. Creates the
     * folder and file if absent, overwrites any existing content with the whole array, and always
     * closes the stream in the finally block.
     */
    private static File saveFile(byte[] source, String path, String name)
            throws IOException {

        File folder = new File(path);
        BufferedOutputStream bos = null;

        try {

            Log.e(TAG, folder.getAbsolutePath() + " is exists == " + folder.exists());
            if (!folder.exists() && !folder.mkdirs()) {
                RLog.e(TAG, "Created folders unSuccessfully");
            }

            File file = new File(path + name);
            Log.e(TAG, file.getAbsolutePath() + " is exists == " + file.exists());

            if (!file.exists()) {
                file.createNewFile();
            }

            bos = new BufferedOutputStream(new FileOutputStream(file));

            bos.write(source);
            bos.flush();

            return file;

        } finally {
            if (bos != null) {
                bos.close();
            }
        }
    }

    public LocalVoiceMessageHandler(Context context) {
        super(context);
    }

    @Override
    public void decodeMessage(Message message, CustomLocalVoiceMessage content) {
        String filePath = NativeClient.getInstance().obtainMediaFileSavedUri().toString();
        // The saved-media URI must contain "/files/"; from its first occurrence the rest is kept
        // as the subfolder. If it is absent, indexOf gives -1 and substring throws.
        String newdear = filePath.substring(filePath.indexOf("/files/"));

        String savePath = SavePathUtils.getSavePath(getContext().getExternalCacheDir().getAbsolutePath());
        Uri cunVoice = Uri.parse(savePath + File.separator + newdear);
        // A message with id 42 is stored as "42.mp3"; an id of 0 falls back to the sent time, such
        // as "123456.mp3".
        String fileNewName = message.getMessageId() + ".mp3";
        if (message.getMessageId() == 0){
            fileNewName = message.getSentTime() + ".mp3";
        }
        File voiceFile2 = new File((savePath + File.separator + newdear + VOICE_PATH).replace(VOICE_PATH, "/voice"));
        // The voice folder must exist before the RandomAccessFile below can create the file inside
        // it.
        if (!voiceFile2.exists()) {
            voiceFile2.mkdirs();
        }
        File voiceFile = new File(cunVoice.toString() + VOICE_PATH + fileNewName);
        // The file name acts as a cache key, so a message that was already downloaded is not
        // fetched again.
        if (!TextUtils.isEmpty(content.getUri().toString()) && !voiceFile.exists()) {
            InputStream instream = null; // 创建输入流
            byte[] b;
            RandomAccessFile file = null;
            try {
                // 根据URL创建一个新的URL对象
                URL url = new URL(content.getUri().toString());
                // 打开到该URL的连接
                URLConnection uri = url.openConnection();
                // getContentLength returns -1 when the server gives no length, so the size is only
                // logged and not used as a limit.
                int size = uri.getContentLength();
                RLog.e(TAG, "connection size == " + size);
                instream = uri.getInputStream(); // 设定输入流

                // Mode "rws" makes every write go through to storage, including file metadata.
                file = new RandomAccessFile(cunVoice.toString() + VOICE_PATH + fileNewName, "rws");        // 随机读取文件
                file.setLength(0);     // 清空文件内容，长度由实际写入的字节决定
                file.seek(0);          // 设定文件起始读取位置

                b = new byte[10240];

                int nRead = 0;
                while ((nRead = instream.read(b)) != -1) {       // 循环将字节写入文件
                    try {
                        // A failed chunk write is logged, and the loop still goes on to read the
                        // next chunk.
                        file.write(b, 0, nRead);   // 写入文件
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                RLog.e(TAG, "file size == " + voiceFile.length());
            } catch (IllegalArgumentException e) {
                RLog.e(TAG, "afterDecodeMessage Not Base64 Content!");
                RLog.e(TAG, "IllegalArgumentException ", e); // 输出异常信息
            } catch (IOException e) {
                RLog.e(TAG, "IOException ", e); // 输出异常信息
                // Deleting the partial file stops the exists check above from treating a broken
                // download as cached on the next decode.
                if (voiceFile.exists() && !voiceFile.delete()) {
                    RLog.e(TAG, "delete incomplete voice file failed");
                }
            } finally {
                try {
                    if (instream != null) {
                        instream.close();
                    }
                    if (file != null) {
                        file.close();
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        // The URI is always replaced with the local file, even when the download failed or was
        // skipped.
        content.setUri(Uri.fromFile(voiceFile));
    }

    @Override
    public void encodeMessage(Message message) {
    }

}
