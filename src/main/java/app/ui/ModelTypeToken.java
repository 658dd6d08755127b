/*
 * Gson type token for AuthResponse2 that also keeps the AuthResponseParser it was created with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ModelTypeToken extends TypeToken<AuthResponse2> {
    public final AuthResponseParser parser;

    public ModelTypeToken(AuthResponseParser parser) {
        super();
        this.parser = parser;
    }
}
