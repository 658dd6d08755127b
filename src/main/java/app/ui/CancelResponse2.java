package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.point.cancelcharge.CalculatedCancelPointSummary;

// Point charge-cancel response: the cancelled summary that the confirm screen hands to the complete screen.
public class CancelResponse2 extends PaymentResultActivity {

    @SerializedName("result")
    @Expose
    public CalculatedCancelPointSummary result;
}
