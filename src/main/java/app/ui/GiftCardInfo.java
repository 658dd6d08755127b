/*
 * Holds gift card charging details that Gson reads from JSON, such as charge amount bounds,
 * available mileage and limit texts. Gson fills the public fields directly. Each setter writes its
 * field through one switch, dispatchSetter, by passing a fixed integer. The field written depends
 * on that integer's remainder under a modulus derived at runtime. The public dispatch method
 * exposes the same switch to callers that supply their own selector.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 기프트카드 관련 정보.
 */
public class GiftCardInfo {

    /**
     * 기프트 카드 번호
     */
    @SerializedName("giftNo")
    @Expose
    public String giftNo;

    /**
     * 안내문구
     */
    @SerializedName("guideText")
    @Expose
    public String guideText;

    /**
     * 최소 충전금액
     */
    @SerializedName("minAmount")
    @Expose
    public long minAmount;

    /**
     * 최대 충전금액
     */
    @SerializedName("maxAmount")
    @Expose
    public long maxAmount;

    /**
     * 가용 가능 마일리지
     */
    @SerializedName("totalAvailableMileage")
    @Expose
    public long totalAvailableMileage;

    /**
     * 충전한도(금액)
     */
    @SerializedName("limitAmountViewText")
    @Expose
    public String limitAmountViewText;

    /**
     * 충전 한도(횟수)
     */
    @SerializedName("limitCountViewText")
    @Expose
    public String limitCountViewText;

    /**
     * 결제 유입 경로
     */
    @SerializedName("paymentInflowPath")
    @Expose
    public String paymentInflowPath;

    /**
     * Casts args[0] to the chosen field's type, so a caller must pass a Long for the amount and
     * mileage cases and a String for the text cases. A wrong type throws ClassCastException, and
     * an empty args array throws ArrayIndexOutOfBoundsException. A remainder with no case changes
     * nothing, and the method always returns null.
     */
    private Object dispatchSetter(final int ident, final Object... args) {
        long l = 0;
        String string = null;
        switch (ident % (0x586c8949 ^ RuntimeKeys.intKey())) {
            case 8:
                // Unboxing a null Long here throws NullPointerException, while the String cases
                // accept and store null.
                l = (Long) args[0];
                this.totalAvailableMileage = l;
                break;
            case 7:
                string = (String) args[0];
                this.paymentInflowPath = string;
                break;
            case 6:
                l = (Long) args[0];
                this.minAmount = l;
                break;
            case 5:
                l = (Long) args[0];
                this.maxAmount = l;
                break;
            case 4:
                string = (String) args[0];
                this.limitCountViewText = string;
                break;
            case 3:
                string = (String) args[0];
                this.limitAmountViewText = string;
                break;
            case 2:
                string = (String) args[0];
                this.guideText = string;
                break;
            case 1:
                string = (String) args[0];
                this.giftNo = string;
                break;
            default:
        }

        return null;
    }

    /**
     * The long is boxed to a Long by varargs. The constant selects a field only through its
     * remainder under the runtime modulus, so changing it can redirect the write to another field.
     */
    public void setTotalAvailableMileage(long totalAvailableMileage) {
        dispatchSetter(72788, totalAvailableMileage);
    }

    public void setPaymentInflowPath(String paymentInflowPath) {
        dispatchSetter(145567, paymentInflowPath);
    }

    public void setMinAmount(long minAmount) {
        dispatchSetter(582246, minAmount);
    }

    public void setMaxAmount(long maxAmount) {
        dispatchSetter(485205, maxAmount);
    }

    public void setLimitCountViewText(String limitCountViewText) {
        dispatchSetter(800584, limitCountViewText);
    }

    public void setLimitAmountViewText(String limitAmountViewText){
        dispatchSetter(776323, limitAmountViewText);
    }


    public void setGuideText(String guideText) {
        dispatchSetter(849102, guideText);
    }


    public void setGiftNo(String giftNo) {
        dispatchSetter(24261, giftNo);
    }

    /**
     * The args array is passed on as the varargs array itself, so args[0] inside the switch is the
     * caller's first argument.
     */
    public Object dispatch(final int ident, final Object... args) {
        return dispatchSetter(ident, args);
    }

}
