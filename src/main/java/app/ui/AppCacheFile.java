/*
 * Holds one File for the app in a static field and builds it only when that field is still null.
 * dispatch picks a case from the op code modulo a seed-derived value. The building case turns a
 * code-point sequence into a name by adding (key XOR index) to each code, then asks AppDirs for a
 * directory under the application instance. getFile calls dispatch with a fixed op code.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import java.io.File;

public class AppCacheFile {

	public static final String decodedText;
	public static File cachedFile;

	static {
		short key = (short) (StringKeySeed.get() ^ 0x423f);
		int seed = StringKeySeed.get();
		decodedText = PairKeyDecoder.decode("", key, (short) (~24849 & seed | ~seed & 0x6111));
	}

	public static Object dispatch(int op, Object ... args) {
		switch (op % (0x586c8949 ^ DispatchSeed.get())) {
			case 3:
				if (cachedFile == null) {
					PaycoApplication application = PaycoApplication.instance;
					short key = (short) (CharKeySeed.get() ^ 0xffffb1f2);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int code = reader.next();
						CharCodec codec = CharCodec.of(code);
						int value = codec.toCode(code);
						int shifted = key ^ index;
						// adds value to shifted without the + operator
						while (value != 0) {
							int sum = shifted ^ value;
							value = (shifted & value) << 1;
							shifted = sum;
						}
						codes[index] = codec.fromCode(shifted);
						index++;
					}
					cachedFile = AppDirs.getDir(application, new String(codes, 0, index));
				}
				return cachedFile;
			default:
				return null;
		}
	}

	public static File getFile() {
		return (File) dispatch(278993);
	}
}
