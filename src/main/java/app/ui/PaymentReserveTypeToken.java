package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.PaymentReserve;

public class PaymentReserveTypeToken extends TypeToken<ApiResponse3<PaymentReserve>> {
    public final PaymentReservePresenter presenter;

    public PaymentReserveTypeToken(PaymentReservePresenter paymentReservePresenter) {
        this.presenter = paymentReservePresenter;
    }
}
