/*
 * Gson TypeToken subclass that captures ApiResponse3 of CurrencyListResponse for deserialization,
 * and holds the ListOwner that creates it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CurrencyListTypeToken extends TypeToken<ApiResponse3<CurrencyListResponse>> {
    public final ListOwner owner;

    public CurrencyListTypeToken(ListOwner owner) {
        this.owner = owner;
    }
}
