/*
 * Response model whose exposed result field carries a TaxationInstitutionResponse. Both the setter
 * and dispatch go through handle. handle stores the result for one case and passes any other
 * reduced code to the parent's dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    public TaxationInstitutionResponse result;

    public void setResult(TaxationInstitutionResponse taxationInstitutionResponse) {
        handle(630763, taxationInstitutionResponse);
    }

    private Object handle(int i, Object... objArr) {
        int op = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 3:
                this.result = (TaxationInstitutionResponse) objArr[0];
                return null;
            default:
                // The parent receives the reduced op, not the original code.
                return super.dispatch(op, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
