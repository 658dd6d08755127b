/*
 * Extends ListPageResponse with a payment method list and an expected point list, which Gson maps
 * from the JSON keys named in the annotations. A key missing from the JSON leaves its list null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PointListResponse extends ListPageResponse implements Serializable {
    @SerializedName("paymentMethodList")
    public List<ItemInfo> paymentMethods;

    @SerializedName("acmExpectPointList")
    public List<StatusResponse> expectPoints;

    public List<ItemInfo> getPaymentMethods() {
        return this.paymentMethods;
    }

    public List<StatusResponse> getExpectPoints() {
        return this.expectPoints;
    }
}
