/*
 * Gson-mapped reserve-order record holding the reservation number and the order-sheet URL. Each
 * setter writes its field through handleCall.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ReserveOrderInfo {
    /** 예약주문번호 */
    @SerializedName("reserveOrderNo")
    public String reserveOrderNo;

    /** 주문내역서 URL */
    @SerializedName("orderSheetUrl")
    public String orderSheetUrl;

    public void setOrderSheetUrl(String orderSheetUrl) {
        handleCall(1031051, orderSheetUrl);
    }

    public void setReserveOrderNo(String reserveOrderNo) {
        handleCall(230472, reserveOrderNo);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        // Remainder 1 stores orderSheetUrl and remainder 2 stores reserveOrderNo, each cast from
        // args[0] to String. Any other remainder leaves both fields unchanged.
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 1:
                orderSheetUrl = (String) args[0];
                break;

            case 2:
                reserveOrderNo = (String) args[0];
                break;

            default:
                return null;
        }

        return null;
    }
}
