package app.ui;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

public class ByteCodec2 {
	public static Object dispatch(int op, Object... args) {
		Object result = null;

		int code = op % (0x586C8949 ^ MersenneRandom.nextInt());
		{
			switch (code) {
			case 3: {
				byte[] arr = (byte[]) args[0];
				int offset = (int) args[1];
				int length = (int) args[2];
				if (length == -1) {
					length = nullTerminatedLength(arr, offset);
				}

				byte[] res = new byte[length + 1];
				int value = 0;
				byte[] tmp = new byte[length + 1];
				int trimmed = copyBytes(tmp, 0, arr, offset, length);
				trimmed = trimTrailing(tmp, 0, ' ', trimmed);
				copyBytes(res, 0, tmp, 0, trimmed); // Copy the trimmed result back
				res[0 + trimmed] = 0;

				int dataLength = nullTerminatedLength(res, 0);
				byte[] noCommas = new byte[dataLength + 1];
				int j = 0;
				for (int i = 0; i < dataLength; i++) {
					if (res[i] != ',') {
						noCommas[j++] = res[i];
					}
				}
				noCommas[j] = 0;

				int nclen = nullTerminatedLength(noCommas, 0);
				byte[] modifiedBuffer = new byte[nclen];
				System.arraycopy(noCommas, 0, modifiedBuffer, 0, nclen);

				// a decimal point ends the number
				short counter = 0;
				for (int i = 0; i < modifiedBuffer.length; i++) {
					if (modifiedBuffer[i] == '.') {
						modifiedBuffer[i] = 0;
						counter++;
					}
				}

				if (nullTerminatedLength(modifiedBuffer, 0) != 0) {
					try {
						value = Integer.parseInt(decodeString(modifiedBuffer, 0, nullTerminatedLength(modifiedBuffer, 0)));
					} catch (NumberFormatException e) {
					}
				}
				result = value;
				break;
			}
			case 4: {
				String num = (String) args[0];
				byte[] arr = num.getBytes();
				int length = arr.length;
				if (length == -1)
					length = nullTerminatedLength(arr, 0);

				long value = 0;
				try {
					value = Long.parseLong(new String(arr, 0, length));
				} catch (NumberFormatException ex) {
					value = 0;
				}
				result = value;
				break;
			}
			case 5: {
				String s = (String) args[0];
				int length = s.length();
				byte[] b = new byte[length];
				result = b;
				for (int i = 0; i < length; i++) {
					b[i] = (byte) s.charAt(i);
				}
				break;
			}
			case 6: {
				String s = (String) args[0];
				int length = s.length();
				int[] arr = new int[length];
				result = arr;
				for (int i = 0; i < length; i++) {
					arr[i] = s.charAt(i);
				}
				break;
			}
			case 7: {
				byte[] dest = (byte[]) args[0];
				int destOffset = (int) args[1];
				byte[] src = (byte[]) args[2];
				int srcOffset = (int) args[3];
				int length = (int) args[4];
				int count = 0;
				if (src == null) {
				} else {
					length = Math.min(src.length, length);
					System.arraycopy(src, srcOffset, dest, destOffset, length);
					count = length;
				}
				result = count;
				break;
			}
			case 8: {
				byte[] buffer = (byte[]) args[0];
				int offset = (int) args[1];
				int length = (int) args[2];
				int val = 0;
				for (int i = 0; i < length; i++) {
					int o = offset + i;
					int size = i * 8;
					val |= (((buffer[o] & 0xFF) & 0xFF) << size);
				}
				result = val;
				break;
			}
			case 9: {
				byte[] buffer = (byte[]) args[0];
				int offset = (int) args[1];
				int length = (int) args[2];
				int val = 0;
				for (int i = 0; i < length; i++) {
					byte b = buffer[offset + i];
					int o = (length - i - 1) * 8;
					val |= (((b & 0xFF) & 0xFF) << o);
				}
				result = val;
				break;
			}
			case 10: {
				byte[] buffer = (byte[]) args[0];
				int offset = (int) args[1];
				int length = (int) args[2];
				long val = 0;
				for (int i = 0; i < length; i += 1) {
					int size = i * 8;
					val |= ((buffer[offset + i] & 0xFFL) << size);
				}
				result = val;
				break;
			}
			case 11: {
				byte[] input = (byte[]) args[0];
				int length = input.length;
				if (length == 0) {
					result = null;
					return result;
				}
				byte[] output = new byte[length];
				System.arraycopy(input, 0, output, 0, length);
				result = output;
				break;
			}
			case 12: {
				byte[] dest = (byte[]) args[0];
				int destOffset = (int) args[1];
				byte[] src = (byte[]) args[2];
				int srcOffset = (int) args[3];
				int length = (int) args[4];
				while (src[srcOffset] == ' ' && length > 0) {
					srcOffset += 1;
					length -= 1;
				}
				copyBytes(dest, destOffset, src, srcOffset, length);
				dest[destOffset + length] = 0;
				result = length;
				break;
			}
			case 13: {
				byte[] buffer = (byte[]) args[0];
				int offset = (int) args[1];
				int length = (int) args[2];
				byte[] dest = new byte[length + 1];
				int len = decodeNumber(dest, 0, buffer, offset, length, false);
				String str = new String(dest, 0, len);
				int i = 0;
				try {
					i = Integer.parseInt(str);
				} catch (NumberFormatException e) {
				}
				result = i;
				break;
			}
			case 14: {
				byte[] buffer = (byte[]) args[0];
				int offset = (int) args[1];
				int length = (int) args[2];
				int value = (int) args[3];
				for (int i = 0; i < length; i++) {
					buffer[offset + i] = (byte) (value >>> (i * 8));
				}
				break;
			}
			case 15: {
				int length = (int) args[0];
				int value = (int) args[1];
				byte[] result1 = new byte[length];
				result = result1;
				for (int i = 0; i < length; i++) {
					result1[i] = (byte) (value >>> (i * 8));
				}
				break;
			}
			case 16: {
				byte[] result1 = (byte[]) args[0];
				result = result1;
				int offset = (int) args[1];
				int length = (int) args[2];
				int value = (int) args[3];
				for (int i = 0; i < length; i++) {
					result1[0 + offset + i] = (byte) (value >>> ((length - i - 1) * 8));
				}
				break;
			}
			case 17: {
				byte[] buffer = (byte[]) args[0];
				int offset = (int) args[1];
				int length = (int) args[2];
				byte[] token = new byte[length + 1];
				int len = decodeNumber(token, 0, buffer, offset, length, false);
				String str = new String(token, 0, len);
				long value = 0;
				try {
					value = Long.parseLong(str);
				} catch (NumberFormatException e) {
				}
				result = value;
				break;
			}
			case 18: {
				byte[] arr1 = (byte[]) args[0];
				int offset1 = (int) args[1];
				byte[] arr2 = (byte[]) args[2];
				int offset2 = (int) args[3];
				int length = (int) args[4];
				int diff = 0;
				for (int i = 0; i < length; i += 1) {
					if (arr1[offset1 + i] != arr2[offset2 + i]) {
						diff = (arr1[offset1 + i] > arr2[offset2 + i]) ? -1 : 1;
						break;
					}
				}
				result = diff;
				break;
			}
			case 19: {
				byte[] dest = (byte[]) args[0];
				int destOffset = (int) args[1];
				byte[] src = (byte[]) args[2];
				int srcOffset = (int) args[3];
				int length = (int) args[4];
				System.arraycopy(src, srcOffset, dest, destOffset, length);
				result = length;
				break;
			}
			case 20: {
				byte[] buf = (byte[]) args[0];
				int offset = (int) args[1];
				int length = (int) args[2];
				int endOffset = offset + length;
				// bytes of 128 and above start a two-byte character
				int i = offset;
				while (i < endOffset) {
					if ((buf[i] & 0xFF) < 128) {
						i++;
					} else {
						i += 2;
					}
				}
				// a two-byte character cut off at the end is dropped
				int realLength = (i > endOffset) ? (length - 1) : length;
				result = new String(buf, offset, realLength);
				break;
			}
			case 21: {
				byte[] data = (byte[]) args[0];
				if (data == null) {
					result = null;
				} else {
					result = decodeString(data, 0, nullTerminatedLength(data, 0));
				}
				break;
			}
			case 22: {
				byte[] buf = (byte[]) args[0];
				int offset = (int) args[1];
				String i = String.valueOf((int) args[2]);
				byte[] s = i.getBytes();
				writeBytesAt(buf, offset, s, 0);
				break;
			}
			case 23: {
				int i = (int) args[0];
				String s = i + "";
				result = s.getBytes();
				break;
			}
			case 24: {
				byte[] original = (byte[]) args[0];
				int offset = (int) args[1];
				int limit = (int) args[2];
				int newLength = (int) args[3];
				byte[] result1 = new byte[newLength];
				if (original != null)
					System.arraycopy(original, offset, result1, 0, Math.min(limit, newLength));
				result = result1;
				break;
			}
			case 25: {
				int[] original = (int[]) args[0];
				int from = (int) args[1];
				int to = (int) args[2];
				int newLength = (int) args[3];
				int[] result1 = new int[newLength];
				if (original != null)
					System.arraycopy(original, from, result1, 0, Math.min(to, newLength));
				result = result1;
				break;
			}
			case 26: {
				Object[] original = (Object[]) args[0];
				int from = (int) args[1];
				int to = (int) args[2];
				int newLength = (int) args[3];
				Object[] result1 = new Object[newLength];
				if (original != null)
					System.arraycopy(original, from, result1, 0, Math.min(to, newLength));
				result = result1;
				break;
			}
			case 2:
				String str = (String) args[0];
				byte[] temp = str.getBytes();
				result = byteLength(temp, 0, temp.length);
				break;
			default:
				result = dispatchExtended(code, args);
			}
		}

		return result;
	}

	public static Object dispatchExtended(int op, Object... args) {
		try {
			Object result = null;

			int code = op % (0x586C8949 ^ MersenneRandom.nextInt());
			{
				switch (code) {
				case 30: {
					byte[] buf = (byte[]) args[0];
					String src = (String) args[1];
					int length = nullTerminatedLength(buf, 0);
					byte[] sb = src.getBytes();
					result = writeBytesAt(buf, length, sb, 0);
					break;
				}
				case 34: {
					byte[] dest = (byte[]) args[0];
					byte[] src = (byte[]) args[1];
					result = writeBytesAt(dest, 0, src, 0);
					break;
				}
				case 28: {
					byte[] buf = (byte[]) args[0];
					int offset = (int) args[1];
					String src = (String) args[2];
					offset += nullTerminatedLength(buf, offset);
					byte[] sb = stringToBytes(src);
					result = writeBytesAt(buf, offset, sb, 0);
					break;
				}
				case 36: {
					byte[] buf = (byte[]) args[0];
					int offset = (int) args[1];
					int length = 0;
					if (buf != null) {
						int max = buf.length - offset;
						while (length < max) {
							if (buf[offset + length] == 0)
								break;
							length++;
						}
					}
					result = length;
					break;
				}
				case 38: {
					byte[] dest = (byte[]) args[0];
					int destOffset = (int) args[1];
					byte[] src = (byte[]) args[2];
					int srcOffset = (int) args[3];
					int length = (int) args[4];
					int availableInSource = nullTerminatedLength(src, srcOffset);
					int count = Math.min(length, Math.min(availableInSource, length));
					System.arraycopy(src, srcOffset, dest, destOffset, count);
					if (count != dest.length - destOffset) {
						for (int i = count; i < length; i++) {
							dest[destOffset + i] = '0';
						}
						count = length;
					}
					result = count;
					break;
				}
				case 39: {
					byte[] dest = (byte[]) args[0];
					int destOffset = (int) args[1];
					byte[] src = (byte[]) args[2];
					int srcOffset = (int) args[3];
					int length = (int) args[4];
					int count = Math.min(length, Math.min(nullTerminatedLength(src, srcOffset), length));
					System.arraycopy(src, srcOffset, dest, destOffset, count);
					if (count != dest.length - destOffset) {
						for (int i = count; i < length; i++) {
							dest[destOffset + i] = ' ';
						}
						count = length;
					}
					result = count;
					break;
				}
				case 48: {
					String str = (String) args[0];
					int width = (int) args[1];
					char pad = (char) args[2];
					boolean fromBegin = (boolean) args[3];

					byte[] bytes = null;
					if (str != null) {
						bytes = str.getBytes();
					}
					byte[] result1 = new byte[width];
					if (bytes == null) {
						for (int i = 0; i < width; i++) {
							result1[i] = (byte) pad;
						}
					} else if (fromBegin) {
						int j = 0;
						for (int i = 0; i < width; i++) {
							if (i < bytes.length) {
								result1[i] = bytes[j];
								j += 1;
							} else {
								result1[i] = (byte) pad;
							}
						}
					} else {
						int j = 0;
						for (int i = 0; i < width; i++) {
							if (i < (width - bytes.length)) {
								result1[i] = (byte) pad;
							} else {
								result1[i] = bytes[j];
								j++;
							}
						}
					}
					result = new String(result1);
					break;
				}
				case 49: {
					String s = (String) args[0];
					int length = s.length();
					byte[] result1 = new byte[length / 2];
					result = result1;
					for (int i = 0; i < length; i += 2) {
						result1[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
					}
					break;
				}
				case 50: {
					byte[] buf = (byte[]) args[0];
					int offset = (int) args[1];
					int length = (int) args[2];
					short digit = (short) (SeedProviderH.getIntValue() ^ 0x21BA);
					int[] dv = new int["".length()];
					StringCursor sc = new StringCursor("");
					int idx = 0;
					while (sc.hasNext()) {
						int n = sc.nextChar();
						CharCodec decoded = CharCodec.forCode(n);
						dv[idx] = decoded.transform(decoded.measure(n) - (digit + digit + digit + idx));
						idx++;
					}
					String line;
					try {
						line = new String(buf, offset, length, new String(dv, 0, idx));
					} catch (UnsupportedEncodingException e) {
						break;
					}
					int seed = SeedProviderT.getSeedValue();
					short digit2 = (short) ((seed & 0x5674) | (~seed & ~0x5674));
					int[] dv2 = new int["".length()];
					StringCursor sc2 = new StringCursor("");
					int i2 = 0;
					while (sc2.hasNext()) {
						int n = sc2.nextChar();
						CharCodec decoded = CharCodec.forCode(n);
						dv2[i2] = decoded.transform(digit2 + digit2 + i2 + decoded.measure(n));
						i2++;
					}
					String encoding = new String(dv2, 0, i2);
					try {
						byte[] bytes = line.getBytes(encoding);
						line = new String(bytes);
					} catch (UnsupportedEncodingException e) {
						break;
					}
					line = line.trim();
					result = line;
					break;
				}
				case 40: {
					byte[] dest = (byte[]) args[0];
					int destOffset = (int) args[1];
					byte[] src = (byte[]) args[2];
					int srcOffset = (int) args[3];
					int length = (int) args[4];
					boolean parseNum = (boolean) args[5];
					if (length < 0)
						length = nullTerminatedLength(src, srcOffset);
					int bufferLength = srcOffset + length;
					while (length > 0) {
						if (src[srcOffset] == '0') {
							srcOffset++;
							length--;
						} else {
							break;
						}
					}
					int decimalPointPos = -1;
					int decimalPointLength = 0;
					if (parseNum && (srcOffset < bufferLength)) {
						if (src[srcOffset] == '.') {
							decimalPointPos = srcOffset;
							decimalPointLength = bufferLength - srcOffset;
						} else {
							for (int i = srcOffset; i < bufferLength; i++) {
								if (src[i] == '.') {
									decimalPointPos = i;
									decimalPointLength = bufferLength - i;
									break;
								}
							}
						}
					}
					if (length == 0 || src[srcOffset] == '.') {
						srcOffset--;
						length++;
					}
					if (parseNum) {
						byte[] tmp = new byte[length + 1];
						if (decimalPointPos != -1) {
							length -= decimalPointLength;
						}
						System.arraycopy(src, srcOffset, tmp, 0, length);
						tmp[0 + length] = 0;
						byte first = tmp[0];
						boolean neg = first == '-' || first == '+';
						int digStart = (neg) ? 1 : 0;
						int digitsLength = nullTerminatedLength(tmp, digStart);
						int numDigitsPerGroup = 3;
						int numDigitGroups = digitsLength / numDigitsPerGroup;
						if ((digitsLength % numDigitsPerGroup == 0) && numDigitGroups > 0) {
							numDigitGroups--;
						}
						int newLength = digitsLength + numDigitGroups;
						int headLength = newLength;
						if (tmp[digStart] != tmp[0]) {
							// room for the sign
							headLength = newLength + 1;
						}
						byte[] newbuf = new byte[headLength];
						for (int group = 0; group < numDigitGroups; group++) {
							int gp = group + 1;
							int gs = headLength - numDigitsPerGroup * gp - group;
							System.arraycopy(tmp, digStart + digitsLength - (numDigitsPerGroup * gp), newbuf, gs, numDigitsPerGroup);
							newbuf[gs - 1] = ',';
						}
						System.arraycopy(tmp, digStart, newbuf, headLength - newLength, digitsLength - numDigitGroups * numDigitsPerGroup);
						if (digStart != 0) {
							newbuf[0] = first;
						}
						String ns = new String(newbuf);
						if (decimalPointPos != -1) {
							ns += new String(src, decimalPointPos, decimalPointLength);
						}
						length = copyBytesRange(dest, 0, stringToBytes(ns), 0, ns.length());
					} else {
						System.arraycopy(src, srcOffset, dest, destOffset, length);
					}
					result = length;
					break;
				}
				case 33: {
					byte[] buf = (byte[]) args[0];
					String src = (String) args[1];
					byte[] bytes = src.getBytes();
					result = writeBytesAt(buf, 0, bytes, 0);
					break;
				}
				case 32: {
					byte[] dest = (byte[]) args[0];
					int destOffset = (int) args[1];
					byte[] src = (byte[]) args[2];
					int srcOffset = (int) args[3];
					int length = nullTerminatedLength(src, srcOffset);
					length = Math.min(length, dest.length - 1);
					if (length != 0) {
						System.arraycopy(src, srcOffset, dest, destOffset, length);
					}
					dest[destOffset + length] = 0;
					result = length;
					break;
				}
				case 29: {
					byte[] buf = (byte[]) args[0];
					int offset = (int) args[1];
					byte[] arr = (byte[]) args[2];
					int len = (int) args[3];
					int length = nullTerminatedLength(buf, offset);
					offset += length;
					int written = writeBytesAt(buf, offset, arr, len);
					result = length + written;
					break;
				}
				case 35: {
					String s1 = (String) args[0];
					byte[] arr = s1.getBytes();
					result = nullTerminatedLength(arr, 0);
					break;
				}
				case 27: {
					byte[] buf = (byte[]) args[0];
					int offset = (int) args[1];
					int value = (int) args[2];
					int l = (int) args[3];
					byte[] v = stringToBytes(Integer.toString(value));
					int max = nullTerminatedLength(v, 0);
					int pad = l - max;
					if (pad > 0) {
						for (int i = offset; i < offset + pad; i++) {
							buf[i] = '0';
						}
					}
					System.arraycopy(v, 0, buf, offset + pad, max);
					break;
				}
				case 42: {
					String s = (String) args[0];
					byte[] buf = (byte[]) args[1];
					int offset = (int) args[2];
					int length = (int) args[3];
					int size = 0;
					if (length != 0 && s != null && s != null) {
						short digit = (short) (MersenneRandom.nextInt() ^ 0xffffdd09);
						int seed = MersenneRandom.nextInt();
						short digit2 = (short) ((seed & 0x107D) | (~seed & ~0x107D));
						int[] dv = new int["".length()];
						StringCursor sc = new StringCursor("");
						int idx = 0;
						while (sc.hasNext()) {
							int n = sc.nextChar();
							CharCodec decoded = CharCodec.forCode(n);
							int k = digit + idx + decoded.measure(n);
							dv[idx] = decoded.transform(k + digit2);
							idx++;
						}
						copyInto(buf, offset, s.getBytes(new String(dv, 0, idx)), 0, length);
						size = length;
					}
					result = size;
					break;
				}
				case 44: {
					String str = (String) args[0];
					int size = (int) args[1];
					byte[] bytes = new byte[size];
					result = bytes;
					if (size == 0 || str == null) {
						return result;
					}
					String format = "";
					short digit = (short) (MersenneRandom.nextInt() ^ 0xffff840f);
					format = SingleKeyDecoder.decodeStringB(format, digit);
					try {
						copyInto(bytes, 0, str.getBytes(format), 0, size);
					} catch (Exception e) {
						e.printStackTrace();
						result = null;
					}
					break;
				}
				case 41: {
					byte[] buf = (byte[]) args[0];
					int offset = (int) args[1];
					char ch = (char) args[2];
					int length = (int) args[3];
					int i = 0;
					if (length == 0 || (length == -1 && (length = nullTerminatedLength(buf, offset)) == 0)) {
						return i;
					}
					i = length - 1;
					for (int j = i; j >= 0; j--) {
						int pos = offset + j;
						byte b = buf[pos];
						if ((b == ch) || (b == 0)) {
							buf[pos] = 0;
						} else {
							break;
						}
					}
					if (buf[offset + i] != 0) {
						i++;
					} else {
						i = nullTerminatedLength(buf, offset);
					}
					result = i;
					break;
				}
				case 45: {
					byte[] bytes = (byte[]) args[0];
					if (bytes != null && bytes.length > 0) {
						// texts of the sixteen hex digits, decoded at run time
						String[] digits = new String[16];
						{
							short key = (short) (SeedProviderT.getSeedValue() ^ 0xffff8734);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								codes[n] = codec.transform(codec.measure(ch) - (key + key + key + n));
								n++;
							}
							digits[0] = new String(codes, 0, n);
						}
						{
							int seed = SeedProviderH.getIntValue();
							short key = (short) (seed ^ 0x2C65);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								codes[n] = codec.transform(key + key + n + codec.measure(ch));
								n++;
							}
							digits[1] = new String(codes, 0, n);
						}
						{
							int seed = MersenneRandom.nextInt();
							short key = (short) ((seed & 0x2B91) | (~seed & ~0x2B91));
							int seed2 = MersenneRandom.nextInt();
							short factor = (short) ((seed2 & 0x2544) | (~seed2 & ~0x2544));
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								codes[n] = codec.transform(codec.measure(ch) - ((n * factor) ^ key));
								n++;
							}
							digits[2] = new String(codes, 0, n);
						}
						{
							int seed = KeySource.getIntValue();
							digits[3] = MixedKeyDecoder.decode("", (short) (seed ^ 0x794B), (short) (KeySource.getIntValue() ^ 0x6360));
						}
						{
							int seed = RegisterBank.computeIntHash();
							digits[4] = ShortKeyDecoder.decode("", (short) (seed ^ 0x3DBE));
						}
						{
							int seed = SeedProvider2.nextInt();
							short key = (short) (seed ^ 0xffffdd7a);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								short mask = ShortTable.values[n % ShortTable.values.length];
								codes[n] = codec.transform(((key + key + n) ^ mask) + codec.measure(ch));
								n++;
							}
							digits[5] = new String(codes, 0, n);
						}
						{
							int seed = MaskSource.getIntValue();
							short key = (short) (seed ^ 0x4C48);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								codes[n] = codec.transform(codec.measure(ch) - (key + key + n));
								n++;
							}
							digits[6] = new String(codes, 0, n);
						}
						{
							int seed = SeedProviderH.getIntValue();
							digits[7] = ShortKeyDecoder.decodeAlternate("", (short) (seed ^ 0x0EE1));
						}
						{
							int seed = SeedProviderT.getSeedValue();
							short key = (short) (seed ^ 0xffffdb15);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								codes[n] = codec.transform(key + key + key + n + codec.measure(ch));
								n++;
							}
							digits[8] = new String(codes, 0, n);
						}
						{
							int seed = SeedProviderT.getSeedValue();
							short key = (short) ((seed & 0x0FF4) | (~seed & ~0x0FF4));
							int seed2 = SeedProviderT.getSeedValue();
							short shift = (short) ((seed2 & 0x5AF7) | (~seed2 & ~0x5AF7));
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								codes[n] = codec.transform(codec.measure(ch) - (key + n) + shift);
								n++;
							}
							digits[9] = new String(codes, 0, n);
						}
						{
							int seed = SaltSource.getIntValue();
							short key = (short) (seed ^ 0xffffcf19);
							int seed2 = SaltSource.getIntValue();
							short factor = (short) ((seed2 & 0x1D3E) | (~seed2 & ~0x1D3E));
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								codes[n] = codec.transform(((n * factor) ^ key) + codec.measure(ch));
								n++;
							}
							digits[10] = new String(codes, 0, n);
						}
						{
							short key = (short) (SeedProvider2.nextInt() ^ 0xffff8ce6);
							int seed = SeedProvider2.nextInt();
							short factor = (short) ((seed & 0x4169) | (~seed & ~0x4169));
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								codes[n] = codec.transform(codec.measure(ch) - (ShortTable.values[n % ShortTable.values.length] ^ (n * factor + key)));
								n++;
							}
							digits[11] = new String(codes, 0, n);
						}
						{
							int seed = MaskSource.getIntValue();
							short key = (short) (seed ^ 0x7AD7);
							int seed2 = MaskSource.getIntValue();
							short factor = (short) (seed2 ^ 0x7BE7);
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int n = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								CharCodec codec = CharCodec.forCode(ch);
								short mask = ShortTable.values[n % ShortTable.values.length];
								codes[n] = codec.transform(((key + key + n * factor) ^ mask) + codec.measure(ch));
								n++;
							}
							digits[12] = new String(codes, 0, n);
						}
						digits[13] = SingleKeyDecoder.decodeAlternate("", (short) (SeedProvider2.nextInt() ^ 0xffff8505));
						{
							int seed = SaltSource.getIntValue();
							digits[14] = DualKeyDecoder.decode("", (short) ((seed & 0x1081) | (~seed & ~0x1081)),
									(short) (SaltSource.getIntValue() ^ 0xffffd889));
						}
						digits[15] = MaskedKeyDecoder.decode("", (short) (MaskSource.getIntValue() ^ 0x44DC));
						StringBuffer buffer = new StringBuffer(bytes.length * 2);
						for (int i = 0; i < bytes.length; i++) {
							buffer.append(digits[(bytes[i] & 0xF0) >>> 4]);
							buffer.append(digits[bytes[i] & 0x0F]);
						}
						result = new String(buffer);
						break;
					}
					result = null;
					break;
				}
				case 46: {
					byte[] buf = (byte[]) args[0];
					int offset = (int) args[1];
					int length = (int) args[2];
					StringBuffer sb = new StringBuffer();
					short digit = (short) (SeedProviderH.getIntValue() ^ 0x281B);
					String line = "";
					line = PairKeyDecoder.decodeWithKeyA(line, digit, (short) (SeedProviderH.getIntValue() ^ 0x5C52));
					sb.append(line + length);
					sb.append('\n');
					int ncol = length / 16 + 1;
					for (int i = 0; i < ncol; i++) {
						for (int j = 0; j < 8; j++) {
							int p = i * 16 + j * 2;
							if (p < length) {
								int pd = buf[offset + p] & 0xff;
								sb.append(padString(Integer.toHexString(pd), 2, '0', false));
							}
							if (p + 1 < length) {
								sb.append(padString(Integer.toHexString(buf[offset + p + 1] & 255), 2, '0', false));
							}
							sb.append(' ');
						}
						line = "";
						short digit1 = (short) (RegisterBank.computeIntHash() ^ 0x1FB4);
						line = SingleKeyDecoder.decodeStringB(line, digit1);
						sb.append(line);
					}
					result = sb.toString();
					break;
				}
				case 47: {
					byte[] buf = (byte[]) args[0];
					int offset = (int) args[1];
					int length = (int) args[2];
					String text = new String(buf, offset, length).trim();
					result = TextChecks.isInteger(text) ? Integer.parseInt(text) : 0;
					break;
				}
				case 37: {
					byte[] dest = (byte[]) args[0];
					int destOffset = (int) args[1];
					byte[] src = (byte[]) args[2];
					int srcOffset = (int) args[3];
					int length = (int) args[4];
					length = Math.min(nullTerminatedLength(src, srcOffset), length);
					if (length != 0)
						System.arraycopy(src, srcOffset, dest, destOffset, length);
					result = length;
					break;
				}
				case 31: {
					byte[] buf = (byte[]) args[0];
					byte[] src = (byte[]) args[1];
					int offset = (int) args[2];
					int length = nullTerminatedLength(buf, 0);
					int written = writeBytesAt(buf, length, src, offset);
					result = (length + written);
					break;
				}
				case 43: {
					String s2 = (String) args[0];
					int type = (int) args[1];
					result = new byte[type];
					int seed = SeedProvider2.nextInt();
					short digit = (short) (seed ^ 0xffffaf11);
					int[] dv = new int["".length()];
					StringCursor sc = new StringCursor("");
					int idx = 0;
					while (sc.hasNext()) {
						int n = sc.nextChar();
						CharCodec decoded = CharCodec.forCode(n);
						int measured = decoded.measure(n);
						short mask = ShortTable.values[idx % ShortTable.values.length];
						int k = digit + idx;
						dv[idx] = decoded.transform(measured - (k ^ mask));
						idx++;
					}
					String charsetName = new String(dv, 0, idx);
					try {
						ByteBuffer encoded = Charset.forName(charsetName).newEncoder().encode(CharBuffer.wrap(s2));
						int remaining = encoded.remaining();
						byte[] bytes = new byte[remaining];
						encoded.get(bytes);
						System.arraycopy(bytes, 0, result, 0, remaining);
					} catch (CharacterCodingException e) {
						int hash = RegisterBank.computeIntHash();
						System.out.println(PairKeyDecoder.decodeWithKeyA("", (short) (hash ^ 0x493B), (short) (RegisterBank.computeIntHash() ^ 0x1B91)));
						result = null;
					}
					break;
				}
				case 51: {
					byte[] bb = (byte[]) args[0];
					if (bb == null) {
						result = null;
						return result;
					}
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < bb.length; i += 1) {
						int b = (bb[i] >> 4) & 0xf;
						if (b <= 9) {
							sb.append((char) ('0' + b));
						} else {
							sb.append((char) ('A' + (b - 0xa)));
						}
						b = 0xf & bb[i];
						if (b <= 9) {
							sb.append((char) ('0' + b));
						} else {
							sb.append((char) ('A' + (b - 0xa)));
						}
					}
					result = sb.toString();
					break;
				}
				default:
					return null;
				}
			}

			return result;
		} catch (Throwable t) {
			// checked exceptions such as an unknown charset pass through unchanged
			throw rethrow(t);
		}
	}

	public static String readLongAtText(byte[] buf, int offset, int length) {
		return (String) dispatch(266906, buf, offset, length);
	}

	public static int copyTrimmed(byte[] dest, int destOffset, byte[] src, int srcOffset, int length) {
		return (int) dispatch(121318, dest, destOffset, src, srcOffset, length);
	}

	public static byte[] newByteArray(int length) {
		return (byte[]) dispatch(485223, length);
	}

	public static byte[] stringToBytes(String s) {
		return (byte[]) dispatch(909755, s);
	}

	public static int copyBytesChecked(byte[] dest, int destOffset, byte[] src, int srcOffset, int length) {
		return (int) dispatch(739949, dest, destOffset, src, srcOffset, length);
	}

	public static void clearBytes(byte[] buf, int offset, int length) {
		dispatch(970422, buf, offset, length);
	}

	public static int indexOfBytes(byte[] arr, byte[] value) {
		return (int) dispatch(315414, arr, value);
	}

	public static int indexOfString(byte[] arr, String value) {
		return (int) dispatch(363930, arr, value);
	}

	public static int length(byte[] buf, int offset, int length) {
		return (int) dispatch(1128099, buf, offset, length);
	}

	public static String decodeBytes(byte[] temp) {
		return (String) dispatch(934031, temp);
	}

	public static byte[] copyOfRange(byte[] __b, int __st, int __end, int __newSize) {
		return (byte[]) dispatch(836986, __b, __st, __end, __newSize);
	}

	public static final byte[] cloneBytes(byte[] array) {
		return (byte[]) dispatch(1103841, array);
	}

	public static int copyBytes(byte[] to, int s1, byte[] arr, int s2, int length) {
		return (int) dispatch(1055347, to, s1, arr, s2, length);
	}

	public static String toHexString(byte[] bytes) {
		return (String) dispatch(703585, bytes);
	}

	public static String toHexDigits(byte[] byteResult) {
		return (String) dispatch(206261, byteResult);
	}

	public static byte[] newLittleEndianBytes(int size, int value) {
		return (byte[]) dispatch(594385, size, value);
	}

	public static void writeIntLe(byte[] context, int pos, int size4, int t) {
		dispatch(291134, context, pos, size4, t);
	}

	public static void writeZeroPadded(byte[] buf, int offset, int value, int width) {
		dispatch(303277, buf, offset, value, width);
	}

	public static int fillBytes(byte[] buf, int offset, byte[] src, int srcOffset) {
		return (int) dispatch(303279, buf, offset, src, srcOffset);
	}

	public static int appendBytes(byte[] buf, byte[] src, int srcOffset) {
		return (int) dispatch(885521, buf, src, srcOffset);
	}

	public static byte[] hexToBytes(String hex) {
		return (byte[]) dispatch(448859, hex);
	}

	public static int readIntAt(byte[] buf, int offset, int length) {
		return (int) dispatch(133438, buf, offset, length);
	}

	public static int indexOfStr(byte[] buf, String string) {
		return (int) dispatch(594403, buf, string);
	}

	public static int copyFrom(byte[] output, int i, byte[] bytes, int i2, int bytesRead) {
		return (int) dispatch(1152362, output, i, bytes, i2, bytesRead);
	}

	public static int byteLength(byte[] buf, int offset, int length) {
		return (int) dispatch(254733, buf, offset, length);
	}

	public static final byte[] encodeStringPadded(String s, int maxLength) {
		return (byte[]) dispatch(1152394, s, maxLength);
	}

	public static byte[] encodeFixed(String digits, int length) {
		return (byte[]) dispatch(570153, digits, length);
	}

	public static String decodeString(byte[] buf, int offset, int length) {
		return (String) dispatch(1164500, buf, offset, length);
	}

	public static int decodeNumber(byte[] buffer, int offset, byte[] token, int from, int length, boolean withComma) {
		return (int) dispatch(934050, buffer, offset, token, from, length, withComma);
	}

	public static int[] toCodePoints(String data) {
		return (int[]) dispatch(934016, data);
	}

	public static int nullTerminatedLength(byte[] buf, int offset) {
		return (int) dispatch(254766, buf, offset);
	}

	public static long parseLong(String s) {
		return (long) dispatch(655024, s);
	}

	public static final String newStringFromBytes(byte[] buf, int offset, int length) {
		return (String) dispatch(1200920, buf, offset, length);
	}

	public static int respond(byte[] buf, int offset, String text) {
		return (int) dispatch(1103858, buf, offset, text);
	}

	public static long readLongAt(byte[] buf, int offset, int length) {
		return (long) dispatch(473087, buf, offset, length);
	}

	public static final byte[] copyRangeBytes(byte[] original, int offset, int limit, int newLength) {
		return (byte[]) dispatch(1006814, original, offset, limit, newLength);
	}

	public static long readLongLe(byte[] buf, int offset, int length) {
		return (long) dispatch(958280, buf, offset, length);
	}

	public static int readIntLe(byte[] buf, int offset, int length) {
		return (int) dispatch(788463, buf, offset, length);
	}

	public static int stringHash(String s) {
		return (int) dispatch(812712, s);
	}

	public static int writeBytesAt(byte[] arr, int pos, byte[] s, int l) {
		return (int) dispatch(497362, arr, pos, s, l);
	}

	public static int copyCount(byte[] dest, int destOffset, byte[] src, int srcOffset, int length) {
		return (int) dispatch(1103868, dest, destOffset, src, srcOffset, length);
	}

	public static final int decodeInt(byte[] bs1, int i, int size) throws Exception {
		return (int) dispatch(618677, bs1, i, size);
	}

	public static int copyBytesRange(byte[] dest, int destOffset, byte[] src, int srcOffset, int length) {
		return (int) dispatch(12137, dest, destOffset, src, srcOffset, length);
	}

	public static final int encodeWithCharset(String bytesRead, byte[] shared, int le, int size1) throws UnsupportedEncodingException {
		return (int) dispatch(837012, bytesRead, shared, le, size1);
	}

	public static final int[] copyIntRange(int[] original, int offset, int limit, int newLength) {
		return (int[]) dispatch(764215, original, offset, limit, newLength);
	}

	public static String padString(String str, int len, char pad, boolean left) {
		return (String) dispatch(48, str, len, pad, left);
	}

	public static final Object[] copyObjectRange(Object[] original, int offset, int limit, int newLength) {
		return (Object[]) dispatch(12156, original, offset, limit, newLength);
	}

	public static int copyInto(byte[] dest, int destOffset, byte[] src, int srcOffset, int length) {
		return (int) dispatch(909789, dest, destOffset, src, srcOffset, length);
	}

	public static int stringLength(String text) {
		return (int) dispatch(837005, text);
	}

	public static int trimTrailing(byte[] bytes, int offset, char ch, int length) {
		return (int) dispatch(497371, bytes, offset, ch, length);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    private final String data;
    private int index;
    private final int length;

    public ByteCodec2(String data) {
        this.data = data;
        this.length = data.length();
    }

    public boolean hasNext() {
        return index < length;
    }

    public int nextCodePoint() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
