/*
 * Gson model for one mileage refund history item: trade number, trade date, trade name and
 * refundable remaining mileage. Each field is mapped by SerializedName and marked Expose. The
 * setters do not assign directly; each passes a fixed key to handleSet, whose remainder picks the
 * field to write. dispatch exposes the same selector.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 마일리지 환급 이력 정보
 */
public class MileageRefundInfo2 {
    /**
     * 마일리지 거래 번호
     */
    @SerializedName("mileageTradeNo")
    @Expose
    public String mileageTradeNo;
    /**
     * 거래일
     */
    @SerializedName("tradeDate")
    @Expose
    public String tradeDate;
    /**
     * 거래명
     */
    @SerializedName("tradeName")
    @Expose
    public String tradeName;
    /**
     * 환급가능한 잔여 마일리지
     */
    @SerializedName("refundableRestMileage")
    @Expose
    public int refundableRestMileage;

    // 키를 런타임 값으로 나눈 나머지에 따라 설정할 필드를 고른다.
    private Object handleSet(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                this.mileageTradeNo = (String) args[0];
                break;
            case 2:
                // The argument is unboxed as Integer, so a null or non-Integer value throws here.
                this.refundableRestMileage = (Integer) args[0];
                break;
            case 3:
                this.tradeDate = (String) args[0];
                break;
            case 4:
                this.tradeName = (String) args[0];
                break;
            // A key whose remainder matches no field changes nothing.
            default:
                return null;
        }
        return null;
    }

    public void setMileageTradeNo(String mileageTradeNo) {
        handleSet(836971, mileageTradeNo);
    }

    public void setTradeDate(String tradeDate) {
        handleSet(24263, tradeDate);
    }

    public void setRefundableRestMileage(int refundableRestMileage) {
        handleSet(667152, refundableRestMileage);
    }

    public void setTradeName(String tradeName) {
        handleSet(254734, tradeName);
    }

    public Object dispatch(int key, Object... args) {
        return handleSet(key, args);
    }

}
