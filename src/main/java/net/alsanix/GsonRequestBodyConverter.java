/*
 * Turns an outgoing Retrofit parameter into a JSON request body. The adapter writes the value
 * through a Gson JsonWriter into an in-memory Okio buffer as UTF-8, and the buffered bytes become
 * the body with a JSON content type.
 */
package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;

import okhttp3.RequestBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {

        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        // newJsonWriter applies this Gson instance's settings to the output.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        //T类型的对象转换为json字符串
        adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter's pending characters into the buffer; reading the
        // bytes before this could lose the end of the JSON.
        jsonWriter.close();
        MediaType type = MEDIA_TYPE;
        ByteString content = buffer.readByteString();
        return RequestBody.create(type, content); //以字节流返回
    }
}
