// Stand-in for the Facebook SDK's in-app purchase helper, under the name the code gives it (c5.f_2): the purchases of the store's billing service and the reflection that reaches it. The store here (billing stand-in) knows no purchase, and no billing service class is present.
package c5;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }

    /** The purchases that the billing service reports; none here. */
    public static ArrayList f(Context context, Object billingService) {
        return new ArrayList();
    }

    /** The class of that name, or null. */
    public Class b(Context context, String className) {
        try {
            return Class.forName(className, false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The class's public method of that name, or null. */
    public Method c(Class cls, String methodName) {
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(methodName)) return method;
        }
        return null;
    }

    /** The purchase history of that type from the billing service; none here. */
    public Object d(Context context, Object billingService, String type) {
        return null;
    }

    /** The purchases (JSON texts) of a purchase history bundle. */
    public ArrayList a(Object history) {
        ArrayList list = new ArrayList();
        if (history instanceof Bundle) {
            ArrayList<String> data = ((Bundle) history).getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            if (data != null) list.addAll(data);
        }
        return list;
    }
}
