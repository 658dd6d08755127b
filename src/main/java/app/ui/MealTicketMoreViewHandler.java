/*
 * Turns the outcome of a meal-ticket more-view inquiry into calls on the callback in the shared
 * MealTicketInquiryState, and into error-log reports. onEventStart, onEventEnd and the outside
 * dispatch entry all lead to handle. handle picks a branch from the event number modulo a value
 * that mixes a constant with MersenneRandom.nextInt(). One branch reports failure with the
 * empty_error text, which it fetches from the context by reflection. The other parses the JSON
 * body, then stores the result in state.moreView and reports success, or reports a server error or
 * an exception. Any throwable escapes handle unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.inquiry.MealTicketMoreView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

// 더보기 뷰 조회
public class MealTicketMoreViewHandler extends BaseEventHandler {
	/**
	 * Shared with the creator: handle reads callback and context from it and writes moreView on
	 * success. callback may be null, so every notification is guarded.
	 */
	public final MealTicketInquiryState state;
	/**
	 * Added to every error-log detail so a failed inquiry can be matched to its request.
	 */
	public final String inquiryKey;

	public MealTicketMoreViewHandler(MealTicketInquiryState state, String inquiryKey) {
		this.state = state;
		this.inquiryKey = inquiryKey;
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		this.handle(873361, response);
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		this.handle(448812, response);
	}

	/**
	 * Returns null on every path. The remainder of the switch, not the raw number, picks the case,
	 * so only remainders 1 and 2 do any work.
	 */
	private Object handle(int number, Object... args) {
		try {
			switch (number % (0x586c8949 ^ MersenneRandom.nextInt())) {
				case 1: {
					ApiResponse27 response = (ApiResponse27) args[0];
					if (this.state.callback != null) {
						LoadCallback2<MealTicketMoreView> callback = this.state.callback;
						Context context = this.state.context;
						int emptyError = ResourceIds.string.empty_error;
						int classKey = MaskSource.value();
						// The key is ~(classKey ^ 0x29d4), because ~-10709 is 10708, which is
						// 0x29d4. The result is cut to 16 bits.
						Class<?> contextClass = Class.forName(CertificateUtil.decodeClassName("",
								(short) (~-10709 & classKey | ~classKey & ~0x29d4)));
						Class[] paramTypes = {int.class};
						Object[] params = {emptyError};
						int maskKey = ShiftSource.value();
						// 0x6088 equals 24712, and (k | C) & (~k | ~C) is k ^ C, so mask is
						// maskKey ^ 0x6088 cut to a short.
						short mask = (short) ((maskKey | 0x6088) & (~maskKey | ~24712));
						int shiftKey = ShiftSource.value();
						// 0x7994 equals 31124, so shift is shiftKey ^ 0x7994.
						short shift = (short) (~31124 & shiftKey | ~shiftKey & 0x7994);
						// 메서드 이름 복호화
						int[] codes = new int["".length()];
						CharIterator iterator = new CharIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int ch = iterator.next();
							GlyphMapper mapper = GlyphMapper.of(ch);
							int code = mapper.toCode(ch);
							// (a & b) + (a | b) equals a + b. For example, mask 3 and index 2 give
							// 2 + 3 = 5.
							int offset = (mask & index) + (mask | index);
							int sum = (offset & code) + (offset | code);
							int carry = shift;
							// Adds shift to sum with bitwise carries. For sum 5 and shift 3 the
							// steps give 6/2, 4/4, 0/8, then 8/0, so the result is 8.
							while (carry != 0) {
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							codes[index] = mapper.fromCode(sum);
							index++;
						}
						// 리소스 문자열을 리플렉션으로 조회
						Method method = contextClass.getMethod(new String(codes, 0, index), paramTypes);
						Object text;
						try {
							method.setAccessible(true);
							text = method.invoke(context, params);
						} catch (InvocationTargetException invocationException) {
							// Unwraps the reflection wrapper so the outer catch rethrows the
							// method's own exception.
							throw invocationException.getCause();
						}
						// Called only when a callback is set. The failure log below runs either
						// way.
						callback.onFail((String) text);
					}
					NeloThrowableEnum failure = NeloThrowableEnum.MEAL_TICKET_INQUIRY_REQUEST_FAIL;
					String key = inquiryKey;
					String requestInfo = response.message;
					short formatKey = (short) (OffsetSource.value() ^ 0xffff80b3);
					// 로그 포맷 복호화
					int[] formatCodes = new int["".length()];
					CharIterator formatIterator = new CharIterator("");
					int formatIndex = 0;
					while (formatIterator.hasNext()) {
						int ch = formatIterator.next();
						GlyphMapper mapper = GlyphMapper.of(ch);
						int code = mapper.toCode(ch);
						// The key table is used in a cycle. With 4 keys, index 5 takes keys[1].
						short tableKey = KeyTable.keys[formatIndex % KeyTable.keys.length];
						int offset = formatKey + formatIndex;
						// Subtracts offset ^ tableKey from each code, where offset is formatKey
						// plus the index.
						formatCodes[formatIndex] = mapper.fromCode(code - (~offset & tableKey | ~tableKey & offset));
						formatIndex++;
					}
					String detail = ErrorLogger.formatTagged(new String(formatCodes, 0, formatIndex), key, requestInfo);
					int startKey = MaskSource.value();
					// 0xffffe991 is -5743, so start is startKey ^ -5743 cut to a short. end is
					// derived the same way with -1233.
					short start = (short) ((startKey | 0xffffe991) & (~startKey | ~-5743));
					int endKey = MaskSource.value();
					short end = (short) ((endKey | 0xfffffb2f) & (~endKey | ~-1233));
					// 로그 태그 복호화
					int[] tagCodes = new int["".length()];
					CharIterator tagIterator = new CharIterator("");
					int tagIndex = 0;
					while (tagIterator.hasNext()) {
						int ch = tagIterator.next();
						GlyphMapper mapper = GlyphMapper.of(ch);
						int code = mapper.toCode(ch);
						// Adds code to start + tagIndex with the carry loop, then subtracts end.
						int sum = start + tagIndex;
						while (code != 0) {
							int partial = sum ^ code;
							code = (sum & code) << 1;
							sum = partial;
						}
						tagCodes[tagIndex] = mapper.fromCode(sum - end);
						// This is tagIndex + 1, written as (a & 1) + (a | 1).
						tagIndex = (tagIndex & 1) + (tagIndex | 1);
					}
					ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), failure, detail);
					break;
				}
				case 2: {
					ApiResponse27 response = (ApiResponse27) args[0];
					String format = CertificateUtil.decodeString("",
							(short) (OffsetSource.value() ^ 0xffffdc84));
					String tag = TagDecoder.decode("",
							(short) (MersenneRandom.nextInt() ^ 0xffffbbd3));
					try {
						// The type token supplies the generic envelope type, so envelope.result
						// can be cast to MealTicketMoreView.
						Type type = new MealTicketMoreTypeToken(this).getType();
						ResponseEnvelope envelope = (ResponseEnvelope) JsonParserUtil.fromJson(response.body, type);
						// The break skips the server-error log, so only a failing code is logged
						// here.
						if (envelope.isSuccessCode()) {
							this.state.moreView = (MealTicketMoreView) envelope.result;
							if (this.state.callback != null) {
								this.state.callback.onSuccess(this.state.moreView);
							}
							break;
						}

						if (this.state.callback != null) {
							this.state.callback.onServerError(envelope.code, envelope.getMessage());
						}

						ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_INQUIRY_REQUEST_FAIL,
								ErrorLogger.formatTagged(format, this.inquiryKey, response.body));
						break;
					} catch (Exception e) {
						if (this.state.callback != null) {
							LoadCallback2<MealTicketMoreView> callback = this.state.callback;
							Context context = this.state.context;
							int emptyError = ResourceIds.string.empty_error;
							Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
									(short) (KeySource.value() ^ 0x42f4)));
							Class[] paramTypes = {int.class};
							Object[] params = {emptyError};
							int firstKey = KeySource.value();
							int secondKey = KeySource.value();
							// 리소스 문자열을 리플렉션으로 조회
							Method method = contextClass.getMethod(MethodNameDecoder.decode("",
									(short) (~29296 & firstKey | ~firstKey & 0x7270),
									(short) (~7420 & secondKey | ~secondKey & 0x1cfc)),
									paramTypes);
							Object text;
							try {
								method.setAccessible(true);
								text = method.invoke(context, params);
							} catch (InvocationTargetException invocationException) {
								throw invocationException.getCause();
							}
							// The same empty_error text is passed along with the caught exception.
							callback.onException((String) text, e);
						}

						ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_INQUIRY_REQUEST_FAIL,
								ErrorLogger.formatFields(format, this.inquiryKey, response.body,
										e.getMessage()));
						// Logs a second time with the exception and the whole response attached.
						ErrorReporter.logWithContext(tag, NeloThrowableEnum.MEAL_TICKET_INQUIRY_REQUEST_FAIL,
								e, response);
						break;
					}
				}
				default:
					return null;
			}
			return null;
		} catch (Throwable thrown) {
			// sneakyThrow lets checked throwables leave handle without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object dispatch(int what, Object... args) {
		return handle(what, args);
	}

	/**
	 * T is erased, so the cast is never checked and the throwable leaves as it is. The return type
	 * lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
