/*
 * Wraps a byte payload of up to 128 bytes as a packet of type 10246. One constructor takes the
 * payload that ByteFrame extracts from raw bytes, and the other takes a source's array as is.
 * validate checks that the payload exists and fits the limit. getPayload serialises it again under
 * the same type id. dispatch routes a reduced code to these methods or to the base class.
 */
package app.ui;

public final class BytePayload extends BasePacket {
	public static final short TYPE_ID = 10246;
	public final byte[] payload;

	public BytePayload(byte[] bytes) {
		super(TYPE_ID);
		this.payload = ByteFrame.fromBytes(TYPE_ID, bytes).getPayload();
	}

	public BytePayload(ByteArraySource source) {
		super(TYPE_ID);
		// The source's array reference is stored without copying here, so later writes to it show
		// through.
		this.payload = source.bytes;
	}

	@Override
	public void validate() {
		boolean present = this.payload != null;
		int presentKey = KeyTable.getIntValue();
		Preconditions2.checkState(present,
				TextDecoder.decode("", (short) ((presentKey | 0x558f) & (~presentKey | ~21903))));
		// Boundary: a 128-byte payload passes and a 129-byte one fails.
		boolean withinLimit = this.payload.length <= 128;
		int limitKey = SaltTable.getIntValue();
		Preconditions2.checkState(withinLimit, KeyedDecoder.decode("", (short) (~5548 & limitKey | ~limitKey & 0x15ac)));
	}

	@Override
	public byte[] getPayload() {
		// A fresh builder is filled on every call, so the bytes returned are never the payload
		// field itself.
		PacketBuilder writer = new PacketBuilder(TYPE_ID);
		writer.buffer.put(payload);
		return writer.toBytes();
	}

	@Override
	public String toString() {
		int shiftKey = ShiftTable.getIntValue();
		short shift = (short) (~27581 & shiftKey | ~shiftKey & 0x6bbd);
		int offsetKey = ShiftTable.getIntValue();
		short offset = (short) ((offsetKey | 0x5452) & (~offsetKey | ~21586));
		// decode the obfuscated prefix text
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
			int measured = strategy.measure(codePoint);
			int sum = shift;
			int carry = index;
			// Adds index to shift without +: each pass keeps the non-carrying bits by XOR and
			// moves carries one place left. For example, shift 5 and index 3 give 8.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			codePoints[index] = strategy.transform(measured - sum - offset);
			index++;
		}
		String prefix = new String(codePoints, 0, index);
		// new String(byte[]) decodes the payload with the platform default charset.
		StringBuilder builder = new StringBuilder(prefix).append(new String(payload));
		int padKey = PadTable.getIntValue();
		return builder.append(PayloadParser.decodeString("", (short) ((padKey | 0xffffa7df) & (~padKey | ~-22561)))).toString();
	}

	@Override
	public Object dispatch(int code, Object ... args) {
		// The code is reduced modulo a MersenneRandom-derived value. Values not matched here are
		// passed to the base class already reduced.
		int reduced = code % (0x586C8949 ^ MersenneRandom.nextInt());
		switch (reduced) {
		case 1: {
			return getPayload();
		}
		case 1128: {
			validate();
			return null;
		}
		case 10768: {
			return toString();
		}
		default: {
			return super.dispatch(reduced, args);
		}
		}
	}
}
