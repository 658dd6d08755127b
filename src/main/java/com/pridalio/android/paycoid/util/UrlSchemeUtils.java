/*
 * Recognises intent: and market: URLs coming from a WebView and launches them as Android
 * activities. The handler checks for market first and then intent. An intent URL is launched only
 * if it names a package, and when that package is not installed the handler launches
 * PackageUtils.createMarketIntent for it instead.
 */
package com.pridalio.android.paycoid.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.pridalio.android.paycoid.log.Logger;

import java.net.URISyntaxException;

public class UrlSchemeUtils {
    public static final String TAG = UrlSchemeUtils.class.getSimpleName();

    public final static String INTENT_PROTOCOL_START = "intent:";
    public final static String INTENT_PROTOCOL_INTENT = "#Intent;";
    public final static String MARKET_PROTOCOL_START = "market:";

    public static boolean isIntentScheme(String url) {
        if (url.startsWith(INTENT_PROTOCOL_START)) {
            int customUrlStartIndex = INTENT_PROTOCOL_START.length();
            int customUrlEndIndex = url.indexOf(INTENT_PROTOCOL_INTENT);
            if (customUrlEndIndex < 0) {
                return false;
            } else {
                String customUrl = url.substring(customUrlStartIndex, customUrlEndIndex);
                Logger.d(TAG, "customUrl :: " + customUrl);
                return true;
            }
        }
        return false;
    }

    public static boolean isMarketScheme(String url) {
        return url.startsWith(MARKET_PROTOCOL_START);
    }

    public static boolean isIntentOrMarketScheme(String url) {
        Logger.d(TAG, "isIntentOrMarketScheme : " + url);
        return isIntentScheme(url) || isMarketScheme(url);
    }

    public static void handlingIntentOrMarketScheme(WebView webView, String url) {
        if (isMarketScheme(url)) {
            Logger.d(TAG, "market url : " + url);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from the WebView's context even when
            // that context is not an Activity.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse(url));
            webView.getContext().startActivity(intent);
        } else if (isIntentScheme(url)) {
            Logger.d(TAG, "intent url : " + url);
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Adding the browsable category and clearing the component and selector means the
                // parsed URL cannot name an explicit target class; resolution goes through action,
                // data, category and package.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                String packageName = intent.getPackage();
                // Without a package nothing is launched.
                if (packageName != null) {
                    Context context = webView.getContext();
                    if (PackageUtils.isInstalled(context, packageName)) {
                        context.startActivity(intent);
                    } else {
                        context.startActivity(PackageUtils.createMarketIntent(packageName));
                    }
                }
            } catch (URISyntaxException e) {
                Logger.e(TAG, "Raised exception when launching a application of the credit card : " + e.getMessage(), e);
            }
        }
    }
}
