/*
 * Captures the generic type ApiResponse3<ItemList2> for Gson through a TypeToken subclass and
 * keeps a reference to the owning callback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken extends TypeToken<ApiResponse3<ItemList2>> {

    public ResponseTypeToken(ApiResponseCallback5 owner) {
        super();
        this.owner = owner;
    }

    public final ApiResponseCallback5 owner;
}
