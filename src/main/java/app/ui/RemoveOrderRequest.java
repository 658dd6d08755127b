/*
 * Gson request body holding one exposed field, the product ID, serialized as productId.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveOrderRequest {
    @SerializedName("productId") @Expose public String productId;

    public RemoveOrderRequest(String productId) {
        this.productId = productId;
    }
}
