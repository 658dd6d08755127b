/*
 * Gson request body with one exposed field, the refund method, serialized as refundMethod.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefundRequest {
    @SerializedName("refundMethod") @Expose public String refundMethod;

    public RefundRequest(String refundMethod) {
        this.refundMethod = refundMethod;
    }
}
