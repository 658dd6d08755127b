/*
 * Guava TypeToken that captures ApiResponse3 as its type argument and also holds the
 * ApiResponseHandler12 passed in.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ParameterizedTypeToken extends TypeToken<ApiResponse3> {
    public final ApiResponseHandler12 sourceType;

    public ParameterizedTypeToken(ApiResponseHandler12 sourceType) {
        this.sourceType = sourceType;
    }

}
