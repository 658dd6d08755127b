/*
 * Supplies configuration strings through one static dispatch method that every public getter calls
 * with its own integer id. The values come from Android string resources, from text decoded one
 * character at a time, or from methods found by reflection and invoked on a Context. dispatch
 * picks its branch from the id's remainder against a divisor built from MersenneRandom.nextInt(),
 * and it returns null for any remainder without a branch. Four static fields are filled once, when
 * the class initializes, by the same per-character decoding. Any Throwable raised in a branch
 * leaves dispatch unwrapped through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.PaycoApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ClientIdResolver {
	/**
	 * Like every getter here, this casts the dispatch result to String, so it returns null when
	 * the id's remainder reaches the default branch.
	 */
	@Deprecated
	public static String getClientSecret() {
		return (String) dispatch(873365);
	}

	public static String getAppVersion() {
		return (String) dispatch(934019);
	}

	public static String getServiceKey() {
		return (String) dispatch(48524);
	}

	public static String getAppName() {
		return (String) dispatch(206213);
	}

	public static String getChannelName() {
		return (String) dispatch(752073);
	}

	public static String getMerchantId() {
		return (String) dispatch(691418);
	}

	public static String getAuthClientId() {
		return (String) dispatch(84920);
	}

	/**
	 * The context reaches dispatch as objs[0]. Case 6 replaces a null context with the application
	 * instance, while case 7 uses the context exactly as passed.
	 */
	public static String getAuthClientIdFor(Context context) {
		return (String) dispatch(934016, context);
	}

	public static String getGauthClientIdFor(Context context) {
		return (String) dispatch(885497, context);
	}

	public static String getKafLicense() {
		return (String) dispatch(230481);
	}

	public static String getPointTypeCode() {
		return (String) dispatch(970412);
	}

	/**
	 * The divisor is recomputed on every call, so an id reaches case N only when id % divisor
	 * equals N at that moment. Cases 6 and 7 read objs[0], so a call that lands there with no
	 * arguments throws ArrayIndexOutOfBoundsException.
	 */
	public static Object dispatch(int id, Object... objs) {
		try {
			switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 3:
				// The resource branches dereference PaycoApplication.instance, so they need the
				// application object to be set first.
				return PaycoApplication.instance.getResources().getString(ResourceIds6.string.atm_aid_payco);
			case 4: {
				int seed = SeedSource.get();
				int salt = SeedSource.get();
				return DualKeyDecoder.decode("", (short) (~-7811 & seed | ~seed & ~0x1e82),
						(short) (~-15951 & salt | ~salt & ~0x3e4e));
			}
			case 5:
				// This re-enters dispatch through getAuthClientIdFor. objs[0] therefore exists but
				// holds null, and case 6 replaces it with the application instance.
				return getAuthClientIdFor(null);
			case 6: {
				Context context = (Context) objs[0];
				if (context == null)
					context = PaycoApplication.instance;
				int res_id = ResourceIds6.string.auth_client_id;
				int seed = RegisterBank.computeIntHash();
				// The class name and the method name are decoded at run time. The method is looked
				// up with a single int parameter and is called on the context with the
				// auth_client_id resource id.
				Class<?> loading_class = Class.forName(MaskDecoder.decode("",
						(short) ((seed | 0x3104) & (~seed | ~12548))));
				Class[] argTypes = new Class[] { int.class };
				Object[] argValues = new Object[] { res_id };
				int salt = OffsetSource.get();
				Method method = loading_class.getMethod(KeyedDecoder.decodeWithKey("", (short) ((salt | 0x5eb7) & (~salt | ~24247)),
						(short) (OffsetSource.get() ^ 0x13e3)), argTypes);
				Object value;
				try {
					method.setAccessible(true);
					value = method.invoke(context, argValues);
				} catch (InvocationTargetException e) {
					// Unwrapping here means the caller sees the invoked method's own exception,
					// which sneakyThrow rethrows below, instead of the reflection wrapper.
					throw e.getCause();
				}
				return (String) value;
			}
			case 7: {
				Context context = (Context) objs[0];
				Class<?> loading_class = Class.forName(StringDecoder.decodeName("",
						(short) (SaltSource.get() ^ 0x2bb7)));
				// Here the method takes no arguments, and its result is treated as a Resources
				// object, from which gauth_client_id is read.
				Class[] argTypes = new Class[0];
				Object[] argValues = new Object[0];
				int seed = RegisterBank.computeIntHash();
				int salt = RegisterBank.computeIntHash();
				Method method = loading_class.getMethod(SpanDecoder.decode("",
						(short) (~20452 & seed | ~seed & 0x4fe4), (short) ((salt | 0x70e) & (~salt | ~1806))), argTypes);
				Object value;
				try {
					method.setAccessible(true);
					value = method.invoke(context, argValues);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				Resources res = (Resources) value;
				return res.getString(ResourceIds6.string.gauth_client_id);
			}
			case 8:
				return PaycoApplication.instance.getResources().getString(ResourceIds6.string.kaf_license);
			case 9:
				return PaycoApplication.instance.getResources().getString(ResourceIds6.string.member_channel);
			case 10: {
				int seed = SaltSource.get();
				short base = (short) (~18862 & seed | ~seed & 0x49ae);
				// decode the obfuscated text
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphMap glyph = GlyphMap.of(codePoint);
					int value = glyph.toValue(codePoint);
					int sum = base;
					int addend = index;
					// This loop adds index to sum one carry at a time, so sum ends as base +
					// index. For base 5 and index 3: the partial values are 6, then 4, then 0,
					// then 8, while the carry becomes 2, 4, 8 and finally 0, giving 8.
					while (addend != 0) {
						int partial = sum ^ addend;
						addend = (sum & addend) << 1;
						sum = partial;
					}
					// Each character's value is shifted down by base + index and then mapped back
					// through the same GlyphMap.
					decoded[index] = glyph.fromValue(value - sum);
					// This increments index by one. After the last character, index equals the
					// number of code points written, and that count is the length used when the
					// String is built.
					int carry = 1;
					while (carry != 0) {
						int next = index ^ carry;
						carry = (index & carry) << 1;
						index = next;
					}
				}
				return new String(decoded, 0, index);
			}
			case 11: {
				int seed = MersenneRandom.nextInt();
				return StringDecoder.decode("",
						(short) ((seed | 0xffffd83c) & (~seed | ~-10180)));
			}
			case 12: {
				short base = (short) (MaskSource.get() ^ 0xffff9501);
				// decode the obfuscated text
				int[] decoded = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphMap glyph = GlyphMap.of(codePoint);
					int value = glyph.toValue(codePoint);
					int doubled = base;
					int addend = base;
					while (addend != 0) {
						int partial = doubled ^ addend;
						addend = (doubled & addend) << 1;
						doubled = partial;
					}
					// The expression (a & b) + (a | b) equals a + b, so sum starts as 2 * base +
					// index. For a = 6 and b = 3 it gives 2 + 7 = 9. The loop below then adds the
					// character value.
					int sum = (doubled & index) + (doubled | index);
					while (value != 0) {
						int partial = sum ^ value;
						value = (sum & value) << 1;
						sum = partial;
					}
					decoded[index] = glyph.fromValue(sum);
					int carry = 1;
					while (carry != 0) {
						int next = index ^ carry;
						carry = (index & carry) << 1;
						index = next;
					}
				}
				return new String(decoded, 0, index);
			}
			case 13:
				return PaycoApplication.instance.getResources().getString(ResourceIds6.string.point_type_code);
			default:
				return null;
			}
		} catch (Throwable e) {
			// Checked exceptions pass through here without being declared or wrapped in another
			// type.
			throw sneakyThrow(e);
		}
	}

	// rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original object is thrown. The RuntimeException return
		// type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

	/**
	 * These four fields are assigned once, in the static block below, so they hold decoded text
	 * from the moment the class first initializes.
	 */
	public final static String channelCode;
	public final static String cryptoKey;
	public final static String nsKey;
	public final static String serviceName;

	static {
		{
			// The pattern (x | y) & (~x | ~y) equals x ^ y, and so does ~x & y | ~y & x. Both
			// forms build the keys throughout this class.
			int mask = (0x70231a32 | 0x30a3a38e) & (~1881348658 | ~816030606);
			short base = (short) (SeedSource.get() ^ (mask | 0xbf7f0a78) & (~mask | ~-1082193288));
			// decode the obfuscated text
			int[] decoded = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toValue(codePoint);
				// This sets sum to 3 * base + index. For base 2 and index 1 it gives 2 + 2 + 2 + 1
				// = 7. The character value is added to it next.
				int sum = (base & base) + (base | base) + base + index;
				while (value != 0) {
					int partial = sum ^ value;
					value = (sum & value) << 1;
					sum = partial;
				}
				decoded[index] = glyph.fromValue(sum);
				int carry = 1;
				while (carry != 0) {
					int next = index ^ carry;
					carry = (index & carry) << 1;
					index = next;
				}
			}
			channelCode = new String(decoded, 0, index);
		}
		{
			int salt = SaltSource.get();
			int constant = ~-1299053241 & 0x15d2bfbf | ~366133183 & 0xb2920547;
			int mixed = (salt | constant) & (~salt | ~constant);
			int mask = MaskSource.get();
			int masked = (mask | 0xb6e310d1) & (~mask | ~-1226633007);
			int seed = MersenneRandom.nextInt();
			// shift is seed ^ mixed, and offset below is seed2 ^ masked. Both are truncated to
			// short.
			short shift = (short) ((seed | mixed) & (~seed | ~mixed));
			int seed2 = MersenneRandom.nextInt();
			short offset = (short) (~masked & seed2 | ~seed2 & masked);
			// decode the obfuscated text
			int[] decoded = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				// Each character is decoded as value - (shift + index) + offset.
				decoded[index] = glyph.fromValue(glyph.toValue(codePoint) - ((shift & index) + (shift | index)) + offset);
				// The expression (index & 1) + (index | 1) equals index + 1.
				index = (index & 1) + (index | 1);
			}
			cryptoKey = new String(decoded, 0, index);
		}
		{
			int mask = MaskSource.get();
			int masked = (mask | 0x491ce4f2) & (~mask | ~1226630386);
			int constant = 0x28073ea3 ^ 0x20e75b6b ^ 0x8e02029;
			int seed = RegisterBank.computeIntHash();
			short base = (short) (~masked & seed | ~seed & masked);
			int seed2 = RegisterBank.computeIntHash();
			short step = (short) ((seed2 | constant) & (~seed2 | ~constant));
			// decode the obfuscated text
			int[] decoded = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphMap glyph = GlyphMap.of(codePoint);
				int value = glyph.toValue(codePoint);
				// Each character is decoded as value + ((index * step) ^ base). The product is
				// computed in int before the XOR.
				int product = index * step;
				decoded[index] = glyph.fromValue(((product | base) & (~product | ~base)) + value);
				int carry = 1;
				while (carry != 0) {
					int next = index ^ carry;
					carry = (index & carry) << 1;
					index = next;
				}
			}
			nsKey = new String(decoded, 0, index);
		}
		{
			int constant = 0x4c595e9b ^ 0x13d5b8b7;
			int first = ~1603065250 & constant | ~constant & 0x5f8cd5a2;
			int second = ~1253610018 & 0x4ab888c1 | ~1253607617 & 0x4ab89222;
			int seed = OffsetSource.get();
			int seed2 = OffsetSource.get();
			// The two short keys are OffsetSource values XORed with the two derived constants.
			serviceName = PairDecoder.decode("", (short) ((seed | first) & (~seed | ~first)), (short) (~second & seed2 | ~seed2 & second));
		}
	}
}
