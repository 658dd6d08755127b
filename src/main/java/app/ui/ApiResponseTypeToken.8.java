/*
 * Subclasses Guava's TypeToken so that the generic ApiResponse2 type is captured from the
 * superclass and kept at run time, with a ResponseSource carried alongside.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ApiResponseTypeToken extends TypeToken<ApiResponse2> {
    public final ResponseSource source;

    public ApiResponseTypeToken(ResponseSource source) {
        this.source = source;
    }
}
