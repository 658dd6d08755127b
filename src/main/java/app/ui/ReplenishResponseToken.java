/*
 * Gson TypeToken subclass that captures the generic type ApiResponse3<ReplenishResponse> for
 * deserialisation at run time. It also holds a ReplenishHandler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.pelvinex.cbp.external.aam.ReplenishResponse;

public class ReplenishResponseToken extends TypeToken<ApiResponse3<ReplenishResponse>> {
    public final ReplenishHandler wrapper;

    public ReplenishResponseToken(ReplenishHandler wrapper) {
        super();
        this.wrapper = wrapper;
    }
}
