/*
 * Gson model that groups the fixed amount, exemption and fixed rate refund summaries with the
 * cancelable charge description and the refund and cancel guidelines, keyed by snake_case JSON
 * names.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundSummaryData implements Serializable {
    @SerializedName("point_refund_fixed_amount_list_summary")
    public RefundSummary fixedAmountSummary;
    @SerializedName("point_refund_exemption_list_summary")
    public RefundSummary exemptionSummary;
    @SerializedName("charge_cancelable_points_description")
    public CancellationInfo chargeCancelableDescription;
    @SerializedName("refund_and_cancel_guidelines")
    public TitledDescription2 guidelines;
    @SerializedName("point_refund_fixed_rate_list_summary")
    public RefundSummary fixedRateSummary;
}
