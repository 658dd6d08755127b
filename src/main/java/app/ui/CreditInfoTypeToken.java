package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;

public class CreditInfoTypeToken extends TypeToken<ApiResponse3<CreditInfoHome>> {
    public final CreditInfoHomeRequest request;

    public CreditInfoTypeToken(CreditInfoHomeRequest source) {
        this.request = source;
    }
}
