/*
 * Gson type token for PaycoAuthResponse2, carrying a reference to the owning loan request
 * callback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CertTypeToken extends TypeToken<PaycoAuthResponse2> {
    public final FitLoanRequestCallback owner;

    public CertTypeToken(FitLoanRequestCallback fitLoanRequestCallback) {
        this.owner = fitLoanRequestCallback;
    }
}
