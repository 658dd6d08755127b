/*
 * Opens a dynamic menu target: every launch overload ends in start, which maps the menu type to an
 * Intent and starts it. Where and loginType are not used. The overloads taking gaData first report
 * it to GaTracker when it is a StringProvider2, then turn the linkType string into a
 * DynamicMenuType.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2;

public class DynamicMenuLauncher {

    public enum Where {
        None,
        MainPayco,
        Campus,
        PaymentMethodDetail,
        LeftMenu
    }

    /**
     * This overload skips tracking, ignores where and loginType, and passes no extras.
     */
    public static void launch(Context context, Where where, DynamicMenuType type, String url, String loginType, String title, Integer requestCode) {
        start(context, type, url, title, requestCode, null);
    }

    public static void launch(Context context, Object gaData, Where where, String linkType, String url, String loginType, String title) {
        launch(context, gaData, where, linkType, url, loginType, title, null, null);
    }

    public static void launch(Context context, Object gaData, Where where, String linkType, String url, String loginType, String title, Integer requestCode) {
        launch(context, gaData, where, linkType, url, loginType, title, requestCode, null);
    }

    public static void launch(Context context, Object gaData, Where where, String linkType, String url, String loginType, String title, Integer requestCode, Bundle extras) {
        // Tracking runs before the checks in start, so it is recorded even when nothing ends up
        // being launched.
        if (gaData instanceof StringProvider2) {
            GaTracker.trackError((StringProvider2) gaData);
        }
        start(context, DynamicMenuType.getDynamicMenuType(linkType), url, title, requestCode, extras);
    }

    private static void start(Context context, DynamicMenuType type, String url, String title, Integer requestCode, Bundle extras) {
        // A null context, a null type (for example from an unrecognised linkType) or an empty URL
        // launches nothing, without any error.
        if (context == null || type == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        // The switch map translates the enum ordinal into a case number. Only cases 2, 3, 4 and 7
        // build an Intent; every other type returns without starting anything.
        switch (MenuTypeSwitchMap.$SwitchMap$com$milevo$payapp$model$cms$DynamicMenuType[type.ordinal()]) {
            case 2:
            case 3:
                // Cases 2 and 3 open the in-app web view, passing the URL and title as extras.
                intent = new Intent(context, PaycoWebViewActivityV2.class);
                intent.putExtra(PaycoWebViewActivityV2.EXTRA_URL, url);
                intent.putExtra(PaycoWebViewActivityV2.EXTRA_TITLE, title);
                break;
            case 4:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                break;
            case 7:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Case 7 restricts the ACTION_VIEW intent to this app's own package, so only this
                // app can handle the URL, while case 4 leaves it open to any app that can handle
                // it.
                intent.setPackage(context.getPackageName());
                break;
            default:
                return;
        }
        // Extras are added after the URL and title, so same-named keys in extras overwrite them.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A request code is used only with an Activity context; otherwise it is dropped and a
        // plain start follows.
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
