/*
 * Captures the generic type ApiResponse3<DeviceInfo4> for Gson deserialization and keeps a
 * reference to the request that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken107 extends TypeToken<ApiResponse3<DeviceInfo4>> {

    public final ResultCallbackRequest4 owner;

    public ResponseTypeToken107(ResultCallbackRequest4 request) {
        this.owner = request;
    }
}
