/*
 * Dialog callback for the past-gift detail screen that turns each DialogCallback event into a
 * fixed numeric id for route. Most branches log an event whose name and value are built character
 * by character with keys taken from seed calls. They then start a follow-up screen (launch target,
 * self-use complete, refund info, refund check or NFC cancel payment) and close this one through
 * ActivityLauncher7.closeAndGoBack. Four branches need activity.ticketDetail to be non-null and do
 * nothing otherwise. Another branch switches the screen brightness.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.complete.GiftShopSelfUseCompleteActivity;
import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;
import com.milevo.payapp.menu.giftshop.my.payment.GiftShopNFCPaymentActivity;
import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundCheckActivity;
import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundInfoActivity;

public class PastGiftDetailActions implements DialogCallback {
	/**
	 * The screen acted on; its ticketDetail, originalBrightness and launchTarget fields feed the
	 * branches.
	 */
	public final GiftShopPastGiftDetailActivity activity;

	public PastGiftDetailActions(GiftShopPastGiftDetailActivity activity) {
		this.activity = activity;
	}

	// Runs the action selected by the callback id
	private Object route(int methodId, Object... args) {
		// The branch taken rests on the remainder modulo 0x586c8949 XOR a MersenneRandom result.
		switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 431: {
				// The short casts keep only the low 16 bits of each seed-derived key.
				short key = (short) (PcgRandom.seedInt() ^ 0xffffe0ef);
				int seed = PcgRandom.seedInt();
				String keyName = KeyedStringDecoder.decode("", key, (short) (~-2162 & seed | ~seed & ~0x871));
				short valueKey = (short) (KeyTable.getIntValue() ^ 0x2162);
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;

				// Decode the logged value
				while (cursor.hasNext()) {
					// Each code point is measured by the ShiftStrategy chosen for it, offset by
					// valueKey XOR its position, then mapped back by transform.
					int cp = cursor.nextChar();
					ShiftStrategy strat = ShiftStrategy.forCode(cp);
					decoded[index] = strat.transform((valueKey ^ index) + strat.measure(cp));
					index++;
				}

				// The event is logged before the launch, so it is recorded even if the launch
				// throws.
				EventLogger.logEvent(keyName, new String(decoded, 0, index));

				GiftShopPastGiftDetailActivity pastGiftActivity = this.activity;
				ActivityLauncher.launch(pastGiftActivity, pastGiftActivity.launchTarget);
				break;
			}

			case 762: {
				// With no ticket there is no id to pass, so nothing is started or logged.
				if (this.activity.ticketDetail == null)
					break;

				GiftShopPastGiftDetailActivity pastGiftActivity = this.activity;
				// The ticket id and the saved brightness are both handed to the self-use complete
				// screen.
				Intent intent = GiftShopSelfUseCompleteActivity.createIntent(pastGiftActivity,
						pastGiftActivity.ticketDetail.mTicketId, this.activity.originalBrightness);

				this.activity.startActivity(intent);

				ActivityLauncher7.closeAndGoBack(this.activity);
				break;
			}

			case 1182: {
				if (this.activity.ticketDetail == null)
					break;

				GiftShopPastGiftDetailActivity pastGiftActivity = this.activity;
				// Same destination and request as the 1663 branch; they differ only in how the
				// logged event is built.
				Intent intent = GiftShopRefundInfoActivity.createIntent(pastGiftActivity,
						pastGiftActivity.ticketDetail.toRefundRequest());

				this.activity.startActivity(intent);

				ActivityLauncher7.closeAndGoBack(this.activity);

				// Here logging follows navigation, unlike the branches that log first.
				short key = (short) (PcgRandom.seedInt() ^ 0xffff8772);
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;

				// Decode the logged key
				while (cursor.hasNext()) {
					int cp = cursor.nextChar();
					ShiftStrategy strat = ShiftStrategy.forCode(cp);
					int mes = strat.measure(cp);
					// Table entries are reused cyclically by index modulo the table length.
					short tableValue = ShortTable.values[index % ShortTable.values.length];
					// Subtracts table value XOR (key + index); for example key 5 at index 2 XORs
					// the entry with 7.
					decoded[index] = strat.transform(mes - (tableValue ^ (key + index)));
					index++;
				}

				String keyName = new String(decoded, 0, index);
				int seed1 = SecureSeed.randomInt();
				int seed2 = SecureSeed.randomInt();
				EventLogger.logEvent(keyName,
						ReflectionHelper.decodeString(
								"",
								(short) (seed1 ^ 0x6499),
								(short) (seed2 ^ 0x42f5)
						));
				break;
			}

			case 1663: {
				if (this.activity.ticketDetail == null)
					break;

				GiftShopPastGiftDetailActivity pastGiftActivity = this.activity;
				Intent intent = GiftShopRefundInfoActivity.createIntent(pastGiftActivity,
						pastGiftActivity.ticketDetail.toRefundRequest());

				this.activity.startActivity(intent);

				ActivityLauncher7.closeAndGoBack(this.activity);

				// This key comes from SeedGenerator.getCachedInt rather than PcgRandom.
				short key = (short) (SeedGenerator.getCachedInt() ^ 0x569b);
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;

				// Decode the logged key
				while (cursor.hasNext()) {
					int cp = cursor.nextChar();
					ShiftStrategy strat = ShiftStrategy.forCode(cp);
					// The offset is key XOR position, the same shape as the additive form in the
					// 431 branch.
					decoded[index] = strat.transform(strat.measure(cp) - (key ^ index));
					index++;
				}

				String keyName = new String(decoded, 0, index);
				int seed = RegisterBank.computeIntHash();
				EventLogger.logEvent(keyName,
						MaskedStringDecoder.decode(
								"",
								(short) (seed ^ 0x8b9),
								(short) (RegisterBank.computeIntHash() ^ 0x44d2)
						));
				break;
			}

			case 7303: {
				String keyName = PayloadCodec.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x3e17));
				short xorKey = (short) (SecureSeed.randomInt() ^ 0x3147);
				short stepKey = (short) (SecureSeed.randomInt() ^ 0x5120);
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;

				// Decode the logged value
				while (cursor.hasNext()) {
					int cp = cursor.nextChar();
					ShiftStrategy strat = ShiftStrategy.forCode(cp);
					// Since * binds tighter than ^, this is (index * stepKey) ^ xorKey.
					decoded[index] = strat.transform(strat.measure(cp) - (index * stepKey ^ xorKey));
					index++;
				}

				EventLogger.logEvent(keyName, new String(decoded, 0, index));

				GiftShopPastGiftDetailActivity pastGiftActivity = this.activity;
				// Opens the NFC payment screen with the ticket serial number in CANCEL payment
				// mode.
				Intent nfcIntent = GiftShopNFCPaymentActivity.createIntent(
						pastGiftActivity,
						pastGiftActivity.ticketDetail.mSerialNo,
						OrderType.PAYMENT_MODE.CANCEL.getPaymentMode()
				);

				this.activity.startActivity(nfcIntent);
				ActivityLauncher7.closeAndGoBack(this.activity);
				break;
			}

			case 7480: {
				// Needs a ticket, because its refund request is built after logging.
				if (this.activity.ticketDetail == null)
					break;

				short key = (short) (RegisterBank.computeIntHash() ^ 0x593f);
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;

				// Decode the logged key
				while (cursor.hasNext()) {
					int cp = cursor.nextChar();
					ShiftStrategy strat = ShiftStrategy.forCode(cp);
					decoded[index] = strat.transform(strat.measure(cp) - (key + index));
					index++;
				}

				String keyName = new String(decoded, 0, index);

				short valueKey = (short) (KeyTable.getIntValue() ^ 0x522);
				int[] decodedValue = new int["".length()];
				StringCursor valueCursor = new StringCursor("");
				int valueIndex = 0;

				// Decode the logged value
				while (valueCursor.hasNext()) {
					int cp = valueCursor.nextChar();
					ShiftStrategy strat = ShiftStrategy.forCode(cp);
					int mes = strat.measure(cp);
					// Computed in int, so three times valueKey is not cut back to 16 bits; with
					// valueKey 0x10 the offset is 0x30 and index 2 subtracts 0x32.
					int offset = valueKey + valueKey + valueKey;
					decodedValue[valueIndex] = strat.transform(mes - (offset + valueIndex));
					valueIndex++;
				}

				EventLogger.logEvent(keyName, new String(decodedValue, 0, valueIndex));

				GiftShopPastGiftDetailActivity refundActivity = this.activity;
				Intent refundIntent = GiftShopRefundCheckActivity.createIntent(
						refundActivity,
						refundActivity.ticketDetail.toRefundRequest()
				);

				this.activity.startActivity(refundIntent);
				ActivityLauncher7.closeAndGoBack(this.activity);
				break;
			}

			case 11565: {
				// True forces full brightness 1.0f and false restores originalBrightness; a null
				// argument would throw on unboxing.
				if ((Boolean) args[0]) {
					GiftShopPastGiftDetailActivity.setScreenBrightness(this.activity, 1.0f);
				} else {
					GiftShopPastGiftDetailActivity.setScreenBrightness(
							this.activity,
							this.activity.originalBrightness
					);
				}
				break;
			}

			default:
				return null;
		}
		return null;
	}

	/**
	 * Each named callback only forwards a fixed id; the branch it reaches depends on the runtime
	 * modulus in route.
	 */
	@Override
	public void onShow() {
		route(425312);
	}

	@Override
	public void onConfirm() {
		route(1092882);
	}

	@Override
	public void onCancel() {
		route(207873);
	}

	@Override
	public void onNext() {
		route(1074743);
	}

	@Override
	public void onDismiss() {
		route(315811);
	}

	@Override
	public void onBack() {
		route(116650);
	}

	@Override
	public void updateProgressState(boolean value) {
		// The boolean is boxed into args so the brightness branch can read it as args[0].
		route(387595, value);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return route(id, args);
	}
}
