/*
 * Wraps an ApiResponseHandler6 so that a dispatched response is cast to GiftItemListResponse and
 * forwarded to an optional DispatchListener. Every other dispatch id falls through to the parent
 * class. Calls from onDispatched and from dispatch both pass through handle, which reduces the id
 * before it picks a branch.
 */
package app.ui;

public class CallbackRequestWrapper extends ApiResponseHandler6 {
    public final DispatchListener callback5;
    public final Presenter2 presenter;

    private Object handle(int id, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The branch is chosen by the remainder of id modulo 0x586c8949 XOR
        // MersenneRandom.nextInt(), so which branch an entry id reaches depends on that generated
        // value.
        int index = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3: {
                // Throws ClassCastException if the response is of any other BaseResponse type.
                GiftItemListResponse response = (GiftItemListResponse) (BaseResponse) args[0];
                DispatchListener baseEventHandler = this.callback5;
                // callback5 may be null, and then the response is dropped without any call.
                if (baseEventHandler != null) {
                    baseEventHandler.handleEvent(response);
                }
                return null;
            }
            default:
                // The parent receives the reduced index, not the original id.
                return super.dispatch(index, args);
        }
    }

    @Override 
    public void onDispatched(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(157693, baseResponse);
    }

    public CallbackRequestWrapper(Presenter2 presenter2, Class cls, ActionListener8 apiResponseListener8, DispatchListener baseEventHandler) {
        super(cls, apiResponseListener8);
        this.presenter = presenter2;
        this.callback5 = baseEventHandler;
    }

    @Override 
    public Object dispatch(int id, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handle(id, args);
    }
}
