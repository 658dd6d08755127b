package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ItemListTypeToken2 extends TypeToken<List<PaymentRequest>> {
    public final FingerprintAuthPresenter owner;
    public ItemListTypeToken2(FingerprintAuthPresenter owner) {
        super();
        this.owner = owner;
    }
}
