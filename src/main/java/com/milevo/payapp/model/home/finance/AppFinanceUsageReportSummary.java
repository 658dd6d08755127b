/*
 * Summarises one month of usage: a total payment, a usage detail holding a primary and an others
 * entry, and the month number. All accessors route through dispatchSummary, which switches on the
 * code modulo a value built from MersenneRandom.value() and passes unknown remainders to Banner.
 * The rate branch reads the total and the primary entry's amount, then writes a percentage and a
 * primary flag into each detail entry. It must run before those entries' rates are read, or they
 * stay 0. The total-payment getter substitutes a zeroed payment when none is set.
 */
package com.milevo.payapp.model.home.finance;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;
import app.ui.PaymentUsageReport;

public class AppFinanceUsageReportSummary extends Banner {
    @SerializedName("totalPayment")
    public AppFinanceUsageReportPayment mTotalPayment;

    @SerializedName("usageDetail")
    public PaymentUsageReport mUsageDetail;

    @SerializedName("month")
    public int mMonth;

    public int getMonth() {
        return (Integer) dispatchSummary(679292);
    }

    public void setMonth(int month) {
        dispatchSummary(1128108, month);
    }

    public PaymentUsageReport getUsageDetail() {
        return (PaymentUsageReport) dispatchSummary(181964);
    }

    public void setUsageDetail(PaymentUsageReport usageDetail) {
        dispatchSummary(388180, usageDetail);
    }

    public boolean hasUsageDetail() {
        return (Boolean) dispatchSummary(752077);
    }

    public int calculateUsageRates() {
        return (Integer) dispatchSummary(642901);
    }

    public boolean hasTotalPayment() {
        return (Boolean) dispatchSummary(157706);
    }

    public boolean isEmpty() {
        return (Boolean) dispatchSummary(582255);
    }

    public void setTotalPayment(AppFinanceUsageReportPayment totalPayment) {
        dispatchSummary(473089, totalPayment);
    }

    public AppFinanceUsageReportPayment getTotalPayment() {
        return (AppFinanceUsageReportPayment) dispatchSummary(242613);
    }

    @Override
    public Object dispatch(int method, Object... params) {
        return dispatchSummary(method, params);
    }

    private Object dispatchSummary(int obfuscation, Object... params) {
        Object result;
        int method = obfuscation % (0x586c8949 ^ MersenneRandom.value());
        switch (method) {
            case 11: {
                // Splits the total amount into the primary payment's share and the rest
                long totalAmount;
                // A missing total counts as zero, which later skips the rate calculation entirely.
                if (this.mTotalPayment == null) {
                    totalAmount = 0L;
                } else {
                    totalAmount = this.mTotalPayment.mAmount;
                }
                AppFinanceUsageReportDetailPayment primary = this.mUsageDetail == null ? null : this.mUsageDetail.primaryPayment;
                // The amount comes through the detail entry's dispatch, which falls back to the
                // payment switch.
                long primaryAmount = primary == null ? 0L : primary.getAmount();
                AppFinanceUsageReportDetailPayment others = this.mUsageDetail == null ? null : this.mUsageDetail.othersPayment;
                if (others != null) {
                    others.getAmount();
                }
                int rate = 0;
                // With a zero total there is no division: the branch returns 0 and leaves any
                // earlier rates in place.
                if (totalAmount != 0L) {
                    // The share is computed in float and truncated. For example, 2500 of 10000
                    // gives 25, and 1 of 3 gives 33.33…, stored as 33. Because others is 100 minus
                    // this, the two rates always add to 100.
                    int primaryRate = (int) ((float) primaryAmount / totalAmount * 100.0F);
                    int othersRate = 100 - primaryRate;
                    PaymentUsageReport usageDetail = this.mUsageDetail;
                    // Without a usage detail the result stays 0 even when the total is non-zero.
                    if (usageDetail != null) {
                        AppFinanceUsageReportDetailPayment primaryDetail = usageDetail.primaryPayment;
                        if (primaryDetail != null) {
                            primaryDetail.mUsageRate = primaryRate;
                            // Marks this entry as primary; the others entry is marked false below,
                            // so each flag matches its role.
                            usageDetail.primaryPayment.primaryPayment = true;
                        }
                        AppFinanceUsageReportDetailPayment othersDetail = usageDetail.othersPayment;
                        if (othersDetail != null) {
                            othersDetail.mUsageRate = othersRate;
                            usageDetail.othersPayment.primaryPayment = false;
                        }
                        // Only the primary share is returned.
                        rate = primaryRate;
                    }
                }
                result = rate;
                break;
            }
            case 12:
                result = this.mMonth;
                break;
            case 13:
                // Returns the stored object itself, so changes made through it affect this
                // summary.
                if (this.mTotalPayment != null) {
                    result = this.mTotalPayment;
                    break;
                }
                // A fresh zeroed payment is built on each call and not stored, so setting fields
                // on it does not change this summary.
                AppFinanceUsageReportPayment totalPayment2 = new AppFinanceUsageReportPayment();
                totalPayment2.mAmount = 0L;
                totalPayment2.mCount = 0;
                result = totalPayment2;
                break;
            case 14:
                result = this.mUsageDetail;
                break;
            case 15:
                // Empty only when both parts are missing; mMonth is ignored.
                result = this.mTotalPayment == null && this.mUsageDetail == null;
                break;
            case 16:
                result = this.mTotalPayment != null;
                break;
            case 17:
                result = this.mUsageDetail != null;
                break;
            case 18:
                // Unboxes params[0], so a null argument throws NullPointerException.
                this.mMonth = (Integer) params[0];
                result = null;
                break;
            case 19:
                this.mTotalPayment = (AppFinanceUsageReportPayment) params[0];
                result = null;
                break;
            case 20:
                this.mUsageDetail = (PaymentUsageReport) params[0];
                result = null;
                break;
            default:
                // Remainders not handled here go to Banner's dispatch.
                result = super.dispatch(method, params);
                break;
        }
        return result;
    }
}
