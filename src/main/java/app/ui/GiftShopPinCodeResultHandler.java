/*
 * Handles the server reply to registering a gift-shop PIN code from the hold-gift detail screen.
 * onError hides progress, shows a generic error dialog and reports the failure with the PIN and
 * the server message. onResponse parses the body with Gson into PinCodeRegisterResult. On a
 * successful header it sends two broadcasts and, when point data is present, opens
 * PointChargeRegistrationResultActivity. A failed header or any exception shows an alert and
 * reports GIFT_SHOP_REGISTER_PIN_CODE_FAIL with the PIN and the raw body. The activity, context
 * and PIN are fixed at construction.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.promotion.PointChargeRegistrationResultActivity;
import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

public class GiftShopPinCodeResultHandler extends BaseEventHandler {
	public final GiftShopHoldGiftDetailActivity activity;
	public final Context context;
	public final String pinCode;

	public GiftShopPinCodeResultHandler(GiftShopHoldGiftDetailActivity activity, Context context, String pinCode) {
		this.activity = activity;
		this.context = context;
		this.pinCode = pinCode;
	}
	private Object handle(int what, Object... args) {
		switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				ApiResponse27 response = (ApiResponse27)args[0];
				// Progress is hidden before the generic error dialog appears.
				ProgressDialogs.hideProgress();
				PaycoAlertDialog.showSimple(this.activity, this.activity.getString(ResourceIds6.string.gift_shop_common_error_message));
				NeloThrowableEnum nte = NeloThrowableEnum.GIFT_SHOP_REGISTER_PIN_CODE_FAIL;
				String pinCode = this.pinCode;
				String responseMessage = response.message;
				int seed = SecureSeed.randomInt();
				short key = (short) ((seed | 0x40ea) & (~seed | ~16618));
				// decodes the obfuscated message format
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.toValue(codePoint);
					// sum starts at twice the key, and the carry loop adds the position. With key
					// 1 and index 3 that gives 5, which is then added to the code point's value.
					int sum = key + key;
					int carry = index;
					// addition through carry propagation
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					decoded[index] = codec.fromValue(sum + value);
					// This loop adds 1 to index without ++, moving to the next slot.
					int increment = 1;
					while (increment != 0) {
						int partial = index ^ increment;
						increment = (index & increment) << 1;
						index = partial;
					}
				}
				// The decoded text is the first of the three strings, followed by the PIN and the
				// server message.
				String message = GiftShopApi.formatThreeStrings(new String(decoded, 0, index), pinCode, responseMessage);
				int seed1 = MersenneRandom.nextInt();
				short key1 = (short) (~-1184 & seed1 | ~seed1 & ~0x49f);
				int seed2 = MersenneRandom.nextInt();
				short key2 = (short) ((seed2 | 0xffffc336) & (~seed2 | ~-15562));
				// decodes the obfuscated log tag
				int[] decodedTag = new int["".length()];
				CodePointReader tagReader = new CodePointReader("");
				int tagIndex = 0;
				while (tagReader.hasNext()) {
					int codePoint = tagReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// * binds tighter than ^, so each value is reduced by (position times key2)
					// XOR key1.
					decodedTag[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagIndex * key2 ^ key1));
					// (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3.
					tagIndex = (tagIndex & 1) + (tagIndex | 1);
				}
				ErrorLogger.reportSimple(new String(decodedTag, 0, tagIndex), nte, message);
				break;
			}
			case 2: {
				ApiResponse27 response = (ApiResponse27)args[0];
				int seed = SeedGenerator.getCachedInt();
				short key = (short) ((seed | 0x2589) & (~seed | ~9609));
				int seed1 = SeedGenerator.getCachedInt();
				short key1 = (short) ((seed1 | 0x45bc) & (~seed1 | ~17852));
				// decodes the obfuscated log tag
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// Each value is reduced by key plus position and then by key1.
					decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - key1);
					index++;
				}
				// This tag is decoded once and reused for the result-screen intent and for every
				// report in this branch.
				String tag = new String(decoded, 0, index);
				ProgressDialogs.hideProgress();
				String message;
				try {
					// An exception thrown while parsing the body or while reading result.header
					// ends up in the catch below.
					final PinCodeRegisterResult result = new GsonBuilder().create().fromJson(response.body, PinCodeRegisterResult.class);

					if(result.header.isSuccess()) {
						int seed2 = PcgRandom.seedInt();
						BroadcastHelper.sendAction(this.context, ByteUtils4.decodeMaskedText("", (short) (~-19596 & seed2 | ~seed2 & ~0x4c8b)));
						Context context = this.context;
						int seed3 = PcgRandom.seedInt();
						short key2 = (short) (~-11116 & seed3 | ~seed3 & ~0x2b6b);
						// decodes the obfuscated broadcast action
						int[] decodedAction = new int["".length()];
						CodePointReader actionReader = new CodePointReader("");
						int actionIndex = 0;
						while (actionReader.hasNext()) {
							int codePoint = actionReader.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							int value = codec.toValue(codePoint);
							// The mask cycles through DecodeKeys.table by position. Because +
							// binds tighter than ^, shift is mask XOR (twice key2 plus position),
							// and shift is then added to the value.
							short mask = DecodeKeys.table[actionIndex % DecodeKeys.table.length];
							int doubled = key2 + key2;
							int shift = mask ^ (doubled & actionIndex) + (doubled | actionIndex);
							decodedAction[actionIndex] = codec.fromValue((shift & value) + (shift | value));
							int increment = 1;
							while (increment != 0) {
								int partial = actionIndex ^ increment;
								increment = (actionIndex & increment) << 1;
								actionIndex = partial;
							}
						}
						// A second broadcast follows the first, using a separately built action
						// string.
						BroadcastHelper.sendAction(context, new String(decodedAction, 0, actionIndex));

						// Without pointData a successful registration only sends the broadcasts
						// and opens no screen.
						if (result.pointData != null) {
							Intent intent = PointChargeRegistrationResultActivity.createIntent(this.context, result.pointData, tag);
							this.activity.startActivity(intent);
						}
					}  else {
						// The header's own message is shown, and the report carries the raw
						// response body rather than the parsed message.
						PaycoAlertDialog.showSimple(this.activity, result.header.message);
						NeloThrowableEnum nte = NeloThrowableEnum.GIFT_SHOP_REGISTER_PIN_CODE_FAIL;
						int seed2 = SecureSeed.randomInt();
						String format = StringDecoder.decode("", (short) (~18238 & seed2 | ~seed2 & 0x473e));
						message = GiftShopApi.formatThreeStrings(format, this.pinCode, response.body);
						ErrorLogger.reportSimple(tag, nte, message);
					}
				} catch (Exception e) {
					message = this.activity.getString(ResourceIds6.string.gift_shop_common_error_message);
					PaycoAlertDialog.Companion.showSimple(this.activity, message);
					NeloThrowableEnum nte = NeloThrowableEnum.GIFT_SHOP_REGISTER_PIN_CODE_FAIL;
					String pinCode = this.pinCode;
					String body = response.body;
					short key2 = (short) (PcgRandom.seedInt() ^ 0xffffa62c);
					// decodes the obfuscated message format
					int[] decodedFormat = new int["".length()];
					CodePointReader formatReader = new CodePointReader("");
					int formatIndex = 0;
					while (formatReader.hasNext()) {
						int codePoint = formatReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int value = codec.toValue(codePoint);
						// sum becomes key2 plus the position, and that sum is added to each value.
						int sum = key2;
						int carry = formatIndex;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						decodedFormat[formatIndex] = codec.fromValue((sum & value) + (sum | value));
						formatIndex = (formatIndex & 1) + (formatIndex | 1);
					}
					message = GiftShopApi.formatThreeStrings(new String(decodedFormat, 0, formatIndex), pinCode, body);

					// reportDetail also attaches the exception's message to the report.
					ErrorLogger.reportDetail(tag, nte, message, e.getMessage());
				}
				break;
			}
		}
		return null;
	}


	@Override
	public void onError(ApiResponse27 response) {
		handle(194081, response);
	}

	@Override
	public void onResponse(ApiResponse27 response) {
		handle(788452, response);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}
}
