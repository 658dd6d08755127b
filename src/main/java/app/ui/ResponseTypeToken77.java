/*
 * Gson TypeToken subclass that captures ResponseModel as its type and keeps a ResponseLoader
 * reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken77 extends TypeToken<ResponseModel> {
    public final ResponseLoader owner;

    public ResponseTypeToken77(ResponseLoader responseLoader) {
        this.owner = responseLoader;
    }
}
