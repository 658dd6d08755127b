/*
 * Response handler that gives a response class and callback to ApiResponseHandler6; on success it
 * passes the response to an optional ActionCallback4 and sends unhandled remainders to the
 * superclass.
 */
package app.ui;

public class ServiceCallProxy extends ApiResponseHandler6 {

	public final InvoiceApiRequester service;
	public final ActionCallback4 listener;
	
	public ServiceCallProxy(InvoiceApiRequester service, Class responseClazz, ActionListener8 callback, ActionCallback4 listener) {
		super(responseClazz, callback);
		this.service = service;
		this.listener = listener;
	}
	
	@Override
	public Object dispatch(int a, Object... args) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		int key = a % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (key) {
		case 3: 
			// onSuccess supplies a BaseResponse, so this cast throws ClassCastException unless
			// that response is a ResultResponse; a null listener skips the callback.
			final ResultResponse response = (ResultResponse) args[0];

			if (listener != null) {
				listener.onAction(response);
			}
		break;
		default:
			return super.dispatch(key, args);
		}
		return null;
	}

	@Override
	public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		dispatch(1091703, baseResponse);
	}

}
