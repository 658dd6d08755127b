/*
 * Gson TypeToken subclass, so its generic type survives erasure; the constructor only stores the
 * given request.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ApiResponseTypeToken6 extends TypeToken<PaycoAuthResponse2> {
    public final ExchangeRateDeleteRequest request;

    public ApiResponseTypeToken6(ExchangeRateDeleteRequest exchangeRateDeleteRequest) {
        this.request = exchangeRateDeleteRequest;
    }
}
