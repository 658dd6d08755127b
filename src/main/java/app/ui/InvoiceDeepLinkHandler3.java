/*
 * Intercepts a deep-link URL for invoice registration. intercept hands the activity, URL and
 * bundle to handleDeepLink and unboxes its Boolean result. The working branch parses the URL and
 * reads two query parameters under keys decoded at runtime. It tracks a page view when a third
 * parameter is non-empty, then opens the terms-agreement screen with the first two values and
 * returns true. Any exception along the way is logged with the URL, and the method returns false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistTermsAgreeActivity;

public class InvoiceDeepLinkHandler3 implements ActivityInterceptor {

    private Object handleDeepLink(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                boolean handled;
                // The nested labels split the exits. break handling skips error logging after a
                // successful launch, while break parsing and break queries jump straight to the
                // shared logging with failure set.
                handling: {
                    Exception failure;
                    parsing: {
                        Uri uri;
                        try {
                            uri = Uri.parse(url);
                        } catch (Exception e) {
                            failure = e;
                            break parsing;
                        }
                        // The (s | C) & (~s | ~C) form is s XOR C. Each code point then gets base
                        // + index added and step subtracted, via the (a&b)+(a|b) = a+b identity.
                        int seed = RegisterBank.computeIntHash();
                        short base = (short) ((seed | 0x45a5) & (~seed | ~17829));
                        int seed2 = RegisterBank.computeIntHash();
                        short step = (short) ((seed2 | 0x175d) & (~seed2 | ~5981));
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int shifted = (base & length) + (base | length);
                            decoded[length] = strategy.transform((shifted & measured) + (shifted | measured) - step);
                            length++;
                        }
                        String firstKey = new String(decoded, 0, length);
                        queries: {
                            String queryParameter;
                            try {
                                // Uri.getQueryParameter returns null for an absent key, and that
                                // null is passed on unchanged to the terms screen.
                                queryParameter = uri.getQueryParameter(firstKey);
                            } catch (Exception e) {
                                failure = e;
                                break queries;
                            }
                            // The second key subtracts shift + index from each code point; the
                            // carry loop adds one to the index.
                            short shift = (short) (CipherSeed.value() ^ 0x25f9);
                            int[] decoded2 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int length2 = 0;
                            while (cursor2.hasNext()) {
                                int codePoint = cursor2.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                decoded2[length2] = strategy.transform(strategy.measure(codePoint) - (shift + length2));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = length2 ^ carry;
                                    carry = (length2 & carry) << 1;
                                    length2 = sum;
                                }
                            }
                            String secondKey = new String(decoded2, 0, length2);
                            String secondParameter;
                            try {
                                secondParameter = uri.getQueryParameter(secondKey);
                            } catch (Exception e) {
                                failure = e;
                                break queries;
                            }
                            int seed3 = RandomGenerator.getSeedInt();
                            String pageKey = StringBlock.decode("", (short) (~-5848 & seed3 | ~seed3 & ~0x16d7));
                            try {
                                String pageParameter = uri.getQueryParameter(pageKey);
                                // An empty or missing page parameter skips only the tracking call;
                                // the terms screen still opens.
                                if (!TextUtils.isEmpty(pageParameter)) {
                                    GaTracker.trackPage(pageParameter);
                                }
                                // The launch shares a try with the page lookup and tracking, so a
                                // failure in any of them is logged and the method returns false
                                // instead of true.
                                InvoiceRegistTermsAgreeActivity.startTermsAgree(activity, queryParameter, secondParameter, 7001);
                                handled = true;
                                break handling;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                    }
                    // Reached only after a caught exception. The decoded prefix adds 2*base +
                    // index to each code point and is joined with the original URL, so the log
                    // shows which link failed.
                    int seed = SecureSeed.randomInt();
                    short base = (short) ((seed | 0x5c9d) & (~seed | ~23709));
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int doubled = base + base;
                        decoded[length] = strategy.transform((doubled & length) + (doubled | length) + measured);
                        length++;
                    }
                    String prefix = new String(decoded, 0, length);
                    String message = new StringBuilder(prefix).append(url).toString();
                    int seed2 = MersenneRandom.nextInt();
                    // The error tag subtracts base2 XOR (index*step2) from each code point. The
                    // index step (i&1)+(i|1) equals i+1; for example, 2 gives 0+3.
                    short base2 = (short) (~-20872 & seed2 | ~seed2 & ~0x5187);
                    int seed3 = MersenneRandom.nextInt();
                    short step2 = (short) (~-13634 & seed3 | ~seed3 & ~0x3541);
                    int[] decoded2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int offset = length2 * step2;
                        decoded2[length2] = strategy.transform(measured - ((offset | base2) & (~offset | ~base2)));
                        length2 = (length2 & 1) + (length2 | 1);
                    }
                    ErrorLogger.logError(new String(decoded2, 0, length2), message, failure);
                    handled = false;
                }
                // handled is assigned on both exits of the labeled block: true after the launch
                // and false after logging.
                return handled;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        // Returns true only when the terms screen was started without an exception.
        return ((Boolean) handleDeepLink(423305, activity, url, bundle)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleDeepLink(i, args);
    }
}
