/*
 * Gson result that extends ApiErrorResponse2 with a barcode, an issueId and a validSecond count
 * that is 150 unless the response or setValidSecond replaces it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BarcodeResult extends ApiErrorResponse2 implements Serializable {


    @SerializedName("barcode")
    public String barcode;

    @SerializedName("issueId")
    public String issueId;

    @SerializedName("validSecond")
    public int validSecond = 150;

    public String getIssueId() {

        return this.issueId;
    }

    public void setValidSecond(int validSecond) {


        this.validSecond = validSecond;
    }

    // Invokes a member by its dispatch code; other codes go to the base class.
    @Override
    public Object dispatch(int i, Object... args) {
        // The reduced code is kept so that unmatched codes are passed to the base class dispatch
        // in their already-reduced form.
        int code = i % (0x586c8949 ^ KeySource.value());
        switch (code) {
            case 3:
                return getIssueId();
            case 4:
                // The argument must be a boxed Integer; a null argument throws
                // NullPointerException when it is unboxed.
                setValidSecond((Integer) args[0]);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
