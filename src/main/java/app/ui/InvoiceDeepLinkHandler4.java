/*
 * Intercepts a deep link, reads two query parameters from it and opens the invoice auto-payment
 * confirm screen with them. It returns true when the screen is started. Any exception during
 * parsing or launch is logged and makes the result false, so the caller knows the link was not
 * handled. The params bundle is not read.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.invoice.main.view.InvoiceAutoPaymentConfirmActivity;

public class InvoiceDeepLinkHandler4 implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity activity, String deepLink, Bundle params) {
        // handled starts true and is cleared only in the catch block.
        boolean handled = true;
        try {
            // Uri.parse does not validate the link. A null link throws here, and getQueryParameter
            // throws UnsupportedOperationException on opaque URIs. Both land in the catch. A
            // parameter that is simply absent comes back as null and is passed on.
            Uri uri = Uri.parse(deepLink);
            int seed = SeedSource.value();
            String firstQueryValue = uri.getQueryParameter(
                    CharDecoder.decode("", (short) (~-29796 & seed | ~seed & ~0x7463)));
            String secondQueryValue = uri.getQueryParameter("");
            activity.startActivity(InvoiceAutoPaymentConfirmActivity.createIntent(activity, firstQueryValue, secondQueryValue));
        } catch (Exception e) {
            // The log tag and message are produced at runtime by decoder calls whose keys are
            // computed from DispatchKey values.
            int tagSeed = DispatchKey.value();
            String tag = LiteralDecoder.decode("", (short) ((tagSeed | 0xffffa23c) & (~tagSeed | ~-24004)));
            int firstSeed = DispatchKey.value();
            int secondSeed = DispatchKey.value();
            BILLOG.error(tag,
                    DualKeyDecoder.decode("",
                            (short) ((firstSeed | 0xffffea13) & (~firstSeed | ~-5613)),
                            (short) ((secondSeed | 0xffff894a) & (~secondSeed | ~-30390))), e);
            handled = false;
        }
        return handled;
    }

    // Routes a numeric call code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 10885:
                return intercept((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }
}
