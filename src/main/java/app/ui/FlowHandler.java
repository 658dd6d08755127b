/*
 * Drives the certificate-authentication callbacks of a PayRequestHandler. Each callback logs a
 * debug message, hides the controller's progress and then takes one of three paths. It retries
 * authentication, forwards two values from a StringCache to notifyPayment, or reports a FIDO
 * failure and hands it off. The controller's presenter, state and certificateInfo are shared with
 * the caller, and state is changed here. onStart, setListener and handleResult each pass a fixed
 * code into handle, which chooses the branch.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.Hashtable;

public class FlowHandler extends ListenerBase {
	public final PayRequestHandler controller;

	public FlowHandler(PayRequestHandler types) {
		this.controller = types;
	}
	private Object handle(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				int seed = MersenneRandom.nextInt();
				// (x | c) & (~x | ~c) equals x XOR c, so the short key is the seed XORed with a
				// constant and cut to 16 bits.
				String tag = CertificateUtil.decodeStringB("", (short) ((seed | 0xffffb80d) & (~seed | ~-18419)));
				int seed1 = PcgRandom.seedInt();
				short key = (short) (~-17084 & seed1 | ~seed1 & ~0x42bb);
				// decodes the obfuscated log message
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.toValue(codePoint);
					// The carry loop adds carry to sum without using +. With key 2, sum starts at
					// 4 and carry at 2, so sum ends at 6, which is three times the key.
					int sum = key + key;
					int carry = key;
					// addition through carry propagation
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					// Each code point is shifted down by three times the key plus its position,
					// then mapped back through the same CharCodec. index also counts the filled
					// slots that new String reads.
					decoded[index] = codec.fromValue(value - (sum + index));
					index++;
				}
				ErrorLogger.debug(tag, new String(decoded, 0, index));
				this.controller.presenter.dismissProgress();
				// state.visible is set on the shared state before that state is handed to
				// retryAuth, so retryAuth sees the updated flag.
				this.controller.state.visible = true;
				this.controller.presenter.retryAuth(this.controller.state);
				break;
			}
			case 2: {
				StringCache argument = (StringCache) args[0];
				short key = (short) (RandomGenerator.getSeedInt() ^ 0xffff9d94);
				// decodes the obfuscated log tag
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.toValue(codePoint);
					// (a & b) + (a | b) equals a + b, so doubled is twice the key and shift is
					// doubled plus the position. For doubled 6 and index 3: 2 + 7 = 9.
					int doubled = (key & key) + (key | key);
					int shift = (doubled & index) + (doubled | index);
					decoded[index] = codec.fromValue((shift & value) + (shift | value));
					index++;
				}
				String tag = new String(decoded, 0, index);
				int seed = PcgRandom.seedInt();
				int seed1 = PcgRandom.seedInt();
				ErrorLogger.debug(tag,
						StringDecoder.decodeWithKeys("",
						(short) (~-27779 & seed | ~seed & ~0x6c82), (short) (~-12008 & seed1 | ~seed1 & ~0x2ee7)));
				this.controller.presenter.dismissProgress();
				// Hashtable.get returns null for a key that is absent, so cn or cc can be null
				// when they reach notifyPayment.
				Hashtable<String, String> values = argument.getCache();
				short key1 = (short) (SeedSource.currentInt() ^ 0xffffa65a);
				int seed2 = SeedSource.currentInt();
				String cn = values.get(TextDecoder.decodePair("", key1, (short) (~-11013 & seed2 | ~seed2 & ~0x2b04)));
				short key2 = (short) (PcgRandom.seedInt() ^ 0xffff883c);
				// decodes the lookup key of the second value
				int[] decodedKey = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyIndex = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// (~i & k | ~k & i) is i XOR key2, and that result is added to each code
					// point's value.
					decodedKey[keyIndex] = codec.fromValue((~keyIndex & key2 | ~key2 & keyIndex) + codec.toValue(codePoint));
					keyIndex++;
				}
				String cc = values.get(new String(decodedKey, 0, keyIndex));
				// notifyPayment takes the certificate's extension data and sequence from the
				// shared certificateInfo, together with the two cache values.
				this.controller.presenter.notifyPayment(this.controller.certificateInfo.extensionData, cn, cc, this.controller.certificateInfo.easyPaymentCertificateSeq);
				break;
			}
			case 461: {
				ErrorInfo2 result = (ErrorInfo2) args[0];
				int seed = KeyTable.getIntValue();
				String message = PayloadCodec.decodeStringWithKey("", (short) ((seed | 0x60b1) & (~seed | ~24753)));
				int seed1 = KeyTable.getIntValue();
				short key = (short) ((seed1 | 0xbd4) & (~seed1 | ~3028));
				// decodes the obfuscated log tag
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// The offset is twice the key plus the position, subtracted from each value.
					decoded[index] = codec.fromValue(codec.toValue(codePoint) - ((key & key) + (key | key) + index));
					index++;
				}
				String tag = new String(decoded, 0, index);
				ErrorLogger.debug(tag, message);
				this.controller.presenter.dismissProgress();
				// The decoded pattern is filled with the whole error object, followed by its code,
				// message and reason.
				String details = String.format(ByteUtils4.decodeText("", (short) (SecureSeed.randomInt() ^ 0x2b30)), result, result.code, result.message, result.reason);
				// The failure is reported under PAYCO_FIDO_PASS_AUTH_HELPER_FAIL before the error
				// and the shared state go to handleFidoError.
				ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, details);
				this.controller.presenter.handleFidoError(result, this.controller.state);
				break;
			}
		}
		return null;
	}

	@Override
	public void handleResult(ErrorInfo2 result) {
		handle(1189201, result);
	}

	@Override
	public void setListener(StringCache argument) {
		handle(1188742, argument);
	}

	@Override
	public void onStart() {
		handle(242601);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}
}
