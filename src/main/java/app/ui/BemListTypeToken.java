package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BemListTypeToken extends TypeToken<List<PaymentRequest>> {
    public final FidoAuthFlow flow;

    public BemListTypeToken(FidoAuthFlow fidoAuthFlow) {
        this.flow = fidoAuthFlow;
    }
}
