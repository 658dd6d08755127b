package app.ui;

import com.milevo.payapp.model.giftshop.ReservationInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * API response whose result field is preset to an empty OrderSheetData, so it is not null when
 * nothing assigns it.
 */
public class ResultResponse24 extends ApiResponse51 implements Serializable {

  @SerializedName("result")
  public OrderSheetData result = new OrderSheetData();
}
