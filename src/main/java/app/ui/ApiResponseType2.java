/*
 * Captures the full generic type ApiResponse3 of PaycoPointCardNoticeMessage through a TypeToken
 * subclass, keeping a PointCardHandler3 reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;

public class ApiResponseType2 extends TypeToken<ApiResponse3<PaycoPointCardNoticeMessage>> {
    public final PointCardHandler3 outer;

    public ApiResponseType2(PointCardHandler3 outer) {
        this.outer = outer;
    }
}
