/*
 * Holds an API result's code, message, name and headers. Each getter passes a fixed id to
 * dispatch, which returns the field that the computed case selects. No case reads name. KEY is
 * built once at class load from the code points of a literal.
 */
package app.ui;

import java.util.Map;

public class ApiResult {
	public static final String KEY;
	public String code;
	public Map<String, String> headers;
	public String message;
	public String name;

	static {
		int seed = PcgRandom.seedInt();
		int mask = 0x41344d11 ^ 0x828c393;
		short shift = (short) (KeyTable.getIntValue() ^ (mask ^ seed));
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int length = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			GlyphCodec codec = GlyphCodec.forChar(codePoint);
			int code = codec.toCode(codePoint);
			// Each code is lowered by twice the shift plus its index, so with shift 3 the
			// character at index 2 drops by 8.
			int mix = shift + shift + length;
			codes[length] = codec.fromCode(code - mix);
			length++;
		}
		KEY = new String(codes, 0, length);
	}

	private Object dispatch(int id, Object... args) {
		Object value;
		// A remainder that matches no case returns null.
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				value = code;
				break;
			case 2:
				value = message;
				break;
			case 3:
				value = headers;
				break;
			default:
				return null;
		}
		return value;
	}

	public Map<String, String> getHeaders() {
		return (Map<String, String>) dispatch(921883);
	}

	public String getCode() {
		return (String) dispatch(473071);
	}

	public String getMessage() {
		return (String) dispatch(436682);
	}

	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}
}
