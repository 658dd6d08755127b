/*
 * Captures the generic type ApiResponse3<EnrollDeviceResponse> so Gson can parse an enroll-device
 * reply, and keeps a reference to its EnrollDeviceCallback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.pelvinex.cbp.external.enp.EnrollDeviceResponse;

public class EnrollDeviceTypeToken extends TypeToken<ApiResponse3<EnrollDeviceResponse>> {
    public final EnrollDeviceCallback owner;

    public EnrollDeviceTypeToken(EnrollDeviceCallback owner) {
        this.owner = owner;
    }
}
