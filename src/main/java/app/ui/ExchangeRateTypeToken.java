/*
 * Gson TypeToken capturing the generic type ApiResponse3 of ExchangeRate for parsing, while
 * keeping the ExchangeRateLoader passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeRateTypeToken extends TypeToken<ApiResponse3<ExchangeRateMain.ExchangeRate>> {
    public final ExchangeRateLoader loader;

    public ExchangeRateTypeToken(ExchangeRateLoader exchangeRateLoader) {
        this.loader = exchangeRateLoader;
    }
}
