/*
 * Gson type token that captures ApiResponse3<CreditInfoHome> so the generic response can be
 * parsed. It also stores the presenter passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;

public class CreditInfoHomeTypeToken extends TypeToken<ApiResponse3<CreditInfoHome>> {

    /**
     * 프리젠터
     */
    public final CreditInfoHomeLoader presenter;

    public CreditInfoHomeTypeToken(CreditInfoHomeLoader presenter) {
        this.presenter = presenter;
    }
}
