/*
 * Gift-card payment request that adds FIDO data, which Gson serializes under the key fidoData.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;

public class GiftCardFidoRequest extends GiftCardPaymentRequest {
    @Expose
    @SerializedName("fidoData")
    public FidoData fidoData;
}
