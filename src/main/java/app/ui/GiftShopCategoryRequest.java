/*
 * Two branches of handle serve a gift shop category request for a category controller;
 * onEventStart and onEventEnd pass fixed codes into them. The first branch gives the controller's
 * load callback a resource message through a reflective call, then reports a request failure log
 * with the tag and response message. The second branch parses the body into category info, picks
 * the first category when none is selected, and notifies the callback of success, server error or
 * parse failure, logging both failure cases. All throwables leave handle unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class GiftShopCategoryRequest extends ApiEventListener {
	/**
	 * Shared controller: the branches read its load callback and context, and write its category
	 * info and selected category code.
	 */
	public final GiftShopCategoryController presenter;
	/**
	 * Tag added to each failure log detail to identify the request.
	 */
	public final String requestTag;

	public GiftShopCategoryRequest(GiftShopCategoryController giftShopCategoryController, String tag) {
		this.presenter = giftShopCategoryController;
		this.requestTag = tag;
	}

	@Override
	public void onEventStart(ApiResponse27 wpcApiResponse) {
		handle(97041, wpcApiResponse);
	}

	@Override
	public void onEventEnd(ApiResponse27 wpcApiResponse) {
		handle(278992, wpcApiResponse);
	}

	/**
	 * Any Throwable, including causes rethrown from reflective calls, is handed to sneakyThrow so
	 * it escapes without a checked declaration.
	 */
	private Object handle(int code, Object... params) {
		try {
			switch (code % (0x586c8949 ^ DispatchSeed.value())) {
				case 1: {
					ApiResponse27 wpcApiResponse = (ApiResponse27) params[0];
					// The callback is optional. Without it only the log report below runs.
					if (this.presenter.categoryLoadState != null) {
						LoadCallback2<GiftShopCategoryInfo> loadCallback2 = this.presenter.categoryLoadState;
						Context context = this.presenter.context;
						// Resource id of the empty-result error text. It is passed as the single
						// int argument of the method looked up by reflection.
						int emptyErrorMsgId = ResourceIds6.string.empty_error;
						// class and method names are decoded at run time, the message is fetched reflectively
						short classKey = (short) (SeedGenerator.getCachedInt() ^ 0x2b16);
						int classSeed = SeedGenerator.getCachedInt();
						Class<?> targetClass = Class.forName(AppUtils2.decode("", classKey,
								(short) ((classSeed | 0x2bd7) & (~classSeed | ~11223))));
						Class[] paramTypes = {int.class};
						Object[] args = {emptyErrorMsgId};
						int nameSeed = SeedGenerator.getCachedInt();
						short nameKey = (short) ((nameSeed | 0x1838) & (~nameSeed | ~6200));
						int stepSeed = SeedGenerator.getCachedInt();
						short nameStep = (short) (~22820 & stepSeed | ~stepSeed & 0x5924);
						// The array has one slot per source character, and index counts the slots
						// filled, which the String constructor below reads.
						int[] codes = new int["".length()];
						StringCursor stringCursor = new StringCursor("");
						int index = 0;
						// Each method-name code point is the cursor's code added to index times
						// nameStep XOR nameKey, then mapped back by the same ShiftStrategy.
						while (stringCursor.hasNext()) {
							int ch = stringCursor.nextChar();
							ShiftStrategy strategy = ShiftStrategy.forCode(ch);
							int codePoint = strategy.measure(ch);
							int sum = index * nameStep ^ nameKey;
							// Adds codePoint to sum without using +. XOR gives the bits without
							// carry and AND shifted left gives the carry, repeated until no carry
							// is left. For example, 5 plus 3 goes to 6 with carry 2, then 4 with
							// carry 4, then 0 with carry 8, and ends at 8.
							while (codePoint != 0) {
								int partial = sum ^ codePoint;
								codePoint = (sum & codePoint) << 1;
								sum = partial;
							}
							codes[index] = strategy.transform(sum);
							index++;
						}
						Method method = targetClass.getMethod(new String(codes, 0, index), paramTypes);
						Object result;
						try {
							// setAccessible runs before invoke so access checks do not block the
							// call on the context.
							method.setAccessible(true);
							result = method.invoke(context, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						// The String returned by the reflective call goes to the callback's
						// start-event hook.
						loadCallback2.sendApiStartEvent((String) result);
					}
					// The failure report below runs whether or not a callback exists.
					NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.GIFT_SHOP_CATEGORY_REQUEST_FAIL;
					String tag = this.requestTag;
					String message = wpcApiResponse.message;
					short formatKey = (short) (SeedGenerator.getCachedInt() ^ 0xdeb);
					int formatSeed = SeedGenerator.getCachedInt();
					// The detail joins a format string built at run time with the request tag and
					// the response message.
					String detail = GiftShopApi.concat(AppUtils2.unscramble("",
							formatKey, (short) ((formatSeed | 0x619b) & (~formatSeed | ~24987))), tag, message);
					short logKey = (short) (PcgRandom.seedInt() ^ 0xffffb5a0);
					int logSeed = PcgRandom.seedInt();
					short logStep = (short) (~-23033 & logSeed | ~logSeed & ~0x59f8);
					int[] logCodes = new int["".length()];
					StringCursor logCursor = new StringCursor("");
					int logIndex = 0;
					// Each log-tag code point is the input code plus a mask. The mask is a
					// ShortTable entry, cycled by index modulo the table length, XOR twice logKey
					// plus index times logStep. Since (a & b) + (a | b) equals a + b, for example
					// 6 and 3 give 2 + 7 = 9, doubledKey is logKey added to itself.
					while (logCursor.hasNext()) {
						int ch = logCursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int codePoint = strategy.measure(ch);
						short tableValue = ShortTable.values[logIndex % ShortTable.values.length];
						int doubledKey = (logKey & logKey) + (logKey | logKey);
						int offset = logIndex * logStep;
						int mask = tableValue ^ (doubledKey & offset) + (doubledKey | offset);
						logCodes[logIndex] = strategy.transform((mask & codePoint) + (mask | codePoint));
						logIndex++;
					}
					ErrorLogger.reportSimple(new String(logCodes, 0, logIndex), neloThrowableEnum, detail);
					break;
				}
				case 2: {
					ApiResponse27 wpcApiResponse = (ApiResponse27) params[0];
					// The format key comes from KeyTable. Each code point is the input minus key
					// XOR index, because (k | i) & (~k | ~i) equals k ^ i.
					int acquired = KeyTable.tryAcquireShared();
					short key = (short) (~17807 & acquired | ~acquired & 0x458f);
					int[] codes = new int["".length()];
					StringCursor stringCursor = new StringCursor("");
					int index = 0;
					while (stringCursor.hasNext()) {
						int ch = stringCursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						codes[index] = strategy.transform(strategy.measure(ch) - ((key | index) & (~key | ~index)));
						// Advances index by one, since (i & 1) + (i | 1) equals i + 1. For
						// example, 4 gives 0 + 5 and 5 gives 1 + 5.
						index = (index & 1) + (index | 1);
					}
					String format = new String(codes, 0, index);
					int keySeed = SecureSeed.randomInt();
					int stepSeed = SecureSeed.randomInt();
					// Log tag shared by both failure reports of this branch.
					String logTag = ReflectionHelper.decode("", (short) (~5037 & keySeed | ~keySeed & 0x13ad),
							(short) (~29807 & stepSeed | ~stepSeed & 0x746f));
					try {
						// A new GiftShopCategoryListType holding this request supplies the full
						// generic type. The type is passed with the body to JsonUtils3.fromJson12.
						Type type = new GiftShopCategoryListType(this).getType();
						ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(wpcApiResponse.body, type);
						// On success the parsed result replaces the controller's category info
						// before the callback receives it.
						if (response.isSuccess()) {
							this.presenter.categoryInfo = (GiftShopCategoryInfo) response.result;
							// With no selected code, the first category becomes the selection.
							// get(0) needs at least one category, and any exception there is
							// handled by the catch below.
							if (StringUtils2.isEmpty(this.presenter.selectedCategoryCode)) {
								this.presenter.selectedCategoryCode = ((GiftShopCategory) this.presenter.getCategoryList().get(0)).mCategoryCode;
							}
							if (this.presenter.categoryLoadState != null) {
								this.presenter.categoryLoadState.onSuccess(this.presenter.categoryInfo);
							}
							break;
						}
						// A non-success response reports the server code and message to the
						// callback, then logs the raw body.
						if (this.presenter.categoryLoadState != null) {
							this.presenter.categoryLoadState.onServerError(response.code, response.getMessage());
						}
						ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_CATEGORY_REQUEST_FAIL, GiftShopApi.concat(format, this.requestTag, wpcApiResponse.body));
						break;
					} catch (Exception wpcException) {
						if (this.presenter.categoryLoadState != null) {
							LoadCallback2<GiftShopCategoryInfo> loadCallback2 = this.presenter.categoryLoadState;
							Context context = this.presenter.context;
							int emptyErrorMsgId = ResourceIds6.string.empty_error;
							int classSeed = RandomGenerator.getSeedInt();
							short classKey = (short) (~-27388 & classSeed | ~classSeed & ~0x6afb);
							int[] classCodes = new int["".length()];
							StringCursor classCursor = new StringCursor("");
							int classIndex = 0;
							// Each class-name code point is the input minus a cycled ShortTable
							// entry XOR the sum of classKey and index.
							while (classCursor.hasNext()) {
								int ch = classCursor.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(ch);
								int codePoint = strategy.measure(ch);
								short tableValue = ShortTable.values[classIndex % ShortTable.values.length];
								int sum = classKey;
								int carry = classIndex;
								while (carry != 0) {
									int partial = sum ^ carry;
									carry = (sum & carry) << 1;
									sum = partial;
								}
								classCodes[classIndex] = strategy.transform(codePoint - ((tableValue | sum) & (~tableValue | ~sum)));
								classIndex++;
							}
							Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
							Class[] paramTypes = {int.class};
							Object[] args = {emptyErrorMsgId};
							int nameSeed = SeedGenerator.getCachedInt();
							short nameKey = (short) (~26434 & nameSeed | ~nameSeed & 0x6742);
							short nameOffset = (short) (SeedGenerator.getCachedInt() ^ 0x4185);
							int[] nameCodes = new int["".length()];
							StringCursor nameCursor = new StringCursor("");
							int nameIndex = 0;
							// Each method-name code point is the input plus nameKey plus index,
							// minus nameOffset. Both additions and the index increment use carry
							// loops.
							while (nameCursor.hasNext()) {
								int ch = nameCursor.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(ch);
								int codePoint = strategy.measure(ch);
								int sum = nameKey;
								int carry = nameIndex;
								while (carry != 0) {
									int partial = sum ^ carry;
									carry = (sum & carry) << 1;
									sum = partial;
								}
								while (codePoint != 0) {
									int partial = sum ^ codePoint;
									codePoint = (sum & codePoint) << 1;
									sum = partial;
								}
								nameCodes[nameIndex] = strategy.transform(sum - nameOffset);
								int increment = 1;
								while (increment != 0) {
									int partial = nameIndex ^ increment;
									increment = (nameIndex & increment) << 1;
									nameIndex = partial;
								}
							}
							Method method = targetClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(context, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							// The resolved String and the caught exception both go to onFailure.
							loadCallback2.onFailure((String) result, wpcException);
						}
						// Unlike the server-error report, this detail also carries the exception
						// message.
						ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_CATEGORY_REQUEST_FAIL,
								GiftShopApi.concatWithError(format, this.requestTag, wpcApiResponse.body, wpcException.getMessage()));
						break;
					}
				}
				default:
					return null;
			}
			// Reached after either branch breaks, so both branches return null.
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so this cast lets a checked
		// Throwable escape unchanged. The return type exists only so callers can write throw.
		throw (T) thrown;
	}
}
