/*
 * Handles the response of a certification request and reports the outcome to a ResultCallback35.
 * One branch logs the response message and reports a sign-error string. The other parses the body
 * as ApiResponse33 of SecretHolder and passes the body on when the header says successful.
 * Otherwise it reports the server's codes and messages, or a protocol-error string when both
 * messages are blank. Parse failures are logged and reported as the sign error. Strings from
 * resources are fetched by reflection on the CertificationApi's context, and any throwable is
 * rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetworkResponseHandler4 extends BaseEventHandler {
	/**
	 * Despite its name, this is the CertificationApi, and its own context field supplies the
	 * Android Context used below.
	 */
	public final CertificationApi context;
	public final ResultCallback35 listener;

	public NetworkResponseHandler4(CertificationApi api, ResultCallback35 callback) {
		this.context = api;
		this.listener = callback;
	}

	public Object dispatch(int opcode, Object... params) {
		try {
			switch (opcode % (0x586c8949 ^ RegisterBank.computeIntHash())) {
				case 1: {
					ApiResponse27 networkResponse = (ApiResponse27) params[0];

					// The log entry is a built prefix followed by the response message.
					ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, (new StringBuilder(ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ 0x7a86)))).append(networkResponse.message).toString());
					ResultCallback35 listener = this.listener;
					Context activity = this.context.context;
					// Loads a class by name and calls a no-argument method on the context. The
					// result is used as Resources.
					Class<?> cls = Class.forName(AppUtils2.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x7a8c), (short) (MersenneRandom.nextInt() ^ 0x69aa)));

					Method method = cls.getMethod(StringDecoder2.decodeWithKeyA("", (short) (RandomGenerator.getSeedInt() ^ -3501), (short) (RandomGenerator.getSeedInt() ^ -23800)));
					Object resources;
					try {
						method.setAccessible(true);
						resources = method.invoke(activity);
					} catch (InvocationTargetException invocationError) {
						// Unwrapping rethrows the exception the invoked method itself raised, and
						// the outer catch then passes it on unchanged.
						throw invocationError.getCause();
					}

					// Local failures use code -1 with an empty result message, and the readable
					// text goes in the third argument.
					listener.onError(-1, "", ((Resources) resources).getString(ResourceIds6.string.payco_certification_sign_error), new Bundle());
					return null;
				}
				case 2: {
					ApiResponse27 networkResponse = (ApiResponse27) params[0];
					String networkError = AppUtils2.decodeString("", (short) (PcgRandom.nextInt() ^ -28746), (short) (PcgRandom.nextInt() ^ -29107));
					try {
						// The anonymous TypeToken subclass captures the full generic type, so Gson
						// can build the nested SecretHolder body.
						ApiResponse33<SecretHolder> certResult = new GsonBuilder().create().fromJson(networkResponse.body, new TypeToken<ApiResponse33<SecretHolder>>() {
						}.getType());
						if (certResult.header.getSuccessful()) {
							this.listener.onSuccess(certResult.body);
							return null;
						}

						ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, (new StringBuilder(networkError)).append(networkResponse.body).toString());
						// A server message is shown when either the result message or the client
						// message is not blank.
						if (!StringUtils2.isBlank(certResult.header.resultMessage) || !StringUtils2.isBlank(certResult.header.clientMessage)) {
							this.listener.onError(certResult.header.resultCode, certResult.header.resultMessage, certResult.header.clientMessage, new Bundle());
							return null;
						}

						ResultCallback35 msgObj = this.listener;
						Context context = this.context.context;
						int resId = ResourceIds6.string.network_protocol_error;
						// With both messages blank, a method taking an int is invoked reflectively
						// on the context with the protocol-error id, and its result is cast to
						// String.
						Class<?> cls = Class.forName(ByteUtils2.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0xf6f), (short) (SeedGenerator.getCachedInt() ^ 0x4b40)));
						String methodName = CertificateUtil.decodeStringA("", (short) (KeyTable.getIntValue() ^ 0x2b6));
						Method method = cls.getMethod(methodName, int.class);
						Object text;

						try {
							method.setAccessible(true);
							text = method.invoke(context, resId);
						} catch (InvocationTargetException invocationError) {
							throw invocationError.getCause();
						}

						msgObj.onError(-1, "", (String) text, new Bundle());
						return null;
					} catch (Exception e) {
						String errorMsg = ReflectionHelper.decodeString("", (short) (KeyTable.getIntValue() ^ 0x4462), (short) (KeyTable.getIntValue() ^ 0x6b4d));
						ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, errorMsg, e);
						ResultCallback35 callbackLocal = this.listener;
						Context contextRef = this.context.context;
						short shift = (short) (SeedProvider.next() ^ 0xffffa9fb);
						int[] codePoints = new int["".length()];
						CodePointIterator iterator = new CodePointIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							short mask = ShortTable.values[index % ShortTable.values.length];
							codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((shift + index) ^ mask));
							index++;
						}

						Class<?> cls = Class.forName(new String(codePoints, 0, index));
						Method method = cls.getMethod(StringDecoder2.decodeWithKeyB("", (short) (MersenneRandom.nextInt() ^ 0x20dc), (short) (MersenneRandom.nextInt() ^ 0xb63)));
						Object resources;

						try {
							method.setAccessible(true);
							resources = method.invoke(contextRef);
						} catch (InvocationTargetException invocationError) {
							throw invocationError.getCause();
						}

						callbackLocal.onError(-1, "", ((Resources) resources).getString(ResourceIds6.string.payco_certification_sign_error), new Bundle());
						return null;
					}
				}
				default:
					return null;
			}
		} catch (Throwable thrown) {
			// Checked exceptions, including those raised by reflection, leave the method as they
			// are, without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onEventStart(ApiResponse27 apiResponse) {
		dispatch(861231, apiResponse);
	}

	@Override
	public void onEventEnd(ApiResponse27 apiResponse) {
		dispatch(982532, apiResponse);
	}

	public Object handleEvent(int opcode, Object... params) {
		return dispatch(opcode, params);
	}

	/**
	 * The cast to T is erased, so the compiler treats the throw as unchecked. The RuntimeException
	 * return type lets callers write throw sneakyThrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
