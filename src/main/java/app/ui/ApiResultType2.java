/*
 * Gson response model carrying an AlertResponse under the JSON name "result". Codes from setResult
 * and dispatch are reduced in invoke; remainder 3 assigns the field, and every other remainder
 * goes to BaseResponse's dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResultType2 extends BaseResponse{

    @SerializedName(value = "result")
    @Expose
    public AlertResponse result;

    public void setResult(AlertResponse y) {
        invoke(727803, y);
    }

    @Override
    public Object dispatch(int Object, Object... objArr) {
        return invoke(Object,objArr);
    }

    private Object invoke(int Object, Object... objArr) {
        int code = Object % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 3:
                this.result = (AlertResponse) objArr[0];
                return null;
            default:
                // The superclass gets the reduced code, not the one the caller passed.
                return super.dispatch(code,objArr);
        }
    }
}
