/*
 * Response model whose result field is mapped from the JSON key "result". setResult writes the
 * field through route, and unmatched remainders go to BaseResponse's dispatch with the remainder
 * as the code.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    public ResultData result;

    private Object route(int code, Object... args) {
        int caseCode = code % (0x586c8949 ^ RandomGenerator.getSeedLong());
        switch (caseCode) {
            case 3:
                this.result = (ResultData) args[0];
                return null;
            default:
                return super.dispatch(caseCode, args);
        }
    }

    public void setResult(ResultData resultData) {
        route(36393, resultData);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
