/*
 * Intercepts a link URL for an activity. On the handled branch it parses the URL, reads two query
 * parameters whose names are built at run time, and opens InvoiceMainDetailSimpleActivity with
 * their values. Labeled blocks carry control: an exception from parsing, from reading the first
 * parameter or from starting the screen jumps to a shared step that logs the URL with the
 * exception and returns false, while a successful start returns true.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailSimpleActivity;

public class InvoiceDeepLinkHandler2 implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        // The result is unboxed from route, so the command must reach the handling branch; the
        // default branch yields null, which cannot unbox to boolean.
        return (Boolean) route(957025, activity, url, bundle);
    }

    private Object route(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle extras = (Bundle) args[2];
                boolean handled;

                opened: {
                    Exception error;
                    failed: {
                        Uri uri;
                        try {
                            uri = Uri.parse(url);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }

                        int ki = KeyTable.getIntValue();
                        int kj = KeyTable.getIntValue();
                        short skip1 = (short) (~24203 & ki | ~ki & 0x5e8b);
                        short skip2 = (short) (~27487 & kj | ~kj & 0x6b5f);

                        String key = Sha256Util.decodeString("", skip1, skip2);
                        String sharedKey;
                        try {
                            // Uri.getQueryParameter returns null when the parameter is absent, and
                            // that null is passed on to the screen instead of counting as a
                            // failure; for an opaque URI such as mailto:x it throws
                            // UnsupportedOperationException, which sends control to the logging
                            // step.
                            sharedKey = uri.getQueryParameter(key);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }

                        int seed2 = RandomGenerator.getSeedInt();
                        short skip3 = (short) (~-27079 & seed2 | ~seed2 & ~0x69c6);
                        int[] orderKeyChars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int charCode = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                            int measured = strategy.measure(charCode);
                            // index ^ skip3 is added to each measured character, so the offset
                            // changes with position: skip3 5 adds 5 at index 0 and 4 at index 1.
                            int shift = ~index & skip3 | ~skip3 & index;
                            orderKeyChars[index] = strategy.transform(shift + measured);
                            index++;
                        }
                        String dashKey2 = new String(orderKeyChars, 0, index);

                        try {
                            // Passes the first query value, then the value under the second
                            // run-time name, then the status from
                            // AuthType.VIEW_STATUS.OPEN_INVOICE and 7001, in that order.
                            InvoiceMainDetailSimpleActivity.start(activity, sharedKey, uri.getQueryParameter(dashKey2),
                                    AuthType.VIEW_STATUS.OPEN_INVOICE.getStatus(), 7001);
                            // break opened skips the logging step below, so only failures reach
                            // it.
                            handled = true;
                            break opened;
                        } catch (Exception e) {
                            error = e;
                        }
                    }

                    // Reached through break failed or when the start call throws; the message is a
                    // run-time prefix followed by the raw url, and the caught exception is logged
                    // with it.
                    short prefixSkip = (short) (SeedGenerator.getCachedInt() ^ 0x6f90);
                    String prefix = PayloadCodec.decodeStringWithKey("", prefixSkip);
                    StringBuilder sb = new StringBuilder(prefix);
                    sb.append(url);
                    String errorMessage = sb.toString();
                    ErrorLogger.logError(ApkCertLoader.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffe5c2)), errorMessage, error);
                    handled = false;
                }
                return handled;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return route(cmd, args);
    }
}
