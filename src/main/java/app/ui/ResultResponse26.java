/*
 * Models a response whose result field holds SymmetricKeyInfo, which Gson reads and writes under
 * the name "result". setResult stores the value through handle, and codes its switch does not
 * match go to the BaseResponse dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse26 extends BaseResponse {

    @Expose
    @SerializedName("result")
    public SymmetricKeyInfo result;

    private Object handle(int i, Object... objArr) {
        int i1 = i % (0x586c8949 ^ DispatchKey.nextInt());
        switch (i1) {
            case 3:
                this.result = (SymmetricKeyInfo) objArr[0];
                return null;
            default:
                // The parent receives the reduced remainder i1 rather than the original code.
                return super.dispatch(i1, objArr);
        }
    }

    public void setResult(SymmetricKeyInfo symKeyInfo) {
        handle(157693, symKeyInfo);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
