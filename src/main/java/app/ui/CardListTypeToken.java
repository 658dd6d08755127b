/*
 * Gson type token that captures the generic type ApiResponse57<TermsInfo4> and keeps the loader
 * that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CardListTypeToken extends TypeToken<ApiResponse57<TermsInfo4>> {
    public final RegistrationTermsLoader source;

    public CardListTypeToken(RegistrationTermsLoader loader) {
        this.source = loader;
    }
}
