/*
 * Builds and returns a new String from an empty char array each time emptyString is called.
 */
package com.milevo.appguard;

import android.support.v4.soft.D;
import android.support.v4.soft.VV;

public class EmptyStringProvider {

    public String emptyString() {
        int key = D.IIj() ^ VV.jIl;
        char[] chars = {};
        return new String(chars);
    }
}
