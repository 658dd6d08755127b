/*
 * Response handler for invoice API requests that forwards a ResultWrapper3 response to an optional
 * event dispatcher. onMessage enters handle with a fixed key; the one local case casts the
 * response and passes it on, while every other remainder goes to the parent's dispatch. The parent
 * receives the class and action listener through the constructor.
 */
package app.ui;

public class RequestCallbackHandler2 extends ApiResponseHandler6 {
    public final InvoiceApiRequester requester;
    public final EventDispatchable dispatcher;

    private Object handle(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The reduced key, not the original, is what reaches the parent's dispatch in the default
        // branch.
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 3:
                {
                    // Throws ClassCastException if the response is not a ResultWrapper3.
                    ResultWrapper3 result = (ResultWrapper3) (BaseResponse) objArr[0];
                    EventDispatchable eventDispatchable = this.dispatcher;
                    // With a null dispatcher the response is dropped without any other effect.
                    if (eventDispatchable != null) {
                        eventDispatchable.handleEvent(result);
                    }
                    return null;
                }
            default:
                return super.dispatch(key, objArr);
        }
    }

    public RequestCallbackHandler2(InvoiceApiRequester invoiceApiRequester, Class cls, ActionListener8 actionListener8, EventDispatchable eventDispatchable) {
        super(cls, actionListener8);
        this.requester = invoiceApiRequester;
        this.dispatcher = eventDispatchable;
    }

    @Override
    public void onMessage(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(764193, baseResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handle(i, objArr);
    }
}
