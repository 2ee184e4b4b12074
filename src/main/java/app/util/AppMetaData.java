/*
 * Builds an instance that reads the application's manifest meta-data bundle once through
 * PackageManager and serves string lookups from it. If the lookup fails, the bundle stays null and
 * getString returns an empty string.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

import java.util.Objects;

/**
 * 应用配置元信息数据管理
 */
public class AppMetaData {

    public static AppMetaData sInstance;
    public Bundle metaData;

    public static AppMetaData getInstance() {
        if (sInstance == null) {
            synchronized (AppMetaData.class) {
                sInstance = new AppMetaData();
            }
        }
        return sInstance;
    }

    public AppMetaData() {
        Context context = OzoBaseApplication.getInstance().getApplicationContext();
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA is needed for info.metaData to be filled in.
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info != null) {
                metaData = info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前AndroidManifest.xml中application下的meta-data配置项的value
     * @param key meta-data标签下的name
     * @return 配置项的值，不存在时返回空字符串
     */
    public  String getString(String key) {
        Objects.toString(metaData);
        if (null != metaData && metaData.containsKey(key)) {
            // Non-string values come back via toString; for example, an integer meta-data value
            // becomes its decimal text.
            return metaData.get(key).toString();
        } else {
            return "";
        }
    }
}
