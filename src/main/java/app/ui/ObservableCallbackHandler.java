/*
 * Response handler for InvoiceApiRequester that passes a successful result on to an optional
 * ExchangeCallback. onSuccess and dispatch share one switch, where remainder 3 casts args[0] to
 * ResultResponse13 and calls onResult. Every other remainder goes to the superclass dispatch,
 * which receives the computed remainder rather than the original code.
 */
package app.ui;

public class ObservableCallbackHandler extends ApiResponseHandler6 {

	public final InvoiceApiRequester source;
	public final ExchangeCallback response;

	public ObservableCallbackHandler(final InvoiceApiRequester source,
			final Class responseClazz,
			final ActionListener8 res, final ExchangeCallback response) {
		super(responseClazz, res);
		this.source = source;
		this.response = response;
	}

	private Object dispatchCallback(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		final ResultResponse13 result;
		int caseId = op % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (caseId) {
		case 3:
			result = (ResultResponse13) (args[0]);
			ExchangeCallback response;

			response = this.response;
			// A null callback is allowed, and the result is then dropped.
			if (response != null) {
				response.onResult(result);
			}
			return null;
		}

		return super.dispatch(caseId, args);
	}

	@Override
	public void onSuccess(final BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		dispatchCallback(557983, response);
	}

	@Override
	public Object dispatch(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		return dispatchCallback(op, args);
	}
}
