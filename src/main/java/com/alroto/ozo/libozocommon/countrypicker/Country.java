package com.alroto.ozo.libozocommon.countrypicker;

import android.content.Context;

import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean;
import com.alroto.ozo.libozocommon.bean.OzoPhoneItemBean;

import org.json.JSONException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A country of the phone-code picker: its dialling code, flag image address, name, locale and
 * sort key. The picker's list is loaded from the server's phone codes and dropped with destroy.
 */
public class Country implements Serializable {
    /**
     * A single shared list: getAll hands out this same object, so load and destroy change what
     * open adapters show.
     */
    private static final ArrayList<Country> countries = new ArrayList<>();

    public final int code;
    public final String flag;
    public final String name;
    public final String locale;
    public final String pinyin;

    public Country(int code, String flag, String name, String locale, String pinyin) {
        this.code = code;
        this.flag = flag;
        this.name = name;
        this.locale = locale;
        this.pinyin = pinyin;
    }

    /** Replaces the picker's list with the codes the server gave, in their order. */
    public static void load(Context context, Language language, OzoPhoneCodeBean bean) throws IOException, JSONException {
        // load replaces the list rather than adding to it, and keeps the server's order.
        countries.clear();
        for (OzoPhoneItemBean item : bean.getCodes()) {
            countries.add(new Country(item.getCode(), item.getFlag(), item.getName(), item.getLocale(), item.getPinyin()));
        }
    }

    /** The picker's list as last loaded. */
    public static List<Country> getAll() {
        return countries;
    }

    /**
     * After this the picker shows no rows until load runs again.
     */
    public static void destroy() {
        countries.clear();
    }
}
