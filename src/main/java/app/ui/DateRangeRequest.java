/*
 * Serializable data object holding a from date and a to date as strings under the JSON names
 * fromDate and toDate. The setters write them through dispatchInternal, and any other code is
 * reduced and passed on to PaymentMethodInfo4's dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DateRangeRequest extends PaymentMethodInfo4 implements Serializable {
    @SerializedName("fromDate")
    public String fromDate;
    @SerializedName("toDate")
    public String toDate;

    private Object dispatchInternal(int i, Object... args) {
        int op = i % (0x586c8949 ^ KeyTable.getIntValue());
        switch (op) {
            case 7:
                this.fromDate = (String) args[0];
                break;
            case 8:
                this.toDate = (String) args[0];
                break;
            default:
                // The superclass receives the remainder op, not the original i.
                return super.dispatch(op, args);
        }
        return null;
    }

    public void setFromDate(String str) {
        dispatchInternal(48527, str);
    }

    public void setToDate(String str) {
        dispatchInternal(1018928, str);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
