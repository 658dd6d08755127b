/*
 * Gson response that carries the "result" object as TransactionFilterCategories. getResultData
 * reads it through an opcode dispatcher, and remainders without a case go to the parent's dispatch
 * with the reduced key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultDataResponse extends AliasResponse implements Serializable {

    @SerializedName("result")
    public TransactionFilterCategories resultData;

    public TransactionFilterCategories getResultData() {
        return (TransactionFilterCategories) dispatchGet(460943);
    }

    private Object dispatchGet(int mD, Object... objArr) {
        int key = mD % (0x586c8949 ^ MersenneRandom.next());
        switch (key) {
            case 3:
                return this.resultData;
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }
}
