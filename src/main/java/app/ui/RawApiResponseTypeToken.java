/*
 * A Guava TypeToken subclass for the raw ApiResponse3 type, holding the handler passed to it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class RawApiResponseTypeToken extends TypeToken<ApiResponse3> {
    public final PaymentResultHandler17 handler;

    public RawApiResponseTypeToken(PaymentResultHandler17 handler) {
        this.handler = handler;
    }
}
