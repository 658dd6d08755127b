/*
 * Request object that wraps an AuthRequestBody under the JSON key "parameter". Its setter and
 * dispatch go through one switch, and codes it does not handle are forwarded to BaseApiRequest.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.google.gson.annotations.SerializedName;

public class ParameterPayload extends BaseApiRequest {

    @SerializedName("parameter")
    public AuthRequestBody parameter;


    private Object dispatchRequest(int code, Object... args) {
        // The remainder, not the original code, picks the branch and is what gets forwarded.
        int caseId = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 2: this.parameter = (AuthRequestBody) args[0]; return null;
            // The superclass gets the already reduced remainder along with the same arguments.
            default: return super.dispatch(caseId, args);
        }
    }

    public void setParameter(AuthRequestBody parameter) {
        // A fixed code routes the assignment through the switch.
        this.dispatchRequest(327512, parameter);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchRequest(code, args);
    }
}
