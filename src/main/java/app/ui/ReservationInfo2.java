/*
 * Gson model for a reservation: service name, reserve order number, an expiry date-time kept as a
 * raw string, and two order-sheet strings. Those two start as empty strings, so they stay non-null
 * when the JSON omits their keys, because Gson runs the no-argument constructor.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ReservationInfo2 {

    public ReservationInfo2() {
        super();
    }

    @SerializedName("serviceName")
    public String serviceName;



    @SerializedName("reserveOrderNo")
    public String reserveOrderNo;  // 예약 주문 번호

    @SerializedName("expireYmdt")
    public String expireDateTime;  // 예약 만료 일시

    @SerializedName("existsOrderSheetYn")
    public String existsOrderSheetYn = "";
    @SerializedName("orderSheetType")
    public String orderSheetType = "";

    /**
     * existsOrderSheetYn is the only field with a setter; the others are set by Gson or by direct
     * field access.
     */
    public void setExistsOrderSheetYn(String existsOrderSheetYn) {
        this.existsOrderSheetYn = existsOrderSheetYn;
    }

    }
