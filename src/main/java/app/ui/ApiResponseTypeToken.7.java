/*
 * Guava TypeToken subclass that captures ApiResponse3<ApiResponseType> so the generic argument
 * survives erasure.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ApiResponseTypeToken extends TypeToken<ApiResponse3<ApiResponseType>> {
    public final TypedResponseHandler outer;

    public ApiResponseTypeToken(TypedResponseHandler outer) {
        super();
        this.outer = outer;
    }

}
