/*
 * A Gson TypeToken subclass that captures ApiResponse3<ServiceGuide>, so the full generic type
 * survives erasure when parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken103 extends TypeToken<ApiResponse3<ServiceGuide>> {
    public final RequestCallback3 callback;

    public ResponseTypeToken103(RequestCallback3 requestCallback3) {
        this.callback = requestCallback3;
    }
}
