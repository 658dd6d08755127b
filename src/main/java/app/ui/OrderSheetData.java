package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The result of the order-sheet list request: the orders waiting for payment. The order-sheet box
 * screen gets it as an intent extra.
 */
public class OrderSheetData implements Serializable {
    @SerializedName("orderSummaries")
    public ArrayList<OrderSummary> orderSummaries;
}
