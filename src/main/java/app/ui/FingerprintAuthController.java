package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

public class FingerprintAuthController {
	public static String TAG;
	static {
		TAG = "";
		TAG = CertificateUtil.decodeStringA("",  (short) (SeedGenerator.getCachedInt()^ 0x657f));
	}
	public BiometricAuthenticator authManager;
	public Activity activity;
	public byte[] payload = null;
	public String pendingAction = "";
	public boolean isRegistered = false;
	public SecureSessionHandler view;
	public TcDisplayType displayType = TcDisplayType.DEFAULT;

	public AuthDialog dialog = null;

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
			if (config == null || config.enabled) {
				authManager.startListening();
				if (NavBarConfig.getInstance().enabled) {
					dialog = new AuthDialog(activity);
					AuthDialog.show(dialog, CertificateUtil.decodeStringB("",  (short) (SeedProviderT.nextValue()^ 0xffffe6d7)));
				}
			}
			break;
		case 3:
			authManager.cancel();
			if (NavBarConfig.getInstance().enabled) {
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

				MessageEnvelope msg = new MessageEnvelope(payload);
				if (msg.trailer == null){
					isRegistered = false;
				} else {
					isRegistered = true;
				}

			} else
				isRegistered = false;
			BiometricAuthenticatorBuilder builder = BiometricAuthenticator.newBuilder(activity);
			builder.listener = new FingerprintAuthHandler(this);
			authManager = builder.newSession();
			initAuthenticator();
			break;

		case 9:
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
				switch (status) {
				case NO_FINGERPRINT: {
					int seed = SeedProviderT.nextValue();
					sendBroadcastAction(me, ByteUtils2.decodeWithKey("",
							(short) ((seed | 0xffffcfc0) & (~seed | ~0xffffcfc0)),
							(short) (SeedProviderT.nextValue()^ 0xffff8057)));
					break;
				}
				case FIDO_UNSTABLE: {
					short key = (short) (RegisterBank.computeIntHash()^ 0x60f1);
					int seed = RegisterBank.computeIntHash();
					sendBroadcastAction(me, AppUtils2.decodeWithKey("",
							key,
							(short) ((seed | 0x5510) & (~seed | ~0x5510))));
					break;
				}
				case LOCK_OUT: {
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
				case TIME_OUT: {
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
				case NONE_FINGERPRINT: {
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
				SerializedMessage msg = new SerializedMessage(me2.payload);

				String key = Base64Helper.bytesToText(msg.bodyField.data);

				PageStore db = new PageStore(me2.activity);
				BaseInfo node = db.getPage(key);
				if (StringUtils2.isEmpty(node.content) == false) {
					ReflectiveKeystoreHelper.deleteKey(SignatureCrypto.INSTANCE.getSignatureText(me2.activity, node.signatureSource).substring(Base64Helper.bytesToEncoded(msg.trailerField.data).length()));
					db.deletePage(node.pageKey);
					KeyStoreSigner usk = new KeyStoreSigner(me2.activity, me2.payload);
					byte[] ret = usk.getEncryptedPayload();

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
						short mask = ShortTable.table[index % ShortTable.table.length];
						codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ (messageKey + index)));
						index++;
					}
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
