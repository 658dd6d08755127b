/*
 * Captures the generic type ApiResponse3 of AccountItem for Gson and keeps the
 * AllianceProductRequest it was built with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class AccountItemTypeToken extends TypeToken<ApiResponse3<AccountItem>> {
    public final AllianceProductRequest request;

    public AccountItemTypeToken(AllianceProductRequest source) {
        this.request = source;
    }
}
