/*
 * Gson TypeToken that carries the generic type TargetCouponHotPlaceResponse for parsing, and also
 * keeps a reference to a ReflectiveMessageHandler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken7 extends TypeToken<TargetCouponHotPlaceResponse> {
    public final ReflectiveMessageHandler couponHotPlaceListUseCase;

    public ResponseTypeToken7(ReflectiveMessageHandler couponHotPlaceListUseCase) {
        this.couponHotPlaceListUseCase = couponHotPlaceListUseCase;
    }
}
