/*
 * Routes biometric registration, authentication, transaction, deregistration and lifecycle
 * requests to shared static handlers: authManager (AuthHandler2), registrationManager
 * (FidoAuthFlow) and the currentTask presenter. The singleton comes from getInstance, which
 * creates instance and authManager together. Each public method passes an integer code and its
 * arguments to dispatch, which picks a case from that code modulo a divisor computed from
 * MersenneRandom.nextInt() on every call. Most cases call checkInstance first, which throws
 * IllegalStateException while authHandler is null, so authHandler must be set beforehand. The
 * static initializer builds logTag, tokenKey and signKey once at class load.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;
import com.pridalio.android.fidouaf.rp.auth.ClientHelper;
import com.pridalio.android.fidouaf.rp.key.GenerateKeyUtil;

import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 사용자 생체 인증을 담당하는 클래스.
 */
public class BiometricManager {
	/**
	 * Volatile so the double-checked locking in dispatchStatic publishes a fully constructed
	 * object to other threads.
	 */
	public static volatile BiometricManager instance = null;
	/**
	 * Created under the same lock as instance, so it is non-null whenever instance is; used by
	 * most of the dispatch cases and by result handling.
	 */
	public static AuthHandler2 authManager = null;
	/**
	 * The presenter started most recently by the presenter-starting cases; it is reset before
	 * being replaced, and the lifecycle case calls onStart on it.
	 */
	public static BaseFidoActivity currentTask = null;
	public static FidoAuthFlow registrationManager = null;
	/**
	 * checkInstance throws while this is null, and one dispatch case returns it as is.
	 */
	public static FidoConfig authHandler = null;

	/**
	 * Assigned exactly once in the static initializer from ApkCertLoader.decodeString.
	 */
	public static final String tokenKey;

	public static final String signKey;

	/**
	 * Used as the tag for the debug and error log lines in the activity-result case.
	 */
	public static String logTag;

	// 암호화되어 있는 문자열 상수를 복원한다.
	static {
		logTag = "";
		int seed = RandomGenerator.getSeedInt();
		// The expression (seed | C) & (~seed | ~C) equals seed ^ C, so the key is the seed XOR
		// 0xffff9652 truncated to 16 bits.
		short key = (short) ((seed | 0xffff9652) & (~seed | ~-27054));
		int[] codes = new int["".length()];
		CodePointIterator reader = new CodePointIterator("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			int sum = key;
			int carry = length;
			// The XOR/AND-shift loop is plain binary addition, so sum becomes key + length; for
			// example key 5 and index 3 pass through (6,2), (4,4), (0,8) and end at 8.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Each decoded code point is shifted down by key plus its position, then re-encoded
			// with the same CharCodec.
			codes[length] = codec.encode(value - sum);
			length++;
		}
		logTag = new String(codes, 0, length);
		tokenKey = ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc5d5));
		int seed2 = KeyTable.getIntValue();
		short key2 = (short) ((seed2 | 0x6ef2) & (~seed2 | ~28402));
		int[] codes2 = new int["".length()];
		CodePointIterator reader2 = new CodePointIterator("");
		int length2 = 0;
		while (reader2.hasNext()) {
			int codePoint = reader2.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			// (k & k) + (k | k) is 2k, so sum starts at twice key2 before the index is added.
			int sum = (key2 & key2) + (key2 | key2);
			int carry = length2;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// A second carry loop adds the decoded value, giving value + 2·key2 + index for each
			// output code point.
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codes2[length2] = codec.encode(sum);
			length2++;
		}
		signKey = new String(codes2, 0, length2);
	}

	public static BiometricManager getInstance() {
		// Returns null if the computed case matches neither static branch; otherwise it is the
		// lazily created singleton.
		return (BiometricManager) dispatchStatic(691432);
	}

	/**
	 * 사용자 생체인증을 등록한다.
	 */
	public void startDeviceRegistration(Activity activity, FidoPresenter param, ListenerBase biometricListener) {
		dispatch(691411, activity, param, biometricListener);
	}

	/**
	 * 사용자 생체인증을 수행한다.
	 */
	public void startAuthentication(Activity activity, FidoPresenter param, PopupCallback biometricListener) {
		dispatch(849102, activity, param, biometricListener);
	}

	/**
	 * 진행 중인 인증 화면을 초기화하고 새로 시작한다.
	 */
	public void startDeviceCheck(Activity activity, FidoPresenter param, ListenerBase biometricListener) {
		dispatch(121303, activity, param, biometricListener);
	}

	/**
	 * 지문 인증 화면으로 사용자 생체인증을 수행한다.
	 */
	public void startFingerprintAuthentication(Activity activity, FidoPresenter param, ListenerBase biometricListener) {
		dispatch(1006794, activity, param, biometricListener);
	}

	/**
	 * 트랜잭션 서명을 요청한다.
	 */
	public void startTransaction(Activity activity, FidoPresenter param, ListenerBase biometricListener) {
		dispatch(376035, activity, param, biometricListener);
	}

	/**
	 * 트랜잭션 확인을 요청한다.
	 */
	public void startVerification(Activity activity, FidoPresenter param, ListenerBase biometricListener) {
		dispatch(1188746, activity, param, biometricListener);
	}

	/**
	 * 로그인 인증을 요청한다.
	 */
	public void startChange(Activity activity, FidoPresenter param, ListenerBase biometricListener) {
		dispatch(36397, activity, param, biometricListener);
	}

	/**
	 * 생체인증 요청을 전달한다.
	 */
	public void startUpdate(Activity activity, FidoPresenter param, ListenerBase biometricListener) {
		dispatch(1128098, activity, param, biometricListener);
	}

	/**
	 * UAF 요청 화면을 실행한다.
	 */
	public void startUafOperation(Activity activity, FidoPresenter param, ListenerBase biometricListener) {
		dispatch(460949, activity, param, biometricListener);
	}

	/**
	 * 액티비티 결과를 처리한다.
	 * @param requestCode 요청코드
	 * @param resultCode 결과코드
	 * @param data intent 데이타
	 */
	public boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// Unboxes the dispatch result, so a case that returns null would raise
		// NullPointerException here; the same holds for checkRegistered and
		// isChangedDeviceBiometricInfo.
		return (Boolean) dispatch(412431, activity, requestCode, resultCode, data);
	}


	/**
	 * 생체등록 여부를 조회한다.
	 * @return 생체등록 여부
	 */
	public boolean checkRegistered(String userId) {
		return (Boolean) dispatch(412433, userId);
	}

	public static void checkRegistration(Context context, Function1<? super Boolean, Unit> callback) {
		// Static and independent of the singleton: it asks for the member profile and hands the
		// Kotlin callback to ResultCallbackAdapter8.
		PaycoRequests.requestMemberProfile(context, new ResultCallbackAdapter8(callback));
	}

	/**
	 * 생체등록 이후 사용자 BioInfo가 변경되었는가..
	 * @return 생체등록 이후 사용자 BioInfo가 변경되었는가..
	 */
	public boolean isChangedDeviceBiometricInfo(Activity activity, String userId, String packageName, String userKey) {
		return (Boolean) dispatch(1018932, activity, userId, packageName, userKey);
	}

	public void clearCache(Activity activity) {
		dispatch(194094, activity);
	}

	public void clearSession(Activity activity) {
		dispatch(934025, activity);
	}

	public void cancelTask() {
		dispatch(897636);
	}

	public FidoConfig getAuthHandler() {
		return (FidoConfig) dispatch(970410);
	}

	public void notifyResumed(Activity activity) {
		dispatch(303267, activity);
	}

	public void notifyPaused(Activity activity) {
		dispatch(1103848, activity);
	}
	
	private Object dispatch(final int code, final Object... args) {
		// The divisor depends on MersenneRandom.nextInt() at call time, so the case a code reaches
		// is decided at run time, not by the literal.
		switch(code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				ListenerBase biometricListener = (ListenerBase)args[2];
				checkInstance(this);
				authManager.register(activity, param, biometricListener);
				return null;
			}
			case 2: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				PopupCallback biometricListener = (PopupCallback)args[2];
				checkInstance(this);
				registrationManager.authenticate(activity, param, null, biometricListener);
				return null;
			}
			case 3: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				ListenerBase biometricListener = (ListenerBase)args[2];
				checkInstance(this);
				// The previous presenter is reset before the field is overwritten, so at most one
				// task stays referenced here.
				if (currentTask != null) {
					currentTask.resetState();
				}
				currentTask = new FidoAuthPresenter(activity, param, biometricListener);
				currentTask.onFinish();
				return null;
			}
			case 4: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				ListenerBase biometricListener = (ListenerBase)args[2];
				checkInstance(this);
				if (currentTask != null) {
					currentTask.resetState();
				}

				// Wraps the caller's listener together with this manager, the presenter data and
				// the activity, so the fingerprint presenter reports through BiometricKeyCallback.
				BiometricKeyCallback biometricKeyCallback = new BiometricKeyCallback(this, param, activity, biometricListener);

				currentTask = new FingerprintAuthPresenter(activity, param, biometricKeyCallback);
				currentTask.onFinish();
				return null;
			}
			case 5: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				ListenerBase biometricListener = (ListenerBase)args[2];
				checkInstance(this);
				authManager.deregister(activity, param, biometricListener);
				return null;
			}
			case 6: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				ListenerBase biometricListener = (ListenerBase)args[2];
				checkInstance(this);
				authManager.confirmTransaction(activity, param, biometricListener);
				return null;
			}
			case 7: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				ListenerBase biometricListener = (ListenerBase)args[2];
				checkInstance(this);
				authManager.deregisterWithCallback(activity, param, biometricListener);
				return null;
			}
			case 8: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				ListenerBase biometricListener = (ListenerBase)args[2];
				checkInstance(this);
				authManager.authenticate(activity, param, biometricListener);
				return null;
			}
			case 9: {
				Activity activity = (Activity)args[0];
				FidoPresenter param = (FidoPresenter)args[1];
				ListenerBase biometricListener = (ListenerBase)args[2];
				checkInstance(this);
				AuthHandler2 handler = authManager;
				// The handler is reset while currentActivity is null, and only afterwards is the
				// new activity attached; this keeps the reset from acting on the incoming
				// activity.
				AuthHandler2.currentActivity = null;
				AuthHandler2.resetState(handler);
				AuthHandler2.currentActivity = activity;
				AuthHandler2.checkListener(handler, activity, biometricListener);
				handler.callbacks.delegate = biometricListener;
				// Starts the UAF client in DISCOVER mode with the CLIENT_DISCOVER request code, so
				// the result returns through the activity-result path.
				ClientHelper.callFidoUafClient(activity, "", "", UafIntentType.DISCOVER, AuthCallbackRequestCodeOffset.CLIENT_DISCOVER.toRequestCode(), (short) -1);
				return null;
			}
			case 10: {
				checkInstance(this);
				return authHandler;
			}
			case 11: {
				Activity activity = (Activity)args[0];
				int requestCode = (Integer)args[1];
				int resultCode = (Integer)args[2];
				Intent data = (Intent)args[3];
				String tag = logTag;
				int seed = SecureSeed.randomInt();
				// Same XOR identity as in the static block: key equals seed ^ 0xffffdd11 in 16
				// bits.
				short key = (short) ((seed | 0xffffdd11) & (~seed | ~-8943));
				short offset = (short) (SecureSeed.randomInt() ^ 0xffffc68e);
				int[] codes = new int["".length()];
				CodePointIterator reader = new CodePointIterator("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.decode(codePoint);
					int sum = key;
					int carry = length;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					// The position shift is applied and then offset is subtracted from each code
					// point.
					codes[length] = codec.encode(value - sum - offset);
					length++;
				}
				String prefix = new String(codes, 0, length);
				StringBuilder builder = new StringBuilder(prefix).append(requestCode);
				short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff8e5c);
				int[] codes2 = new int["".length()];
				CodePointIterator reader2 = new CodePointIterator("");
				int length2 = 0;
				while (reader2.hasNext()) {
					int codePoint = reader2.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.decode(codePoint);
					int mask = key2 ^ length2;
					// (mask & value) + (mask | value) equals mask + value, where mask is key2 XOR
					// the position.
					codes2[length2] = codec.encode((mask & value) + (mask | value));
					// The carry loop adds one to length2, advancing the output index.
					int carry = 1;
					while (carry != 0) {
						int partial = length2 ^ carry;
						carry = (length2 & carry) << 1;
						length2 = partial;
					}
				}
				// The logged line is prefix, requestCode, suffix, resultCode, built on one
				// StringBuilder.
				DebugLog.debugLong(tag, builder.append(new String(codes2, 0, length2)).append(resultCode).toString());

				boolean cancel;

				try{
					// Any exception from the handler is caught, logged with its message and cause,
					// and turned into a true result.
					cancel = authManager.onActivityResult(activity, requestCode, resultCode, data);
				}catch(Exception e){
					String errorTag = logTag;
					int seed3 = SeedGenerator.getCachedInt();
					short key3 = (short) ((seed3 | 0x2b25) & (~seed3 | ~11045));
					int[] codes3 = new int["".length()];
					CodePointIterator reader3 = new CodePointIterator("");
					int length3 = 0;
					while (reader3.hasNext()) {
						int codePoint = reader3.next();
						CharCodec codec = CharCodec.of(codePoint);
						int value = codec.decode(codePoint);
						// Precedence makes this (table[i] ^ (2·key3 + i)) + value, with the table
						// index wrapping modulo its length.
						codes3[length3] = codec.encode((XorTable.values[length3 % XorTable.values.length] ^ key3 + key3 + length3) + value);
						length3++;
					}
					String message = new String(codes3, 0, length3);
					DebugLog.errorWithCause(errorTag, new StringBuilder(message).append(e.getMessage()).toString(), e);
					cancel = true;
				}

				return cancel;
			}
			case 12: {
				Activity activity = (Activity)args[0];
				String userId = (String)args[1];
				String packageName = (String)args[2];
				String userKey = (String)args[3];

				// Stays false only when the key exists and cipher initialisation succeeds; any
				// exception sets it to true.
				boolean bFlag=false;
				try {
					SecretKey key = null;

					String keyName = packageName;

					if(GenerateKeyUtil.isContainsKey(keyName)){
						key = GenerateKeyUtil.generateSecretKeyStore(keyName, false);
					}else{
						// Without a stored key there is nothing to check, so the method reports no
						// change.
						return false;
					}

					Cipher mCipher = Cipher.getInstance(StringDecoder.decode("", (short) (SeedTable.getSeed() ^ 0x5b8f)));

					// IV 문자열을 복원한다.
					int seed = KeyTable.getIntValue();
					short ivKey = (short) ((seed | 0x7635) & (~seed | ~30261));
					int[] codes = new int["".length()];
					CodePointIterator reader = new CodePointIterator("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.of(codePoint);
						int value = codec.decode(codePoint);
						int sum = ivKey;
						int carry = length;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						// (sum & value) + (sum | value) is sum + value, where sum is ivKey plus
						// the position.
						codes[length] = codec.encode((sum & value) + (sum | value));
						length++;
					}
					String iv = new String(codes, 0, length);
					// getBytes uses the platform default charset to build the IV bytes.
					IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());

					// Initialising for encryption is the probe: on Android, a key invalidated by a
					// change in enrolled biometrics throws KeyPermanentlyInvalidatedException
					// here.
					mCipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
				} catch (KeyPermanentlyInvalidatedException e) {
					bFlag=true;

					// Packs packageName, userKey and userId under decoded keys into a new
					// FidoPresenter, which both follow-up requests share.
					FidoPresenter valueTable = new FidoPresenter();
					Hashtable<String, String> hashtable = new Hashtable<>();
					int seed = KeyTable.getIntValue();
					hashtable.put(TextDecoder.decode("", (short) (~12812 & seed | ~seed & 0x320c)), packageName);
					hashtable.put(KeyDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x1ea4), (short) (SeedGenerator.getCachedInt() ^ 0x41a7)), userKey);
					int seed2 = MersenneRandom.nextInt();
					hashtable.put(ValueDecoder.decode("", (short) (~-10335 & seed2 | ~seed2 & ~0x285e), (short) (MersenneRandom.nextInt() ^ 0xffffde64)), userId);

					valueTable.values = hashtable;

					BiometricListener biometricListner = new BiometricListener(this);

					// startUpdate runs first, then the cached entry for packageName is removed,
					// and only then is startVerification issued with the same listener.
					getInstance().startUpdate(activity,valueTable,biometricListner);

					CacheManager cache = CacheManager.getInstance();
					cache.remove(packageName);
					getInstance().startVerification(activity,valueTable,biometricListner);
				} catch(Exception e){
					bFlag=true;
				}

				return bFlag;
			}
			case 13: {
				String userId = (String)args[0];
				checkInstance(this);
				return authManager.isRegistered(userId);
			}
			case 14: {
				Activity activity = (Activity)args[0];
				checkInstance(this);
				AuthHandler2 handler = authManager;
				AuthenticatorRpHelper.goSettingsFringerprints(activity);
				return null;
			}
			case 15: {
				Activity activity = (Activity)args[0];
				checkInstance(this);
				FidoAuthFlow flow = registrationManager;
				// Called for its side effect before the static verifier field is read; a null
				// verifier is skipped.
				UserVerifier.getInstance();
				PaymentVerifier handler = UserVerifier.verifier;
				if (handler != null) {
					handler.onActivityDestroyed(activity);
				}
				return null;
			}
			case 16: {
				if (currentTask != null) {
					currentTask.onStart();
				}
				return null;
			}
			case 17: {
				Activity activity = (Activity)args[0];
				checkInstance(this);
				FidoAuthFlow flow = registrationManager;
				UserVerifier.getInstance();
				PaymentVerifier handler = UserVerifier.verifier;
				if (handler != null) {
					handler.onActivityResumed(activity);
				}
				return null;
			}
			case 18: {
				Activity activity = (Activity)args[0];
				checkInstance(this);
				FidoAuthFlow flow = registrationManager;
				UserVerifier.getInstance();
				PaymentVerifier handler = UserVerifier.verifier;
				if (handler != null) {
					handler.onActivityPaused(activity);
				}
				return null;
			}
		}
		return null;
	}
	public static void checkInstance(BiometricManager o){
		// Passes this manager to the static dispatcher; the guard branch throws
		// IllegalStateException when authHandler is null and otherwise returns nothing.
		dispatchStatic(0x52ECD, o);
	}
	
	public static Object dispatchStatic(final int code, final Object... args) {
		switch(code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 21: {
				BiometricManager o = (BiometricManager) args[0];
				if (authHandler == null) {
					int seed;
					throw new IllegalStateException(StringDecoder.decodeWithKeys("", (short) (RandomGenerator.getSeedInt() ^ 0xffffcd48), (short) (((seed = RandomGenerator.getSeedInt()) | 0xfffffe92) & (~seed | ~-366))));
				}
				return null;
			}
			case 22: {
				if (instance == null) {
					// Double-checked locking: the second null check inside the lock stops two
					// threads from both creating an instance and an AuthHandler2.
					synchronized (BiometricManager.class) {
						if (instance == null) {
							instance = new BiometricManager();
							authManager = new AuthHandler2();
						}
					}
				}
				return instance;
			}
		}
		return null;
	}
	
	public Object invoke(final int code, final Object... args) {
	 	// Gives outside callers the same code-driven routing as the public methods.
	 	return dispatch(code, args);
    }
}
