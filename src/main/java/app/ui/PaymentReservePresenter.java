/*
 * Handles the outcome of a gift payment reservation call for BrandHomeOrderCheckForGiftActivity.
 * onEventStart and onEventEnd each pass the ApiResponse27 to reservePayment with a fixed command,
 * and the reduced command picks one of two branches. The failure branch hides progress, shows the
 * common error dialog and reports the message. The response branch parses the body as ApiResponse3
 * holding a PaymentReserve. On success it opens the payment web view; on one result code it goes
 * to the home tab; otherwise it schedules a DeferredNotifyRunnable through a Handler method found
 * by reflection.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForGiftActivity;
import com.milevo.payapp.model.giftshop.PaymentReserve;
import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class PaymentReservePresenter extends BaseEventHandler {

	public final BrandHomeOrderCheckForGiftActivity activity;

	public PaymentReservePresenter(BrandHomeOrderCheckForGiftActivity activity) {
		this.activity = activity;
	}

	private Object reservePayment(int commandId, Object... args) {
		try {
			// Any throwable from either branch reaches the outer catch and is rethrown unchecked
			// through sneakyThrow. This includes an Error unwrapped from the reflective call.
			switch (commandId % (0x586c8949 ^ DispatchKey.getInt())) {
			case 1: {
				ApiResponse27 response = (ApiResponse27) args[0];
				ProgressDialogs.hideProgress();
				BrandHomeOrderCheckForGiftActivity activity = this.activity;
				PaycoAlertDialog.showSimple(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message));
				NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_PAYMENT_RESERVE_GIFT_REQUEST_FAIL;
				String apiUrl = ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl();
				String message = response.message;
				int baseSeed = SecureSeed.randomInt();
				// The form (~c & s | ~s & c) is a bitwise XOR, so base is the random seed XORed
				// with a fixed mask and cut to 16 bits.
				short base = (short) (~13748 & baseSeed | ~baseSeed & 0x35b4);
				int stepSeed = SecureSeed.randomInt();
				// The form (s | c) & (~s | ~c) is also XOR, so step is the seed XORed with a mask
				// and truncated to a short.
				short step = (short) ((stepSeed | 0x3b4f) & (~stepSeed | ~15183));
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				// Builds a string one character at a time. Each character is measured by its
				// ShiftStrategy, combined with a key made from base, index times step and a
				// ShortTable entry, then transformed back into a code.
				while (cursor.hasNext()) {
					int ch = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(ch);
					int value = strategy.measure(ch);
					short tableKey = ShortTable.values[index % ShortTable.values.length];
					int sum = base;
					int carry = base;
					// XOR plus shifted-AND carry, repeated until no carry remains, is ordinary
					// addition. Starting with both values equal to base gives base + base; for 5,
					// the steps are 5 ^ 5 = 0 with carry 10, then 0 ^ 10 = 10.
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					int offset = index * step;
					// (a & b) + (a | b) equals a + b, so shifted is 2 * base + index * step.
					int shifted = (sum & offset) + (sum | offset);
					// XORs shifted with a table entry. Indexing by index modulo the table length
					// wraps around for text longer than the table.
					int key = ~shifted & tableKey | ~tableKey & shifted;
					while (value != 0) {
						int partial = key ^ value;
						value = (key & value) << 1;
						key = partial;
					}
					codes[index] = strategy.transform(key);
					// (i & 1) + (i | 1) equals i + 1; for i = 3 that is 1 + 3 = 4. So index ends
					// as the built length passed to new String.
					index = (index & 1) + (index | 1);
				}
				String details = GiftShopApi.formatThreeStrings(new String(codes, 0, index), apiUrl, message);
				int tagSeed = RegisterBank.computeIntHash();
				// The report tag is built from its own seed, and the details combine the built
				// text, the reservation API URL and the response message.
				ErrorLogger.reportSimple(CertificateUtil.decodeStringA("", (short) (~16162 & tagSeed | ~tagSeed & 0x3f22)), errorType, details);
				break;
			}
			case 2: {
				ApiResponse27 response = (ApiResponse27) args[0];
				int formatSeed = RandomGenerator.getSeedInt();
				// Both masks use the same XOR form, producing a 16-bit base and offset for this
				// text.
				short formatBase = (short) ((formatSeed | 0xffffa09d) & (~formatSeed | ~-24419));
				int offsetSeed = RandomGenerator.getSeedInt();
				short formatOffset = (short) ((offsetSeed | 0xffff858c) & (~offsetSeed | ~-31348));
				int[] formatCodes = new int["".length()];
				StringCursor formatCursor = new StringCursor("");
				int formatIndex = 0;
				while (formatCursor.hasNext()) {
					int ch = formatCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(ch);
					int value = strategy.measure(ch);
					// For each character, sum is formatBase plus the character's index plus its
					// measured value, and formatOffset is added just before transform.
					int sum = formatBase;
					int carry = formatIndex;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					while (value != 0) {
						int partial = sum ^ value;
						value = (sum & value) << 1;
						sum = partial;
					}
					formatCodes[formatIndex] = strategy.transform(sum + formatOffset);
					formatIndex = (formatIndex & 1) + (formatIndex | 1);
				}
				String format = new String(formatCodes, 0, formatIndex);
				int tagSeed = TagSeed.getInt();
				// tag, prefix and format are built before the inner try, so the catch block below
				// can also use them to report failures.
				String tag = TagDecoder.decode("", (short) ((tagSeed | 0xffffcc24) & (~tagSeed | ~-13276)));
				int prefixSeed = SeedGenerator.getCachedInt();
				String prefix = StringDecoder2.decodeWithKeyB("", (short) ((prefixSeed | 0x298f) & (~prefixSeed | ~10639)),
						(short) (SeedGenerator.getCachedInt() ^ 0x56db));
				ProgressDialogs.hideProgress();
				// PaymentReserveTypeToken carries the full generic type, so Gson fills
				// result.result as a PaymentReserve; the token is given this presenter.
				Type type = new PaymentReserveTypeToken(this).getType();
				// This parse runs outside the inner try, so an exception here skips the error
				// dialog and goes straight to the outer handler.
				ApiResponse3 result = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
				try {
					if (result.isSuccess()) {
						PaymentReserve reserve = (PaymentReserve) result.result;
						OrderSheetRequest orderSheet = new OrderSheetRequest();
						// Only orderId and orderSheetUrl are copied into the request used to build
						// the payment web view intent.
						orderSheet.orderId = reserve.orderId;
						orderSheet.orderSheetUrl = reserve.orderSheetUrl;
						Intent intent = PaycoPaymentWebViewForOnlineGameActivity.createIntent(this.activity, orderSheet);
						this.activity.startActivity(intent);
						// The log line is written after startActivity: the prefix followed by the
						// reserve's toString.
						ErrorLogger.logInfo(tag,
								new StringBuilder(prefix).append(((PaymentReserve) result.result).toString()).toString());
						break;
					}
					// Every unsuccessful result is reported with the raw response body before its
					// code is checked.
					ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_PAYMENT_RESERVE_GIFT_REQUEST_FAIL,
							GiftShopApi.formatThreeStrings(format, ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl(), response.body));
					// Result code 777001 goes to the home tab and skips the deferred notifier.
					if (result.code == 777001) {
						ActivityLauncher7.openHomeTab(this.activity);
						break;
					}
					// new Handler() binds to the calling thread's Looper, so this path must run on
					// a thread that has one, such as the main thread.
					Handler handler = new Handler();
					// The runnable keeps this presenter and the parsed result for the deferred
					// call.
					DeferredNotifyRunnable runnable = new DeferredNotifyRunnable(this, result);

					// The runnable is scheduled on the handler through a reflectively looked-up method
					int classSeed = RandomGenerator.getSeedInt();
					// The receiver class, the first parameter type and the method name are all
					// resolved by name at run time. The second parameter is long, matching the
					// arguments runnable and 300L.
					String className = CertificateUtil.decodeStringB("", (short) ((classSeed | 0xffffa25f) & (~classSeed | ~-23969)));
					Class handlerClass = Class.forName(className);
					Class[] parameterTypes = new Class[2];

					short typeKey = (short) (DispatchKey.getInt() ^ 0xffff8297);
					int[] typeCodes = new int["".length()];
					StringCursor typeCursor = new StringCursor("");
					int typeIndex = 0;
					while (typeCursor.hasNext()) {
						int ch = typeCursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int value = strategy.measure(ch);
						// (doubled & k) + (doubled | k) is 2k + k, so shift starts at 3 * typeKey;
						// for k = 2, that is 0 + 6 = 6. The character index is then added.
						int doubled = typeKey + typeKey;
						int shift = (doubled & typeKey) + (doubled | typeKey);
						int carry = typeIndex;
						while (carry != 0) {
							int partial = shift ^ carry;
							carry = (shift & carry) << 1;
							shift = partial;
						}
						// The offset is subtracted from the measured value here, where the other
						// builders add it.
						typeCodes[typeIndex] = strategy.transform(value - shift);
						typeIndex++;
					}
					String runnableClassName = new String(typeCodes, 0, typeIndex);

					parameterTypes[0] = Class.forName(runnableClassName);
					parameterTypes[1] = long.class;
					// 300L is boxed as a Long, and reflection unboxes it for the long parameter.
					Object[] invokeArgs = new Object[]{runnable, 300L};

					int methodSeed = SeedGenerator.getCachedInt();
					short methodKey = (short) ((methodSeed | 0x2c09) & (~methodSeed | ~11273));
					int[] methodCodes = new int["".length()];
					StringCursor methodCursor = new StringCursor("");
					int methodIndex = 0;
					while (methodCursor.hasNext()) {
						int ch = methodCursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int value = strategy.measure(ch);
						// The two carry loops make sum equal to 2 * methodKey plus methodIndex,
						// and the measured value is added next.
						int sum = methodKey;
						int carry = methodKey;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						int indexCarry = methodIndex;
						while (indexCarry != 0) {
							int partial = sum ^ indexCarry;
							indexCarry = (sum & indexCarry) << 1;
							sum = partial;
						}
						while (value != 0) {
							int partial = sum ^ value;
							value = (sum & value) << 1;
							sum = partial;
						}
						methodCodes[methodIndex] = strategy.transform(sum);
						// Adds one to methodIndex with the same carry loop.
						int increment = 1;
						while (increment != 0) {
							int partial = methodIndex ^ increment;
							increment = (methodIndex & increment) << 1;
							methodIndex = partial;
						}
					}
					String methodName = new String(methodCodes, 0, methodIndex);

					// getMethod finds only public methods, so the name and both parameter types
					// must match exactly; otherwise NoSuchMethodException goes to the catch below.
					Method method = handlerClass.getMethod(methodName, parameterTypes);
					try {
						method.setAccessible(true);
						method.invoke(handler, invokeArgs);
						break;
					} catch (InvocationTargetException invocationError) {
						// Rethrows the real cause instead of the reflective wrapper. An Exception
						// cause is handled by the catch below like any other failure, while an
						// Error reaches the outer handler.
						throw invocationError.getCause();
					}
				} catch (Exception e) {
					// A failure in the success, report or scheduling steps shows the common error
					// dialog. The report then adds the exception message to the URL and body.
					BrandHomeOrderCheckForGiftActivity activity = this.activity;
					PaycoAlertDialog.showSimple(activity, activity.getString(ResourceIds6.string.gift_shop_common_error_message));
					ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_PAYMENT_RESERVE_GIFT_REQUEST_FAIL,
							GiftShopApi.formatUrlWithFour(format, ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl(), response.body, e.getMessage()));
				}
				break;
			}
			default:
				return null;
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		this.reservePayment(727801, response);
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		this.reservePayment(1018922, response);
	}

	@Override
	public Object dispatch(int commandId, Object... args) {
		return this.reservePayment(commandId, args);
	}

	/**
	 * The unchecked cast lets a checked throwable leave reservePayment without a throws clause.
	 * The RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
