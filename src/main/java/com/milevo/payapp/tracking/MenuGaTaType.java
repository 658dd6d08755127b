/*
 * Holds a TA event type and code pair for menu tracking, plus two optional parameters that can be
 * set at run time.
 */
package com.milevo.payapp.tracking;

import app.ui.SeedGenerator;
import app.ui.TextDecoder;

public enum MenuGaTaType {
    /**
     * Both strings come from decoder calls that run once, when the enum class initializes.
     */
    MEMBERSHIP_BARCODE_GO_DETAIL(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x3e15)),
            TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x51a8)));

    public final String mTaEventType;
    public final String mTaEventCode;
    /**
     * The field is not final, and an enum constant is one shared instance, so a value set through
     * setmTaParam1 stays visible to every caller until it is set again.
     */
    public String mTaParam1;
    public String mTaParam2;

    MenuGaTaType(String taEventType, String taEventCode) {
        this.mTaEventType = taEventType;
        this.mTaEventCode = taEventCode;
    }

    public String getTaEventType() {
        return mTaEventType;
    }

    public String getTaEventCode() {
        return mTaEventCode;
    }

    public String getTaParam1() {
        return mTaParam1;
    }

    public String getTaParam2() {
        return mTaParam2;
    }

    public void setmTaParam1(String taParam1) {
        this.mTaParam1 = taParam1;
    }

    public void setmTaParam2(String taParam2) {
        this.mTaParam2 = taParam2;
    }
}
