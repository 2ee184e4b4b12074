// Stand-in for Play services measurement's renamed event message (not served): its fields, set and cleared through the static helpers under the names the code calls.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class l0_2 extends MessageLite {
    public static int zza;

    /** A new empty message (the renamed default instance). */
    public static l0_2 G1() {
        return new l0_2();
    }

    @Override
    protected MessageLite newInstance() {
        return new l0_2();
    }

    public static void A0(l0_2 message, int index, com.google.android.gms.internal.measurement.p0_2 value) {
        message.list("items").set(index, value);
    }

    public static void B0(l0_2 message, com.google.android.gms.internal.measurement.p0_2 value) {
        message.put("item", value);
    }

    public static void C0(l0_2 message, int value) {
        message.put("mode", value);
    }

    public static void D0(l0_2 message, long value) {
        message.put("latency", value);
    }

    public static void E0(l0_2 message, long value) {
        message.put("deadline", value);
    }

    public static void F0(l0_2 message, long value) {
        message.put("count", value);
    }

    public static void G0(l0_2 message, long value) {
        message.put("offset", value);
    }

    public static void H0(l0_2 message) {
        message.clear("params");
    }

    public static void I(l0_2 message, long value) {
        message.put("start", value);
    }

    public static void I0(l0_2 message, long value) {
        message.put("session", value);
    }

    public static void J(l0_2 message) {
        message.clear("names");
    }

    public static void J0(l0_2 message) {
        message.clear("value");
    }

    public static void K(l0_2 message, int value) {
        message.put("limit", value);
    }

    public static void K0(l0_2 message) {
        message.clear("session");
    }

    public static void L(l0_2 message, int index, g0_2 value) {
        message.list("events").set(index, value);
    }

    public static void L0(l0_2 message, String value) {
        message.put("user", value);
    }

    public static void M(l0_2 message, String value) {
        message.put("subject", value);
    }

    public static void M0(l0_2 message) {
        message.clear("timestamp");
    }

    public static void N(l0_2 message, Iterable<?> values) {
        for (Object value : values) message.list("events").add(value);
    }

    public static void N0(l0_2 message, String value) {
        message.put("originName", value);
    }

    public static void O(l0_2 message, com.google.android.gms.internal.measurement.g0_2 value) {
        message.list("events").add(value);
    }

    public static void O0(l0_2 message) {
        message.clear("priority");
    }

    public static void P(l0_2 message, long value) {
        message.put("duration", value);
    }

    public static void P0(l0_2 message, String value) {
        message.put("region", value);
    }

    public static void Q(l0_2 message, long value) {
        message.put("begin", value);
    }

    public static void Q0(l0_2 message, int value) {
        message.put("priority", value);
    }

    public static void S(l0_2 message, String value) {
        message.put("key", value);
    }

    public static void T(l0_2 message, String value) {
        message.put("domain", value);
    }

    public static void U(l0_2 message, String value) {
        message.put("value", value);
    }

    public static void V(l0_2 message, long value) {
        message.put("time", value);
    }

    public static void W(l0_2 message) {
        message.clear("source");
    }

    public static void X(l0_2 message, String value) {
        message.put("property", value);
    }

    public static void Y(l0_2 message) {
        message.clear("delay");
    }

    public static void Z(l0_2 message, boolean value) {
        message.put("enabled", value);
    }

    public static void a0(l0_2 message) {
        message.clear("origin");
    }

    public static void b0(l0_2 message, String value) {
        message.put("tag", value);
    }

    public static void c0(l0_2 message) {
        message.clear("key");
    }

    public static void d0(l0_2 message, long value) {
        message.put("timestamp", value);
    }

    public static void e0(l0_2 message, int value) {
        message.put("score", value);
    }

    public static void f0(l0_2 message, String value) {
        message.put("id", value);
    }

    public static void g0(l0_2 message) {
        message.clear("details");
    }

    public static void h0(l0_2 message, String value) {
        message.put("source", value);
    }

    public static void i0(l0_2 message, boolean value) {
        message.put("flag", value);
    }

    public static void j0(l0_2 message, Iterable<?> values) {
        for (Object value : values) message.list("labels").add(value);
    }

    public static void k0(l0_2 message) {
        message.clear("extras");
    }

    public static void l0(l0_2 message, String value) {
        message.put("package", value);
    }

    public static void m0(l0_2 message, int value) {
        message.put("versionCode", value);
    }

    public static void n0(l0_2 message) {
        message.clear("labels");
    }

    public static void o0(l0_2 message) {
        message.clear("flags");
    }

    public static void p0(l0_2 message, long value) {
        message.put("end", value);
    }

    public static void s0(l0_2 message, String value) {
        message.put("name", value);
    }

    public static void t0(l0_2 message, Iterable<?> values) {
        for (Object value : values) message.list("values").add(value);
    }

    public static void u0(l0_2 message, String value) {
        message.put("version", value);
    }

    public static void v0(l0_2 message) {
        message.clear("events");
    }

    public static void w0(l0_2 message, Iterable<?> values) {
        for (Object value : values) message.list("items").add(value);
    }

    public static void x0(l0_2 message) {
        message.clear("flagsList");
    }

    public static void y0(l0_2 message, String value) {
        message.put("type", value);
    }

    public static void z0(l0_2 message, int value) {
        message.put("index", value);
    }

    public long B1() {
        Object value = get("duration");
        return value == null ? 0L : (Long) value;
    }

    public com.google.android.gms.internal.measurement.g0_2 E1(int index) {
        return (com.google.android.gms.internal.measurement.g0_2) list("events").get(index);
    }

    public List<Object> G() {
        return list("labels");
    }

    public List<Object> H() {
        return list("values");
    }

    public com.google.android.gms.internal.measurement.p0_2 H1(int index) {
        return (com.google.android.gms.internal.measurement.p0_2) list("items").get(index);
    }

    public String J1() {
        Object value = get("label");
        return value == null ? "" : (String) value;
    }

    public int o1() {
        Object value = get("count");
        return value == null ? 0 : (Integer) value;
    }

    public int s1() {
        Object value = get("limit");
        return value == null ? 0 : (Integer) value;
    }

    public long x1() {
        Object value = get("timestamp");
        return value == null ? 0L : (Long) value;
    }

    public String y() {
        Object value = get("name");
        return value == null ? "" : (String) value;
    }
}
