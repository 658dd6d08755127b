/*
 * Wraps a ResponseCallback so a token-status sync can be repeated with a growing attempt count.
 * onError and onSuccess route through dispatchCallback with fixed codes. One branch reports an
 * error to the delegate. The other calls VisaTokenHelper.syncTokenStatusAt again with the same
 * context, tag and params, the retry count plus one, and the same delegate.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.List;

public class CallbackWrapper3 implements ResponseCallback {

	public final ResponseCallback delegate;

	public final Context context;

	public final String tag;

	public final List params;

	/**
	 * Attempts made so far; the next sync call receives this value plus one.
	 */
	public final int retryCount;

	public CallbackWrapper3(Context context, String tag, List params, int retryCount, ResponseCallback delegate) {
		super();
		this.context = context;
		this.tag = tag;
		this.params = params;
		this.retryCount = retryCount;
		this.delegate = delegate;
	}

	private Object dispatchCallback(int op, Object... args) {
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 6149:
				((Integer) args[0]).intValue();
				String message = (String) args[1];
				Bundle extras = (Bundle) args[2];
				// The incoming code and extras are dropped; the delegate receives -1, the message
				// and a new empty Bundle.
				this.delegate.onError(-1, message, new Bundle());
				break;
			case 8493:
				TokenKey tokenKey = (TokenKey) args[0];

				Context ctx = this.context;
				String currentTag = this.tag;
				List currentParams = this.params;
				int count = this.retryCount;

				// (count | 1) + (count & 1) equals count + 1; count 2 gives 3 + 0 = 3 and count 3
				// gives 3 + 1 = 4.
				VisaTokenHelper.syncTokenStatusAt(ctx, currentTag, currentParams, (count | 1) + (count & 1), this.delegate);

				break;
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onError(int code, String message, Bundle extras) {
		dispatchCallback(236619, code, message, extras);
	}

	@Override
	public void onSuccess(Object result) {
		dispatchCallback(821203, result);
	}

	@Override
	public Object dispatch(int op, Object... args) {
		// Exposes the same routing to callers that pass their own operation code.
		return this.dispatchCallback(op, args);
	}
}
