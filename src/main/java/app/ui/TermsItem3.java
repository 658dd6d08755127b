/*
 * Serializable Gson model for one term, holding its name and detail URL. Both setters pass their
 * value to applySetter, which picks the field from the remainder of op taken against a value mixed
 * from IntSequence.nextInt(). Remainders other than 1 and 2 leave both fields unchanged.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsItem3 implements Serializable {
    /**
     * SerializedName fixes the JSON key. Expose matters only to a Gson instance set to exclude
     * fields that lack it.
     */
    @Expose
    @SerializedName("termsName")
    public String termsName;
    @Expose
    @SerializedName("termsDetailUrl")
    public String termsDetailUrl;

    public TermsItem3(String termsName, String termsDetailUrl) {
        this.termsName = termsName;
        this.termsDetailUrl = termsDetailUrl;
    }

    private Object applySetter(int op, Object... params) {
        switch (op % (0x586c8949 ^ IntSequence.nextInt())) {
            case 1:
                // params[0] must be a String or null here, or the cast throws ClassCastException.
                this.termsDetailUrl = (String) params[0];
                break;
            case 2:
                this.termsName = (String) params[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setTermsName(String termsName) {
        this.applySetter(48522, termsName);
    }

    public void setTermsDetailUrl(String termsDetailUrl) {
        this.applySetter(242601, termsDetailUrl);
    }

    public Object dispatch(int op, Object... params) {
        return applySetter(op, params);
    }
}
