/*
 * A Gson TypeToken that carries ApiResponse3 as a parse type and keeps the ApiRequestTask3 it was
 * made for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken44 extends TypeToken<ApiResponse3> {
    public final ApiRequestTask3 owner;

    public ResponseTypeToken44(ApiRequestTask3 owner) {
        this.owner = owner;
    }
}
