/*
 * A Gson TypeToken subclass that fixes the type ApiResponse3<DocumentModel> for deserialization
 * and carries the NetworkResultHandler given at construction.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken87 extends TypeToken<ApiResponse3<DocumentModel>> {

    public final NetworkResultHandler source;

    public ResponseTypeToken87(NetworkResultHandler source) {
        this.source = source;
    }
}
