/*
 * Gson TypeToken that records ApiResponse2<RefundExpectAmount> so the generic type is still there
 * at parse time; it also keeps the callback it was built with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.RefundExpectAmount;

public class RefundExpectAmountType extends TypeToken<ApiResponse2<RefundExpectAmount>> {
    public final RefundExpectAmountCallback mCallback;

    public RefundExpectAmountType(RefundExpectAmountCallback callback) {
        this.mCallback = callback;
    }
}
