/*
 * Gson model for a usage report that holds the primary payment and the other payments, with
 * presence checks used before showing each.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReportDetailPayment;

/**
 * 결제수단별 이용 리포트 상세 모델
 */
public class PaymentUsageReport {
    @SerializedName("primaryPayment")
    public AppFinanceUsageReportDetailPayment primaryPayment;

    @SerializedName("othersPayment")
    public AppFinanceUsageReportDetailPayment othersPayment;

    public boolean hasPrimaryPayment() {
        return primaryPayment != null;
    }

    public boolean hasOthersPayment() {
        // Other payments count only when the object exists and its amount or count is non-zero;
        // amount 0 and count 0 gives false, while amount 0 and count 2 gives true.
        return othersPayment != null && (othersPayment.getAmount() != 0L || othersPayment.getCount() != 0);
    }

    public AppFinanceUsageReportDetailPayment getPrimaryPayment() {
        return primaryPayment;
    }

    public void setPrimaryPayment(AppFinanceUsageReportDetailPayment primaryPayment) {
        this.primaryPayment = primaryPayment;
    }

    public AppFinanceUsageReportDetailPayment getOthersPayment() {
        return othersPayment;
    }

    public void setOthersPayment(AppFinanceUsageReportDetailPayment othersPayment) {
        this.othersPayment = othersPayment;
    }
}
