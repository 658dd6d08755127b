package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.RefundAccountInfo;

public class JsonTypeToken extends TypeToken<ApiResponse3<RefundAccountInfo>> {
    public final RefundAmountCallback source;

    public JsonTypeToken(RefundAmountCallback refundPresenter) {
        this.source = refundPresenter;
    }
}
