/*
 * A background Service whose class initializer sets shared static state. It sets a timeout that
 * defaults to five minutes and is replaced by a positive value from remote config. It also builds
 * a log tag by shifting code points, and creates one ScrapingState that getScrapingState returns.
 * If loading the config throws, the error is logged under the SCRAPING type and the default
 * timeout stays. The bind, create and start callbacks pass fixed codes into dispatchLifecycle,
 * where the code's remainder modulo a divisor that depends on the seed picks a branch. Those
 * branches write debug logs that carry this instance's hashCode. Create also logs a warning, and
 * start returns the superclass result.
 */
package com.milevo.payapp.menu.scraping.heenam;
import app.ui.DebugFlags;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

import app.ui.CharCodec;
import app.ui.CodeMixer;
import app.ui.CodePointIterator;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.RemoteConfig;
import app.ui.ScrapingConfig;
import app.ui.ScrapingState;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;

public class HeenamApiService extends Service {
	public static final String logTag;
	/**
	 * Created once, when the class loads, before the config is read, so a config failure cannot
	 * leave it null.
	 */
	public static final ScrapingState scrapingState;
	/**
	 * Public, mutable and static, so any caller can change the timeout for every instance.
	 */
	public static long timeoutMillis;

	static {
		// 1000 × 60 × 5 = 300000 ms.
		timeoutMillis = 1000L * 60L * 5L; // default 5min
		int key = KeyProvider2.key();
		// (~c & key) | (~key & c) is key XOR c.
		short mask = (short) (~-27441 & key | ~key & ~0x6b30);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int length = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each code point moves down by the mask doubled through the helper adds, plus its
			// position. The offset therefore grows by one with each character.
			codes[length] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(IntMath.add(mask, mask), length));
			length = StringDecoderD.add(length, 1);
		}
		logTag = new String(codes, 0, length);
		scrapingState = new ScrapingState();
		try {
			RemoteConfig remoteConfig = RemoteConfig.load(PaycoApplication.instance);
			if (remoteConfig != null) {
				ScrapingConfig config = remoteConfig.scraping;
				// A zero or negative value from config keeps the 300000 ms default.
				if (config != null && config.timeoutMillis > 0) {
					timeoutMillis = config.timeoutMillis;
				}
			}
		} catch (Exception e) {
			// The exception is logged and not rethrown, so the class still loads with the default
			// timeout.
			NeloThrowableEnum throwableType = NeloThrowableEnum.SCRAPING;
			short tagOffset = (short) IntMath2.offset(DispatchSeedProvider.seed(), -1097);
			short tagMask = (short) IntMath.combine(DispatchSeedProvider.seed(), -20848);
			int[] tagCodes = new int["".length()];
			CodePointIterator tagIterator = new CodePointIterator("");
			int tagLength = 0;
			while (tagIterator.hasNext()) {
				int codePoint = tagIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int shift = CodeMixer.add(tagOffset, tagLength);
				tagCodes[tagLength] = codec.fromValue(IntMath.add((shift & value) + (shift | value), tagMask));
				// (n & 1) + (n | 1) equals n + 1. For example, 2 gives 0 + 3 = 3, and 3 gives 1 +
				// 3 = 4.
				tagLength = (tagLength & 1) + (tagLength | 1);
			}
			String tag = new String(tagCodes, 0, tagLength);
			short messageMask = (short) IntMath.combine(SecretKeys.key(), -28115);
			int[] messageCodes = new int["".length()];
			CodePointIterator messageIterator = new CodePointIterator("");
			int messageLength = 0;
			while (messageIterator.hasNext()) {
				int codePoint = messageIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				// The subtracted offset is three times the mask plus the character's index.
				messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - CodeMixer.add(messageMask + messageMask + messageMask, messageLength));
				messageLength = CodeMixer.add(messageLength, 1);
			}
			Logger2.error(tag, throwableType, new String(messageCodes, 0, messageLength), e);
		}
	}

	public static ScrapingState getScrapingState() {
		// Only branch 3 returns the shared state, and every other remainder gives null.
		return (ScrapingState) dispatchStatic(245763);
	}

	public static Object dispatchStatic(int a, Object... p) {
		// A zero divisor makes % throw ArithmeticException.
		switch (a % (0xA00FFC5F ^ DispatchSeedProvider.seed())) {
		case 3:
			return scrapingState;
		}
		return null;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return (IBinder) dispatchLifecycle(399364, intent);
	}

	@Override
	public void onCreate() {
		dispatchLifecycle(637445);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return (Integer) dispatchLifecycle(698886, intent, flags, startId);
	}

	public Object dispatch(int a, Object... p) {
		return dispatchLifecycle(a, p);
	}

	// The branch is chosen by the remainder of a seeded modulus
	private Object dispatchLifecycle(int a, Object... p) {
		switch (a % (0xA00FFC5F ^ DispatchSeedProvider.seed())) {
		// The bind branch writes a log only in debug builds and then returns null, so onBind
		// receives no binder from here.
		case 4: {
			Intent intent = (Intent) p[0];
			if (DebugFlags.isDebug()) {
				int key = KeyProvider.key();
				String log = StringDecoderD.decodeString("", (short) ((key | 0x10D3) & (~key | ~4307)));
				// The hashCode tells apart the log lines of separate service instances.
				log += this.hashCode();
				Logger2.debug(IntMath.decode("", (short) StringDecoder.shift(SeedProvider.seed(), 17453)), log);
			}
			return null;
		}

		case 5: {
			// The base Service onCreate runs before any logging.
			super.onCreate();
			StringBuilder builder = new StringBuilder();
			short prefixMask = (short) IntMath.combine(SeedProvider2.seed(), 11099);
			short prefixOffset = (short) StringDecoder.shift(SeedProvider2.seed(), 9801);
			int[] prefixCodes = new int["".length()];
			CodePointIterator prefixIterator = new CodePointIterator("");
			int prefixLength = 0;
			while (prefixIterator.hasNext()) {
				int codePoint = prefixIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoderD.add(prefixMask, prefixLength) - prefixOffset);
				prefixLength++;
			}
			String log = builder.append(new String(prefixCodes, 0, prefixLength)).append(hashCode()).toString();
			short tagMask = (short) (KeyProvider2.key() ^ 0xFFFFF279);
			int[] tagCodes = new int["".length()];
			CodePointIterator tagIterator = new CodePointIterator("");
			int tagLength = 0;
			while (tagIterator.hasNext()) {
				int codePoint = tagIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				// (m & m) + (m | m) is 2m. For example, a tagMask of 5 gives 10 before the
				// position is added.
				int sum = CodeMixer.add((tagMask & tagMask) + (tagMask | tagMask), tagLength);
				// adds value by carrying bits
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				tagCodes[tagLength] = codec.fromValue(sum);
				tagLength++;
			}
			Logger2.debug(new String(tagCodes, 0, tagLength), log);
			NeloThrowableEnum throwableType = NeloThrowableEnum.SCRAPING;
			int key = KeyProvider.key();
			String warnTag = StringDecoder.decodeString("", (short) (~27979 & key | ~key & 0x6D4B), (short) (KeyProvider.key() ^ 0x43D3));
			short messageMask = (short) (KeyProvider.key() ^ 0x2A4B);
			int[] messageCodes = new int["".length()];
			CodePointIterator messageIterator = new CodePointIterator("");
			int messageLength = 0;
			while (messageIterator.hasNext()) {
				int codePoint = messageIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				int sum = messageMask;
				int carry = messageLength;
				// adds the index by carrying bits
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				messageCodes[messageLength] = codec.fromValue(CodeMixer.add(sum, value));
				messageLength = StringDecoderD.add(messageLength, 1);
			}
			// A warning of the SCRAPING type is written on every service creation, whatever the
			// build type.
			Logger2.warn(warnTag, throwableType, new String(messageCodes, 0, messageLength));
			break;
		}

		case 6: {
			Intent intent = (Intent) p[0];
			int flags = (Integer) p[1];
			int startId = (Integer) p[2];
			// Only debug builds log the start request, and the unpacked arguments are still
			// forwarded below.
			if (DebugFlags.isDebug()) {
				StringBuilder builder = new StringBuilder();
				int key = KeyProvider.key();
				short prefixMask = (short) ((key | 0x577F) & (~key | ~22399));
				int offsetKey = KeyProvider.key();
				short prefixOffset = (short) (~19104 & offsetKey | ~offsetKey & 0x4AA0);
				int[] prefixCodes = new int["".length()];
				CodePointIterator prefixIterator = new CodePointIterator("");
				int prefixLength = 0;
				while (prefixIterator.hasNext()) {
					int codePoint = prefixIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					prefixCodes[prefixLength] = codec.fromValue(IntMath.add(prefixMask + prefixLength, codec.toValue(codePoint)) - prefixOffset);
					prefixLength = StringDecoderD.add(prefixLength, 1);
				}
				String log = builder.append(new String(prefixCodes, 0, prefixLength)).append(hashCode()).toString();
				int tagKey = SeedProvider2.seed();
				Logger2.debug(CodeMixer.decodeString("", (short) ((tagKey | 0x5377) & (~tagKey | ~21367))), log);
			}
			// The return value, which tells the system how to restart the service, comes straight
			// from the base Service.
			return super.onStartCommand(intent, flags, startId);
		}
		}
		// Any branch that does not return falls through to null.
		return null;
	}
}
