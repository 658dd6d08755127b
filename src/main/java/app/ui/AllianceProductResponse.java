/*
 * Holds a serializable response whose alliance product list Gson fills from the JSON key
 * allianceProductList, with a setter to replace it; each subclass supplies dispatch2.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class AllianceProductResponse implements Serializable {
    @Expose
    @SerializedName("allianceProductList")
    public List<AccountItem> allianceProducts;

    public void setAllianceProducts(List<AccountItem> list) {
        this.allianceProducts = list;
    }

    public abstract Object dispatch2(int method, Object... args);
}
