/*
 * Gson TypeToken that captures ApiResponse3<DynamicMenuGroup> as a runtime Type, keeping a
 * reference to the CouponMenuHandler passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken66 extends TypeToken<ApiResponse3<DynamicMenuGroup>> {
    public final  CouponMenuHandler source;
    public ResponseTypeToken66(CouponMenuHandler source) {
        this.source = source;
    }
}
