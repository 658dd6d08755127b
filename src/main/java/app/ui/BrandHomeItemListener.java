/*
 * Forwards contact-info strings from the brand home item screen to UrlSchemeHandler, which opens
 * them as a URL scheme from the activity. route picks the action from a remainder taken against
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;

public class BrandHomeItemListener implements OnContactInfoListener {

    public final BrandHomeItemActivity activity;

    public BrandHomeItemListener(BrandHomeItemActivity brandHomeMainActivity) {
        activity = brandHomeMainActivity;
    }

    private Object route(int __i, Object... __args) {
        switch (__i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 465:
                // Only remainder 465 acts; any other remainder returns null without opening
                // anything.
                UrlSchemeHandler.openUrlScheme(activity, (String) __args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onContactInfo(String str) {
        route(982995, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
