/*
 * Holds a gift message's content and extra strings, sent as UTF-8 JSON with optional user info and
 * passed through a Parcel as content then extra. dynamic is never written out. setContent derives
 * it from content, and both the byte[] and Parcel constructors go through setContent, so it is
 * rebuilt after each decode.
 */
package com.zallevio.lib.im.ry.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gift sent in a private chat: content is the gift as JSON, extra the sender's area and message
 * signature; dynamic is the gift's animation, read from the content.
 */
@MessageTag(value = "OZO:GiftMsg", flag = 3)
public class OzoCustomGiftMessage extends MessageContent {
  public static String TAG = "MSG";

  public String content;
  public String extra;
  /**
   * Null unless content is a JSON object text with a dynamic key.
   */
  public String dynamic;

  public static OzoCustomGiftMessage obtain() {
    return new OzoCustomGiftMessage();
  }

  public OzoCustomGiftMessage() {
  }

  public OzoCustomGiftMessage(byte[] data) {
    if (data == null) {
      Log.e(TAG, "data is null ");
      return;
    }
    try {
      JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
      if (jsonObj.has("user")) {
        setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }
      // Uses setContent rather than a plain assignment so that dynamic is derived here too; a
      // missing key gives "" and a null dynamic.
      setContent(jsonObj.optString("content"));
      this.extra = jsonObj.optString("extra");
    } catch (JSONException e) {
      Log.e(TAG, "JSONException " + e.getMessage());
    }
  }

  public void setContent(String content) {
    this.content = content;
    // Cleared first so that a later non-JSON content does not keep the dynamic of the earlier one.
    this.dynamic = null;
    // Only text that starts with "{" is parsed: {"dynamic":"x"} gives "x", while "abc", or "
    // {...}" with a leading space, gives null.
    if (content != null && content.startsWith("{")) {
      try {
        this.dynamic = new JSONObject(content).optString("dynamic", null);
      } catch (JSONException e) {
        Log.e(TAG, "JSONException " + e.getMessage());
      }
    }
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  @Override
  public byte[] encode() {
    JSONObject jsonObj = new JSONObject();
    try {
      if (getJSONUserInfo() != null) {
        jsonObj.putOpt("user", getJSONUserInfo());
      }
      jsonObj.put("content", content);
      jsonObj.put("extra", extra);
    } catch (JSONException e) {
      Log.e(TAG, "JSONException " + e.getMessage());
    }
    return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public String toString() {
    return "OzoCustomGiftMessage{content='" + content + "', extra='" + extra + "'}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.content);
    dest.writeString(this.extra);
  }

  public OzoCustomGiftMessage(Parcel in) {
    // Parcel order is content then extra, matching writeToParcel; setContent restores dynamic,
    // which is not parcelled.
    setContent(in.readString());
    this.extra = in.readString();
  }

  public static final Creator<OzoCustomGiftMessage> CREATOR = new Creator<OzoCustomGiftMessage>() {
    @Override
    public OzoCustomGiftMessage createFromParcel(Parcel p) {
      return new OzoCustomGiftMessage(p);
    }

    @Override
    public OzoCustomGiftMessage[] newArray(int size) {
      return new OzoCustomGiftMessage[size];
    }
  };
}
