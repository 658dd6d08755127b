// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource/Unity LevelPlay mediation SDK,
// served only by ironSource's own repository). No ad network is contacted: init() records the
// app key so callers can see that initialization was requested.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSource {

    private static volatile String appKey;

    private IronSource() {
    }

    public static void init(Context context, String appKey) {
        IronSource.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }
}
