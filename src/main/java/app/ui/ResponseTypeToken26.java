/*
 * A Gson TypeToken subclass that records ApiResponse3 as its generic type so it can be read at
 * runtime; it also keeps an OwnerHolder reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken26 extends TypeToken<ApiResponse3> {
    public final OwnerHolder owner;

    public ResponseTypeToken26(OwnerHolder owner) {
        this.owner = owner;
    }
}
