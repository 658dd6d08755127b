/*
 * Turns an API response into a welfare card result for ResultCallback20. onResponse and
 * processResponse pass their argument to handle with their own codes. One branch forwards the
 * holder to processResponse. The other calls onFail when the holder or its data is null, and
 * otherwise calls onResult with the data cast to WelfareCardInfo. Codes that match no case go to
 * the superclass dispatch.
 */
package app.ui;

public class ProcessResultCallback extends ApiResponseHandler6 {
    public final ResultCallback20 callback20;

    public ProcessResultCallback(Class modelClass, ActionListener8 completionListener, ResultCallback20 callback20) {
        super(modelClass, completionListener);
        this.callback20 = callback20;
    }

    private Object handle(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int i1 = i % (0x586c8949 ^ DispatchKey.nextInt());
        switch (i1) {
            case 3:
                processResponse((ObfuscatedBaseHolder) objArr[0]);
                return null;
            case 4:
                BaseHolder data13 = (ObfuscatedBaseHolder) objArr[0];
                // A null holder and null data both end in onFail, so onResult never receives null.
                if (data13 == null) {
                    this.callback20.onFail();
                    return null;
                }
                if (data13.data == null) {
                    this.callback20.onFail();
                    return null;
                }
                // The data is cast without a type check, so data of any other type throws
                // ClassCastException here.
                this.callback20.onResult((WelfareCardInfo) data13.data);
                return null;
            default:
                // The reduced remainder i1 is passed upward, not the original code i.
                return super.dispatch(i1, objArr);
        }
    }

    @Override // app.ui.ApiResponseHandler6
    public void onResponse(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(715673, response);
    }

    public void processResponse(ObfuscatedBaseHolder data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(934014, data);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handle(i, objArr);
    }
}
