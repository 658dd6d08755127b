/*
 * Gson type token that captures ApiResponse57<PasswordStatus> so the generic type survives
 * erasure; outer is only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken27 extends TypeToken<ApiResponse57<PasswordStatus>> {
    public final CardRegistrationHandler outer;

    public ResponseTypeToken27(CardRegistrationHandler outer) {
        this.outer = outer;
    }
}
