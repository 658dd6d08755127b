package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    public TaxationInstitutionResponse result;

    public void setResult(TaxationInstitutionResponse taxationInstitutionResponse) {
        dispatch(630763, taxationInstitutionResponse);
    }

    private Object dispatch(int i, Object... objArr) {
        int op = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 3:
                this.result = (TaxationInstitutionResponse) objArr[0];
                return null;
            default:
                return super.handle(op, objArr);
        }
    }

    @Override
    public Object handle(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
