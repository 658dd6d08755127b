/*
 * Serializable response that holds an OrderDetailResponse under the JSON key "result". setResult
 * routes through handle(), and any other code reaches the parent AliasResponse dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse25 extends AliasResponse implements Serializable {
    @SerializedName("result")
    public OrderDetailResponse result;

    private Object handle(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 3:
                // The argument is cast without a check, so a value of the wrong type throws
                // ClassCastException.
                this.result = (OrderDetailResponse) args[0];
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    public void setResult(OrderDetailResponse result) {
        handle(473073, result);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
