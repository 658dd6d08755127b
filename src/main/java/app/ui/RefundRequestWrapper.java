/*
 * Holds the refund info and refund registration parts of a request body, which Gson maps to the
 * refund_info and refund_register JSON keys. @Expose marks both fields for Gson builders that
 * handle exposed fields only.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefundRequestWrapper {
    @Expose
    @SerializedName("refund_info")
    public RefundInfo3 refundInfo;

    @Expose
    @SerializedName("refund_register")
    public TermsListResponse refundRegister;

    public void setRefundInfo(RefundInfo3 refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setRefundRegister(TermsListResponse refundRegister) {
        this.refundRegister = refundRegister;
    }

    // routes a numeric member id, reduced by a runtime key, to the matching setter
    public Object dispatch(int id, Object... args) {
        // Two ids map to the setters, and each path returns null. A wrong argument type throws
        // ClassCastException.
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                setRefundInfo((RefundInfo3) args[0]);
                break;
            case 2:
                setRefundRegister((TermsListResponse) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
