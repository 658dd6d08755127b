/*
 * Gson type token that captures the full generic type ApiResponse of CategoryPayload and keeps the
 * loader that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CategoryResultTypeToken extends TypeToken<ApiResponse<CategoryPayload>> {

    public final CategoryLoader owner;

    public CategoryResultTypeToken(CategoryLoader loader) {
        this.owner = loader;
    }
}
