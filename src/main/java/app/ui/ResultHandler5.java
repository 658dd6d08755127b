/*
 * Reacts to the start and end of an API call for a point-card request by reporting to ErrorLogger
 * and notifying a ResultCallback15. onEventStart, onEventEnd and dispatch all route through
 * handleCall, which picks a case by reducing the code modulo a value mixed from
 * MersenneRandom.nextInt(). One case logs the response message and reports a failure with the
 * network_protocol_error string. The other parses a successful body into StatusResponse and
 * reports success, the server's code and message, or a protocol error. Each failure fetches
 * Resources by reflectively invoking a no-argument method on the holder's context, and exceptions
 * in the parse and report steps fall back to an exception report plus the same failure.
 */
package app.ui;

import pointcard.ActivityHolder2;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResultHandler5 extends BaseEventHandler {
	/**
	 * Supplies the Context on which the resources method is invoked; it is read at the point of
	 * each failure, not at construction.
	 */
	public final ActivityHolder2 contextHolder;
	/**
	 * Receives exactly one onSuccess or onFailure per completed case branch.
	 */
	public final ResultCallback15 callback;

	public ResultHandler5(final ActivityHolder2 contextHolder,
			final ResultCallback15 callback) {
		this.contextHolder = contextHolder;
		this.callback = callback;
	}

	@Override
	public void onEventStart(ApiResponse27 apiResponse) {
		handleCall(133431, apiResponse);
	}

	@Override
	public void onEventEnd(final ApiResponse27 response) {
		handleCall(97042, response);
	}

	@Override
	public Object dispatch(int code, final Object... args) {
		return handleCall(code, args);
	}

	private Object handleCall(int code, Object... args) {
		try {
			// Unmatched codes return null without touching the callback.
			switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				ApiResponse27 apiResponse = (ApiResponse27) args[0];
				NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
				int seed = SeedGenerator.getCachedInt();
				short key = (short) (~6332 & seed | ~seed & 0x18bc);
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int length = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.nextChar();
					CharCodec codec = CharCodec.forCode(codePoint);
					codes[length] = codec.transform(codec.measure(codePoint) - (key + length));
					length++;
				}
				String prefix = new String(codes, 0, length);
				// The decoded prefix is joined to the response's own message so the report carries
				// the server text.
				String detail = new StringBuilder(prefix).append(apiResponse.message).toString();
				ErrorLogger.reportSimple(
						StringDecoderU.transformString("", (short) (SeedProvider3.computeIntHash() ^ 0x3ef5)),
						throwableType, detail);
				ResultCallback15 target = this.callback;
				Context context = contextHolder.context;
				int classSeed = RandomGenerator.getSeedInt();
				short classKey = (short) (~-29003 & classSeed | ~classSeed & ~0x714a);
				int[] classCodes = new int["".length()];
				CodePointIterator classIterator = new CodePointIterator("");
				int classLength = 0;
				while (classIterator.hasNext()) {
					int codePoint = classIterator.nextChar();
					CharCodec codec = CharCodec.forCode(codePoint);
					int measured = codec.measure(codePoint);
					int offset = classKey + classKey + classLength;
					classCodes[classLength] = codec.transform(offset + measured);
					classLength++;
				}
				// A failed lookup or invocation here is not caught locally; it reaches the outer
				// catch and is rethrown unchanged.
				Class<?> resourcesOwner = Class.forName(new String(classCodes, 0, classLength));
				Class[] parameterTypes = new Class[0];
				Object[] parameters = new Object[0];
				int methodSeed = SeedGenerator.getCachedInt();
				short methodKey = (short) (~13602 & methodSeed | ~methodSeed & 0x3522);
				short methodStep = (short) (SeedGenerator.getCachedInt() ^ 0x3a3e);
				int[] methodCodes = new int["".length()];
				CodePointIterator methodIterator = new CodePointIterator("");
				int methodLength = 0;
				while (methodIterator.hasNext()) {
					int codePoint = methodIterator.nextChar();
					CharCodec codec = CharCodec.forCode(codePoint);
					int measured = codec.measure(codePoint);
					int step = methodLength * methodStep;
					methodCodes[methodLength] = codec.transform(measured - (~methodKey & step | ~step & methodKey));
					methodLength++;
				}
				// Resolves the context's resources reflectively
				Method method = resourcesOwner.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object resources;
				try {
					// Made accessible before invoking; the target is found with getMethod, so it
					// must be public.
					method.setAccessible(true);
					resources = method.invoke(context, parameters);
				} catch (InvocationTargetException e) {
					// Unwraps the reflective wrapper so the method's own exception propagates
					// instead of InvocationTargetException.
					throw e.getCause();
				}
				// Failure code -1 marks a client-side error as distinct from a server code, with
				// an empty Bundle as extras.
				target.onFailure(-1, ((Resources) resources).getString(AppResources5.string.network_protocol_error),
						new Bundle());
				break;
			}
			case 2: {
				ApiResponse27 response = (ApiResponse27) args[0];
				// The tag is built once and reused by every report in this case, so all of them
				// share one tag.
				short tagShift = (short) (RandomGenerator.getSeedInt() ^ 0xffff9cdc);
				int tagSeed = RandomGenerator.getSeedInt();
				short tagOffset = (short) (~-31567 & tagSeed | ~tagSeed & ~0x7b4e);
				int[] tagCodes = new int["".length()];
				CodePointIterator tagIterator = new CodePointIterator("");
				int tagLength = 0;
				while (tagIterator.hasNext()) {
					int codePoint = tagIterator.nextChar();
					CharCodec codec = CharCodec.forCode(codePoint);
					tagCodes[tagLength] = codec.transform(codec.measure(codePoint) - (tagShift + tagLength) - tagOffset);
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				// Two prefixes are prepared up front: the first for a parsed but non-success
				// result, the second for a response flagged unsuccessful.
				String failedResultPrefix = StringDecoderR.decodeTextAlt("",
						(short) (SeedGenerator.getCachedInt() ^ 0x98e));
				String unsuccessfulPrefix = StringDecoderH.decodeStringWithKey("",
						(short) (MersenneRandom.nextInt() ^ 0xffffbfef));
				Exception error;
				// Labelled blocks steer control: a plain break leaves the switch after notifying
				// the callback, break emptyResult goes to the null-result report, and break
				// failure jumps to the exception fallback with error set.
				failure: {
					NeloThrowableEnum throwableType;
					emptyResult: {
						ResultCallback15 target;
						Context context;
						try {
							if (response.success) {
								// CommonTypeToken supplies the target type; Gson returns null for
								// an empty body, which is handled next.
								StatusResponse result = (StatusResponse) new GsonBuilder().create()
										.fromJson(response.body, new CommonTypeToken(this).getType());
								// A null result sets the throwable type and skips to the
								// null-result report after the failure block's inner section.
								if (result == null) {
									throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
									break emptyResult;
								}
								// Only a success code yields onSuccess(null); any other code is
								// reported with the raw body and forwarded with the server's code
								// and message.
								if (result.isSuccessCode()) {
									this.callback.onSuccess(null);
									break;
								}
								ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
										new StringBuilder(failedResultPrefix).append(response.body).toString());
								this.callback.onFailure(Integer.valueOf(result.code), result.message, new Bundle());
								break;
							}
							// Reached when the response flag is false; the body is reported before
							// the protocol-error failure is sent.
							ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
									new StringBuilder(unsuccessfulPrefix).append(response.body).toString());
							target = this.callback;
							context = contextHolder.context;
						} catch (Exception e) {
							error = e;
							break failure;
						}
						short classShift = (short) (SecureSeed.randomInt() ^ 0x7cb1);
						int classSeed = SecureSeed.randomInt();
						String className = StringDecoderN.decodeWithOffset("", classShift,
								(short) ((classSeed | 0x5e84) & (~classSeed | ~24196)));
						Class resourcesOwner;
						Class[] parameterTypes;
						Object[] parameters;
						try {
							resourcesOwner = Class.forName(className);
							parameterTypes = new Class[0];
							parameters = new Object[0];
						} catch (Exception e) {
							error = e;
							break failure;
						}
						short methodKey = (short) (MersenneRandom.nextInt() ^ 0xffffa846);
						short methodStep = (short) (MersenneRandom.nextInt() ^ 0xffffd0a2);
						int[] methodCodes = new int["".length()];
						CodePointIterator methodIterator = new CodePointIterator("");
						int methodLength = 0;
						while (methodIterator.hasNext()) {
							int codePoint = methodIterator.nextChar();
							CharCodec codec = CharCodec.forCode(codePoint);
							int measured = codec.measure(codePoint);
							int step = methodLength * methodStep;
							methodCodes[methodLength] = codec.transform((~methodKey & step | ~step & methodKey) + measured);
							methodLength++;
						}
						String methodName = new String(methodCodes, 0, methodLength);
						try {
							Method method = resourcesOwner.getMethod(methodName, parameterTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, parameters);
							} catch (InvocationTargetException e) {
								// An Exception cause is caught just below and sent to the
								// fallback, so a failing resources lookup still ends in the
								// exception report and one more onFailure.
								throw e.getCause();
							}
							target.onFailure(-1,
									((Resources) resources).getString(AppResources5.string.network_protocol_error),
									new Bundle());
							break;
						} catch (Exception e) {
							error = e;
							break failure;
						}
					}
					// Runs only after break emptyResult, i.e. when parsing produced null;
					// throwableType was assigned just before that break.
					int messageSeed = RandomGenerator.getSeedInt();
					short messageKey = (short) (~-26180 & messageSeed | ~messageSeed & ~0x6643);
					int[] messageCodes = new int["".length()];
					CodePointIterator messageIterator = new CodePointIterator("");
					int messageLength = 0;
					while (messageIterator.hasNext()) {
						int codePoint = messageIterator.nextChar();
						CharCodec codec = CharCodec.forCode(codePoint);
						int measured = codec.measure(codePoint);
						int offset = messageKey + messageKey + messageLength;
						messageCodes[messageLength] = codec.transform(measured - offset);
						messageLength++;
					}
					String emptyResultMessage = new String(messageCodes, 0, messageLength);
					// If reporting or the reflective lookup fails here, error is set and control
					// falls out of both blocks into the exception fallback.
					emptyResultFailure: {
						ResultCallback15 target;
						Context context;
						try {
							ErrorLogger.reportSimple(tag, throwableType, emptyResultMessage);
							target = this.callback;
							context = contextHolder.context;
						} catch (Exception e) {
							error = e;
							break emptyResultFailure;
						}
						int classSeed = RandomGenerator.getSeedInt();
						short classKey = (short) (~-13184 & classSeed | ~classSeed & ~0x337f);
						int[] classCodes = new int["".length()];
						CodePointIterator classIterator = new CodePointIterator("");
						int classLength = 0;
						while (classIterator.hasNext()) {
							int codePoint = classIterator.nextChar();
							CharCodec codec = CharCodec.forCode(codePoint);
							int measured = codec.measure(codePoint);
							classCodes[classLength] = codec.transform(classKey + classLength + measured);
							classLength++;
						}
						String className = new String(classCodes, 0, classLength);
						Class resourcesOwner;
						Class[] parameterTypes;
						Object[] parameters;
						try {
							resourcesOwner = Class.forName(className);
							parameterTypes = new Class[0];
							parameters = new Object[0];
						} catch (Exception e) {
							error = e;
							break emptyResultFailure;
						}
						int methodSeed = SeedGenerator.getCachedInt();
						short methodKey = (short) ((methodSeed | 0x29b9) & (~methodSeed | ~10681));
						int[] methodCodes = new int["".length()];
						CodePointIterator methodIterator = new CodePointIterator("");
						int methodLength = 0;
						while (methodIterator.hasNext()) {
							int codePoint = methodIterator.nextChar();
							CharCodec codec = CharCodec.forCode(codePoint);
							int measured = codec.measure(codePoint);
							int doubled = methodKey + methodKey;
							methodCodes[methodLength] = codec.transform(doubled + methodKey + methodLength + measured);
							methodLength++;
						}
						String methodName = new String(methodCodes, 0, methodLength);
						try {
							Method method = resourcesOwner.getMethod(methodName, parameterTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, parameters);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							target.onFailure(-1,
									((Resources) resources).getString(AppResources5.string.network_protocol_error),
									new Bundle());
							// Successful notification leaves the switch, skipping the fallback
							// below.
							break;
						} catch (Exception e) {
							error = e;
						}
					}
				}
				// Reached only with error set, after a break failure or an exception in the
				// null-result path.
				NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
				int firstSeed = SeedProviderT.nextRandomInt();
				int secondSeed = SeedProviderT.nextRandomInt();
				String errorPrefix = StringDecoderN.decodeWithKey("",
						(short) ((firstSeed | 0xffffd56e) & (~firstSeed | ~-10898)),
						(short) ((secondSeed | 0xffffef43) & (~secondSeed | ~-4285)));
				// The exception itself is passed along with a message made from a decoded prefix
				// and error.getMessage().
				ErrorLogger.reportException(tag, throwableType,
						new StringBuilder(errorPrefix).append(error.getMessage()).toString(), error);
				ResultCallback15 target = this.callback;
				Context context = contextHolder.context;
				int classSeed = SeedGenerator.getCachedInt();
				Class<?> resourcesOwner = Class.forName(StringDecoderL.decodeWithKey("",
						(short) ((classSeed | 0x4f1e) & (~classSeed | ~20254)),
						(short) (SeedGenerator.getCachedInt() ^ 0x41e0)));
				Class[] parameterTypes = new Class[0];
				Object[] parameters = new Object[0];
				short methodKey = (short) (MersenneRandom.nextInt() ^ 0xffffaf25);
				int[] methodCodes = new int["".length()];
				CodePointIterator methodIterator = new CodePointIterator("");
				int methodLength = 0;
				while (methodIterator.hasNext()) {
					int codePoint = methodIterator.nextChar();
					CharCodec codec = CharCodec.forCode(codePoint);
					methodCodes[methodLength] = codec.transform(codec.measure(codePoint) - (methodKey ^ methodLength));
					methodLength++;
				}
				// Unlike the earlier branches, an exception from this final lookup is not turned
				// into another report; it goes to the outer catch.
				Method method = resourcesOwner.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object resources;
				try {
					method.setAccessible(true);
					resources = method.invoke(context, parameters);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				target.onFailure(-1, ((Resources) resources).getString(AppResources5.string.network_protocol_error),
						new Bundle());
				break;
			}
			default:
				return null;
			}
			return null;
		} catch (Throwable thrown) {
			// rethrow never returns; writing throw keeps the compiler satisfied while checked
			// throwables from reflection surface unchanged.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable object is thrown without a
		// checked-exception declaration.
		throw (T) thrown;
	}
}
