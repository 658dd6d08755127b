/*
 * Response body that adds a Gson-mapped termsInfo field to BaseResponse. Its setter runs through
 * applyField, which passes any other case number up to the parent.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TermsInfoResponse extends BaseResponse {

    @SerializedName("termsInfo")
    public AuthResult3 termsInfo;

    private Object applyField(int methodId, Object... args) {
        int code = methodId % (0x586c8949 ^ SwitchSeed.seedInt());
        switch (code) {
            case 3:
                this.termsInfo = (AuthResult3) args[0];
                return null;
            default:
                // The parent receives the reduced remainder, not the original methodId.
                return super.dispatch(code, args);
        }
    }

    public void setTermsInfo(AuthResult3 termsInfo) {
        applyField(946143, termsInfo);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return applyField(methodId, args);
    }
}
