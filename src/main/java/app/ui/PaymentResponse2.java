/*
 * ApiResponse51 extended with an orderSheet object, mapped from the JSON key orderSheet.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse2 extends ApiResponse51 {

    @SerializedName("orderSheet")
    public OrderSheetResponse2 orderSheet;
}
