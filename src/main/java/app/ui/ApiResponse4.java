/*
 * Gson-mapped response that holds a code, a message and a MileageInfo result. The setters,
 * getMessage and isSuccess each pass an opcode to handleField. By remainder, handleField returns
 * message, compares code, or stores argv[0] into one field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse4 {

	@SerializedName("code")
	public String code = "";

	public void setCode(String code) {
		handleField(873363, code);
	}

	@SerializedName("message")
	public String message = "";

	public String getMessage() {
		return (String) handleField(921881);
	}

	public void setMessage(String message) {
		handleField(618634, message);
	}

	@SerializedName("result")
	public MileageInfo result;

	public void setResult(MileageInfo result) {
		handleField(218345, result);
	}

	private Object handleField(int opcode, Object... argv){
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1:
			return message;
		case 2:
			// Builds the expected code by shifting each code point of the literal down by the key
			// plus its index, then returns whether it equals this.code.
			int seed = PcgRandom.seedInt();
			short key = (short) ((seed | 0xffffc134) & (~seed | ~-16076));
			int[] codes = new int[">".length()];
			CodePointReader reader = new CodePointReader(">");
			int index = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				GlyphCodec codec = GlyphCodec.of(c);
				codes[index] = codec.fromCode(codec.toCode(c) - (key + index));
				index++;
			}
			return new String(codes, 0, index).equals(this.code);
		case 3:
			String code = (String) argv[0];
			
			this.code = code;
			
			break;
		case 4:
			String message = (String) argv[0];
			
			this.message = message;
			
			break;
		case 5:
			MileageInfo result = (MileageInfo) argv[0];
			
			this.result = result;
			
			break;
		}
		return null;
	}
	
	public boolean isSuccess() {
		Object success = handleField(691412);
		// A null result from handleField would throw NullPointerException on unboxing.
		return ((Boolean) success).booleanValue();
	}

	public Object dispatch(int opcode, Object... value) {
		return handleField(opcode, value);
	}
}
