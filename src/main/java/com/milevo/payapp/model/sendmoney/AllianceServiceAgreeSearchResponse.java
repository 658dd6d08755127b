/*
 * Holds the code, message, agreement result and title of a response, on top of the fields
 * inherited from BaseAuthCertiUrlResponse. Each setter hands an operation code and its value to
 * accessField. accessField reduces the code to an index and assigns the matching field. Indexes it
 * does not handle go on to the superclass dispatch, and the public dispatch override sends outside
 * calls down the same path.
 */
package com.milevo.payapp.model.sendmoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.BaseAuthCertiUrlResponse;

import app.ui.AgreementInfo;
import app.ui.MersenneRandom;

public class AllianceServiceAgreeSearchResponse extends BaseAuthCertiUrlResponse {
    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("result")
    public AgreementInfo result;

    @Expose
    @SerializedName("title")
    public String title;

    // Reduces the operation code to a case index; unknown indexes are handled by the superclass.
    private Object accessField(int op, Object... args) {
        // The divisor is recomputed from MersenneRandom.nextInt() on every call. Java's % keeps
        // the sign of the dividend, so a positive op such as 7 with a divisor of -3 yields 1, and
        // a zero divisor throws ArithmeticException.
        int index = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 6:
                this.code = (Integer) args[0];
                return null;
            case 7:
                this.message = (String) args[0];
                return null;
            case 8:
                this.result = (AgreementInfo) args[0];
                return null;
            case 9:
                this.title = (String) args[0];
                return null;
            default:
                // Forwards the already reduced index, not the original op, so the superclass sees
                // a case number.
                return super.dispatch(index, args);
        }
    }

    public void setCode(int code) {
        accessField(339646, code);
    }

    public void setMessage(String message) {
        accessField(169827, message);
    }

    public void setTitle(String title) {
        accessField(424559, title);
    }

    public void setResult(AgreementInfo result) {
        accessField(1043188, result);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
