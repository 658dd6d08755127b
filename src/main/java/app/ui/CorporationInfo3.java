/*
 * Carries a corporation's logo URLs, colour, code and name as Gson-mapped fields, with accessors
 * that route through dispatchEvent. Each accessor passes a fixed code, and the method reduces it
 * modulo a divisor made from a constant XOR MersenneRandom.nextInt(). The remainder selects either
 * a read of a logo URL (cases 1 and 2) or a write of params[0] into one field (cases 3 to 7).
 * corpColor, corporationCode and corporationName have setters here but no read branch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorporationInfo3 implements Serializable {

    @SerializedName("logoImgUrl")
    public String logoImgUrl;

    @SerializedName("bgLogoImgUrl")
    public String bgLogoImgUrl;

    @SerializedName("corpColor")
    public String corpColor;

    @SerializedName("corporationCode")
    public String corporationCode;

    @SerializedName("corporationName")
    public String corporationName;

    /**
     * The write branches expect params[0] to be a String or null; any other type fails the cast
     * with ClassCastException. Remainders outside 1 to 7 return null and change no field.
     */
    private Object dispatchEvent(int eventCode, Object... params) {
        switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return bgLogoImgUrl;
            case 2:
                return logoImgUrl;
            case 3:
                bgLogoImgUrl = (String) params[0];
                return null;
            case 4:
                corpColor = (String) params[0];
                return null;
            case 5:
                corporationCode = (String) params[0];
                return null;
            case 6:
                corporationName = (String) params[0];
                return null;
            case 7:
                logoImgUrl = (String) params[0];
                return null;
            default:
                return null;
        }
    }

    public String getLogoImgUrl() {
        return (String) dispatchEvent(169822);
    }

    public void setLogoImgUrl(String param) {
        dispatchEvent(48527, param);
    }

    public String getBgLogoImgUrl() {
        return (String) dispatchEvent(715671);
    }

    public void setBgLogoImgUrl(String param) {
        dispatchEvent(291123, param);
    }

    public void setCorpColor(String param) {
        dispatchEvent(12134, param);
    }

    public void setCorporationCode(String param) {
        dispatchEvent(327515, param);
    }

    public void setCorporationName(String param) {
        dispatchEvent(327516, param);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
