/*
 * API response handler for a point-charge request. On success it casts the response to its
 * concrete result type and passes it to an optional bind listener. Codes it does not handle go to
 * the parent handler's dispatcher, whose checked reflection exceptions it propagates.
 */
package app.ui;

public class ReflectBinding extends ApiResponseHandler6 {
    public final BindListener listener;
    public final PointChargeRequester owner;

    public ReflectBinding(PointChargeRequester owner, Class eCls, ActionListener8 callback, BindListener listener) {
        super(eCls, callback);
        this.owner = owner;
        this.listener = listener;
    }

    private Object dispatchBind(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int branch = code % (0x586c8949 ^ SecureSeed.randomInt());
        switch (branch) {
        case 3: {
            // Casts through BaseResponse to the concrete type; any other response type throws
            // ClassCastException.
            ResultResponse34 resp = (ResultResponse34) (BaseResponse) args[0];
            // With no listener, a success response is simply dropped.
            if (listener != null) {
                listener.onBind(resp);
            }
            return null;
        }
        default:
            // Forwards the reduced branch value, not the original code, to the parent.
            return super.dispatch(branch, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse resp) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchBind(497333, resp);
    }

    @Override
    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchBind(code, args);
    }
}
