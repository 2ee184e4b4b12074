/*
 * Defines a voice comment message tagged CMD:COMMENTAUDIO, flagged as counted and persisted, with
 * CommentVoiceMessageHandler named as its handler. On the wire it is JSON with text and duration
 * nested under "content", plus optional sender and mention info. obtain and the two-string
 * constructor build an outgoing message, encode turns it into bytes, and the byte constructor
 * rebuilds it on receipt. The Uri is set separately through setUri and travels only through the
 * Parcel, never through encode.
 */
package com.zallevio.lib.im.ry.message;

import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

/**
 * 自定义录音消息体，构造消息必须重写的两个方法 {@link CommentAudioMessage#encode} 把消息的属性封装成json串；
 * {@link CommentAudioMessage#CommentAudioMessage(byte[])} 把收到的byte数组转为message的属性;
 * 还有一个{@link CommentAudioMessage#CREATOR} 以及{@link CommentAudioMessage#describeContents()} 是Android
 * parcel传输需要用到的。
 */

@MessageTag(value ="CMD:COMMENTAUDIO", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED, messageHandler = CommentVoiceMessageHandler.class)
public class CommentAudioMessage extends MessageContent {
    /**
     * Not part of the JSON, so a message decoded from bytes has a null Uri until setUri is called.
     */
    private Uri mUri;

    /**
     * Duration is kept as the string it was given, with no unit or number conversion here.
     */
    private String mDuration;
    private String text;

    public static CommentAudioMessage obtain(String text, String duration) {
        return new CommentAudioMessage(text, duration);
    }

    public CommentAudioMessage(String text, String duration) {
        this.text = text;
        this.mDuration = duration;
    }

    /**
     * 将byte数组转换为message对象
     */
    public CommentAudioMessage(byte[] data) {
        // A null payload leaves text, duration and Uri all null.
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {  // 不支持UTF-8转其他格式时
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }
        DebugLogger.log("jsonStr is ", jsonStr, TAG);
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // 判断是否有userinfo
            if (jsonObject.has("user")) {
                JSONObject user = jsonObject.getJSONObject("user");
                this.setUserInfo(this.parseJsonToUserInfo(user));
            }
            // 判断有没有@消息
            if (jsonObject.has("mentionedInfo")) {
                JSONObject mentionedInfo = jsonObject.getJSONObject("mentionedInfo");
                this.setMentionedInfo(parseJsonToMentionInfo(mentionedInfo));
            }
            // The top-level text and duration are read first as a fallback, and the nested content
            // object then overwrites both whenever it parses. For example,
            // {"text":"a","content":{"text":"b"}} yields text b and an empty duration, because
            // optString returns an empty string for the missing nested duration.
            if(jsonObject.has("text")){
                text = jsonObject.optString("text");
                Log.e(TAG, "text============"+text);
            }
            if(jsonObject.has("duration")){
                mDuration =jsonObject.optString("duration");
                Log.e(TAG, "duration============"+mDuration);
            }
            // If content is absent, optString returns an empty string and parsing it throws, so
            // the top-level values read above are kept.
            JSONObject contentJson = new JSONObject(jsonObject.optString("content"));
            text = contentJson.optString("text");
            mDuration = contentJson.optString("duration");

        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);

        }
    }

    // 定义一个TAG
    public static String TAG = "CommentAudioMessage";

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {

            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            if (this.getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            // encode nests text and duration under content and never writes the top-level form
            // that the byte constructor also accepts.
            JSONObject jsonObjContent = new JSONObject();
            jsonObjContent.put("text", text);
            jsonObjContent.put("duration", mDuration);
            jsonObj.put("content", jsonObjContent);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 encoding is unavailable.
        return null;
    }


    public String getDuration() {
        return mDuration;
    }

    public String getText() {
        return text;
    }

    public Uri getUri() {
        return mUri;
    }

    public void setUri(Uri uri) {
        this.mUri = uri;
    }

    @Override
    public String toString() {
        return "CommentAudioMessage{" +
                "mUri=" + mUri +
                ", text='" + text + '\'' +
                ", mDuration=" + mDuration +
                '}';
    }


    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。因为实现类在这里还是不可知的，所以需要用到模板的方式，继承类名通过模板参数传入。
     * 为了能够实现模板参数的传入,这里定义Creator嵌入接口,内含两个接口函数分别返回单个和多个继承类实例。
     */
    public static final Creator<CommentAudioMessage> CREATOR = new Creator<CommentAudioMessage>() {

        /**
         * 从Parcel中创建T类型的实例。
         */
        @Override
        public CommentAudioMessage createFromParcel(Parcel source) {
            return new CommentAudioMessage(source);
        }

        @Override
        public CommentAudioMessage[] newArray(int size) {
            return new CommentAudioMessage[size];
        }
    };

    /**
     * 构造函数。
     * <p>
     * 从 Parcel 中初始化。
     *
     * @param in 携带数据的 Parcel。
     */
    public CommentAudioMessage(Parcel in) {
        // Reads Uri, duration and text in the same order writeToParcel writes them; user and
        // mention info are not restored from a Parcel.
        mUri = ParcelUtils.readFromParcel(in, Uri.class);
        mDuration = ParcelUtils.readFromParcel(in);
        text = ParcelUtils.readFromParcel(in);
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order Uri, duration, text must stay in step with the Parcel constructor.
        ParcelUtils.writeToParcel(dest, mUri);
        ParcelUtils.writeToParcel(dest, mDuration);
        ParcelUtils.writeToParcel(dest, text);
    }

}
