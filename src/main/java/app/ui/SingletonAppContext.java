/*
 * Lazily created, process-wide preferences cache bound to the application context. Three static
 * strings are computed once at class load, and the preferences file name is computed on each call.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class SingletonAppContext extends PrefsCache {

	public static final String STRING_ONE;

	public static final String STRING_TWO;

	public static final String STRING_THREE;

	/**
	 * Locks on the class object, so concurrent first calls create only one instance. Every later
	 * call still takes the lock.
	 */
	public static SingletonAppContext getInstance() {
		synchronized (SingletonAppContext.class) {

			if (instance == null) {
				// The context is whatever PaycoApplication.instance holds at the first call.
				instance = new SingletonAppContext(PaycoApplication.instance);
			}

			return instance;
		}
	}

	/**
	 * Public and non-volatile: code that assigns it directly bypasses the lock in getInstance().
	 */
	public static SingletonAppContext instance;

	static {
		// An exception from any seed or decoding helper here aborts class initialization, after
		// which every use of this class throws NoClassDefFoundError.
		int seedA = RegisterBank.computeIntHash();
		short offsetA = (short) ((seedA | 14422) & (~seedA | ~14422));
		int seedB = RegisterBank.computeIntHash();
		short offsetB = (short) (seedB ^ 7233);
		int length = "".length();
		int[] result = new int[length];
		int index = 0;
		CodePointIterator iterator = new CodePointIterator("");
		while (iterator.hasNext()) {
			int charCode = iterator.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
			int normalized = strategy.measure(charCode);
			result[index] = strategy.transform(normalized + (index * offsetB ^ offsetA));
			index++;
		}
		STRING_ONE = new String(result, 0, index);
		seedA = SeedGenerator.getCachedInt();
		offsetA = (short) ((seedA | 12918) & (~seedA | ~12918));
		seedB = SeedGenerator.getCachedInt();
		offsetB = (short) ((seedB | 9022) & (~seedB | ~9022));
		length = "".length();
		int[] resultTwo = new int[length];
		index = 0;
		iterator = new CodePointIterator("");
		while (iterator.hasNext()) {
			int charCode = iterator.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
			int normalized = strategy.measure(charCode);
			short keyValue = ShortTable.values[index % ShortTable.values.length];
			resultTwo[index] = strategy.transform(normalized - (keyValue ^ (index * offsetB + offsetA)));
			index++;
		}
		STRING_TWO = new String(resultTwo, 0, index);
		int seedC = RandomGenerator.getSeedInt();
		short offsetC = (short) (~-5368 & seedC | ~seedC & ~0x14f7);
		STRING_THREE = ByteUtils2.decodeWithKey("", offsetC, (short) (RandomGenerator.getSeedInt() ^ 0xfffff932));
	}

	public SingletonAppContext(Context context) {
		super(context);
	}

	@Override
	public String getPrefsName() {
		// The name is derived on each call from CertificateUtil.decodeStringA with a fresh
		// seed-based key, rather than stored.
		return CertificateUtil.decodeStringA("", (short) (RandomGenerator.getSeedInt() ^ 0xFF8709));
	}
}
