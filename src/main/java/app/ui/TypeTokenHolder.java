/*
 * Captures ApiResponse3 as a generic type token subclass and keeps a reference to its handler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class TypeTokenHolder extends TypeToken<ApiResponse3> {
    public final PaymentResultHandler3 host;

    public TypeTokenHolder(PaymentResultHandler3 host) {
        this.host = host;
    }
}
