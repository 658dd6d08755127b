/*
 * Gson type token that captures ApiResponse3<List<ResponseEntry>> by subclassing and holds a
 * ResponseParser reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ResponseListTypeToken2
extends TypeToken<ApiResponse3<List<ResponseEntry>>> {
    public final ResponseParser source;

    public ResponseListTypeToken2(ResponseParser responseParser) {
        this.source = responseParser;
    }
}
