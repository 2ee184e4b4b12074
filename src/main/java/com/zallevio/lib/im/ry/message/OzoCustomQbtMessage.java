/*
 * Carries a quick-reply text and its server extra as IM message content. encode writes content,
 * extra and, when set, the sender's user info into one UTF-8 JSON object. The byte[] constructor
 * reads that same object back. The Parcel path is separate: writeToParcel and the Parcel
 * constructor carry only content and extra.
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
 * A quick-reply (QBT) text inserted into a chat: content is the text shown, extra what the server
 * adds to it.
 */
@MessageTag(value = "OZO:QbtMsg", flag = 3)
public class OzoCustomQbtMessage extends MessageContent {
  public static String TAG = "MSG";

  public String content;
  public String extra;

  public static OzoCustomQbtMessage obtain() {
    return new OzoCustomQbtMessage();
  }

  public OzoCustomQbtMessage() {
  }

  /**
   * Decodes what encode wrote. Null data is logged and leaves both fields null. Malformed JSON is
   * logged and leaves unset fields null. A missing key becomes "" through optString, so
   * {"content":"hi"} gives content "hi" and extra "".
   */
  public OzoCustomQbtMessage(byte[] data) {
    if (data == null) {
      Log.e(TAG, "data is null ");
      return;
    }
    try {
      JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
      if (jsonObj.has("user")) {
        // User info is parsed only when the "user" key is present, so messages encoded without a
        // sender still decode.
        setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
      }
      setContent(jsonObj.optString("content"));
      this.extra = jsonObj.optString("extra");
    } catch (JSONException e) {
      Log.e(TAG, "JSONException " + e.getMessage());
    }
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  /**
   * In Android's org.json, put with a null value removes the key. A null content or extra is
   * therefore left out, and decoding then yields "" for it.
   */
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
    return "OzoCustomQbtMessage{content='" + content + "', extra='" + extra + "'}";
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

  /**
   * Reads in the order writeToParcel writes: content first, then extra. Changing one order without
   * the other swaps the two values.
   */
  public OzoCustomQbtMessage(Parcel in) {
    setContent(in.readString());
    this.extra = in.readString();
  }

  /**
   * Android rebuilds parcelled messages through this CREATOR, so it must stay public static final.
   */
  public static final Creator<OzoCustomQbtMessage> CREATOR = new Creator<OzoCustomQbtMessage>() {
    @Override
    public OzoCustomQbtMessage createFromParcel(Parcel p) {
      return new OzoCustomQbtMessage(p);
    }

    @Override
    public OzoCustomQbtMessage[] newArray(int size) {
      return new OzoCustomQbtMessage[size];
    }
  };
}
