/*
 * Holds a card's byte payload: the byte-array constructor unwraps the bytes through ByteFrame with
 * the shared static key and then validates them. withData, validate and dispatch all funnel into
 * handleCall, which reduces the call code modulo a value mixed from MersenneRandom.nextInt() to
 * choose a case. One case replaces data and returns this instance, another checks that data is
 * present and non-empty, and unmatched codes return null.
 */
package app.ui;

public class CardData implements Startable {
	/**
	 * Shared by every instance and passed to ByteFrame.fromBytes; changing it changes how every
	 * later constructor call unwraps its input.
	 */
	public static short key = 11781;

	public byte[] data;

	public CardData() {
	}

	public CardData(byte[] data) {
		// The payload is assigned before validate runs, so the checks inspect the unwrapped bytes
		// rather than the raw input.
		this.data = ByteFrame.fromBytes(key, data).getPayload();
		validate();
	}

	public CardData withData(byte[] data) {
		return ((CardData) handleCall(376031, new Object[] { data }));
	}

	@Override
	public void validate() {
		handleCall(777448);
	}

	@Override
	public Object dispatch(int code, final Object... args) {
		return handleCall(code, args);
	}

	private Object handleCall(int code, Object... args) {
		CardData result = null;
		switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
		case 1: {
			// Replaces the reference outright and returns this, so callers can chain.
			byte[] newData = (byte[]) args[0];
			result = this;
			this.data = newData;
			break;
		}
		case 1128: {
			byte[] current = this.data;
			boolean present = current != null;
			short shift = (short) (SeedProvider3.computeIntHash() ^ 0x6C0E);
			short offset = (short) (SeedProvider3.computeIntHash() ^ 0x5008);
			// Builds a check message by shifting each code point of a literal by the key, the
			// offset and its index.
			int[] codes = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int length = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextChar();
				CharCodec codec = CharCodec.forCode(codePoint);
				codes[length] = codec.transform(codec.measure(codePoint) - (shift + length) - offset);
				length++;
			}
			Preconditions2.checkState(present, new String(codes, 0, length));
			// Runs second because it reads the array's length, which needs the non-null state the
			// first check asserts.
			boolean hasContent = this.data.length != 0;
			int seed = RandomGenerator.getSeedInt();
			Preconditions2.checkState(hasContent,
					StringDecoderR.decodeTextAlt("", (short) ((seed | 0xfffff75f) & (~seed | ~-2209))));
			break;
		}
		default:
			return null;
		}
		return result;
	}
}
