/*
 * Captures the generic type ApiResponse3<PaycoAuthResponse2> for Gson deserialization, and also
 * holds an owner reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CollectionTypeToken extends TypeToken<ApiResponse3<PaycoAuthResponse2>> {
    public final TypeOwner owner;

    public CollectionTypeToken(TypeOwner owner) {
        this.owner = owner;
    }

}
