/*
 * Captures the generic ApiResponse of IdCardTransmitResult type, so JSON parsing can build the
 * nested data type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class IdCardTransmitResponseTypeToken extends TypeToken<ApiResponse<IdCardTransmitResult>> {
    public final IdCardTransmitCallback owner;

    public IdCardTransmitResponseTypeToken(IdCardTransmitCallback transmissionCallback) {
        this.owner = transmissionCallback;
    }
}
