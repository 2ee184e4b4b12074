/*
 * Decodes a received CommentAudioMessage by saving its audio locally. encodeMessage does nothing.
 * decodeMessage builds a voice directory from the external cache save path plus the part of the
 * library's media save URI from "/files/" on. It names the file after the message id, or the sent
 * time when the id is 0. It downloads the http or https URL held in the message text unless the
 * file already exists, deletes partial downloads, and then points the message URI at the file.
 * saveFile writes a byte array to a file under a given directory.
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

public class CommentVoiceMessageHandler extends MessageHandler<CommentAudioMessage> {
    private static final String VOICE_PATH = "/voice/";
    private static final String TAG = "VoiceMessageHandler";

    public CommentVoiceMessageHandler(Context context) {
        super(context);
    }

    @Override
    public void encodeMessage(Message mentionMessage) {

    }

    @Override
    public void decodeMessage(Message message, CommentAudioMessage voiceMessage) {
        InputStream is = null;
        RandomAccessFile raf = null;
        boolean complete = false;
        Uri uri;
        // indexOf returns -1 when the URI has no "/files/", and the substring call then throws
        // StringIndexOutOfBoundsException.
        String localPath = NativeClient.getInstance().obtainMediaFileSavedUri().toString();
        localPath = localPath.substring(localPath.indexOf("/files/"));

        // getExternalCacheDir returns null when external storage is unavailable, so this call
        // needs mounted external storage.
        String szLocalDir = SavePathUtils.getSavePath(getContext().getExternalCacheDir().getAbsolutePath());
        uri = Uri.parse(szLocalDir + File.separator + localPath);
        String name = message.getMessageId() + ".mp3";
        // An id of 0 falls back to the sent time. For example, id 42 gives "42.mp3", while id 0
        // with sent time 1700 gives "1700.mp3".
        if (message.getMessageId() == 0) {
            name = message.getSentTime() + ".mp3";
        }


        String szVoiceDir =szLocalDir+File.separator+localPath+"/voice"+"/";
        // Every "/voice/" is shortened to "/voice", which strips the trailing slash:
        // ".../files/voice/" becomes ".../files/voice". Any earlier "/voice/" in the path is also
        // changed.
        szVoiceDir = szVoiceDir.replace("/voice/", "/voice");
        File voiceDir = new File(szVoiceDir);
        if (!voiceDir.exists()){
            voiceDir.mkdirs();
        }
              File file = new File(uri.toString() + "/voice" + "/" + name);
        // The download is skipped when the URL text is empty or the file already exists, so an
        // existing file is reused as it is.
        if (!TextUtils.isEmpty(voiceMessage.getText()) && !file.exists()) {

            try {
                /**
                 * 下载多媒体文件
                 */
                URL url = new URL(voiceMessage.getText());
                String protocol = url.getProtocol();
                // Other schemes throw an IOException, which the catch below logs, and no file is
                // written.
                if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
                    throw new IOException("Unsupported protocol: " + protocol);
                }
                URLConnection connection = url.openConnection();
                // getContentLength returns -1 when the server sends no length.
                int size = connection.getContentLength();
                RLog.e(TAG, "connection size == " + size);
                is = connection.getInputStream();
                // Mode "rws" writes content and metadata synchronously. Seeking to 0 writes from
                // the start of the file.
                raf = new RandomAccessFile(uri.toString() + "/voice" + "/" + name, "rws");
                raf.seek(0);
                byte[] inputByte = new byte[10 * 1024];
                int length = 0;
                while ((length = is.read(inputByte)) != -1) {

                    try {
                        // A failed chunk write is only logged and the loop goes on; the size check
                        // below then decides whether the file is kept.
                        raf.write(inputByte, 0, length);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                // The download counts as complete when the length is unknown or the file size
                // equals it. For example, a declared 5000 bytes with a 4096-byte file is
                // incomplete, and the file is deleted below.
                complete = size < 0 || file.length() == size;
                RLog.e(TAG, "file size == " + file.length());
            } catch (IllegalArgumentException e) {
                RLog.e(TAG, "afterDecodeMessage Not Base64 Content!");
                RLog.e(TAG, "IllegalArgumentException ", e);
            } catch (IOException e) {
                RLog.e(TAG, "IOException ", e);
            }  finally {
                try {
                    if (null != is) {
                        is.close();
                    }
                    if (null != raf) {
                        raf.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs after both streams are closed, so an incomplete file is removed rather than
                // left for the exists check to reuse.
                if (!complete && file.exists()) {
                    file.delete();
                }
            }


        }
        // The URI is set even when the download was skipped or failed, so it may name a file that
        // does not exist.
        voiceMessage.setUri(Uri.fromFile(file));
    }

    /**
     * Creates the directory fileName, then writes data to fileName + path, replacing any earlier
     * contents. The two strings are joined directly, so path must start with a separator.
     * IOException goes to the caller, and the stream is closed either way.
     */
    private static File saveFile(byte[] data, String fileName, String path) throws IOException {
        BufferedOutputStream stream = null;
        File file = null;
        try {
            File destDir = new File(fileName);
            Log.e(TAG, destDir.getAbsolutePath() + " is exists == " + destDir.exists());
            if (!destDir.exists()) {
                boolean mkSuccess = destDir.mkdirs();
                if (!mkSuccess) {
                    RLog.e(TAG, "Created folders unSuccessfully");
                }
            }
            file = new File(fileName + path);
            Log.e(TAG, file.getAbsolutePath() + " is exists == " + file.exists());
            if (!file.exists()) {
                file.createNewFile();
            }
            stream = new BufferedOutputStream(new FileOutputStream(file));
            stream.write(data);
            stream.flush();
        } finally {
            if (stream != null) {
                stream.close();
            }
        }

        return file;
    }

}
