/*
 * Gson model of a mileage trade holding a trade number, a trade type code and a gift response,
 * each bound to a JSON key of the same name. Getters and setters all go through one private switch
 * that reads or writes a single field per case and returns the read value or null.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MileageTradeInfo {

  @Expose
  @SerializedName("acmMileageTradeNo")
  public String acmMileageTradeNo;

  @Expose
  @SerializedName("tradeTypeCode")
  public String tradeTypeCode;

  @Expose
  @SerializedName("paycoGiftResponse")
  public GiftInfo paycoGiftResponse;

  private Object handleEvent(int i, Object... os) {
    String value = null;
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 1:
        value = acmMileageTradeNo;
        break;
      case 2:
        value = tradeTypeCode;
        break;
      case 3:
        acmMileageTradeNo = (String) os[0];
        break;
      case 4:
        paycoGiftResponse = (GiftInfo) os[0];
        break;
      case 5:
        tradeTypeCode = (String) os[0];
        break;
      default:
        return null;
    }
    // Write cases leave value null, so every setter path returns null, and a selector matching no
    // case also returns null.
    return value;
  }

  public String getTradeTypeCode() {
    return (String) handleEvent(582242);
  }

  public void setAcmMileageTradeNo(String acmMileageTradeNo) {
    handleEvent(1079573, acmMileageTradeNo);
  }

  public void setTradeTypeCode(String tradeTypeCode) {
    handleEvent(181955, tradeTypeCode);
  }

  public void setPaycoGiftResponse(GiftInfo paycoGiftResponse) {
    handleEvent(909754, paycoGiftResponse);
  }

  public String getAcmMileageTradeNo() {
    return (String) handleEvent(84911);
  }

  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
