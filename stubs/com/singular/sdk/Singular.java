// Stand-in for the Singular attribution SDK (com.singular.sdk), which Maven Central does not serve. There is no
// attribution server here: init() refuses an empty key, and a link is resolved only when it carries its target in
// the link's own query (the _dl and _p parameters of a Singular link); short links that need the server stay unresolved.
package com.singular.sdk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public final class Singular {

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig singularConfig) {
        if (singularConfig == null || TextUtils.isEmpty(singularConfig.apiKey) || TextUtils.isEmpty(singularConfig.secret)) {
            return false;
        }
        Uri data = singularConfig.linkIntent != null ? singularConfig.linkIntent.getData() : null;
        if (data != null && data.isHierarchical() && singularConfig.linkHandler != null) {
            String deeplink = data.getQueryParameter("_dl");
            if (deeplink != null) {
                singularConfig.linkHandler.onResolved(new SingularLinkParams(deeplink, data.getQueryParameter("_p"), false));
            }
        }
        return true;
    }
}
