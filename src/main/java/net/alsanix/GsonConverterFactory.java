/*
 * Retrofit converter factory backed by one Gson instance. Request bodies are serialized as JSON of
 * the declared parameter type. Every response body is read as a BasicResponse wrapping the
 * declared return type, so service methods declare only the payload type and
 * GsonResponseBodyConverter unwraps it.
 */
package net.alsanix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.alroto.ozo.libozocommon.net.BasicResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        // Rejecting null here means the converters built below always get a Gson instance.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory create() {
        Gson gson = new Gson();
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {

        // Every response body is parsed as BasicResponse<type>
        ParameterizedType parameterizedType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getRawType() {
                return BasicResponse.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };

        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(parameterizedType));
        return new GsonResponseBodyConverter<>(adapter);
    }
}
