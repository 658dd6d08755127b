/*
 * An immutable colour triple that Gson maps to the keys r, g and b. It is built either from a
 * TermsPageState or by parsing JSON. Instance methods go through dispatch and static ones through
 * dispatchStatic. Each reduces the command modulo a seed-derived value before choosing a case. The
 * JSON path parses the input and then runs validate. The constructor runs no checks, so instances
 * built from a TermsPageState are checked only if validate is called explicitly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class RgbColor implements CallbackTask {
	/**
	 * The fields are boxed Integers, so a missing JSON key stays null instead of becoming 0, and
	 * validate can then reject it.
	 */
	@SerializedName("r")
	public final Integer red;
	@SerializedName("g")
	public final Integer green;
	@SerializedName("b")
	public final Integer blue;

	/**
	 * TermsPageState 객체로 RgbColor 초기화.
	 */
	public RgbColor(TermsPageState color) {
		// Copies pageIndex, pageSize and totalCount into red, green and blue, in that order, with
		// no null or range check.
		this.red = color.pageIndex;
		this.green = color.pageSize;
		this.blue = color.totalCount;
	}

	/**
	 * Static counterpart of dispatch. One case parses JSON into a checked RgbColor, and another
	 * builds a TermsPageState from three ints. Unknown commands return null.
	 */
	public static Object dispatchStatic(int command, Object... parameters) {
		Object result;
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 6: {
				String json = (String) parameters[0];
				boolean isParsed;
				RgbColor color;
				try {
					// Any exception from parsing is rethrown wrapped in IllegalArgumentException,
					// so callers get a single exception type for bad input.
					color = JsonUtils2.fromJsonTyped(json, RgbColor.class);
					result = color;
					// A null parse result is not an exception at this point. It is recorded in
					// isParsed and handed to checkArgument below.
					isParsed = result != null;
				} catch (Exception e) {
					throw new IllegalArgumentException(e);
				}
				int seed = CipherSeed.value();
				short key = (short) (~30640 & seed | ~seed & 0x77b0);
				short offset = (short) (CipherSeed.value() ^ 0x1557);
				int[] chars = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int value = mapper.toIndex(codePoint);
					int shift = (key & index) + (key | index);
					chars[index] = mapper.fromIndex((shift & value) + (shift | value) + offset);
					index = (index & 1) + (index | 1);
				}
				Preconditions2.checkArgument(isParsed, new String(chars, 0, index));
				// The component checks run on the parsed colour before it is returned to the
				// caller.
				color.validate();
				break;
			}
			case 7: {
				int red = (Integer) parameters[0];
				int green = (Integer) parameters[1];
				int blue = (Integer) parameters[2];
				// Arguments go to the TermsPageState constructor in red, green, blue order,
				// mirroring the field mapping in the RgbColor constructor.
				result = new TermsPageState(red, green, blue);
				break;
			}
			default:
				return null;
		}
		return result;
	}

	public static TermsPageState create(int red, int green, int blue) {
		return (TermsPageState) dispatchStatic(909757, red, green, blue);
	}

	public Object dispatch(int command, Object... parameters) {
		Object result = null;
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 1:
				// Unboxing throws NullPointerException if blue is null; validate is the step that
				// rejects that case up front.
				result = this.blue.intValue();
				break;
			case 2:
				result = green.intValue();
				break;
			case 3:
				result = this.red.intValue();
				break;
			case 1128: {
				// checks that every component is set and valid
				Integer red = this.red;
				// isBlueSet starts true and is cleared only when blue is later found to be null.
				// The red and green flags are computed directly.
				boolean isBlueSet = true;
				boolean isRedSet = red != null;
				short key = (short) (MaskSeed.value() ^ 0x4745);
				int[] chars = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int value = mapper.toIndex(codePoint);
					int doubled = key + key;
					chars[index] = mapper.fromIndex(value - ((doubled & key) + (doubled | key) + index));
					index++;
				}
				// Components are checked in the order red, green, blue. Each is checked first for
				// presence with checkState, then with RangeValidator.isUint16 through
				// checkArgumentFormat, which receives the value itself as the format argument.
				Preconditions2.checkState(isRedSet, new String(chars, 0, index));
				boolean isRedValid = RangeValidator.isUint16(this.red);
				Object[] redArgs = {this.red};
				short key1 = (short) (DispatchSeed.value() ^ 0xffffa5ac);
				int[] chars1 = new int["".length()];
				StringCursor cursor1 = new StringCursor("");
				int index1 = 0;
				while (cursor1.hasNext()) {
					int codePoint = cursor1.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int value = mapper.toIndex(codePoint);
					int shift = (key1 & key1) + (key1 | key1) + index1;
					chars1[index1] = mapper.fromIndex((shift & value) + (shift | value));
					index1++;
				}
				Preconditions2.checkArgumentFormat(isRedValid, new String(chars1, 0, index1), redArgs);
				boolean isGreenSet = green != null;
				int seed = ShiftSeed.value();
				short key2 = (short) (~-8165 & seed | ~seed & ~0x1fe4);
				short step = (short) (ShiftSeed.value() ^ 0xfffff227);
				int[] chars2 = new int["".length()];
				StringCursor cursor2 = new StringCursor("");
				int index2 = 0;
				while (cursor2.hasNext()) {
					int codePoint = cursor2.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int value = mapper.toIndex(codePoint);
					int product = index2 * step;
					chars2[index2] = mapper.fromIndex(value - ((product | key2) & (~product | ~key2)));
					index2++;
				}
				Preconditions2.checkState(isGreenSet, new String(chars2, 0, index2));
				boolean isGreenValid = RangeValidator.isUint16(green);
				Object[] greenArgs = {green};
				int seed1 = OffsetSeed.value();
				short key3 = (short) ((seed1 | 0x318b) & (~seed1 | ~12683));
				int seed2 = OffsetSeed.value();
				short offset = (short) (~2585 & seed2 | ~seed2 & 0xa19);
				int[] chars3 = new int["".length()];
				StringCursor cursor3 = new StringCursor("");
				int index3 = 0;
				while (cursor3.hasNext()) {
					int codePoint = cursor3.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					chars3[index3] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key3 & index3) + (key3 | index3)) - offset);
					index3++;
				}
				Preconditions2.checkArgumentFormat(isGreenValid, new String(chars3, 0, index3), greenArgs);
				if (this.blue == null) {
					isBlueSet = false;
				}
				int seed3 = DispatchSeed.value();
				short key4 = (short) (~-30968 & seed3 | ~seed3 & ~0x78f7);
				int[] chars4 = new int["".length()];
				StringCursor cursor4 = new StringCursor("");
				int index4 = 0;
				while (cursor4.hasNext()) {
					int codePoint = cursor4.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int value = mapper.toIndex(codePoint);
					int sum = ~index4 & key4 | ~key4 & index4;
					while (value != 0) {
						int partial = sum ^ value;
						value = (sum & value) << 1;
						sum = partial;
					}
					chars4[index4] = mapper.fromIndex(sum);
					index4++;
				}
				Preconditions2.checkState(isBlueSet, new String(chars4, 0, index4));
				boolean isBlueValid = RangeValidator.isUint16(this.blue);
				Object[] blueArgs = {this.blue};
				Preconditions2.checkArgumentFormat(isBlueValid, StringDecoder.decode("", (short) (XorSeed.value() ^ 0xffffd601)), blueArgs);
				break;
			}
			case 2375:
				result = JsonUtils2.toJson(this);
				break;
			case 10768: {
				int seed;
				// Assembles a prefix, red, a separator, green, a second separator and blue, then a
				// closing '}'; the prefix and separators are strings built by the decoding code in
				// this case. A null component is appended as the text null, because
				// StringBuilder.append(Object) does that.
				StringBuilder builder = new StringBuilder(TextDecoder.decode("",
						(short) (((seed = OffsetSeed.value()) | 0x2eb7) & (~seed | ~11959)))).append(this.red);
				int seed1 = StepSeed.value();
				short key = (short) ((seed1 | 0x1dfd) & (~seed1 | ~7677));
				int seed2 = StepSeed.value();
				short offset = (short) (~8883 & seed2 | ~seed2 & 0x22b3);
				int[] chars = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int value = mapper.toIndex(codePoint);
					int shift = key + index;
					chars[index] = mapper.fromIndex((shift & value) + (shift | value) - offset);
					int carry = 1;
					while (carry != 0) {
						int partial = index ^ carry;
						carry = (index & carry) << 1;
						index = partial;
					}
				}
				StringBuilder builder1 = builder.append(new String(chars, 0, index)).append(green);
				int seed3 = BiasSeed.value();
				short key1 = (short) ((seed3 | 0xffffca78) & (~seed3 | ~-13704));
				int[] chars1 = new int["".length()];
				StringCursor cursor1 = new StringCursor("");
				int index1 = 0;
				while (cursor1.hasNext()) {
					int codePoint = cursor1.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					chars1[index1] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key1 & index1) + (key1 | index1)));
					index1++;
				}
				result = builder1.append(new String(chars1, 0, index1)).append(this.blue).append('}').toString();
				break;
			}
			default:
				return null;
		}
		return result;
	}

	/**
	 * Returns whatever dispatchStatic yields. The JSON case returns the parsed, checked colour, or
	 * throws IllegalArgumentException when parsing fails.
	 */
	public static RgbColor fromJson(String json) {
		return (RgbColor) dispatchStatic(412426, json);
	}

	@Override
	public void validate() {
		// The dispatch result is ignored. Failures can surface only as exceptions from the
		// Preconditions2 checks.
		dispatch(1068568);
	}

	@Override
	public String describe() {
		return (String) dispatch(329885);
	}

	public int getGreen() {
		// The cast and unbox assume dispatch returns an Integer. A null result throws
		// NullPointerException.
		return (Integer) dispatch(812712);
	}

	public int getRed() {
		return (Integer) dispatch(1067443);
	}

	public int getBlue() {
		return (Integer) dispatch(739931);
	}

	@Override
	public String toString() {
		return (String) dispatch(811348);
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
