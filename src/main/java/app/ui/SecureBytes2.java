/*
 * Wraps a byte array that the validate branch checks for being present and non-empty. The array
 * constructor takes the payload from a ByteFrame parsed with the shared key and validates it at
 * once. The dispatcher's branches validate, return the raw array, replace it and return this, or
 * copy it into a PacketBuilder built with the same key and return the serialized bytes.
 */
package app.ui;

public class SecureBytes2 implements Startable {

	/**
	 * Static, so every instance uses the same key for both frame parsing and packet building.
	 */
	public static short key = 11788;
	public byte[] data;

	/**
	 * Leaves data null until bytes are supplied through the dispatcher.
	 */
	public SecureBytes2() {

	}

	public SecureBytes2(byte[] data) {

		this.data = ByteFrame.fromBytes(key, data).getPayload();
		validate();

	}

	private Object dispatchBytes(int code, Object... args) {
		Object result = null;
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1: {
			// Validation runs before the bytes are copied into the builder's buffer and
			// serialized.
			validate();
			short packetKey = key;
			PacketBuilder builder = new PacketBuilder(packetKey);
			byte[] bytes = this.data;
			builder.buffer.put(bytes);
			result = builder.toBytes();
			break;
		}
		case 2:
			result = data;
			break;
		case 3: {
			byte[] bytes = (byte[]) args[0];
			// Returns this so a replacement can be chained; the new array is not checked here.
			result = this;
			this.data = bytes;
			break;
		}
		case 1128: {
			byte[] bytes = this.data;
			boolean nonEmpty = true;
			// The null result goes to checkState before data.length is read.
			boolean notNull = bytes != null;
			int seed = SeedProviderT.nextValue();
			short base = (short) (~-11693 & seed | ~seed & ~0x2dac);
			short step = (short) (SeedProviderT.nextValue() ^ 0xffffdb3e);
			// decodes the message used when the value is missing
			int[] codePoints = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
				int value = mapper.toIndex(codePoint);
				short mask = MaskTable.VALUES[index % MaskTable.VALUES.length];
				int offset = index * step;
				codePoints[index] = mapper.toCodePoint(value - (mask ^ (offset & base) + (offset | base)));
				index = (index & 1) + (index | 1);
			}
			Preconditions2.checkState(notNull, new String(codePoints, 0, index));
			// An empty array gives false and a non-empty one gives true; checkState tests it with
			// a second decoded message.
			boolean hasContent = this.data.length == 0 ? false : nonEmpty;
			int seed1 = SeedProviderT.nextValue();
			Preconditions2.checkState(hasContent,
					TokenDecoder.unscramble("",
					(short) ((seed1 | 0xffff86f3) & (~seed1 | ~-30989)), (short) (SeedProviderT.nextValue() ^ 0xffffe41c)));
			break;
		}
		default:
			return null;
		}
		return result;
	}

	public byte[] getBytes() {
		return (byte[]) dispatchBytes(655022);
	}

	@Override
	public void validate() {
		dispatchBytes(1092828);
	}

	public SecureBytes2 withBytes(byte[] data) {
		// The array is wrapped explicitly so that args[0] is the byte array itself.
		return (SecureBytes2) dispatchBytes(363903, new Object[]{data});
	}

	public byte[] toBytes() {
		return (byte[]) dispatchBytes(327511);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchBytes(code, args);
	}

}
