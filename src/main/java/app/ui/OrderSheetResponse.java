/*
 * Gson model for an order sheet reply. The SerializedName keys map the JSON fields reserveOrderNo
 * and orderSheetUrl onto public fields, which the setters can also overwrite.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 주문서 응답
 *
 * <p>서버에서 반환하는 주문서 정보를 담는 클래스입니다.
 */
public class OrderSheetResponse {

  @SerializedName("reserveOrderNo")
  public String reserveOrderNo;
  @SerializedName("orderSheetUrl")
  public String orderSheetUrl;

  public void setReserveOrderNo(String reserveOrderNo) {
    this.reserveOrderNo = reserveOrderNo;
  }

  public void setOrderSheetUrl(String orderSheetUrl) {
    this.orderSheetUrl = orderSheetUrl;
  }
}
