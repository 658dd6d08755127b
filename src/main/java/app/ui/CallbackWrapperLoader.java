/*
 * Extends ApiResponseHandler6 so that a successful response can go to an optional secondary
 * listener. onSuccess and invokeDispatch both go through dispatch. dispatch handles case 3 itself
 * and passes every other reduced index to the superclass.
 */
package app.ui;

public class CallbackWrapperLoader extends ApiResponseHandler6 {
	public final LoadListener primaryCallback;
	public final ItemSelectionListener3 secondaryCallback;

	public CallbackWrapperLoader(LoadListener primaryCallback,
		Class domainData,
		ActionListener8 actionListener,
		ItemSelectionListener3 secondaryCallback) {
		super(domainData, actionListener);
		this.primaryCallback = primaryCallback;
		this.secondaryCallback = secondaryCallback;
	}

	private Object dispatch(int command, Object... parameters) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException {
		int index = command % (0x586c8949 ^ DispatchSeed.value());
		switch (index) {
			case 3: {
				// The double cast requires the payload to be a ResultResponse19 held as a
				// BaseResponse. Any other response type throws ClassCastException here.
				ResultResponse19 response = (ResultResponse19) (BaseResponse) parameters[0];
				ItemSelectionListener3 callback = secondaryCallback;
				// A null secondary callback is allowed, and the response is then ignored.
				if (callback != null) {
					callback.onSelect(response);
				}
				return null;
			}
			default:
				// Passes the already reduced index, not the raw command, to the superclass.
				return super.invokeDispatch(index, parameters);
		}
	}

	@Override
	public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		dispatch(72783, baseResponse);
	}

	@Override
	public Object invokeDispatch(int command, Object... parameters) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		return dispatch(command, parameters);
	}
}
