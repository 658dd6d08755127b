/*
 * Handles the outcome of a card-registration certificate request for
 * PaymentAvailableAppCardActivity. Both event callbacks and the public dispatch go through one
 * private switch, which is keyed on the remainder of an operation code. One branch hides the
 * progress dialog, logs the response code, message and body, and shows a network error dialog. The
 * other branch parses the body as JSON into a certificate result. On success it puts the
 * certificate sequence and card data into a Bundle and starts the password-confirmation screen for
 * a result; every other outcome logs and shows an error or reset dialog.
 */
package app.ui;

import app.AppResources5;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentAvailableAppCardActivity;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardPwConfirmActivity;

public class CardRegistrationHandler2 extends BaseEventHandler {

	/**
	 * The owning screen, used for string resources, dialogs, the card id and image key, and for
	 * starting the next activity.
	 */
	public final PaymentAvailableAppCardActivity activity;

	public CardRegistrationHandler2(final PaymentAvailableAppCardActivity activity) {
		this.activity = activity;
	}

	/**
	 * The branch is chosen by op modulo a divisor computed as 0x586c8949 XOR
	 * MersenneRandom.nextInt(), so the branch a caller reaches depends on that generator's value.
	 * Both branches expect args[0] to be an ApiResponse27, and every path returns null.
	 */
	private Object dispatchRegistration(int op, Object... args) {
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1: {
			final ApiResponse27 response = (ApiResponse27) args[0];
			// The progress indicator is hidden before logging, so the error dialog that follows is
			// not left under a spinner.
			ProgressDialogs.hideProgress();
			// The report concatenates a prefix with the response code, message and body, with a
			// runtime-built separator between each, so the whole server reply reaches the log.
			ErrorLogger.reportSimple(PaymentAvailableAppCardActivity.getTag(),
					NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
					new StringBuilder(TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x5540)))
							.append(response.code)
							.append(StringDecoder2.decodeWithKeyA("", (short) (SeedGenerator.getCachedInt() ^ 0x2234),
									(short) (SeedGenerator.getCachedInt() ^ 0x613b)))
							.append(response.message)
							.append(AppUtils2.decodeWithOffset("", (short) (SecureSeed.randomInt() ^ 0x390f),
									(short) (SecureSeed.randomInt() ^ 0x3feb)))
							.append(response.body).toString());
			DialogHelper6.showWithCancelFlags(this.activity,
					this.activity.getString(AppResources5.string.network_not_connect_error), null,
					false, false);
			break;
		}
		case 2: {
			final ApiResponse27 response = (ApiResponse27) args[0];
			ProgressDialogs.hideProgress();
			try {
				// Only a successful response with a non-null body is parsed; anything else falls
				// to the last else, which logs through warnNelo rather than reportSimple.
				if (response.success && response.body != null) {
					// Gson builds ApiResponse57 of EasyPayCertificate using the generic type
					// captured by ResponseTypeToken11; a body that is not valid JSON throws and is
					// handled by the catch below.
					ApiResponse57<EasyPayCertificate> certResult = new GsonBuilder().create().fromJson(response.body,
							new ResponseTypeToken11(this).getType());
					// fromJson can yield null, for example for an empty body, which is handled by
					// the outer else.
					if (certResult != null) {
						if (certResult.isSuccess()) {
							EasyPayCertificate info = certResult.result;
							final Bundle param = new Bundle();

							// Decode the bundle key for the certificate sequence
							short seqKeyBase = (short) (KeyTable.getIntValue() ^ 0x7300);
							short seqKeyStep = (short) (KeyTable.getIntValue() ^ 0x17b7);
							int[] seqKeyChars = new int["".length()];
							CodePointIterator seqKeyIterator = new CodePointIterator("");
							int seqKeyLength = 0;
							// Each code point is raised by the mask entry at its index
							// (MaskTable.values is cycled by modulo) XOR (2*base + index*step); at
							// index 2 the shift is mask[2] ^ (2*base + 2*step).
							while (seqKeyIterator.hasNext()) {
								int ch = seqKeyIterator.next();
								CharCodec codec = CharCodec.forChar(ch);
								int code = codec.toCode(ch);
								short mask = MaskTable.values[seqKeyLength % MaskTable.values.length];
								int shift = mask ^ (seqKeyBase + seqKeyBase + seqKeyLength * seqKeyStep);
								seqKeyChars[seqKeyLength] = codec.fromCode(shift + code);
								seqKeyLength++;
							}
							// The built string is the Bundle key for the certificate sequence.
							param.putString(new String(seqKeyChars, 0, seqKeyLength), info.certificateSeq);

							// Decode the bundle key for the card data
							short cdataKeyBase = (short) (PcgRandom.seedInt() ^ -16393);
							int[] cdataKeyChars = new int["".length()];
							CodePointIterator cdataKeyIterator = new CodePointIterator("");
							int cdataKeyLength = 0;
							while (cdataKeyIterator.hasNext()) {
								int ch = cdataKeyIterator.next();
								CharCodec codec = CharCodec.forChar(ch);
								// Here each code point is lowered by base XOR index, and no mask
								// table is used.
								cdataKeyChars[cdataKeyLength] = codec.fromCode(codec.toCode(ch) - (cdataKeyBase ^ cdataKeyLength));
								cdataKeyLength++;
							}
							param.putString(new String(cdataKeyChars, 0, cdataKeyLength), info.cdata);

							// The sequence and card data also go in as direct arguments, together
							// with an ActivityLauncher3 built from the card id and image key.
							Intent intent = PaymentCardPwConfirmActivity.createIntent(this.activity, param,
									info.certificateSeq, info.cdata,
									new ActivityLauncher3(this.activity.cardId, this.activity.cardImageKey, ""));
							// Android delivers the confirmation screen's result back to the
							// activity tagged with request code 33649.
							this.activity.startActivityForResult(intent, 33649);
						} else if (StringDecoder4.decodeString("",
								(short) (SeedProvider.getSeedInt() ^ -15012),
								(short) (SeedProvider.getSeedInt() ^ -4534)).equals(certResult.code)) {
							DialogHelper6.createWithCallbacks(this.activity,
									this.activity.getString(AppResources5.string.payment_method_pw_error_message),
									null, false,
									this.activity.getString(AppResources5.string.payment_method_reset),
									null, new PaymentMethodResetListener(this));
						} else {
							// Any other non-success code is reported with a message built by
							// lowering each code point by mask[index] XOR (base + index). The user
							// then sees the certification-fail dialog.
							String tag = PaymentAvailableAppCardActivity.getTag();
							short failBase = (short) (RegisterBank.computeIntHash() ^ 0x44ea);
							int[] failChars = new int["".length()];
							CodePointIterator failIterator = new CodePointIterator("");
							int failLength = 0;
							while (failIterator.hasNext()) {
								int ch = failIterator.next();
								CharCodec codec = CharCodec.forChar(ch);
								short mask = MaskTable.values[failLength % MaskTable.values.length];
								failChars[failLength] = codec.fromCode(codec.toCode(ch) - (mask ^ (failBase + failLength)));
								failLength++;
							}
							ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
									new String(failChars, 0, failLength));
							DialogHelper6.showWithCancelFlags(this.activity, this.activity.getString(
									AppResources5.string.payment_method_card_certification_fail),
									null, false, false);
						}
					} else {
						// The report text for a null parse result is built by lowering each code
						// point by mask[index] XOR (index*step + base).
						String tag = PaymentAvailableAppCardActivity.getTag();
						short nullBase = (short) (SeedGenerator.getCachedInt() ^ 0x67d2);
						short nullStep = (short) (SeedGenerator.getCachedInt() ^ 0x28ae);
						int[] nullChars = new int["".length()];
						CodePointIterator nullIterator = new CodePointIterator("");
						int nullLength = 0;
						while (nullIterator.hasNext()) {
							int ch = nullIterator.next();
							CharCodec codec = CharCodec.forChar(ch);
							int code = codec.toCode(ch);
							short mask = MaskTable.values[nullLength % MaskTable.values.length];
							int shift = nullLength * nullStep + nullBase;
							nullChars[nullLength] = codec.fromCode(code - (mask ^ shift));
							nullLength++;
						}
						ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
								new String(nullChars, 0, nullLength));
						DialogHelper6.showWithCancelFlags(this.activity, this.activity.getString(
								AppResources5.string.payment_method_card_certification_fail),
								null, false, false);
					}
				} else {
					// For a failed or body-less response, each code point of the warning text is
					// raised by base + index - offset.
					String tag = PaymentAvailableAppCardActivity.getTag();
					short emptyBase = (short) (MersenneRandom.nextInt() ^ -25269);
					short emptyOffset = (short) (MersenneRandom.nextInt() ^ -30194);
					int[] emptyChars = new int["".length()];
					CodePointIterator emptyIterator = new CodePointIterator("");
					int emptyLength = 0;
					while (emptyIterator.hasNext()) {
						int ch = emptyIterator.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = emptyBase + emptyLength + codec.toCode(ch);
						emptyChars[emptyLength] = codec.fromCode(code - emptyOffset);
						emptyLength++;
					}
					ErrorLogger.warnNelo(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
							new String(emptyChars, 0, emptyLength));
					DialogHelper6.showWithCancelFlags(this.activity,
							this.activity.getString(AppResources5.string.payment_method_card_certification_fail),
							null, false, false);
				}
			} catch (Exception e) {
				// This catches exceptions from parsing and from building or starting the intent.
				// The exception message is appended to the report, which is prefixed by text built
				// by lowering each code point by base + index.
				String tag = PaymentAvailableAppCardActivity.tag;
				short errorBase = (short) (RegisterBank.computeIntHash() ^ 0x4a5);
				int[] errorChars = new int["".length()];
				CodePointIterator errorIterator = new CodePointIterator("");
				int errorLength = 0;
				while (errorIterator.hasNext()) {
					int ch = errorIterator.next();
					CharCodec codec = CharCodec.forChar(ch);
					errorChars[errorLength] = codec.fromCode(codec.toCode(ch) - (errorBase + errorLength));
					errorLength++;
				}
				ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
						new StringBuilder(new String(errorChars, 0, errorLength)).append(e.getMessage()).toString());
				DialogHelper6.showWithCancelFlags(this.activity,
						this.activity.getString(AppResources5.string.payment_method_card_certification_fail),
						null, false, false);
			}
			break;
		}
		default:
			return null;
		}

		return null;
	}

	/**
	 * Both callbacks forward the response with a fixed operation code, and the remainder computed
	 * in dispatchRegistration decides which branch runs.
	 */
	@Override
	public void onEventStart(final ApiResponse27 response) {
		dispatchRegistration(169821, response);
	}

	@Override
	public void onEventEnd(final ApiResponse27 response) {
		dispatchRegistration(679282, response);
	}

	/**
	 * Lets callers supply their own operation code and arguments to the same switch.
	 */
	@Override
	public Object dispatch(int op, Object... args) {
		return dispatchRegistration(op, args);
	}
}
