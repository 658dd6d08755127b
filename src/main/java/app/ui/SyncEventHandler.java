/*
 * Response handler built on ApiResponseHandler6 with a response class and action listener. A
 * handled response is passed to a FlowCallback as a TorreDexChargeResponse, and other codes are
 * delegated to the parent.
 */
package app.ui;

public class SyncEventHandler extends ApiResponseHandler6 {
    public final NonbankBookApi syncSender;
    public final FlowCallback syncListener;

    /**
     * cls and actionListener8 go to the parent. The NonbankBookApi and FlowCallback are kept here.
     */
    public SyncEventHandler(NonbankBookApi nonbankBookApi, Class cls, ActionListener8 actionListener8, FlowCallback flowCallback) {
        super(cls, actionListener8);
        this.syncSender = nonbankBookApi;
        this.syncListener = flowCallback;
    }

    private Object route(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int reduced = i % (0x586c8949 ^ DispatchKey.value());
        switch (reduced) {
            case 3:
                // The response is cast to TorreDexChargeResponse, so a response of another type
                // throws ClassCastException here.
                TorreDexChargeResponse resultResponse32 = (TorreDexChargeResponse) ((BaseResponse) args[0]);
                FlowCallback listener = this.syncListener;
                // With no FlowCallback the result is dropped without any call.
                if (listener != null) {
                    listener.onItemChosen(resultResponse32);
                }
                return null;
            default:
                // Other reduced codes go to the parent's dispatch, which may throw the reflective
                // exceptions declared on this method.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(i, args);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        route(946143, baseResponse);
    }
}
