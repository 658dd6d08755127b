/*
 * Returns a newly built empty string on every call, made from an empty char array.
 */
package com.milevo.payapp.menu.creditmanager;

import android.support.v4.soft.D;
import android.support.v4.soft.VV;

public class EmptyStringProvider {
    public String emptyString() {
        int key = D.llj() ^ VV.I1I;
        return new String(new char[]{});
    }

}
