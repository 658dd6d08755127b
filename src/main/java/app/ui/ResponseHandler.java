/*
 * A callback that hands a ResultResponse21's data to a ConfirmCallback3 presenter. The constructor
 * passes the response type and ActionListener8 to BaseCallback, and keeps the RequestSender and
 * the presenter. onResult sends the response into the private switch with a fixed code. Remainders
 * it does not handle fall through to super.dispatch. The checked reflection exceptions declared on
 * these methods propagate unchanged.
 */
package app.ui;


public class ResponseHandler extends BaseCallback {

    public final RequestSender loader;
    public final ConfirmCallback3 presenter;

    public ResponseHandler(
            RequestSender loader,
            Class responseType,
            ActionListener8 callbackInterface,
            ConfirmCallback3 presenter) {
        super(responseType, callbackInterface);
        this.loader = loader;
        this.presenter = presenter;
    }

    /**
     * The code is reassigned to its remainder here, so super.dispatch receives the reduced value
     * rather than the original.
     */
    private Object dispatchResponse(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException { switch (code %= (0x586c8949^KeyProvider2.nextInt())) {case 3: {
                    // The cast requires the response to be a ResultResponse21; any other
                    // BaseResponse subtype throws ClassCastException before the presenter is
                    // called.
                    ResultResponse21 resultResponse21 = (ResultResponse21)(BaseResponse)args[0];

                    this.presenter.onConfirmed(resultResponse21.data);
                    break;
                }  default: return super.dispatch(code, args); }
                return null;
        }

    @Override
    public void onResult(BaseResponse resultResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
         this.dispatchResponse(752063, resultResponse);
    }

    @Override
    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        Object o2 = dispatchResponse(code, args);
        return o2;
    }
}
