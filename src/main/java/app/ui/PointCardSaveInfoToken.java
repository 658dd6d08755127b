/*
 * Guava type token subclass that captures the generic response type of a point card save-info
 * result at run time, and also holds a handler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult;

public class PointCardSaveInfoToken extends TypeToken<ApiResponse3<PaycoPointCardSaveInfoResult>> {
    public final PointCardSaveHandler handler;

    public PointCardSaveInfoToken(PointCardSaveHandler pointCardSaveHandler) {
        this.handler = pointCardSaveHandler;
    }
}
