package app.ozo.callback;

import android.app.Activity;
import android.os.Looper;

import app.measurement.m2_2;

public class MessageEncoder implements y3.g_2, fc.c_2 {
    public static MessageEncoder INSTANCE;

    public MessageEncoder(int i) {

    }

    @Override
    public void a(Activity activity) {

    }

    @Override
    public void c(fc.d_2 context) {
        StringBuilder buffer = CharStringBuilder.of('\u0000');
        while (context.d()) {
            char c = context.b();
            buffer.append(c);

            context.f++;
            if (m2_2.l(context.a, context.f, 5) != 5) {
                context.g = 0;
                break;
            }
        }
        int len = buffer.length() - 1;
        int lenMod = context.a() + len + 1;
        context.f(lenMod);
        int remaining = context.h.b - lenMod;
        boolean noMoreCodewords = remaining > 0;
        if (context.d() || noMoreCodewords) {
            if (len <= 0xf9) {
                buffer.setCharAt(0, (char) len);
            } else if (len <= 1555) {
                buffer.setCharAt(0, (char) (0xf9 + (len / 0xfa)));
                buffer.insert(1, (char) (len % 0xfa));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + len);
            }
        }
        for (int i = 0, c = buffer.length(); i < c; i++) {
            char ch = buffer.charAt(i);
            int value = (context.a() + 1) * 149 % 255 + 1 + ch;
            if (value > 255) {
                value -= 256;
            }
            char chrs = (char) value;
            context.e.append(chrs);
        }
    }


    public static final boolean isMainThread() {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        return looper == mainLooper;
    }
}
