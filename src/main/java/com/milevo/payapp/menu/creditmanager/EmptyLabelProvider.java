/*
 * Returns a newly built empty string on every call, made from an empty char array.
 */
package com.milevo.payapp.menu.creditmanager;

import android.support.v4.soft.D;
import android.support.v4.soft.VV;

public class EmptyLabelProvider {
    public String emptyLabel() {
        int key = D.j1I() ^ VV.ijI;
        return new String(new char[]{});
    }

}
