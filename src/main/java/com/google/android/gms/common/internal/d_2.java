package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import gms.connection.GetServiceRequestCreator;

/**
 * A request for a service of the services broker, as GetServiceRequestCreator writes and reads it:
 * version (l), kind (m), level (n), name (o), binder (p), scopes (q), extras (r), account (s),
 * features (t), other features (u), enabled (v), mode (w), secondary (x) and tag (y).
 */
public class d_2 extends AbstractSafeParcelable {
    /**
     * Reading a d_2 from a Parcel goes through GetServiceRequestCreator, the same class that
     * writes it, so both sides keep one field order.
     */
    public static final Parcelable.Creator<d_2> CREATOR = new GetServiceRequestCreator();
    /**
     * Zero-length defaults. Nothing can be stored in them, so one instance serves every request.
     */
    public static final Scope[] z = new Scope[0];
    public static final Feature[] A = new Feature[0];

    public final int l;
    public final int m;
    public int n;
    public String o;
    public IBinder p;
    public Scope[] q;
    public Bundle r;
    public Account s;
    public Feature[] t;
    public Feature[] u;
    public final boolean v;
    public final int w;
    public boolean x;
    public final String y;

    public d_2(int version, int kind, int level, String name, IBinder binder, Scope[] scopes, Bundle bundle,
            Account account, Feature[] features, Feature[] otherFeatures, boolean enabled, int mode,
            boolean secondary, String tag) {
        this.l = version;
        this.m = kind;
        this.n = level;
        this.o = name;
        this.p = binder;
        // Null scopes, extras and feature lists become empty values, so a writer never meets null
        // for these four fields. Name, binder, account and tag may stay null.
        this.q = scopes == null ? z : scopes;
        this.r = bundle == null ? new Bundle() : bundle;
        this.s = account;
        this.t = features == null ? A : features;
        this.u = otherFeatures == null ? A : otherFeatures;
        this.v = enabled;
        this.w = mode;
        this.x = secondary;
        this.y = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetServiceRequestCreator.writeToParcel(this, parcel, flags);
    }
}
