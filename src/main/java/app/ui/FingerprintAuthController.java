/*
 * Drives a fingerprint authenticator session for FIDO UAF commands held in payload. The instance
 * runState sets up a BiometricAuthenticator session, starts or cancels listening, and reads the
 * payload. The static workIntent turns fingerprint error statuses into local broadcasts, processes
 * a deregister command against the ASM key store, and sends broadcasts. Each wrapper method passes
 * a fixed selector, and the case run is that selector's remainder by 0x586c8949 XOR
 * MersenneRandom.nextInt(). A session must be created before start, stop or cancel are used,
 * because those cases call authManager directly.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDataInfo;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDbHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorResponseProcessor;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvDeregisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;
import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;

public class FingerprintAuthController {
	public static String TAG;
	static {
		// Set once at class load, and used as the log tag by the deregistration branch.
		TAG = "";
		TAG = CertificateUtil.decodeStringA("",  (short) (SeedGenerator.getCachedInt()^ 0x657f));
	}
	public BiometricAuthenticator authManager;
	public Activity activity;
	/**
	 * Raw UAF command bytes. They are returned by getPayload and parsed as a TLV sign command or a
	 * TLV deregister command.
	 */
	public byte[] payload = null;
	/**
	 * Compared against a decoded action name when the session is created; the empty default never
	 * selects the sign path unless the decoded name is empty too.
	 */
	public String pendingAction = "";
	/**
	 * True only when pendingAction matched and the parsed sign command carries transaction
	 * content.
	 */
	public boolean isRegistered = false;
	public SecureSessionHandler view;
	public TcDisplayType displayType = TcDisplayType.EXTERNAL;

	/**
	 * Created only when the guide is shown, so it may still be null when listening is cancelled.
	 */
	public FingerprintGuideDialog dialog = null;

	/**
	 * A null config counts as enabled, so listening starts.
	 */
	public ToggleState config = null;

	public FingerprintAuthController(Activity activity) {
		this.activity = activity;
	}

	private Object runState(final int _opaque1, Object... _opaque2) {
		byte[] res = null;
		switch (_opaque1 % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1:
			res = payload;
			break;
		case 2:
			// Listening needs authManager from the session-building case. The guide dialog appears
			// only when the FIDO environment flag is on.
			if (config == null || config.enabled) {
				authManager.startListening();
				if (FidoUafEnvironment.getInstance().enabled) {
					dialog = new FingerprintGuideDialog(activity);
					FingerprintGuideDialog.show(dialog, CertificateUtil.decodeStringB("",  (short) (SeedProviderT.nextValue()^ 0xffffe6d7)));
				}
			}
			break;
		case 3:
			authManager.cancel();
			// The dismiss check mirrors the show condition, and the null test covers a cancel that
			// arrives before any dialog was shown.
			if (FidoUafEnvironment.getInstance().enabled) {
				if (dialog != null)
					dialog.dismiss();
			}
			break;

		case 7:
			short actionKey = (short) (SecureSeed.randomInt() ^ 0x5e19);
			int actionSeed = SecureSeed.randomInt();
			if (pendingAction
					.equals(ReflectionHelper.decodeString("", actionKey,
							(short) ((actionSeed | 0x79ce) & (~actionSeed | ~0x79ce))))) {

				// A sign command with no transaction content counts as not registered, even when
				// the action matched.
				TlvSignCommand msg = new TlvSignCommand(payload);
				if (msg.mTlvTransactionContent == null){
					isRegistered = false;
				} else {
					isRegistered = true;
				}

			} else
				isRegistered = false;
			// Each call builds a fresh session whose FingerprintAuthHandler points back at this
			// controller. initAuthenticator then re-enters runState with its own selector.
			ComponentFactory builder = BiometricAuthenticator.newBuilder(activity);
			builder.helper = new FingerprintAuthHandler(this);
			authManager = builder.newSession();
			initAuthenticator();
			break;

		case 9:
			// Cancels the sensor before the hosting view is finished.
			authManager.cancel();
			this.view.finish();
			break;
		default:
			return null;
		}

		return res;
	}

	public static void startAuth(final FingerprintAuthController _opaque1) {
		workIntent(533728, _opaque1);
	}

	public static Object workIntent(final int _opaque1, Object... _opaque2) {
		switch (_opaque1 % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 4:
			final FingerprintAuthController me = (FingerprintAuthController) _opaque2[0];
			final FingerprintErrorStatus status = (FingerprintErrorStatus) _opaque2[1];
				// Each case in this switch broadcasts a message built from a keyed code-point
				// loop. Unrecognised finger and too-fast statuses only broadcast, so the user can
				// try again. Lockout, timeout and cancel also finish the view. Any other status is
				// ignored.
				switch (status) {
				case FINGERPRINT_UNRECOGNIZED: {
					int seed = SeedProviderT.nextValue();
					sendBroadcastAction(me, ByteUtils2.decodeWithKey("",
							(short) ((seed | 0xffffcfc0) & (~seed | ~0xffffcfc0)),
							(short) (SeedProviderT.nextValue()^ 0xffff8057)));
					break;
				}
				case FINGERPRINT_UNRECOGNIZED_TOO_FAST: {
					short key = (short) (RegisterBank.computeIntHash()^ 0x60f1);
					int seed = RegisterBank.computeIntHash();
					sendBroadcastAction(me, AppUtils2.decodeWithKey("",
							key,
							(short) ((seed | 0x5510) & (~seed | ~0x5510))));
					break;
				}
				case FINGERPRINT_ERROR_LOCKOUT: {
					short key = (short) (MersenneRandom.nextInt()^ 0xffffb0a5);
					int seed = MersenneRandom.nextInt();
					short step = (short) (~-24872 & seed | ~seed & ~0x6127);
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.nextCodePoint();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromValue(((index * step) ^ key) + codec.toValue(codePoint));
						index++;
					}
					sendBroadcastAction(me, new String(codePoints, 0, index));
					me.view.finish();
					break;
				}
				case FINGERPRINT_ERROR_TIMEOUT: {
					int seed = SecureSeed.randomInt();
					short key = (short) ((seed | 0x1e9) & (~seed | ~0x1e9));
					int shiftSeed = SecureSeed.randomInt();
					short shift = (short) ((shiftSeed | 0x3430) & (~shiftSeed | ~0x3430));
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.nextCodePoint();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + shift);
						index++;
					}
					sendBroadcastAction(me, new String(codePoints, 0, index));
					me.view.finish();
					break;
				}
				case FINGERPRINT_ERROR_CANCELED: {
					short key = (short) (MersenneRandom.nextInt()^ 0xffff92a9);
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.nextCodePoint();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
						index++;
					}
					sendBroadcastAction(me, new String(codePoints, 0, index));
					me.view.finish();
					break;
				}
				default:
					break;
				}
			break;
		case 8:
			final FingerprintAuthController me2 = (FingerprintAuthController) _opaque2[0];
			try {
				// Any exception here, from parsing the TLV through the database and key deletion,
				// goes to the catch. That catch logs and resets the view instead of sending a
				// response.
				TlvDeregisterCommand msg = new TlvDeregisterCommand(me2.payload);

				// The key id bytes are turned to text and used as the lookup key in the ASM
				// database.
				String key = Base64Helper.bytesToText(msg.getTlvKeyId().getKeyId());

				AsmDbHelper db = new AsmDbHelper(me2.activity);
				AsmDataInfo node = db.getData(key);
				if (StringUtils2.isEmpty(node.keyId) == false) {
					// The decoded key handle has as many leading characters dropped as the Base64
					// access token has. For example, a 12-character token drops the first 12
					// characters, and the rest is passed to deleteKeyPair as the alias.
					AuthenticatorKeyHelper.deleteKeyPair(CryptoUtils.decode(me2.activity, node.keyHandle).substring(Base64Helper.bytesToEncoded(msg.getTlvKeyHandleAccessToken().getKeyHandleAccessToken()).length()));
					// The database row is removed only after the key pair is deleted, and the
					// deregister response is then built from the same payload.
					db.deleteData(node.id);
					AuthenticatorResponseProcessor usk = new AuthenticatorResponseProcessor(me2.activity, me2.payload);
					byte[] ret = usk.getTlvDeregisterCommandResponse();

					// The authenticator is stopped before the response bytes go to the view.
					me2.stopAuth();
					me2.view.onSend(ret);
				} else {
					short messageKey = (short) (SeedGenerator.getCachedInt() ^ 0x8c9);
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.nextCodePoint();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						short mask = ShortTable.values[index % ShortTable.values.length];
						codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ (messageKey + index)));
						index++;
					}
					// An entry with an empty keyId is not an error thrown: it is logged, and the
					// view is reset with no response.
					DebugLog.error(TAG, new String(codePoints, 0, index));
					me2.stopAuth();
					me2.view.reset();
				}
			} catch (Exception e) {
				short messageKey = (short) (RegisterBank.computeIntHash() ^ 0x3767);
				int seed = RegisterBank.computeIntHash();
				short shift = (short) (~18203 & seed | ~seed & 0x471b);
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextCodePoint();
					CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
					codePoints[index] = codec.fromValue(messageKey + index + codec.toValue(codePoint) - shift);
					index++;
				}
				String message = new String(codePoints, 0, index);
				// The log message is the decoded prefix followed by the exception's own message,
				// with the exception attached.
				DebugLog.errorWithCause(TAG, new StringBuilder(message).append(e.getMessage()).toString(), e);
				me2.stopAuth();
				me2.view.reset();
			}

			break;
		case 10:
			final FingerprintAuthController me3 = (FingerprintAuthController) _opaque2[0];
			final String action = (String) _opaque2[1];

				final Intent send = new Intent();

				send.setAction(action);
				// LocalBroadcastManager delivers only inside this process, to receivers registered
				// for the action.
				LocalBroadcastManager.getInstance(me3.activity)
						.sendBroadcast(send);

			break;
		default:
			return null;
		}
		return null;
	}

	private void onResumeAuth() {
		runState(72787);
	}

	private void cancelAndFinish() {
		runState(400299);
	}

	public static void handleErrorStatus(final FingerprintAuthController _opaque1, final FingerprintErrorStatus _opaque2) {
		workIntent(303254, _opaque1, _opaque2);
	}

	public static void sendBroadcastAction(final FingerprintAuthController _opaque1, final String _opaque2) {
		workIntent(1006800, _opaque1, _opaque2);
	}

	public void initAuthenticator() {
		runState(921882);
	}

	public byte[] getPayload() {
		return (byte[]) runState(594371);
	}

	public void stopAuth() {
		runState(436683);
	}

	public Object dispatch(int _opaque1, Object... _opaque2) {
		return runState(_opaque1, _opaque2);
	}
}
