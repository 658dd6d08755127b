/*
 * Guava TypeToken subclass that captures ApiResponse3<BalanceInfo> for runtime use and keeps a
 * handler reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class WrappedFitTypeToken extends TypeToken<ApiResponse3<BalanceInfo>> {

    public final PointLinkBalanceHandler source;

    public WrappedFitTypeToken(PointLinkBalanceHandler source) {
        this.source = source;
    }
}
