/*
 * On decode, downloads the voice clip named by the content's text URL into a voice folder under
 * the external cache, then points the content's URI at that local file. The folder mirrors the
 * part of the SDK's media save URI from "/files/" on. The file is named from the message id, or
 * from the sent time when the id is 0. A file already on disk is not downloaded again.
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
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 打招呼语音消息处理
 */
public class SayHiOzoVoiceMessageHandler extends MessageHandler<CustomOzoSayHiVoiceMessage> {

    private static final String TAG = "VoiceMessageHandler";

    private static final String VOICE_PATH = "/voice/";


    public SayHiOzoVoiceMessageHandler(Context context){
        super(context);
    }

    @Override
    public void decodeMessage(Message message, CustomOzoSayHiVoiceMessage content) {

        // Content whose method is 1 keeps its URI untouched and nothing is downloaded.
        if(content.getMethod() == 1) {
            return;
        }

        //保存远程URL音频文件到本地
        String newUri = NativeClient.getInstance().obtainMediaFileSavedUri().toString();
        // Keeps everything from "/files/" on; the saved-media URI must contain that segment, or
        // indexOf gives -1 and substring throws.
        String subDirectory = newUri.substring(newUri.indexOf("/files/")) ;

        String savePath = SavePathUtils.getSavePath(getContext().getExternalCacheDir().getAbsolutePath());
        Uri filePath = Uri.parse(savePath + File.separator + subDirectory);

        // For example, message id 42 gives "42.mp3"; an id of 0 falls back to the sent-time value,
        // so the file still gets a name.
        String fileName = message.getMessageId() + ".mp3";
        if(message.getMessageId() == 0) {
            fileName = message.getSentTime() + ".mp3";
        }

        // Replacing "/voice/" with "/voice" drops the trailing slash, so this creates the voice
        // folder that downloadFile sits in.
        File serverFolder = new File((savePath + File.separator + subDirectory + VOICE_PATH).replace(VOICE_PATH,"/voice"));
        if (!serverFolder.exists()) {
            serverFolder.mkdirs();
        }

        File downloadFile = new File(filePath.toString() + VOICE_PATH +fileName);
        // Downloads only when a URL is given and the file is not yet on disk.
        if( !TextUtils.isEmpty(content.getText()) && !downloadFile.exists() ) {
            InputStream inputStream = null;

            RandomAccessFile randomAccessFile = null;
            File savedFile = null;


            try {

                URL url = new URL(content.getText());
                String protocol = url.getProtocol();
                // Only http and https are fetched; any other scheme throws MalformedURLException,
                // handled by the IOException branch before any file is opened.
                if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
                    throw new MalformedURLException("Unsupported voice url scheme: " + protocol);
                }

                URLConnection con = url.openConnection();
                int size = con.getContentLength();
                RLog.e(TAG, "connection size == " + size);
                inputStream = con.getInputStream();

                savedFile = new File(filePath.toString() + VOICE_PATH +fileName);

                // Mode "rws" writes content and metadata synchronously, and setLength(0) clears
                // any earlier bytes before writing from offset 0.
                randomAccessFile = new RandomAccessFile(savedFile, "rws");

                randomAccessFile.setLength(0);


                randomAccessFile.seek(0);
                byte[] buffer = new byte[1024 * 10];
                int offset = 0;


                // Copies in 10 KB chunks until read returns -1; a failed chunk write is printed
                // and the copy carries on with the next chunk.
                while ((offset = inputStream.read(buffer)) != -1) {
                    try {
                        randomAccessFile.write(buffer, 0, offset);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                RLog.e(TAG, "file size == " + savedFile.length());
            } catch (IllegalArgumentException e) {
                RLog.e(TAG, "afterDecodeMessage Not Base64 Content!");
                RLog.e(TAG, "IllegalArgumentException ", e);
            } catch (IOException e) {
                RLog.e(TAG, "IOException ", e);
                // On an I/O failure the partly written file is deleted, so a later decode finds no
                // file and downloads again instead of reusing it.
                if (savedFile != null) {
                    savedFile.delete();
                }
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (randomAccessFile != null) {
                        randomAccessFile.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        content.setUri(Uri.fromFile(downloadFile));

    }

    @Override
    public void encodeMessage(Message message) {

    }



    /**
     * Writes the bytes to path + fileName, so path needs a trailing separator. The directory is
     * created if missing and an existing file is overwritten; IOExceptions reach the caller after
     * the stream is closed.
     */
    private static File saveFile(byte[] data, String path, String fileName) throws IOException {
        File file = null;
        BufferedOutputStream bos = null;
        File dir = new File(path);
        try {
            Log.e(TAG, dir.getAbsolutePath() + " is exists == "+dir.exists());
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    RLog.e(TAG, "Created folders unSuccessfully");
                }
            }

            file = new File(path + fileName);
            Log.e(TAG, file.getAbsolutePath() + " is exists == "+file.exists());
            if(!file.exists()){
                file.createNewFile();
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(data);
            bos.flush();
        }  finally {
            if (bos != null) {
                bos.close();
            }
        }
        return file;
    }
}
