package app.ui;

import java.io.IOException;

public class FileHeader {
	public final boolean flagOne;
	public final boolean flagTwo;
	public final byte version;
	public final byte[] reserved;
	public final short majorCount;
	public final short minorCount;
	public final int sizeValue;
	public final long offsetValue;
	public final long lengthValue;
	public final long timestampValue;
	public final int countValue;
	public final short entryCount;
	public final short recordCount;
	public final short flagsValue;
	public final short codeValue;
	public final short maxValue;
	public final short checksumValue;

	public FileHeader(EndianFileReader reader) throws IOException {
		if (!hasValidMagic(reader)) {
			int keyA = ~-2082923105 & 0x7c26ec2d | ~2082925613 & 0x83d91d9f;
			int maskA = ~1979570753 & 0x4f74d55f | ~1333056863 & 0x75fdda41;
			int keyB = (maskA | 0xc576c7d1) & (~maskA | ~-982071343);
			int seedA = MersenneRandom.nextInt();
			int seedB = MersenneRandom.nextInt();
			throw new IOException(StringDecoder2.decodeWithKeyB("", (short) ((seedA | keyA) & (~seedA | ~keyA)), (short) (~keyB & seedB | ~seedB & keyB)));
		}

		byte b = reader.readByte();
		int seed = SeedProviderT.getSeedValue();
		int mask = 0x7597fefa ^ 0x6aba0555;
		int expected = (seed | mask) & (~seed | ~mask);
		flagOne = b == expected;
		reader.setWide(flagOne);

		flagTwo = reader.readByte() == expected;
		reader.setSwapBytes(flagTwo);

		if (reader.readByte() != 1) {
			int maskB = (0x7049a75f | 0x57586f47) & (~1883875167 | ~1465413447);
			int keyC = (maskB | 0x27119a80) & (~maskB | ~655465088);
			int seedC = RegisterBank.computeIntHash();
			throw new IOException(TableDecoder.transformStringWithTable("", (short) (~keyC & seedC | ~seedC & keyC)));
		}

		version = reader.readByte();
		int sizeSeed = RandomGenerator.getSeedInt();
		reserved = reader.readExactBytes((sizeSeed | 0x491c8bc4) & (~sizeSeed | ~1226607556));
		majorCount = reader.readShort();
		minorCount = reader.readShort();
		sizeValue = reader.readInt();
		offsetValue = reader.readNumber();
		lengthValue = reader.readNumber();
		timestampValue = reader.readNumber();
		countValue = reader.readInt();
		entryCount = reader.readShort();
		recordCount = reader.readShort();
		flagsValue = reader.readShort();
		codeValue = reader.readShort();
		maxValue = reader.readShort();
		checksumValue = reader.readShort();
	}

	public static boolean hasValidMagic(EndianFileReader reader) throws IOException {
		final int magicSize = ~1641422923 & 0x61d6204f | ~1641422927 & 0x61d6204b;
		byte[] magic = new byte[magicSize];
		int read = reader.read(magic);
		boolean valid = false;

		if (read == magicSize) {
			if (magic[0] == ((~1695879683 & 0x484252e5 | ~1212306149 & 0x65151203) ^ 0x2d574099)) {
				int maskA = ~2135794578 & 0x1daee4 | ~1945316 & 0x7f4da392;
				if (magic[1] == (~2135952691 & maskA | ~maskA & 0x7f500d33)) {
					byte third = magic[0x404af95a ^ 0x404af958];
					int seed = KeySeed.get();
					int maskB = ~1408529160 & 0xb4b13d8 | ~189469656 & 0x53f47308;
					if (third == ((seed | maskB) & (~seed | ~maskB)) && magic[RandomGenerator.getSeedInt()
							^ (0x22948b27 | 0x6b8800e8) & (~580160295 | ~1804075240)]
							== (RegisterBank.computeIntHash() ^ (~-1753325778 & 0x59eb63a3 | ~1508598691 & 0x977e5f2e))) {
						valid = true;
					}
				}
			}
			return valid;
		}
		return false;
	}
}
