/*
 * Payment method entry that also carries child payment methods, mapped by Gson from the "subList"
 * key and serializable along with its parent's fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NestedItem extends PaymentMethodInfo4 implements Serializable {
    @SerializedName("subList")
    public List<PaymentMethodInfo4> subItems;

    public void setSubItems(List<PaymentMethodInfo4> subItems) {
        this.subItems = subItems;
    }
}
