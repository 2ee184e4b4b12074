// Stand-in for the IM SDK's ImageMessage (not served): an image, by its uri; full means sent at original size.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri uri;
    /**
     * The SDK's ImageMessage has no duration field; the obtain methods here leave it 0.
     */
    private int duration;
    private boolean full;

    public ImageMessage(Uri uri, int duration) {
        this.uri = uri;
        this.duration = duration;
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String u = o.optString("uri", null);
            uri = u == null ? null : Uri.parse(u);
            duration = o.optInt("duration");
            full = o.optBoolean("full");
            setExtra(o.optString("extra", null));
            if (o.has("user")) setUserInfo(parseJsonToUserInfo(o.getJSONObject("user")));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Takes one uri and makes no thumbnail, unlike the SDK's ImageMessage.obtain, which takes a
     * thumbnail uri and a local uri.
     */
    public static ImageMessage obtain(Uri uri) {
        return new ImageMessage(uri, 0);
    }

    public static ImageMessage obtain(Uri uri, boolean isFull) {
        ImageMessage m = new ImageMessage(uri, 0);
        m.full = isFull;
        return m;
    }

    public Uri getUri() { return uri; }
    public void setUri(Uri uri) { this.uri = uri; }
    public int getDuration() { return duration; }
    public boolean isFull() { return full; }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("uri", uri == null ? null : uri.toString());
            o.put("duration", duration);
            o.put("full", full);
            o.putOpt("extra", getExtra());
            o.putOpt("user", getJSONUserInfo());
        } catch (JSONException ignored) {
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) { return new ImageMessage(in.createByteArray()); }

        @Override
        public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
