/*
 * Captures the generic type ApiResponse3 of the auth response as a Gson TypeToken, and keeps the
 * loan request handler that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken65 extends TypeToken<ApiResponse3<PaycoAuthResponse2>> {
    public final LoanRequestHandler handler;

    public ResponseTypeToken65(LoanRequestHandler loanRequestHandler) {
        super();
        this.handler = loanRequestHandler;
    }
}
