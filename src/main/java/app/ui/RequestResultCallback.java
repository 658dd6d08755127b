/*
 * Response handler for a NonbankBookApi request that delivers a successful body to an optional
 * ResultCallback56. onSuccess and dispatch both enter one private switch. The result case casts
 * the body to ResultData2 and calls the callback when one is set. Every other remainder goes on to
 * the superclass's dispatch.
 */
package app.ui;

public class RequestResultCallback extends ApiResponseHandler6 {
    public final ResultCallback56 callback12;
    public final NonbankBookApi source;

    public RequestResultCallback(NonbankBookApi source, Class contentClass, ActionListener8 tagDelegate, ResultCallback56 callback14) {
        super(contentClass, tagDelegate);
        this.source = source;
        this.callback12 = callback14;
    }

    private Object notifyResult(int variant, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The superclass receives this remainder, not the original variant.
        int key = variant % (0x586c8949 ^ DispatchKey.get());
        switch (key) {
            case 3: {
                // The cast runs before the null check, so a body that is not a ResultData2 throws
                // ClassCastException even when callback12 is null.
                ResultData2 result = (ResultData2) (BaseResponse) args[0];
                // With a null callback the result is dropped and null is returned.
                if (callback12 != null) {
                    callback12.onResult(result);
                }
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse body) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        notifyResult(824843, body);
    }

    @Override
    public Object dispatch(int variant, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return notifyResult(variant, args);
    }
}
