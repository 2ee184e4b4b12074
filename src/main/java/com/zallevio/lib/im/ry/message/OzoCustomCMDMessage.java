/*
 * Defines a command message tagged "CMD:TXTMsg" whose single wire field "content" is itself a JSON
 * string holding seven named string values. The byte[] constructor decodes the outer JSON, keeps
 * the raw content string, then parses it a second time to fill the individual fields. encode
 * writes back only content plus sender and mention info, so the other fields survive a round trip
 * only if they are already inside content. The Parcel path copies all eight fields in a fixed
 * order.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.DebugLogger;

@MessageTag(value = "CMD:TXTMsg", flag = 16)
public class OzoCustomCMDMessage extends MessageContent {
  public static String TAG = "MSG";

  public String content;
  public String agoraToken;
  public String channelName;
  public String connType;
  public String id;
  public String uid;
  public String nickname;
  public String method;

  /**
   * This returns an empty message, and callers must fill content because it is the only field
   * encode sends.
   */
  public static OzoCustomCMDMessage obtain() {
    OzoCustomCMDMessage msg = new OzoCustomCMDMessage();
    return msg;
  }

  public OzoCustomCMDMessage() {
  }

  /**
   * 用户自定义 message
   */
  public OzoCustomCMDMessage(byte[] data) {

    // Null data leaves every field null.
    if (data == null) {
      Log.e(TAG, "data is null ");
      return;
    }

    String jsonStr = null;
    try {
      jsonStr = new String(data, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      Log.e(TAG, "UnsupportedEncodingException ", e);
    }
    // Only the length of the payload is logged, not its text.
    DebugLogger.log("jsonStr length is ", jsonStr == null ? "null" : String.valueOf(jsonStr.length()), TAG);
    if (jsonStr == null) {
      Log.e(TAG, "jsonStr is null ");
      return;
    }
    try {
      JSONObject jsonObj = new JSONObject(jsonStr);

      if (jsonObj.has("user")) {
        setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }

      if (jsonObj.has("mentionedInfo")) {
        this.setMentionedInfo(this.parseJsonToMentionInfo(
            jsonObj.getJSONObject("mentionedInfo")));
      }

      /**
       * message 行为
       */
      if (jsonObj.has("content")) {
        this.content = jsonObj.optString("content");
      }

      Log.e(TAG, "contentStr length is " + (content == null ? 0 : content.length()));
      // The "content" field holds a nested JSON string. If it is missing, content stays null and
      // parsing stops here, so only user and mention info are kept.
      if (content == null) {
        return;
      }
      // If content is not valid JSON, this line throws. The catch then leaves all inner fields
      // null while content keeps the raw text.
      JSONObject contentJson = new JSONObject(content);
      Log.e(TAG, "contentJson field count is " + contentJson.length());

      // optString returns an empty string for a missing key, so after a successful parse these
      // five fields are empty rather than null.
      this.agoraToken = contentJson.optString("agoraToken");
      this.channelName = contentJson.optString("channelName");
      this.id = contentJson.optString("id");
      this.connType = contentJson.optString("connType");
      this.uid = contentJson.optString("uid");
      // getString throws when nickname or method is absent. That ends parsing after the five
      // optString fields are already set, leaving nickname and method null.
      this.nickname = contentJson.getString("nickname");
      this.method = contentJson.getString("method");

    } catch (JSONException e) {
      JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
    }
  }

  @Override
  public byte[] encode() {
    JSONObject jsonObj = new JSONObject();
    try {
      if (getJSONUserInfo() != null) {
        jsonObj.putOpt("user", getJSONUserInfo());
      }
      if (getJsonMentionInfo() != null) {
        jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
      }

      // putOpt skips a null content, so the key is left out of the JSON.
      jsonObj.putOpt("content", content);

    } catch (JSONException e) {
      JsonExceptionLogger.logJsonException(e, new StringBuilder("JSONException "), TAG);
    }

    try {
      return jsonObj.toString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      RLog.e(TAG, "UnsupportedEncodingException ", e);
    }

    return null;
  }

  @Override
  public String toString() {
    // method is not included in this text.
    return "CustomCMDMessage{" +
        "content='" + content + '\'' +
        ", agoraToken='" + agoraToken + '\'' +
        ", channelName='" + channelName + '\'' +
        ", connType='" + connType + '\'' +
        ", id='" + id + '\'' +
        ", uid='" + uid + '\'' +
        ", nickname='" + nickname + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // This order must match the Parcel constructor. Sender and mention info are not parceled.
    dest.writeString(this.content);
    dest.writeString(this.agoraToken);
    dest.writeString(this.channelName);
    dest.writeString(this.connType);
    dest.writeString(this.id);
    dest.writeString(this.uid);
    dest.writeString(this.nickname);
    dest.writeString(this.method);
  }

  public OzoCustomCMDMessage(Parcel in) {

    this.content = in.readString();
    this.agoraToken = in.readString();
    this.channelName = in.readString();
    this.connType = in.readString();
    this.id = in.readString();
    this.uid = in.readString();
    this.nickname = in.readString();
    this.method = in.readString();

  }

  public static final Creator<OzoCustomCMDMessage> CREATOR = new Creator<OzoCustomCMDMessage>() {
    @Override
    public OzoCustomCMDMessage createFromParcel(Parcel p) {
      return new OzoCustomCMDMessage(p);
    }

    @Override
    public OzoCustomCMDMessage[] newArray(int size) {
      return new OzoCustomCMDMessage[size];
    }
  };


}
