/*
 * Turns a network response into a typed result for subclasses. One branch of route reports the
 * network-error string to the callback. The other parses the response body with Gson into the
 * class given at construction, then calls onSuccessResult when its code is zero and onErrorResult
 * otherwise. The event methods and the public dispatch all go through route, which picks the
 * branch from the remainder of the opcode.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;

public abstract class BaseResponseHandler<T extends BaseResponse> extends BaseEventHandler {
	public static final String TAG;
	public final Class<T> responseClass;
	/**
	 * Receives the error strings directly, while parsed results go to the subclass hooks.
	 */
	public ResultCallback52 callback;

	static {
		// TAG is built once at class load from two seed values combined with a fixed mask.
		int first = RandomGenerator.getSeedInt();
		int mask = ~-1243456594 & 0x3012c8a | ~50408586 & 0xb5e25bae;
		int combined = first ^ mask;
		int second = RandomGenerator.getSeedInt();
		TAG = CertificateUtil.decodeStringA("", (short) (second ^ combined));
	}

	public BaseResponseHandler(Class<T> responseClass, ResultCallback52 callback) {
		this.responseClass = responseClass;
		this.callback = callback;
	}

	private Object route(int opcode, Object... args) {
		switch (opcode % (0x586c8949 ^ RegisterBank.computeIntHash())) {
			case 1: {
				ApiResponse27 response = (ApiResponse27) args[0];
				this.callback.onFailure(PaycoApplication.instance.getString(ResourceIds6.string.common_error_network));
				break;
			}
			case 2: {
				ApiResponse27 response = (ApiResponse27) args[0];
				try {
					// Gson returns null for an empty body, so reading result.code then throws, and
					// the catch below handles it like malformed JSON.
					T result = new GsonBuilder().create().fromJson(response.body, this.responseClass);
					if (result.code == 0) {
						this.onSuccessResult(result);
					} else {
						this.onErrorResult(result);
					}
				} catch (Exception e) {
					short shift = (short) (MersenneRandom.nextInt() ^ 0x7b06);
					short offset = (short) (MersenneRandom.nextInt() ^ 0x6f43);
					int[] codePoints = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromValue(shift + index + codec.toValue(codePoint) + offset);
						index++;
					}
					ErrorLogger.logError(new String(codePoints, 0, index), "", e);
					// After the failure is logged, the unknown-error message is passed to the
					// callback through onSuccess.
					this.callback.onSuccess(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
				}
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		route(1115961, response);
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		route(1128092, response);
	}

	/**
	 * Subclass hook for a parsed response whose code is not zero.
	 */
	public abstract void onErrorResult(T result);

	/**
	 * Subclass hook for a parsed response whose code is zero.
	 */
	public abstract void onSuccessResult(T result);

	@Override
	public Object dispatch(int opcode, Object... args) {
		return route(opcode, args);
	}
}
