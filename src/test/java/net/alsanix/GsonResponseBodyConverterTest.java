package net.alsanix;

import static org.junit.Assert.assertEquals;

import app.network.RetrofitHolder;
import com.alroto.ozo.libozocommon.bean.SetSwitchBean;
import com.alroto.ozo.live.app.JobTest;
import java.lang.annotation.Annotation;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;

/** The app's answers: a success that carries no data is read as the type that its endpoint declares. */
public class GsonResponseBodyConverterTest extends JobTest {

    @Test
    public void aSuccessWithoutDataIsOfTheDeclaredType() throws Exception {
        Converter<ResponseBody, SetSwitchBean> converter = RetrofitHolder.retrofit.responseBodyConverter(SetSwitchBean.class, new Annotation[0]);

        SetSwitchBean answer = converter.convert(ResponseBody.create("{\"code\":200,\"msg\":\"success\",\"t\":1}", MediaType.get("application/json")));

        assertEquals(null, answer.getNew_profile_permission());
    }
}
