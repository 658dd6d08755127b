// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.secureview;

import android.os.Build;

public class SecureViewFilterInfo {
    public final String manufacturer;
    public final String model;

    public SecureViewFilterInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    /** True when this entry names the device the app runs on. */
    public boolean filterOutThisDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase(manufacturer) && Build.MODEL.equalsIgnoreCase(model);
    }
}
