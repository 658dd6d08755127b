/*
 * Gson model for one terms entry. Each field carries @Expose and a @SerializedName key, so all
 * five are read and written by Gson under those keys. The setters route through apply, where the
 * selector chooses which field receives args[0].
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 약관 정보 단일 튜플 정보
 */

public class TermsInfo2 {

    /**
     * 약관ID
     */
    @Expose
    @SerializedName("termCode")
    public String termCode;

    /**
     * 약관명
     */
    @Expose
    @SerializedName("termName")
    public String termName;

    /**
     * 약관확인URL
     */
    @Expose
    @SerializedName("termUrl")
    public String termUrl;

    /**
     * 필수 여부
     */
    @Expose
    @SerializedName("mandatory")
    public String mandatory;


    /**
     * Maps the JSON key mustSaveYn and is kept as a String, like mandatory, so it holds whatever
     * text the server sends.
     */
    @Expose
    @SerializedName("mustSaveYn")
    public String mustSave;

    /**
     * args[0] is cast to String, so an argument of another type throws ClassCastException; a null
     * argument is stored as is.
     */
    private Object apply(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.mandatory = (String) args[0];
                return null;

            case 2:
                this.mustSave = (String) args[0];
                return null;

            case 3:
                this.termCode = (String) args[0];
                return null;

            case 4:
                this.termName = (String) args[0];
                return null;

            case 5:
                this.termUrl = (String) args[0];
                return null;

            default:
                return null;
        }
    }

    public void setMandatory(String mandatory) {
        apply(72784, mandatory);
    }

    public void setMustSave(String mustSave) {
        apply(36395, mustSave);
    }

    public void setTermCode(String termCode) {
        apply(121302, termCode);
    }

    public void setTermName(String termName) {
        apply(727803, termName);
    }

    public void setTermUrl(String termUrl) {
        apply(630761, termUrl);
    }

    public Object dispatch(int opcode, Object... args) {
        return apply(opcode, args);
    }
}
