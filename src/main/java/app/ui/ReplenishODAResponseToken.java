/*
 * Gson TypeToken capturing ApiResponse3<ReplenishODAResponse> as a generic type, holding a
 * ListCallback2 reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.pelvinex.cbp.external.common.ReplenishODAResponse;

public class ReplenishODAResponseToken extends TypeToken<ApiResponse3<ReplenishODAResponse>> {
    public final ListCallback2 host;

    public ReplenishODAResponseToken(ListCallback2 callback) {
        host = callback;
    }
}
