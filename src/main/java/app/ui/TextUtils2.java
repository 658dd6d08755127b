/*
 * Provides static string helpers: number and boolean parsing, byte-length padding and truncation,
 * hex escaping, XML numeric-entity unescaping, hex digests, phone splitting, key-value map parsing
 * and reading a stream into text. Every public method except tokenize passes a numeric id and its
 * arguments to dispatch and casts the returned Object. dispatch picks a switch branch from that id
 * modulo a value derived from MersenneRandom.nextInt(). Several branches build literal text at run
 * time by walking a StringCursor through ShiftStrategy with computed seeds. Exceptions from any
 * branch, checked ones included, leave dispatch unchanged through rethrow.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 字符串工具类
 * 
 */
public class TextUtils2 {
	public static final String TEXT;

	static {
		// (a | b) & (~a | ~b) equals a ^ b, so key is the XOR of the two constants; mask and the
		// seed below use the same shape.
		int key = (0x1520610c | 0x2f83f3a3) & (~354443532 | ~797176739);
		int mask = (key | 0xc55c57cf) & (~key | ~-983803953);
		int seed = PcgRandom.seedInt();
		// The XOR of seed and mask is cast to short, keeping only its low 16 bits, before
		// TextCodec.decode runs once at class load.
		TEXT = TextCodec.decode("", (short) ((seed | mask) & (~seed | ~mask)));
	}

	public static String getMD5(String target) throws NoSuchAlgorithmException {
		return (String) dispatch(1140227, target);
	}

	public static float parseFloat(String valueStr) {
		// Unboxing throws NullPointerException when dispatch returns null, which happens when the
		// remainder matches no case; the same holds for every primitive-returning forwarder.
		return (Float) dispatch(727820, valueStr);
	}

	public static double parseDouble(String valueStr) {
		return (Double) dispatch(1079589, valueStr);
	}

	public static boolean getBoolean(String s) {
		return (Boolean) dispatch(679298, s);
	}

	public static int parseInt(String valueStr) {
		return (Integer) dispatch(788474, valueStr);
	}

	public static int parseIntegerWithDefault(String s, int defaultVal) {
		return (Integer) dispatch(1188762, s, defaultVal);
	}

	public static String alignLeft(String str, int width, String character) {
		return (String) dispatch(970416, str, width, character);
	}

	public static String[] split(String str, String separator) {
		return (String[]) dispatch(266870, str, separator);
	}

	public static String subStr(String str, int toCount) {
		return (String) dispatch(545856, str, toCount);
	}

	public static long parseLong(String str) {
		return (Long) dispatch(1055331, str);
	}

	public static String escapeChars(String str) {
		return (String) dispatch(861233, str);
	}

	public static HashMap toMap(String str) throws Exception {
		return (HashMap) dispatch(145571, str);
	}

	public static boolean isNotEmpty(String s) {
		return (Boolean) dispatch(436695, s);
	}

	public static String valueOf(String s) {
		return (String) dispatch(570139, s);
	}

	public static boolean equals(String s1, String s2) {
		return (Boolean) dispatch(958297, s1, s2);
	}

	public static String generateSpace(int count) {
		return (String) dispatch(1200898, count);
	}

	public static String trim(String str) {
		return (String) dispatch(618653, str);
	}

	public static String getString(InputStream in) {
		return (String) dispatch(679292, in);
	}

	public static boolean isInteger(String s) {
		return (Boolean) dispatch(1079584, s);
	}

	public static String xmlUnescape(String src) {
		return (String) dispatch(691414, src);
	}

	public static int secondsToMillis(String seconds) {
		return (Integer) dispatch(157715, seconds);
	}

	public static String convertCharset(String str) throws UnsupportedEncodingException {
		return (String) dispatch(558010, str);
	}

	public static String[] splitPhone(String phone) {
		return (String[]) dispatch(679289, phone);
	}

	public static String padOrTruncate(String str, int length) {
		return (String) dispatch(861235, str, length);
	}

	public static String getStackTrace(Exception ex) {
		return (String) dispatch(1103838, ex);
	}

	public static String md5(String str) {
		return (String) dispatch(400307, str);
	}

	public static String padNumber(int number, int length) {
		return (String) dispatch(36416, number, length);
	}

	/**
	 * All branches store into result or return early; a branch that throws exits through the catch
	 * below, so callers see the branch's original exception.
	 */
	public static Object dispatch(int callId, Object... args) {
		try {
		Object result = null;
		// The divisor is recomputed from MersenneRandom.nextInt() on each call, so the branch
		// depends on that value as well as on callId; a zero divisor would raise
		// ArithmeticException.
		switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 3: {
			//escapeChars
			String htmlStr = (String) args[0];

			// The input is trimmed first, so leading and trailing spaces never reach the space
			// branch.
			char[] chars = htmlStr.trim().toCharArray();

			StringBuffer sb = new StringBuffer();

			for (int i=0; i<chars.length ; i++) {
				if (chars[i]==' ') {
					int _int = RandomGenerator.getSeedInt();
					int _intA = RandomGenerator.getSeedInt();
				      // Each space becomes text from ApkCertLoader.decodeStringWithKey; both short
				      // seeds are built from fresh RandomGenerator values.
				      sb.append(ApkCertLoader.decodeStringWithKey("",
				      (short)(~-31181 & _int | ~_int & ~0x79cc),
				      (short)(~-26292 & _intA | ~_intA & ~0x66b3)));
				}else {
					
					int i222 = MersenneRandom.nextInt();
					short seed1 = (short)((i222 | 0xffffa998) & (~i222 | ~-22120));
					
					int key = MersenneRandom.nextInt();
					short seed2 = (short)(~-22913 & key | ~key & ~0x5980);
			
					int count = 0;
					StringCursor cursor = new StringCursor("");
					// The array is sized to the source text, and count tracks how many slots were
					// filled, so new String(decoded, 0, count) uses only decoded code points.
					int[] decoded = new int["".length()];
					while (cursor.hasNext()) {
						int code = cursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy
								.forCode(code);
						int measured = strategy.measure(code);
						decoded[count] = strategy
								.transform(measured
										- (seed1 + count) - seed2);
						count++;
					}
					sb.append(new String(decoded, 0, count));
					
				// The character's code is written in hex without leading zeros, for example 'A'
				// gives "41" and a tab gives "9", after the run-time prefix.
				sb.append(Integer.toHexString(chars[i]));
				
				}

			}
			
			result = sb.toString();
			
		}
			break;
		case 4: {
			//xmlUnEscape
			String src = (String) args[0];
			String content = src;
			char[] chars = content.toCharArray();
			StringBuffer buf = new StringBuffer(chars.length);
			for (int i =0 ; i < chars.length; i++) {
				char ch = chars[i];
				// Only the form &#NNNNN; is recognised, with exactly five characters between '#'
				// and ';'; the length check keeps index i + 7 inside the array.
				if (ch == '&' && chars.length > i + 7
						&& chars[i + 1] == '#' && chars[i + 7] == ';') {
					try {
						// On success, i + 7 plus the loop's i++ skips all eight characters, for
						// example "&#00065;" becomes 'A'; on failure only '&' is copied and later
						// iterations copy the rest literally.
						int code = Integer.parseInt(content.substring(
								i + 2, i + 7));
						buf.append((char) code);
						// 跳过已转换的(&#*****;)
						i = i + 7;
					} catch (NumberFormatException ex) {
						// 转换&#*****;失败,不处理仅输出
						buf.append(chars[i]);
					}
				} else {
					buf.append(ch);
				}
			}
			buf.trimToSize();
			result = buf.toString();
			break;
		}
		case 5: {
			//padRightOrSubStr
			String target_50 = (String) args[0];
			int newLen_50 = (Integer) args[1];
			// getBytes uses the platform default charset, so byte lengths depend on it.
			byte[] byte_standard = target_50.getBytes();
			int defLen = byte_standard.length;
			if (newLen_50 >= defLen) {
				result = target_50 + generateSpace(newLen_50
						- defLen);
				break;
			}
			// 将得到的byte转成字符, (字符可能是两个字节也可能是一个字节), 不完整的字符舍去
			int calLen = 0;
			for (int i = newLen_50 - 1; i >= 0; i--) {
				// A byte sign-extends to int, so this is non-zero exactly for bytes with the high
				// bit set.
				if ((byte_standard[i] & 0xFF80) != 0) {
					calLen++;
				}
			}
			// An odd count of high-bit bytes means the cut split a two-byte character, so one byte
			// is dropped: bytes 41 D6 D0 cut at 2 keep only "A".
			result = new String(byte_standard, 0, newLen_50
					- calLen % 2);
			break;
		}
		case 6: {
			//padRightOrSubStr2
			String target = (String) args[0];
			int newLen = (Integer) args[1];
			byte[] byte_standard = target.getBytes();
			int defLen = byte_standard.length;
			if (newLen >= defLen) {
				// 不足的补空格
				result = target + generateSpace(newLen - defLen);
				break;
			}
			// 将得到的byte转成字符, (字符可能是两个字节也可能是一个字节), 不完整的字符补全
			int calLen = 0;
			for (int i = newLen - 1; i >= 0; i--) {
				int standard_one = byte_standard[i];
				// For a negative byte, b | 0x80 equals b and the difference is 128; for 0 to 127
				// it is zero, so this counts high-bit bytes as the previous case does.
				if ((standard_one + 128) - (standard_one | 0x80) != 0) {
					calLen++;
				}
			}
			// Here an odd count adds one byte to finish the split character; since newLen is below
			// defLen, newLen + 1 never exceeds the array.
			result = new String(byte_standard, 0, newLen
					+ calLen % 2);
			break;
		}
		case 7: {
			//getMD5
			String str = (String) args[0];

			if (str == null)
				return null;
			StringBuffer hexString = new StringBuffer();
			int seedInt = SecureSeed.randomInt();
			short seed = (short) ((seedInt | 0x4e0f) & (~seedInt | ~19983));
			int count = 0;
			int[] decoded = new int["".length()];
			StringCursor cursor = new StringCursor("");
			while (cursor.hasNext()) {
				int code = cursor.nextChar();
				ShiftStrategy strategy = ShiftStrategy.forCode(code);
				decoded[count] = strategy.transform((seed ^ count) + strategy.measure(code));
				count++;
			}
			// The algorithm name is built at run time; an unknown name makes getInstance throw
			// NoSuchAlgorithmException through rethrow.
			MessageDigest md = MessageDigest.getInstance(new String(decoded, 0,
					count));
			byte[] hash = md.digest(str.getBytes());
			for (int i = 0; i < hash.length; i++) {
				// Each byte is written as two hex digits, high nibble then low, so leading zeros
				// survive: 0x0A gives "0a".
				hexString.append(Integer.toString((hash[i] & 0xf0) >> 4, 16));
				hexString.append(Integer.toString(hash[i] & 0x0f, 16));
			}
			result = hexString.toString();
			break;
		}
		case 8: {
			//getStackTrace
			Exception ex = (Exception) args[0];
			if (ex != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The trace is written with the default charset and read back with it; a null
				// exception yields "".
				ex.printStackTrace(new PrintStream(baos));
				return baos.toString();
			}
			result = "";
			break;
		}
		case 9: {
			//splitPhone
			String phone = (String) args[0];
			String ret[] = new String[3];
			short seed = (short) (PcgRandom.seedInt() ^ 0xffffe10e);
			int count = 0;
			int[] decoded = new int["".length()];
			StringCursor cursor = new StringCursor("");
			while (cursor.hasNext()) {
				final int code = cursor.nextChar();
				ShiftStrategy strategy = ShiftStrategy.forCode(code);
				int measured = strategy.measure(code);
				short tableValue = ShortTable.values[count % ShortTable.values.length];
				decoded[count] = strategy
						.transform((tableValue ^ (seed + seed + count)) + measured);
				count++;
			}
			String sectionChars = new String(decoded, 0, count);
			// replaceAll treats the built text as a regular expression and removes every match; a
			// null phone throws NullPointerException.
			String source = phone.replaceAll(sectionChars, "");
			// Ten characters split 3-3-4 and eleven split 3-4-4, so "13812345678" gives "138",
			// "1234", "5678"; any other length gives three empty strings.
			if (source.length() == 10) {
				ret[0] = source.substring(0, 3);
				ret[1] = source.substring(3, 6);
				ret[2] = source.substring(6, source.length());
			} else if (source.length() == 11) {
				ret[0] = source.substring(0, 3);
				ret[1] = source.substring(3, 7);
				ret[2] = source.substring(7, source.length());
			} else {
				ret[0] = "";
				ret[1] = "";
				ret[2] = "";
			}
			result = ret;
			break;
		}
		case 10: {
			// split
			String str = (String) args[0];
			String dim = (String) args[1];
			if (str != null) {
				// String.split treats the separator as a regular expression and drops trailing
				// empty strings.
				return str.split(dim);
			} else {
				return null;
			}
		}
		case 11: {
			// toMap
			String respInfo1 = (String) args[0];

			if (respInfo1 != null && !"".equals(respInfo1)) {
				HashMap<String, String> map = new HashMap<String, String>();

				int int_KE = SeedGenerator.getCachedInt();
				short seed = (short) ((int_KE | 0xbc4) & (~int_KE | ~3012));
				int count = 0;
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				while (cursor.hasNext()) {
					final int code = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy
							.forCode(code);
					int measured = strategy.measure(code);
					decoded[count] = strategy
							.transform(measured - (seed + seed + count));
					count++;
				}
				String keySplit1 = new String(decoded, 0, count);

				// Both splits go back through dispatch via split, so their regex semantics follow
				// whichever branch handles them.
				String[] respInfoTemp = split(respInfo1, keySplit1);

				int index = 0;
				while (index < respInfoTemp.length) {
					String[] kvV = split(respInfoTemp[index],
							ByteUtils4.decodeText("",
									(short) (SecureSeed.randomInt() ^ 0x4ee0)));
					// 只有键值成对时才放入
					if (kvV.length > 1) {
						// Parts beyond the second are ignored, and a repeated key overwrites the
						// earlier value.
						map.put(kvV[0], kvV[1]);
					}
					index++;
				}
				result = map;
			} else {
				result = null;
			}
			break;
		}
		case 12: {
			//getString
			InputStream is = (InputStream) args[0];

			// The charset name is built at run time; if it is unsupported, the reader falls back
			// to the platform default.
			String str_ = ByteUtils2.decodeWithShift("",
					(short) (SeedSource.value() ^ 0xffffef61));
			BufferedReader reader;
			try {
				reader = new BufferedReader(new InputStreamReader(is,
						str_));
			} catch (UnsupportedEncodingException e1) {
				reader = new BufferedReader(new InputStreamReader(is));
			}
			StringBuilder sb = new StringBuilder();
			String line;
			try { 
				while ((line = reader.readLine()) != null) {
					int hashcode = RegisterBank.computeIntHash();
					String suffix = AppUtils2.decodeWithOffset("",
							(short) (~23239 & hashcode | ~hashcode & 0x5ac7),
							(short) (RegisterBank.computeIntHash() ^ 0x6c44));
					// readLine strips line terminators, so a run-time-built suffix is appended
					// after every line, including the last.
					sb.append(new StringBuilder().append(line).append(suffix).toString());
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					// The stream is closed in all cases; after an IOException mid-read, the text
					// gathered so far is still returned.
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			result = sb.toString();
			break;
		}
		case 13: {
			// subStringInt
			String str = (String) args[0];

			int toCount = (Integer) args[1];

			result = str;

			if (result != null) {
				String newStr = "";
				// Strings that are empty or already within toCount bytes are returned unchanged,
				// and null stays null.
				if (!str.equals("")
						&& str.getBytes().length > toCount) {
					String tmp = str.substring(0, 1); // 长度为1
					int tmpCount = 0;
					// Whole characters are taken one at a time until the byte total reaches
					// toCount, so the last one can overshoot: "abcdef" with 3 gives "abc".
					while (tmpCount < toCount) {
						tmpCount += tmp.getBytes().length;
						newStr = newStr + tmp;
						str = str.substring(1);
						result = str;
						if (str.length() == 1) {
							tmp = str;
						} else if (str.length() > 1) {
							tmp = str.substring(0, 1);
						}
					}
					result = newStr;
				}
			}
			break;
		}
		case 14: {
			//是否是数字, 不包括浮点数
			String str__ = (String) args[0];
			char[] arr = str__.toCharArray();
			result = false;
			if (!str__.equals("")) {
				boolean yes = true;
				for (int i = 0; i < arr.length; i++) {
					// Character.isDigit also accepts non-ASCII digits, while signs, spaces and
					// decimal points all give false; a null argument throws NullPointerException.
					if (!Character.isDigit(arr[i])) {
						yes = false;
						break;
					}
				}
				result = yes;
			}
			break;
		}
		case 15: {
			//isNotEmpty
			String str = (String) args[0];

			// Null and "" both give false; whitespace-only text gives true.
			result = (str != null) && (str.length() > 0) && (!str.equals(""));

			break;
		}
		case 16: {
			// lefter
			String str_2 = (String) args[0];
			int length = (Integer) args[1];
			String character = (String) args[2];
			if (str_2 == null) {
				str_2 = "";
			}
			if (str_2.length() >= length) {
				result = str_2;
				break;
			}
			// Each recursive call adds one copy of character in front until the width is reached:
			// ("7", 3, "0") gives "007". A multi-character pad can overshoot, and character must
			// be non-empty for the recursion to end.
			result = alignLeft(character + str_2, length, character);
			break;
		}
		case 17: {
			//md5
			String md5Temp = (String) args[0];
			String str = "";
			try {
				// getMD5 goes back through dispatch; any exception is logged with its message and
				// "" is returned instead of propagating.
				str = getMD5(md5Temp);
			} catch (Exception e) {
				int seedA = MersenneRandom.nextInt();
				int seedB = MersenneRandom.nextInt();
				Logger2.error(ByteUtils.decodeWithSeeds("",
						(short) (~-30906 & seedA | ~seedA & ~0x78b9),
						(short) (~-9972 & seedB | ~seedB & ~0x26f3)), e.getMessage());
			}
			result = str;
			break;
		}
		case 18: {
			//getBoolean
			String value = (String) args[0];
			boolean rst = false;
			if (value != null) {
				int int_ = SeedGenerator.getCachedInt();
				// The result is true when the trimmed value matches either of two run-time-built
				// words ignoring case; null gives false.
				if (!value.trim().equalsIgnoreCase(
						AppUtils2.decodeWithMask("", (short) ((int_ | 0x7a90) & (~int_ | ~31376)),
								(short) (SeedGenerator.getCachedInt() ^ 0x5e5b)))) {
					String trimmed = value.trim();
					short seed1 = (short) (SecureSeed.randomInt() ^ 0x1d8f);
					short seed2 = (short) (SecureSeed.randomInt() ^ 0x6bff);
					int count = 0;
					int[] decoded = new int["".length()];
					StringCursor cursor = new StringCursor("");
					while (cursor.hasNext()) {
						int code = cursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(code);
						int measured = strategy.measure(code);
						decoded[count] = strategy.transform(
								(ShortTable.values[count % ShortTable.values.length]
										^ (seed1 + seed1 + count * seed2)) + measured);
						count++;
					}
					if (trimmed.equalsIgnoreCase(new String(decoded, 0, count))) {
						rst = true;
					}
				} else {
					rst = true;
				}
			}
			result = rst;
			break;
		}
		case 19: {
			//stringToDouble
			String sDouble = (String) args[0];
			double v = 0;
			if (sDouble == null) {
				result = v;
			} else {
				// Null gives 0, while malformed text throws NumberFormatException through rethrow;
				// the float and long branches behave the same way.
				result = Double.parseDouble(sDouble.trim());
			}
			break;
		}
		case 20: {
			//stringToFloat
			String sFloat = (String) args[0];
			float v = 0f;
			if (sFloat == null) {
				result = v;
			} else {
				result = Float.parseFloat(sFloat.trim());
			}
			break;
		}
		case 21: {
			//stringToLong
			String sLong = (String) args[0];

			long v = 0;
			if (sLong == null) {
				result = v;
			} else {
				result = Long.parseLong(sLong.trim());
			}
			break;
		}

		case 22: {
			// parseIntegerWithDefault
			String numberStr = (String) args[0];

			int defaultNumber = (Integer) args[1];

			int res = defaultNumber;

			if (numberStr != null) {
				
				int seedInt = SeedGenerator.getCachedInt();
				
				if (!ByteUtils3.decodeText("", (short) ((seedInt | 0x7314) & (~seedInt | ~29460)))
						.equals(numberStr) && !"".equals(numberStr)) {
					res = Integer.parseInt(numberStr);
				}
			}
			result = res;
			break;
		}

		case 23: {
			// trimToEmpty
			String str_1 = (String) args[0];

			result = str_1 == null ? "" : str_1.trim();
			break;
		}
		case 24: {
			//parseInt
			String number = (String) args[0];

			int v = 0;
			if (number != null) {
				v = Integer.parseInt(number.trim());
			}
			result = v;
			break;
		}
		case 25: {
			//second to ms
			String dateTimeJsonString = (String) args[0];
			int v = 0;
			if (dateTimeJsonString != null) {
				// int multiplication wraps silently, so inputs above 2147483 seconds overflow: "2"
				// gives 2000.
				v = Integer.parseInt(dateTimeJsonString.trim()) * 1000;
			}
			result = v;
			break;
		}
		case 26: {
			//填充位数, 不足的在前面补齐
			int sourceInt = (Integer) args[0];
			int numberLen = (Integer) args[1];

			String fixedLenString = "";
			// Zero and negative numbers count as zero digits, so they get numberLen pieces before
			// the number itself is appended.
			String sourceString = sourceInt > 0 ? String.valueOf(sourceInt)
					: "";

			// numberLen shrinks while the digit count stays fixed, so (42, 5) appends three built
			// pieces and then "42".
			while (numberLen > sourceString.length()) {
				StringBuilder builder = new StringBuilder().append(fixedLenString);
				short seed1 = (short) (KeyTable.getIntValue() ^ 0x25e3);
				short seed2 = (short) (KeyTable.getIntValue() ^ 0x3e9);
				int count = 0;
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				while (cursor.hasNext()) {
					int code = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					int measured = strategy.measure(code);
					decoded[count] = strategy.transform((seed1 + count) + measured + seed2);
					count++;
				}
				fixedLenString = builder.append(new String(decoded, 0, count)).toString();
				numberLen--;
			}
			fixedLenString += sourceInt;
			result = fixedLenString;
			break;
		}
		case 27: {
			//eq
			String str_7 = (String) args[0];
			String str2 = (String) args[1];

			// Only the first argument is trimmed; a null first argument gives false.
			result = str_7 == null ? false : str_7.trim().equals(str2);

			break;
		}
		case 28: {
			//spaces
			int len = (Integer) args[0];

			StringBuffer sb = new StringBuffer();
			// A zero or negative count yields "".
			for (int i = 0; i < len; i++) {
				sb.append(' ');
			}
			return sb.toString();
		}

		case 29: {
			//defaultEmptyString
			String str_3 = (String) args[0];

			result = str_3 == null ? "" : str_3;

			break;
		}

		case 30: {
			//convertCharset
			String str_4 = (String) args[0];
			
			if (str_4 == null)
				return "";
			
			int seedA = PcgRandom.seedInt();
			// The string is encoded with one run-time-built charset name and decoded with another;
			// an unsupported name throws UnsupportedEncodingException through rethrow.
			byte[] bytes = str_4.getBytes(ByteUtils.decode("",
					(short) ((seedA | 0xffffd327) & (~seedA | ~-11481))));
			int seedB = RandomGenerator.getSeedInt();
			int seedC = RandomGenerator.getSeedInt();
			String str = new String(bytes,
					ByteUtils.decodeText("",
							(short) ((seedB | 0xffffd099) & (~seedB | ~-12135)),
							(short) (~-6225 & seedC | ~seedC & ~0x1850)));
			result = str;
			break;
		}

		}

		return result;
		} catch (Throwable thrown) {
			// rethrow never returns normally; the throw keyword only makes this statement end the
			// method for type checking.
			throw rethrow(thrown);
		}
	}
	
	public static String subStringInt(String json, int intLen) throws UnsupportedEncodingException {
		return (String) dispatch(1103843, json, intLen);
	}
	
	/**
	 * Each character of dim_ is a separate delimiter; empty and whitespace-only tokens are dropped
	 * and the rest trimmed, so "a, b,,c" with "," gives [a, b, c]. Null or blank input, or a null
	 * or empty delimiter, gives an empty Vector.
	 */
	public static Vector tokenize(String str_, String dim_){
		Vector<String> retValue = new Vector<String>();
		if(str_==null || str_.trim().equals("") || dim_==null || dim_.equals("") ){
			return retValue;
		}
		
		StringTokenizer stToken = new StringTokenizer(str_,dim_);
		while(stToken.hasMoreTokens()){
				String tmpStr = stToken.nextToken();
				if(tmpStr!=null && !tmpStr.equals("") && tmpStr.trim()!=null && !tmpStr.trim().equals("")){
					retValue.addElement(tmpStr.trim());
				}
		}

		return retValue;
	}

	// 不声明地抛出受检异常
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown unchanged
		// without a throws clause on the callers.
		throw (T) thrown;
	}
}
