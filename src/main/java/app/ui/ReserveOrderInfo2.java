/*
 * Holds a reservation order's receivable amount, ID number and app type, mapped to JSON keys
 * through Gson's SerializedName. The setters and the getter all go through one integer-keyed
 * switch that reads or writes these fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/** 사전예약 주문 정보 DTO. */
public class ReserveOrderInfo2 {
    @SerializedName("receivableAmt")
    public double receivableAmount;

    @SerializedName("idNo")
    public String idNumber;

    @SerializedName("reserveOrderAppType")
    public String reserveOrderAppType;

    public void setReceivableAmount(double receivableAmount) {
        handleAccess(727803, receivableAmount);
    }

    public void setIdNumber(String idNumber) {
        handleAccess(970402, idNumber);
    }

    public void setReserveOrderAppType(String reserveOrderAppType) {
        handleAccess(400294, reserveOrderAppType);
    }

    private Object handleAccess(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            // Only the ID number has a reading branch; the amount and app type have none here and
            // are public fields.
            case 1:
                return idNumber;
            case 2:
                idNumber = (String) args[0];
                return null;
            case 3:
                // The amount arrives boxed as a Double and is unboxed on assignment, so a null
                // value would throw NullPointerException.
                receivableAmount = (Double) args[0];
                return null;
            case 4:
                reserveOrderAppType = (String) args[0];
                return null;
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return handleAccess(what, args);
    }

    public String getIdNumber() {
        return (String) handleAccess(1115961);
    }
}
