/*
 * Guava TypeToken subclass that captures ApiResponse33<ItemType2> for runtime use and keeps a
 * handler reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class WrappedListTypeToken extends TypeToken<ApiResponse33<ItemType2>> {

    public final NetworkResultHandler2 source;

    public WrappedListTypeToken(NetworkResultHandler2 source) {
        this.source = source;
    }
}
