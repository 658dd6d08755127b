/*
 * Static helpers for seed-derived byte values, all routed through one dispatch on the opcode
 * remainder. One case hashes the seed string with MessageDigest into lowercase hex bytes. Another
 * joins two strings and encodes them with SignatureCrypto. A third transforms a string's bytes
 * with ByteTransformer under a built key. A fourth encodes the seed through two Base64Helper
 * steps, logs it and returns it. The first three log any failure to DebugLog and return null. The
 * fourth has no catch, so its exceptions propagate through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class SecureHasher {
	public static String logTag;

	static {
		// logTag holds an empty value until the decode call below returns.
		logTag = "";
		int key = KeyTable.getIntValue();
		logTag = PayloadCodec.decodeString("", (short) (~28011 & key | ~key & 0x6d6b));
	}

	public static byte[] hashSeed() {
		return (byte[]) dispatch(12133);
	}

	public static byte[] encodeToBytes(String input) {
		return (byte[]) dispatch(460945, input);
	}

	public static byte[] readPayload() throws IOException {
		return (byte[]) dispatch(1128096);
	}

	public static String resolveSecureValue(Context context, String prefix, String suffix) {
		return (String) dispatch(1031054, context, prefix, suffix);
	}

	// Selects the operation from the remainder of the opcode.
	public static Object dispatch(int opcode, Object... args) {
		try {
			switch (opcode % (0x586c8949 ^ RegisterBank.computeIntHash())) {
				case 3: {
					String seed;
					try {
						seed = SeedSource.getSeedString();
					} catch (Exception ex) {
						DebugLog.errorWithCause(logTag, ex.getMessage(), ex);
						// Without a seed, no hash is attempted and the caller gets null.
						return null;
					}
					int key = MersenneRandom.nextInt();
					short shift = (short) (~31702 & key | ~key & 0x7bd6);
					int[] codePoints = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + index));
						index++;
					}
					String algorithm = new String(codePoints, 0, index);
					try {
						MessageDigest digest;
						try {
							// An unavailable algorithm is wrapped and then caught by the outer
							// handler, which logs it and returns null.
							digest = MessageDigest.getInstance(algorithm);
						} catch (Exception ex) {
							throw new RuntimeException(ex);
						}
						String charsetName = TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x56c1));
						String hex;
						try {
							byte[] hashBytes = digest.digest(seed.getBytes(charsetName));
							StringBuffer hexBuffer = new StringBuffer();

							for (int idx = 0; idx < hashBytes.length; ++idx) {
								// Masking with 255 maps a signed byte to 0..255. For example, byte
								// -1 becomes "ff" and byte 10 becomes "a", which the check below
								// pads to "0a", so every byte yields exactly two hex digits.
								String digit = Integer.toHexString(hashBytes[idx] & 255);
								if (digit.length() == 1) {
									hexBuffer.append('0');
								}

								hexBuffer.append(digit);
							}

							hex = hexBuffer.toString();
						} catch (Exception ex) {
							throw new RuntimeException(ex);
						}
						// The hex digits are ASCII, so an N-byte digest yields 2N bytes.
						return hex.getBytes();
					} catch (Exception ex) {
						DebugLog.errorWithCause(logTag, ex.getMessage(), ex);
						return null;
					}
				}
				case 4: {
					Context context = (Context) args[0];
					String prefix = (String) args[1];
					String suffix = (String) args[2];
					try {
						// Both strings must be non-empty. Otherwise no encoding happens and null
						// is returned.
						if (StringUtils2.isNotEmpty(prefix) && !StringUtils2.isEmpty(suffix)) {
							byte[] prefixBytes = prefix.getBytes();
							byte[] suffixBytes = suffix.getBytes();
							// The prefix bytes come first, then the suffix bytes. For example,
							// "ab" and "cd" give the bytes of "abcd".
							byte[] merged = new byte[prefixBytes.length + suffixBytes.length];

							System.arraycopy(prefixBytes, 0, merged, 0, prefixBytes.length);
							System.arraycopy(suffixBytes, 0, merged, prefixBytes.length, suffixBytes.length);

							// Both getBytes above and this constructor use the platform default
							// charset.
							String payload = new String(merged);
							return SignatureCrypto.INSTANCE.encodeWithSignatureKey(context, payload);
						}
					} catch (Exception ex) {
						DebugLog.errorWithCause(logTag, ex.getMessage(), ex);
					}
					return null;
				}
				case 5: {
					String input = (String) args[0];
					byte[] inputBytes;
					try {
						// A null input fails here, and the failure is logged with null returned.
						inputBytes = input.getBytes();
					} catch (Exception ex) {
						DebugLog.errorWithCause(logTag, ex.getMessage(), ex);
						return null;
					}
					int key = SecureSeed.randomInt();
					short shift = (short) (~4339 & key | ~key & 0x10f3);
					int[] codePoints = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromValue(shift + shift + shift + index + codec.toValue(codePoint));
						index++;
					}
					// The key is built from code points each shifted by three times the shift
					// value plus their index.
					String transformKey = new String(codePoints, 0, index);
					try {
						return ByteTransformer.apply(inputBytes, transformKey);
					} catch (Exception ex) {
						DebugLog.errorWithCause(logTag, ex.getMessage(), ex);
						return null;
					}
				}
				case 6: {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// The seed bytes pass through bytesToString, then bytesToEncoded, and the
					// resulting text is turned back into bytes.
					byte[] payload = Base64Helper.bytesToEncoded(Base64Helper.bytesToString(SeedSource.getSeedString().getBytes()).getBytes()).getBytes();

					String head = logTag;
					String tail = new String(payload);
					short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffcd26);
					short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffffd56c);
					int[] codePoints = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) + offset);
						index++;
					}
					// The log line is a built prefix followed by the encoded payload text.
					DebugLog.debugLong(head, new String(codePoints, 0, index).concat(tail));

					// write(byte[]) declares IOException, which is why readPayload declares it.
					baos.write(payload);
					return baos.toByteArray();
				}
				default:
					return null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
