/*
 * Adds to EasyPaymentOrder a fidoData field that Gson maps under the name fidoData.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;

public class FidoRequestData extends EasyPaymentOrder {
    @SerializedName("fidoData")
    @Expose
    public FidoData fidoData;
}
