/*
 * Returns text built from an inline character array, after deriving an int from D.llj() and
 * VV.ii1.
 */
package com.milevo.payapp.menu.creditmanager;

import android.support.v4.soft.D;
import android.support.v4.soft.VV;

public class PlaceholderTextSource {
    public String getPlaceholderText(){
        int key = D.llj();
        key ^= VV.ii1;
        char[] chars = {};
        return new String(chars);
    }
}
