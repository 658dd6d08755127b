/*
 * Captures the generic type ApiResponse3 of PaycoPointCardUseRegistInfo so it survives erasure,
 * and keeps the registration task that created the token.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo;

public class PaycoPointCardTypeToken extends TypeToken<ApiResponse3<PaycoPointCardUseRegistInfo>> {
    public final PointCardRegistTask2 owner;

    public PaycoPointCardTypeToken(PointCardRegistTask2 task) {
        this.owner = task;
    }
}
