/*
 * Turns delimited text into a set of unique entries and enumerates them. Input comes from a file
 * read line by line, or from a string split into lines. Each line goes through parseLine, which
 * splits it into fields and drops lines with too few fields. It then keeps one field, appends any
 * fields from index 6 on when there are extra fields, and, for entries starting with either of two
 * prefixes, keeps only the text after a separator. Entries live in a HashSet, so duplicates
 * collapse and order is not fixed. parseString and loadFile each replace the set and create a
 * fresh iterator, which nextElement and hasMoreElements then walk.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class SplitStringEnumeration implements Enumeration {
	/**
	 * Set at the end of each parse, after all entries are added.
	 */
	public Iterator<String> iterator;

	/**
	 * Unique results of parseLine; each parse creates a new set before adding to it.
	 */
	public HashSet<String> entries;

	/**
	 * 정해진 파일에서 데이터를 읽어 각 라인을 분할한 결과를 얻기 위한 클래스 생성자
	 */
	public SplitStringEnumeration() throws IOException {
		int codeSeed = CodeSeed.value();
		int firstMask = codeSeed ^ 0x491cc5bb;
		int secondMask = CodeSeed.value() ^ 0x491cbec9;
		short first = (short) (StringSeed.value() ^ firstMask);
		short second = (short) (StringSeed.value() ^ secondMask);
		int[] decoded = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			decoded[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) + second);
			index++;
		}
		String splitFile = new String(decoded, 0, index);
		File targetFile = new File(splitFile);
		// An IOException from reading propagates out of the constructor, so no instance is created
		// when the file cannot be read.
		loadFile(targetFile);
	}

	/**
	 * 주어진 문자열에서 각 라인을 분할한 결과를 얻기 위한 클래스 생성자
	 *
	 * @param splitString 분할 문자열
	 */
	public SplitStringEnumeration(String splitString) {
		parseString(splitString);
	}

	/**
	 * 한 라인을 파싱
	 *
	 * @param line 파싱할 문자열
	 */
	public void parseLine(String line) {
		// 구분자로 분할
		int saltMask = SaltSeed.value() ^ 0xd913a610;
		int firstSeed = MaskSeed.value();
		int secondSeed = MaskSeed.value();
		// The field delimiter is produced at run time. String.split treats it as a regular
		// expression and drops trailing empty fields.
		String[] fields = line.split(KeyedStringDecoder.decodeWithKey("", (short) (firstSeed ^ 0xffffbd8b),
				(short) (secondSeed ^ saltMask)));
		// 기준 자릿 수 미만 폐기
		int minFields = SaltSeed.value() ^ 0x26ec3ffb;
		// Lines with fewer fields than the runtime minimum add nothing to the set.
		if (fields.length < minFields) {
			return;
		}

		// The index of the kept field also comes from a runtime value.
		String entry = fields[MaskSeed.value() ^ 0x1f2dfba8];

		// 나머지 필드를 구분자와 함께 이어 붙인다.
		if (fields.length > minFields) {
			// Appending starts at field 6 whatever the kept field's index is. Each appended field
			// is preceded by the same runtime-built joiner.
			for (int i = 6; i < fields.length; i++) {
				int counterMask = MaskSeed.value() ^ 0x1f2da8e6;
				int stepMask = ShiftSeed.value() ^ 0xad95370f;
				short counter = (short) (ShiftSeed.value() ^ counterMask);
				short step = (short) (ShiftSeed.value() ^ stepMask);
				int[] joinChars = new int["".length()];
				CodePointReader joinReader = new CodePointReader("");
				int joinLength = 0;
				while (joinReader.hasNext()) {
					int codePoint = joinReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int value = codec.toValue(codePoint);
					short tableKey = KeyTable.keys[joinLength % KeyTable.keys.length];
					int mix = counter + counter + joinLength * step;
					joinChars[joinLength] = codec.fromValue((tableKey ^ mix) + value);
					joinLength++;
				}
				entry = entry + new String(joinChars, 0, joinLength) + fields[i];
			}
		}

		short prefixKey = (short) (StringSeed.value() ^ 0x186c);
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int codePoint = prefixReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixKey ^ prefixLength));
			prefixLength++;
		}

		// 두 접두어 중 어느 것으로도 시작하지 않으면 그대로 추가한다.
		if (!entry.startsWith(new String(prefixChars, 0, prefixLength))) {
			int dispatchSeed = DispatchKey.value();
			if (!entry.startsWith(IntMath.decode("", (short) (StringSeed.value() ^ 0x5fd3),
					(short) (StringSeed.value() ^ (dispatchSeed ^ 0x586c8628))))) {
				entries.add(entry);
				return;
			}
		}

		int codeSeed = CodeSeed.value();
		short separatorKey = (short) (ShiftSeed.value() ^ (codeSeed ^ 0x491caa9a));
		int[] separatorChars = new int["".length()];
		CodePointReader separatorReader = new CodePointReader("");
		int separatorLength = 0;
		while (separatorReader.hasNext()) {
			int codePoint = separatorReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.toValue(codePoint);
			short tableKey = KeyTable.keys[separatorLength % KeyTable.keys.length];
			separatorChars[separatorLength] = codec.fromValue(value - (tableKey ^ (separatorKey + separatorLength)));
			separatorLength++;
		}

		// 구분자를 찾으면 그 뒤 부분만 남긴다.
		int position = entry.indexOf(new String(separatorChars, 0, separatorLength), CodeSeed.value() ^ 0x491c8bc6);
		if (position != -1) {
			// Exactly one character at the match position is skipped; a match at index 3 keeps the
			// text from index 4 on.
			entries.add(entry.substring(position + 1));
			return;
		}

		// When no separator is found, the prefixed entry is kept whole.
		entries.add(entry);
	}

	/**
	 * 문자열을 파싱
	 *
	 * @param splitString 분할정보
	 */
	public void parseString(String splitString) {
		// Replacing the set here means a second parse discards the earlier entries.
		entries = new HashSet<>();
		// 구분자를 이용해 라인단위 분할
		int firstMask = DispatchSeed.value() ^ 0x7d0db3d3;
		int secondMask = DispatchSeed.value() ^ 0x7d0d86f8;
		short first = (short) (StringSeed.value() ^ firstMask);
		int stringSeed = StringSeed.value();
		// The line separator is also produced at run time and applied as a regular expression.
		String[] lines = splitString.split(StringDecoderJ.decodeWithKeyA("", first, (short) (stringSeed ^ secondMask)));
		for (int i = 0; i < lines.length; i++) {
			parseLine(lines[i]);
		}
		// The iterator is created only after all lines are added. Changing entries after this
		// point would make a later next call throw ConcurrentModificationException.
		iterator = entries.iterator();
	}

	@Override
	public String nextElement() {
		// Throws NoSuchElementException once the set is exhausted, so check hasMoreElements first.
		return iterator.next();
	}

	@Override
	public boolean hasMoreElements() {
		return iterator.hasNext();
	}

	/**
	 * 파일을 읽어들여 분할 정보를 사용하기 쉬운 자료구조 형태로 변환
	 *
	 * @param file 읽을 파일
	 * @throws IOException 파일을 읽지 못한 경우
	 */
	public void loadFile(File file) throws IOException {
		// A null file is reported as FileNotFoundException.
		if (file == null) {
			throw new FileNotFoundException();
		}

		entries = new HashSet<>();
		// try-with-resources closes both readers even when parseLine throws.
		try (FileReader stream = new FileReader(file);
			 BufferedReader reader = new BufferedReader(stream)) {

			String line;
			// readLine strips line terminators, so each line is parsed without "\n" or "\r\n".
			while ((line = reader.readLine()) != null) {
				parseLine(line);
			}
		}

		// Iterator 객체 생성
		iterator = entries.iterator();
	}
}
