package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * GSON token that keeps the generic list response type at runtime.
 */
public class ResponseListTypeToken extends TypeToken<ApiResponse3<List<CouponInfo2>>> {
    public final PointCardBenefitResponseHandler source;

    public ResponseListTypeToken(PointCardBenefitResponseHandler source) {
        this.source = source;
    }
}
