/*
 * Gson type token for an ApiResponse3 wrapping a CategoryMembershipList, holding the
 * ResponseHolder it was created with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ApiResponseTypeToken11 extends TypeToken<ApiResponse3<CategoryMembershipList>> {

    public final ResponseHolder holder;

    public ApiResponseTypeToken11(ResponseHolder holder) {
        this.holder = holder;
    }
}
