/*
 * Captures ApiResponse63 as a Guava TypeToken type and holds the WalletResponseHandler passed in.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

/**
 * TypeToken reads the type argument from this subclass's generic superclass at construction.
 */
public class WrappedTypeToken extends TypeToken<ApiResponse63> {

    public final WalletResponseHandler owner;

    public WrappedTypeToken(WalletResponseHandler handler) {
        super();
        this.owner = handler;
    }

}
