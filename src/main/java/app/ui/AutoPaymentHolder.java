/*
 * Gson-mapped base class holding the auto payment list; subclasses supply the coded invoke entry.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AutoPaymentHolder {

    @SerializedName("autoPaymentList")
    public List<PaymentSummary> autoPaymentList;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setAutoPaymentList(List<PaymentSummary> autoPaymentList) {
        this.autoPaymentList = autoPaymentList;
    }

    public abstract Object invoke(int i, Object... args);
}
