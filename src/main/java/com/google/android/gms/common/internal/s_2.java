package com.google.android.gms.common.internal;

import android.os.IInterface;

/**
 * The services broker's binder interface, which ApiConstants' stub implements.
 */
public interface s_2 extends IInterface {
}
