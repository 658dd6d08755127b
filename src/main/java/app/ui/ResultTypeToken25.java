/*
 * A Gson TypeToken that records ApiResponse3<ExchangeRateInfo> beyond erasure for deserialization,
 * and holds its owning callback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken25 extends TypeToken<ApiResponse3<ExchangeRateInfo>> {
    public final ExchangeRateCallbackImpl owner;

    public ResultTypeToken25(ExchangeRateCallbackImpl exchangeRateCallbackImpl) {
        this.owner = exchangeRateCallbackImpl;
    }
}
