/*
 * Guava TypeToken capturing the ApiResponse3 type, holding the transfer handler that created it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class PointCardTransferTypeToken extends TypeToken<ApiResponse3> {
    public final PaycoPointCardTransferHandler handler;

    public PointCardTransferTypeToken(PaycoPointCardTransferHandler handler) {
        this.handler = handler;
    }
}
