/*
 * Holds five text fields of a benefit entry, filled by Gson from the JSON keys named in the
 * annotations or through the setters. Each setter sends its value through one private switch,
 * which stores args[0] in the field that the computed case selects.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class BenefitDetail {

    @SerializedName("benefitTitle")
    public String benefitTitle;

    @SerializedName("benefitSubTitle")
    public String benefitSubTitle;

    @SerializedName("descriptions")
    public String descriptions;

    @SerializedName("buttonTitle")
    public String buttonTitle;

    @SerializedName("buttonSchemeUrl")
    public String buttonSchemeUrl;

    public void setBenefitTitle(String v) {
        setField(594372, v);
    }

    public void setBenefitSubTitle(String v) {
        setField(485201, v);
    }

    public void setDescriptions(String v) {
        setField(497335, v);
    }

    public void setButtonTitle(String v) {
        setField(679284, v);
    }

    public void setButtonSchemeUrl(String v) {
        setField(533723, v);
    }

    /**
     * Forwards the key and arguments unchanged into the same switch that the typed setters use.
     */
    public Object dispatch(int callSiteId, Object... args) {
        return setField(callSiteId, args);
    }

    private Object setField(int numericId, Object... args) {
        // The divisor mixes a constant with NumericCipher.nextInt() on each call. Remainders 1 to
        // 5 cast args[0] to String and store it; any other remainder writes nothing and returns
        // null.
        switch (numericId % (0x586c8949 ^ NumericCipher.nextInt())) {
            case 3: {
                buttonSchemeUrl = (String) args[0];
                return null;
            }
            case 4: {
                buttonTitle = (String) args[0];
                return null;
            }
            case 1: {
                benefitSubTitle = (String) args[0];
                return null;
            }
            case 2: {
                benefitTitle = (String) args[0];
                return null;
            }
            case 5: {
                descriptions = (String) args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
