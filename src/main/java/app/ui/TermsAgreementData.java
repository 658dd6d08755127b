/*
 * Serializable terms agreement payload whose JSON fields map through Gson names to the agreed
 * flag, the session and the terms list. setAgreed and setSession write through handleEvent with
 * fixed codes, while setTerms assigns directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TermsAgreementData extends BaseAuthentication implements Serializable {
    @SerializedName("isAlreadyAgreed")
    public boolean agreed;
    @SerializedName("session")
    public String session;
    @SerializedName("termsList")
    public List<UpdateInfo> terms;

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The argument is unboxed, so it must be a non-null Boolean.
                this.agreed = ((Boolean) args[0]).booleanValue();
                break;
            case 2:
                this.session = (String) args[0];
                break;
            // Codes that match neither case leave both fields unchanged.
            default:
                return null;
        }
        return null;
    }

    public void setTerms(List<UpdateInfo> list) {
        this.terms = list;
    }

    public void setAgreed(boolean z) {
        handleEvent(655021, Boolean.valueOf(z));
    }

    public void setSession(String str) {
        handleEvent(121302, str);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
