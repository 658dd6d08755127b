/*
 * A Gson TypeToken capturing CouponData as its generic type, holding the handler passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken6 extends TypeToken<CouponData> {

    public final TargetCouponResponseHandler mapper;

    public ResponseTypeToken6(TargetCouponResponseHandler mapper) {
        this.mapper = mapper;
    }
}
