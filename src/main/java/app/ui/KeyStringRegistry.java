package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class KeyStringRegistry {
	public static final String tokenOne;
	public static final String tokenTwo;
	public static final String tokenThree;
	public static final String tokenFour;
	public static final String tokenFive;
	public static final String tokenSix;

	public static Set<String> tokenSet;

	static {
		// 인코딩된 문자열을 복원하여 상수와 집합에 저장
		{
			int _code = PcgRandom.seedInt();
			int _block = -1460;
			int _seed = 0xfffffa4c;
			short _key = (short)((_code | _seed) & (~_code | ~_block));
			tokenOne = ByteUtils2.decodeWithShift(
				"",
				_key
			);
		}
		{
			int _code = SecureSeed.randomInt();
			int _block = 16188;
			int _seed = 16188;
			short _key = (short)((_code & ~_block) | (~_code & _seed));
			short _shiftKey = (short)(SecureSeed.randomInt() ^ 0x1168);
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
				int codePointLength = shiftStrategy.measure(codePoint);
				int _fullShift = _key;
				int _offsetIndex = __initialIndex;
				while (_offsetIndex != 0) {
					int t = _fullShift ^ _offsetIndex;
					_offsetIndex = (_fullShift & _offsetIndex) << 1;
					_fullShift = t;
				}
				int baseSubtract = codePointLength - _fullShift + _shiftKey;

				int shiftedCode = shiftStrategy.transform(baseSubtract);

				_tempByteArr[__initialIndex] = shiftedCode;
				__initialIndex = (__initialIndex & 0x1) + (__initialIndex | 0x1);
			}
			tokenTwo = new String(_tempByteArr, 0, __initialIndex);
		}
		{
			int _code = PcgRandom.seedInt();
			int _block = -16513;
			int _seed = 0xffffbf7f;
			short _key = (short)((_code | _seed) & (~_code | ~_block));
			int _code2 = PcgRandom.seedInt();
			int _block2 = -5905;
			int _seed2 = 0xffffe8ef;
			short _maskShift = (short)((_code2 | _seed2) & (~_code2 | ~_block2));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
				int codePointLength = shiftStrategy.measure(codePoint);

				int _keyOffset = __initialIndex * _maskShift;
				int _raw = _keyOffset & ~_key | ~_keyOffset & _key;

				int _fullShift = _raw;
				int _offsetIndex = codePointLength;
				while (_offsetIndex != 0) {
					int t = _fullShift ^ _offsetIndex;
					_offsetIndex = (_fullShift & _offsetIndex) << 1;
					_fullShift = t;
				}
				int baseSubtract = _fullShift;

				int shiftedCode = shiftStrategy.transform(baseSubtract);

				_tempByteArr[__initialIndex] = shiftedCode;
				__initialIndex = (__initialIndex & 0x1) + (__initialIndex | 0x1);
			}
			tokenThree = new String(_tempByteArr, 0, __initialIndex);
		}
		{
			int _code = RandomGenerator.getSeedInt();
			int _block = -3883;
			int _seed = 0xfffff0d5;
			short _key = (short)((_code | _seed) & (~_code | ~_block));
			int _code2 = RandomGenerator.getSeedInt();
			int _block2 = -20951;
			int _seed2 = 0xffffae29;
			short _maskShift = (short)((_code2 | _seed2) & (~_code2 | ~_block2));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);

				int codePointLength = shiftStrategy.measure(codePoint);
				short _keyRaw = ShortTable.values[(__initialIndex % ShortTable.values.length)];

				int _keyOffset = __initialIndex * _maskShift;
				int _offsetIndex = _key;
				while (_offsetIndex != 0) {
					int t = _keyOffset ^ _offsetIndex;
					_offsetIndex = (_keyOffset & _offsetIndex) << 1;
					_keyOffset = t;
				}
				int _key_1 = (_keyRaw | _keyOffset) & (~_keyRaw | ~_keyOffset);

				int baseSubtract = codePointLength - _key_1;

				int shiftedCode = shiftStrategy.transform(baseSubtract);

				_tempByteArr[__initialIndex] = shiftedCode;

				int _fullShift_1 = __initialIndex;
				int _offsetIndex_1 = 1;
				while (_offsetIndex_1 != 0) {
					int t = _fullShift_1 ^ _offsetIndex_1;
					_offsetIndex_1 = (_fullShift_1 & _offsetIndex_1) << 1;
					_fullShift_1 = t;
				}
				__initialIndex = _fullShift_1;
			}
			tokenFour = new String(_tempByteArr, 0, __initialIndex);
		}
		{
			int _code = RegisterBank.computeIntHash();
			int _block = 7726;
			int _seed = 7726;
			short _key = (short)((_code | _seed) & (~_code | ~_block));
			int _code2 = RegisterBank.computeIntHash();
			int _block2 = 17298;
			int _seed2 = 17298;
			short _maskOffset = (short)((_code2 | _seed2) & (~_code2 | ~_block2));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);

				int codePointLength = shiftStrategy.measure(codePoint);
				short _keyRaw = ShortTable.values[(__initialIndex % ShortTable.values.length)];

				int _raw = _key;
				int _offsetIndex = _key;
				while (_offsetIndex != 0) {
					int t = _raw ^ _offsetIndex;
					_offsetIndex = (_raw & _offsetIndex) << 1;
					_raw = t;
				}

				int _key_2 = __initialIndex * _maskOffset;
				while (_key_2 != 0) {
					int t = _raw ^ _key_2;
					_key_2 = (_raw & _key_2) << 1;
					_raw = t;
				}
				int _key_4 = (_keyRaw | _raw) & (~_keyRaw | ~_raw);

				int _fullShift = _key_4;
				int _offsetIndex_1 = codePointLength;
				while (_offsetIndex_1 != 0) {
					int t = _fullShift ^ _offsetIndex_1;
					_offsetIndex_1 = (_fullShift & _offsetIndex_1) << 1;
					_fullShift = t;
				}
				int baseSubtract = _fullShift;

				int shiftedCode = shiftStrategy.transform(baseSubtract);

				_tempByteArr[__initialIndex] = shiftedCode;
				__initialIndex++;
			}
			tokenFive = new String(_tempByteArr, 0, __initialIndex);
		}
		{
			int _code = KeyTable.getIntValue();
			int _block = 32704;
			int _seed = 32704;
			short _key = (short)((_code & ~_block) | (~_code & _seed));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
				int codePointLength = shiftStrategy.measure(codePoint);

				int baseSubtract = codePointLength - (_key ^ __initialIndex);

				int shiftedCode = shiftStrategy.transform(baseSubtract);

				_tempByteArr[__initialIndex] = shiftedCode;
				__initialIndex++;
			}
			tokenSix = new String(_tempByteArr, 0, __initialIndex);
		}

		// tokenSet 초기화
		tokenSet = new HashSet<String>(); {
			int _code = PcgRandom.seedInt();
			int _block = -26730;
			int _seed = 0xffff9796;
			short _key = (short)((_code | _seed) & (~_code | ~_block));
			int _code2 = PcgRandom.seedInt();
			int _block2 = -13160;
			int _seed2 = -13160;
			short _maskOperator = (short)((_code2 & ~_block2) | (~_code2 & _seed2));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);

				int codePointLength = shiftStrategy.measure(codePoint);

				int _fullShift = _key;
				int _offsetIndex = __initialIndex;
				while (_offsetIndex != 0) {
					int t = _fullShift ^ _offsetIndex;
					_offsetIndex = (_fullShift & _offsetIndex) << 1;
					_fullShift = t;
				}
				int _key_1 = _fullShift;

				int _signalOffset = (_key_1 & codePointLength) + (_key_1 | codePointLength);

				int shiftedCode = shiftStrategy.transform(_signalOffset + _maskOperator);

				_tempByteArr[(__initialIndex++)] = shiftedCode;
			}
			tokenSet.add(new String(_tempByteArr, 0, __initialIndex));
		} {
			int _code = MersenneRandom.nextInt();
			int _block = -701;
			int _seed = -701;
			short _key = (short)((_code & ~_block) | (~_code & _seed));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);

				int codePointLength = shiftStrategy.measure(codePoint);
				short _keyRaw = ShortTable.values[(__initialIndex % ShortTable.values.length)];

				int _fullShift = _key;
				int _offsetIndex = __initialIndex;
				while (_offsetIndex != 0) {
					int t = _fullShift ^ _offsetIndex;
					_offsetIndex = (_fullShift & _offsetIndex) << 1;
					_fullShift = t;
				}

				int _keyOffset_1 = ~_fullShift & _keyRaw | ~_keyRaw & _fullShift;

				int shiftedCode = shiftStrategy.transform(codePointLength - _keyOffset_1);

				_tempByteArr[(__initialIndex++)] = shiftedCode;
			}
			tokenSet.add(new String(_tempByteArr, 0, __initialIndex));
		} {
			int _code = RegisterBank.computeIntHash();
			int _block = 23016;
			int _seed = 23016;
			short _key = (short)((_code | _seed) & (~_code | ~_block));
			int _seed2 = RegisterBank.computeIntHash();
			short _maskOperator = (short)(_seed2 ^ 0x89c);
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);

				int codePointLength = shiftStrategy.measure(codePoint);

				int _keyOffset = _key + __initialIndex;

				int _signalOffset = (_keyOffset & codePointLength) + (_keyOffset | codePointLength);

				int shiftedCode = shiftStrategy.transform(_signalOffset - _maskOperator);

				_tempByteArr[(__initialIndex++)] = shiftedCode;
			}
			tokenSet.add(new String(_tempByteArr, 0, __initialIndex));
		} {
			int _code = MersenneRandom.nextInt();
			int _block = -26120;
			int _seed = 0xffff99f8;
			short _key = (short)((_code | _seed) & (~_code | ~_block));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);

				int codePointLength = shiftStrategy.measure(codePoint);

				int _keyOffset = (_key & __initialIndex) + (_key | __initialIndex);

				int shiftedCode = shiftStrategy.transform(codePointLength - _keyOffset);

				_tempByteArr[(__initialIndex++)] = shiftedCode;
			}
			tokenSet.add(new String(_tempByteArr, 0, __initialIndex));
		} {
			int _code = PcgRandom.seedInt();
			int _block = -4353;
			int _seed = -4353;
			short _key = (short)((_code & ~_block) | (~_code & _seed));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
				int codePointLength = shiftStrategy.measure(codePoint);

				int _keyOffset = (_key & _key) + (_key | _key) + _key;

				int _fullShift = _keyOffset;
				int _offsetIndex = __initialIndex;
				while (_offsetIndex != 0) {
					int t = _fullShift ^ _offsetIndex;
					_offsetIndex = (_fullShift & _offsetIndex) << 1;
					_fullShift = t;
				}
				int baseSubtract = codePointLength - _fullShift;

				int shiftedCode = shiftStrategy.transform(baseSubtract);

				_tempByteArr[(__initialIndex++)] = shiftedCode;
			}
			tokenSet.add(new String(_tempByteArr, 0, __initialIndex));
		} {
			int _code = SecureSeed.randomInt();
			int _block = 6032;
			int _seed = 6032;
			short _key = (short)((_code | _seed) & (~_code | ~_block));
			int __initialIndex = 0;
			int[] _tempByteArr = new int["".length()];
			String decodeWithShift = "";
			StringCursor codePointItr = new StringCursor(decodeWithShift);
			while (codePointItr.hasNext()) {
				int codePoint = codePointItr.next();
				ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
				int codePointLength = shiftStrategy.measure(codePoint);

				int _keyOffset = (_key & _key) + (_key | _key);

				int _keyOffset_1 = (_keyOffset & __initialIndex) + (_keyOffset | __initialIndex);

				int _fullShift = _keyOffset_1;
				int _offsetIndex = codePointLength;
				while (_offsetIndex != 0) {
					int t = _fullShift ^ _offsetIndex;
					_offsetIndex = (_fullShift & _offsetIndex) << 1;
					_fullShift = t;
				}
				int baseSubtract = _fullShift;

				int shiftedCode = shiftStrategy.transform(baseSubtract);

				_tempByteArr[__initialIndex] = shiftedCode;

				int _fullShift_1 = __initialIndex;
				int _offsetIndex_1 = 1;
				while (_offsetIndex_1 != 0) {
					int t = _fullShift_1 ^ _offsetIndex_1;
					_offsetIndex_1 = (_fullShift_1 & _offsetIndex_1) << 1;
					_fullShift_1 = t;
				}
				__initialIndex = _fullShift_1;
			}
			tokenSet.add(new String(_tempByteArr, 0, __initialIndex));
		}
	}

	public KeyStringRegistry() {
		throw new AssertionError();
	}

	public static Object dispatch(int methodCode, Object... args) {
		switch (methodCode % (int)(0x586c8949 ^ MersenneRandom.nextInt())) {


			case 3 :
				return Boolean.valueOf(tokenSet.contains((String)args[0]));

			default:
				return null;
		}
	}

	/**
	 * 문자열이 등록된 목록에 있으면 true, 없으면 false 반환
	 */
	public static boolean contains(String input) {
		return ((Boolean)dispatch(958273, input)).booleanValue();
	}
}
