/*
 * Defines a command message tagged "CMD:ExitMsg" that carries one string, content, alongside
 * optional sender and mention info. encode writes these into a UTF-8 JSON object, and the byte[]
 * constructor reads the same keys back. The Parcel path copies only content.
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

@MessageTag(value = "CMD:ExitMsg", flag = 16)
public class OzoCustomExitMessage extends MessageContent {
  public static String TAG = "MSG";

  public String content;

  /**
   * This returns an empty message, and content is set directly on the public field.
   */
  public static OzoCustomExitMessage obtain() {
    OzoCustomExitMessage msg = new OzoCustomExitMessage();
    return msg;
  }

  public OzoCustomExitMessage() {
  }

  /**
   * 用户自定义 message
   */
  public OzoCustomExitMessage(byte[] data) {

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
    // The full decoded JSON text is passed to the debug logger here.
    DebugLogger.log("jsonStr is ", jsonStr, TAG);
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
      this.content = jsonObj.optString("content");

      // content was filled with optString, so a missing "content" key gives an empty string, not
      // null.
      Log.e(TAG, "CMD:ExitMsg contentStr is " + content);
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

      // put with a null content removes the key. A message encoded with null content therefore
      // decodes as an empty string.
      jsonObj.put("content", content);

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
    return "CustomExitMessage{" +
        "content='" + content + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // Only content crosses the parcel, so sender and mention info are lost on this path.
    dest.writeString(this.content);
  }

  public OzoCustomExitMessage(Parcel in) {

    this.content = in.readString();

  }

  public static final Creator<OzoCustomExitMessage> CREATOR = new Creator<OzoCustomExitMessage>() {
    @Override
    public OzoCustomExitMessage createFromParcel(Parcel p) {
      return new OzoCustomExitMessage(p);
    }

    @Override
    public OzoCustomExitMessage[] newArray(int size) {
      return new OzoCustomExitMessage[size];
    }
  };


}
