/*
 * Gson-mapped response that carries an InputPersonInfoResult under "result". setResult stores it
 * through handleField, and selectors this class does not handle are passed up to
 * BaseResponse.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.invoice.main.model.entity.InputPersonInfoResult;

public class InputPersonInfoResponse extends BaseResponse {

    @SerializedName("result")
    @Expose
    public InputPersonInfoResult result;

    // Routes field access by selector; unknown selectors go to the superclass.
    private Object handleField(int selector, Object... args) {
        int reduced = selector % (0x586c8949 ^ RandomHelper.nextInt());
        switch (reduced) {
            case 3:
                result = (InputPersonInfoResult) args[0];
                return null;
            default:
                // The already reduced remainder, not the original selector, is passed on, so the
                // superclass receives the same small value that this switch tested.
                return super.dispatch(reduced, args);
        }
    }
    
    public void setResult(InputPersonInfoResult result) {
        handleField(909753, result);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleField(selector, args);
    }
}
