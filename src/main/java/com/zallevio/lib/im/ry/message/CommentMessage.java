/*
 * Carries a comment-list message with three strings: comment-list JSON array text, the title of
 * the item being commented on, and an analysis text. It is tagged "CMD:COMMENTMESSAGE" and flagged
 * as both counted and persisted. encode writes optional user and mention info at the top level and
 * the three fields inside a nested "content" object. The byte[] constructor reads the fields
 * either flat or nested, and nested values win. The Parcel constructor and writeToParcel move only
 * the three strings, in the same order.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CMD:COMMENTMESSAGE", flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class CommentMessage extends MessageContent {

    public static String TAG = "CommentMessage";

    /**
     * 评论内容
     */
    public String commentList;

    /**
     * 需要评论的讯息标题
     */
    public String commentTitle;

    /**
     * 该讯息分析
     */
    public String analyze;

    /**
     * Used by obtain; every field starts as null.
     */
    public CommentMessage() {

    }


    /**
     * 构造方法
     *
     * @param content 评论内容
     */
    public static CommentMessage obtain(String content,String commentTitle,String analyze) {
        // Stores the arguments as given, with no checks; any of them may be null.
        CommentMessage model = new CommentMessage();
        model.commentList = content;
        model.commentTitle = commentTitle;
        model.analyze = analyze;
        return model;
    }


    /**
     * When data is null or cannot be turned into text, every field stays null.
     */
    public CommentMessage(byte[] data) {
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        // The whole parse is one try block, so the first JSONException stops it and leaves the
        // later fields as they are.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                // getJSONObject throws if "user" is present but is not an object, and
                // commentTitle, commentList and analyze then stay null.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("commentTitle")) {
                commentTitle = jsonObj.optString("commentTitle");

            }
            if (jsonObj.has("commentList")) {
                // If the value is a JSON array, optString returns its compact JSON text, so
                // commentList keeps the array form that encode wrote.
                commentList = jsonObj.optString("commentList");

            }
            if (jsonObj.has("analyze")) {
                analyze = jsonObj.optString("analyze");

            }

            // The nested form is the one encode produces, and it overrides the flat keys read
            // above. For example, {"commentTitle":"A","content":{"commentTitle":"B"}} yields "B".
            if (jsonObj.has("content")) {
                JSONObject contentObj = jsonObj.getJSONObject("content");
                if (contentObj.has("commentTitle")) {
                    commentTitle = contentObj.optString("commentTitle");

                }
                if (contentObj.has("commentList")) {
                    commentList = contentObj.optString("commentList");

                }
                if (contentObj.has("analyze")) {
                    analyze = contentObj.optString("analyze");

                }

            }
        } catch (JSONException e) {

            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }
    }


    @Override
    public byte[] encode() {
        // encode and the byte[] constructor are meant to round-trip. A commentList of [ "x" ] is
        // sent as an array and read back as ["x"].
        JSONObject jsonObj = new JSONObject();
        try {
            // getJSONUserInfo is called twice, once to test and once to store.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            JSONObject jsonObject = new JSONObject();
            // commentList must be JSON array text or null; a null value omits the key, while a
            // non-array value throws here, is logged, and "content" is left out of the payload
            // while user and mention info are still sent.
            jsonObject.put("commentList", commentList == null ? null : new JSONArray(commentList));
            // put with a null value leaves the key out, so a null title or analyze decodes back to
            // null.
            jsonObject.put("commentTitle", commentTitle);
            jsonObject.put("analyze", analyze);
            // This line is reached only if all three puts succeeded.
            jsonObj.put("content", jsonObject);
        } catch (JSONException e) {
            JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG,"UnsupportedEncodingException ",e);
        }

        // Reached only when UTF-8 encoding fails.
        return null;
    }

    @Override
    public String toString() {
        return "CommentMessage{" +
                "commentList='" + commentList + '\'' +
                ", commentTitle='" + commentTitle + '\'' +
                ", analyze='" + analyze + '\'' +
                '}';
    }

    public static final Parcelable.Creator<CommentMessage> CREATOR = new Parcelable.Creator<CommentMessage>() {
        @Override
        public CommentMessage createFromParcel(Parcel source) {
            return new CommentMessage(source);
        }

        @Override
        public CommentMessage[] newArray(int size) {
            return new CommentMessage[size];
        }
    };

    /**
     * The read order must match writeToParcel: commentList, commentTitle, analyze.
     */
    public CommentMessage(Parcel in) {
        commentList = in.readString();
        commentTitle = in.readString();
        analyze = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentList);
        dest.writeString(commentTitle);
        dest.writeString(analyze);
    }


}
