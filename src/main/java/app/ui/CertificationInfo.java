/*
 * Holds certification settings that Gson maps through the SerializedName keys and that Java
 * serialization can carry. Every accessor passes a fixed number to dispatchInfo. dispatchInfo
 * picks a field to return or assign by that number's remainder over a divisor computed from
 * MersenneRandom.nextInt(). All fields start as empty strings rather than null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificationInfo implements Serializable {

    /**
     * The Java field name differs from the JSON key, and the SerializedName value is what Gson
     * reads and writes.
     */
    @SerializedName("needMinorProtectorAgreeYn")
    public String minorAgreeFlag = "";

    // 인증 타입
    @SerializedName("certificationType")
    public String certificationType = "";

    @SerializedName("chargeGuideText1")
    public String chargeGuideText1 = "";

    @SerializedName("chargeGuideText2")
    public String chargeGuideText2 = "";

    @SerializedName("chargeNoticeUrl")
    public String chargeNoticeUrl = "";

    @SerializedName("paymentPasswordRegistYn")
    public String paymentPasswordFlag = "";

    /**
     * Only the guide texts and the notice URL have getters here; the other fields are public but
     * only set through this class's methods.
     */
    public String getChargeGuideText1() {
        return (String) dispatchInfo(24261);
    }

    public void setChargeGuideText1(String chargeGuideText1) {
        dispatchInfo(266865, chargeGuideText1);
    }

    public String getChargeGuideText2() {
        return (String) dispatchInfo(448812);
    }

    public void setChargeGuideText2(String chargeGuideText2) {
        dispatchInfo(485206, chargeGuideText2);
    }

    public void setChargeNoticeUrl(String chargeNoticeUrl) {
        dispatchInfo(1067447, chargeNoticeUrl);
    }

    public void setPaymentPasswordFlag(String paymentPasswordFlag) {
        dispatchInfo(970409, paymentPasswordFlag);
    }

    public String getChargeNoticeUrl() {
        return (String) dispatchInfo(727803);
    }


    public void setMinorAgreeFlag(String minorAgreeFlag) {
        dispatchInfo(424558, minorAgreeFlag);
    }

    public void setCertificationType(String certificationType) {
        dispatchInfo(788454, certificationType);
    }

    /**
     * Getter cases return the field. Setter cases cast param[0] to String and fall through to the
     * final return null, and a remainder that matches no case also returns null.
     */
    private Object dispatchInfo(int n, Object... param) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return chargeGuideText1;

            case 2:
                return chargeGuideText2;

            case 3:
                return chargeNoticeUrl;

            case 4:
                // A non-String in param[0] throws ClassCastException, and a call with no argument
                // throws ArrayIndexOutOfBoundsException.
                certificationType = (String) param[0];
                break;

            case 5:
                chargeGuideText1 = (String) param[0];
                break;

            case 6:
                chargeGuideText2 = (String) param[0];
                break;

            case 7:
                chargeNoticeUrl = (String) param[0];
                break;

            case 8:
                minorAgreeFlag = (String) param[0];
                break;

            case 9:
                paymentPasswordFlag = (String) param[0];
                break;

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int n, Object... param) {
        return dispatchInfo(n, param);
    }
}
