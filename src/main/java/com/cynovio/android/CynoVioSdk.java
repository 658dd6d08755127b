package com.cynovio.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SDK-wide settings shared by the SDK modules: the app's user id and the optional policies the
 * user agreed to.
 */
public final class CynoVioSdk {

    public static final String SDK_VERSION = "1.8.6";

    private static volatile String userId;
    private static volatile List<String> optionalPolicies = Collections.emptyList();

    private CynoVioSdk() {
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static void setUserId(String userId) {
        CynoVioSdk.userId = userId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setOptionalPolicies(List<String> policies) {
        optionalPolicies = Collections.unmodifiableList(new ArrayList<>(policies));
    }

    public static List<String> getOptionalPolicies() {
        return optionalPolicies;
    }
}
