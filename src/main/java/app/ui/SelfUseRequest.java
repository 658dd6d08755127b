/*
 * Gson request body with one field, productId, written under the JSON key productId.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelfUseRequest {
    @SerializedName("productId") @Expose public String productId;

    public SelfUseRequest(String productId) {
        this.productId = productId;
    }
}
