/*
 * Captures ApiResponse3 as a generic type token and keeps an ApiResponseHandler3 reference
 * alongside it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class TypeTokenHolder6 extends TypeToken<ApiResponse3> {


    public final ApiResponseHandler3 typeHolder;

    public TypeTokenHolder6(final ApiResponseHandler3 typeHolder) {
        super();
        this.typeHolder = typeHolder;
    }

}
