/*
 * Builds, parses and re-encodes a DER sequence of a version integer, an algorithm identifier, an
 * octet-string RSA private key and an optional fourth element kept as raw bytes in parameters.
 * fromPrivateKey builds that fourth element from the KISA_NPKI_ATTRIBUTE identifier plus a bit
 * string of caller data, retagged 0xA0. fromBytes splits an encoding and reads the extension
 * inside that element when one is present. getEncoded joins the elements back and returns null
 * after reporting a CERTIFICATION error when a required field is missing. The other getters return
 * the fields set by the factories.
 */
package app.ui;

import com.milevo.payapp.certification.common.DerType;
import com.milevo.payapp.certification.common.ObjectIdentifier;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateKey;

public class SignedPrivateKeyBundle {

	/**
	 * Assigned once in the static initializer from values supplied by RegisterBank and KeyTable.
	 */
	public static final String label;
	public EncodedPayload algorithm;
	public BigInteger version;
	public byte[] parameters;
	public byte[] extensionData;
	public EncodedPayload extension;
	public RsaKeyHolder privateKey;

	static {
		int seedA = RegisterBank.computeIntHash();
		int a = (seedA | 0xce9549ff) & (~seedA | ~-829076993);
		int b = RegisterBank.computeIntHash() ^ (~-582528982 & 0x13d24131 | ~332546353 & 0xdd47502a);
		int seedC = KeyTable.getIntValue();
		short c = (short) (~a & seedC | ~seedC & a);
		int seedD = KeyTable.getIntValue();
		short d = (short) (~b & seedD | ~seedD & b);
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int value = strategy.measure(code) - (c + i);
			codePoints[i] = strategy.transform(value + d);
			i++;
		}
		label = new String(codePoints, 0, i);
	}

	public static Object dispatchStatic(int opcode, Object... args) {
		SignedPrivateKeyBundle info;
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 9: {
				RSAPrivateKey key = (RSAPrivateKey) args[0];
				byte[] data = (byte[]) args[1];
				info = new SignedPrivateKeyBundle();
				int seed = KeyTable.getIntValue();
				// The version is a BigInteger parsed from the string StringDecoder2 returns. A
				// non-numeric string throws NumberFormatException.
				info.version = new BigInteger(StringDecoder2.decodeWithKeyA(
						"\r", (short) (~17872 & seed | ~seed & 0x45d0), (short) (KeyTable.getIntValue() ^ 0x1966)));
				EncodedPayload algorithm = new EncodedPayload();
				algorithm.payload = ObjectIdentifier.RSA_ENCRYPTION.getIdentifierBytes();
				// The algorithm carries only the RSA encryption identifier, with a null header.
				algorithm.header = null;
				info.algorithm = algorithm;
				EncodedPayload extensions = new EncodedPayload();
				extensions.payload = ObjectIdentifier.KISA_NPKI_ATTRIBUTE.getIdentifierBytes();
				ChunkData parsed = new ChunkData();
				parsed.data = data;
				parsed.length = 0;
				extensions.header = DerCodec.encodeBitString(parsed);
				byte[] extData = extensions.getPayload();
				// Overwriting the first byte sets the context-specific constructed [0] tag, 0xA0,
				// on the attribute element before it is stored as parameters.
				extData[0] = -96;
				info.parameters = extData;
				info.privateKey = RsaKeyHolder.fromPrivateKey(key);
				break;
			}
			case 10: {
				byte[] data = (byte[]) args[0];
				info = new SignedPrivateKeyBundle();
				// An encoding with fewer than three elements throws ArrayIndexOutOfBoundsException
				// on the reads below.
				byte[][] parts = DerCodec.decodeSequenceElements(data);
				info.version = DerCodec.decodeInteger(parts[0]);
				info.algorithm = EncodedPayload.fromBytes(parts[1]);
				info.privateKey = RsaKeyHolder.fromBytes(DerCodec.decodeOctetString(parts[2]));
				if (parts.length > 3) {
					info.parameters = parts[3];
					// A first byte of 5, the DER NULL tag, means no extension, so both extension
					// fields are cleared.
					if (parts[3][0] != 5) {
						// Retagging as SEQUENCE lets EncodedPayload.fromBytes parse the element.
						// parameters is the same array, so it sees this change until the byte is
						// set to 0xA0 again below.
						parts[3][0] = DerType.SEQUENCE.getTagNum();
						EncodedPayload exts = EncodedPayload.fromBytes(parts[3]);
						ChunkData parsed = DerCodec.decodeBitString(exts.header);
						info.extension = exts;
						info.extensionData = parsed.data;
						parts[3][0] = -96;
					} else {
						info.extension = null;
						info.extensionData = null;
					}
				}
				break;
			}
			default:
				return null;
		}
		return info;
	}

	/**
	 * Returns null when the opcode's reduction matches neither factory branch.
	 */
	public static SignedPrivateKeyBundle fromBytes(byte[] data) {
		return (SignedPrivateKeyBundle) dispatchStatic(121310, new Object[]{data});
	}

	public static SignedPrivateKeyBundle fromPrivateKey(RSAPrivateKey key, byte[] data) {
		return (SignedPrivateKeyBundle) dispatchStatic(1103839, key, data);
	}

	public SignedPrivateKeyBundle() {
	}

	private Object dispatchInstance(int opcode, Object... args) {
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				if (version != null && algorithm != null && privateKey != null) {
					// There are four elements only when parameters is set, matching the optional
					// fourth element that fromBytes reads.
					byte[][] parts = new byte[parameters != null ? 4 : 3][];
					int seed = RandomGenerator.getSeedInt();
					short base = (short) ((seed | 0xffffb258) & (~seed | ~-19880));
					short step = (short) (RandomGenerator.getSeedInt() ^ 0xffffbd86);
					int[] codePoints = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int i = 0;
					while (cursor.hasNext()) {
						int code = cursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(code);
						int measured = strategy.measure(code);
						short key = DecodeKeys.table[i % DecodeKeys.table.length];
						codePoints[i] = strategy.transform(measured - (key ^ (i * step + base)));
						i++;
					}
					// This element is encoded from a BigInteger parsed from the string built just
					// above, not from the version field.
					parts[0] = DerCodec.encodeInteger(new BigInteger(new String(codePoints, 0, i)));
					parts[1] = algorithm.getPayload();
					parts[2] = DerCodec.encodeOctetString(privateKey.getBytes());
					if (parameters != null) {
						parts[3] = parameters;
					}
					return DerCodec.joinEncodedChunks(parts);
				}
				// If version, algorithm or privateKey is missing, a CERTIFICATION error is
				// reported and null is returned, so getEncoded callers must handle null.
				NeloThrowableEnum tag = NeloThrowableEnum.CERTIFICATION;
				int seed = MersenneRandom.nextSeed();
				short base = (short) ((seed | 0xffff92b2) & (~seed | ~-27982));
				int stepSeed = MersenneRandom.nextSeed();
				short step = (short) (~-4604 & stepSeed | ~stepSeed & ~0x11fb);
				int[] codePoints = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int i = 0;
				while (cursor.hasNext()) {
					int code = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					int measured = strategy.measure(code);
					short key = DecodeKeys.table[i % DecodeKeys.table.length];
					codePoints[i] = strategy.transform((key ^ (base + base + i * step)) + measured);
					i++;
				}
				String message = new String(codePoints, 0, i);
				short mask = (short) (StateSeed.seedInt() ^ 0xffffe150);
				int[] typeCodePoints = new int["".length()];
				StringCursor typeCursor = new StringCursor("");
				int j = 0;
				while (typeCursor.hasNext()) {
					int code = typeCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					typeCodePoints[j] = strategy.transform(strategy.measure(code) - (mask ^ j));
					j++;
				}
				ErrorLogger.reportSimple(new String(typeCodePoints, 0, j), tag, message);
				return null;
			}
			// The getter branches return the fields as stored, with no copying.
			case 2:
				return algorithm;
			case 3:
				return parameters;
			case 4:
				return extension;
			case 5:
				return privateKey;
			case 6:
				return version;
			default:
				return null;
		}
	}

	public RsaKeyHolder getPrivateKey() {
		return (RsaKeyHolder) dispatchInstance(752065);
	}

	public EncodedPayload getExtension() {
		return (EncodedPayload) dispatchInstance(242604);
	}

	public byte[] getEncoded() {
		return (byte[]) dispatchInstance(266861);
	}

	public BigInteger getVersion() {
		return (BigInteger) dispatchInstance(473076);
	}

	public byte[] getParameters() {
		return (byte[]) dispatchInstance(363903);
	}

	public EncodedPayload getAlgorithm() {
		return (EncodedPayload) dispatchInstance(1043182);
	}

	public Object dispatch(int opcode, Object... args) {
		return dispatchInstance(opcode, args);
	}
}
