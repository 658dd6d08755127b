/*
 * Serializable terms agreement entry whose six String fields are filled from JSON by their
 * SerializedName keys. Each getter sends a code to one handler, which reduces it by a
 * KeyProvider2-derived modulus and picks a field by the result.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsAgreement3 implements Serializable {
    @SerializedName("checkOptionYn")
    public String checkOption;
    /**
     * The annotation value must match the JSON key exactly as spelled, independent of the Java
     * field name.
     */
    @SerializedName("defultCheckYn")
    public String defaultChecked;
    @SerializedName("needSaveAgreeYn")
    public String needSaveAgree;
    @SerializedName("termsCode")
    public String termsCode;
    @SerializedName("termsDetailUrl")
    public String termsDetailUrl;
    @SerializedName("termsName")
    public String termsName;

    public String getCheckOption() {
        return (String) handleGetter(715674, new Object[0]);
    }

    public String getDefaultChecked() {
        return (String) handleGetter(48523, new Object[0]);
    }

    public String getNeedSaveAgree() {
        return (String) handleGetter(800582, new Object[0]);
    }

    public String getTermsCode() {
        return (String) handleGetter(521596, new Object[0]);
    }

    public String getTermsDetailUrl() {
        return (String) handleGetter(594371, new Object[0]);
    }

    public String getTermsName() {
        return (String) handleGetter(788455, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleGetter(i, objArr);
    }

    /**
     * A reduced value from 1 to 6 selects, in order, checkOption, defaultChecked, needSaveAgree,
     * termsCode, termsDetailUrl and termsName. Any other value returns null, so a getter yields
     * null unless its code lands on the matching number.
     */
    private Object handleGetter(int i, Object... objArr) {
        int i2 = i % (0x586c8949 ^ KeyProvider2.nextInt());
        if (i2 == 1) {
            return this.checkOption;
        }
        if (i2 == 2) {
            return this.defaultChecked;
        }
        if (i2 == 3) {
            return this.needSaveAgree;
        }
        if (i2 == 4) {
            return this.termsCode;
        }
        if (i2 == 5) {
            return this.termsDetailUrl;
        }
        if (i2 != 6) {
            return null;
        }
        return this.termsName;
    }
}
