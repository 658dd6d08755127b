/*
 * A Gson type token that captures the generic type ApiResponse57 of EasyPayCertificate for
 * deserialization, and keeps a presenter reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class AccountTypeToken extends TypeToken<ApiResponse57<EasyPayCertificate>> {
    public final CardRegistrationPresenter3 presenter;

    public AccountTypeToken(CardRegistrationPresenter3 cardRegistrationPresenter3) {
        this.presenter = cardRegistrationPresenter3;
    }
}
