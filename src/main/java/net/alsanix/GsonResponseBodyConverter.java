/*
 * Reads a response body as a BasicResponse envelope and returns only its data object. It first
 * stores the envelope's server time in MMKV, then throws OzoServerResponseException for any code
 * other than 200. When the server time is newer than the stored refresh time and a token exists,
 * it asks for a token refresh. The returned data carries the envelope's code and message.
 */
package net.alsanix;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.net.BasicResponse;
import com.alroto.ozo.libozocommon.net.OzoSingleViewModel;
import com.alroto.ozo.libozocommon.net.exception.OzoServerResponseException;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import app.util.PrefsCache;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // The whole body is read into a string once, and finally closes it on every path.
        String response = value.string();
        OzoBaseData data;
        try {
            StringReader reader = new StringReader(response);
            BasicResponse response1 = (BasicResponse) adapter.read(new JsonReader(reader));
            Objects.toString(response1);

            PrefsCache prefsCache = PrefsCache.instance;
            // A missing server time is stored as 0.
            long times = response1.getT() == null ? 0 : response1.getT();
            MMKV mmkv = PrefsCache.prefs;
            if (mmkv != null) {
                mmkv.encode("remoteTime", times);
            }
            // The exception carries the server's code and message, and remoteTime has already been
            // saved by then.
            if (response1.getCode() != 200) {
                throw new OzoServerResponseException(response1.getCode(), response1.getMsg());
            } else {
                response1.getT();
                // Reads the MMKV store only when it is available, like the guarded write above.
                if (mmkv != null) {
                    mmkv.decodeLong("refreshTime", 0L);
                }
                Objects.toString(response1.getData());

                // Refresh the session when the server time is newer than the last refresh
                if (mmkv != null && response1.getT() != null && !TextUtils.isEmpty(PrefsCache.getToken()) && response1.getT() > mmkv.decodeLong("refreshTime", 0L)) {
                    OzoSingleViewModel.INSTANCE.refreshToken();
                }
                if (response1.getData() != null) {
                    // Copying code and msg onto the data lets callers read the envelope status
                    // from the payload alone.
                    response1.getData().setMsg(response1.getMsg());
                    response1.getData().setCode(response1.getCode());
                    data = response1.getData();
                } else {
                    // No data field: an empty object of the declared type, as "data":{} gives.
                    data = (OzoBaseData) ((BasicResponse) adapter.read(new JsonReader(new StringReader("{\"data\":{}}")))).getData();
                }
            }
        } catch (IOException e) {
            // An IOException while parsing yields null instead of propagating.
            e.getMessage();
            return null;
        } finally {
            value.close();
        }
        return (T) data;
    }
}
