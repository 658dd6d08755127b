/*
 * Gson response model whose result field holds a PointCardReceiverList. setResult and dispatch
 * share dispatchSet.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse19 extends BaseResponse {

     @Expose
     @SerializedName("result")
     public PointCardReceiverList result;

    public void setResult(PointCardReceiverList result) {
        dispatchSet(315383, result);
    }

    private Object dispatchSet(int callId, Object... args) {
        // When the remainder is not 3, that remainder, not the original id, is passed to
        // BaseResponse.dispatch.
        int key = callId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key)
        {

            case 3:
                this.result = (PointCardReceiverList) args[0];
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return dispatchSet(callId, args);
    }

}
