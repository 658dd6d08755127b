/*
 * Returns a new String made from an empty char array on every call, after first computing an XOR
 * of two values.
 */
package com.milevo.appguard;

import android.support.v4.soft.D;
import android.support.v4.soft.VV;

public class AltEmptyStringProvider {
    public String emptyString() {
        int key = D.jj1() ^ VV.Ijl;
        char[] chars = {};
        return new String(chars);
    }
}
