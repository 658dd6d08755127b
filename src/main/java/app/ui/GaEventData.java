/*
 * A Gson-mapped GA event record holding category, action and label strings. The no-arg constructor
 * sets all three to empty strings. getTitle, getSubtitle, getLabel and toString read through
 * getField by id. Its branches either return one field directly or, in 10768, build text from
 * gaCategory, gaAction and gaLabel in that order. In 10768 the fields are joined by pieces rebuilt
 * at runtime.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 페이앱 GA 전송 데이터
 */
public class GaEventData implements StringProvider2 {

    /** 카테고리 값 */
    @Expose
    @SerializedName("gaCategory")
    public String gaCategory;

    /** 액션 값 */
    @Expose
    @SerializedName("gaAction")
    public String gaAction;

    /** 레이블 값 */
    @Expose
    @SerializedName("gaLabel")
    public String gaLabel;

    /**
     * 생성자
     */
    public GaEventData() {
        gaCategory = "";
        gaAction = "";
        gaLabel = "";
    }

    /**
     * 생성자
     *
     * @param gaCategory 카테고리
     * @param gaAction 액션
     * @param gaLabel 레이블
     */
    public GaEventData(String gaCategory, String gaAction, String gaLabel) {
        this.gaCategory = gaCategory;
        this.gaAction = gaAction;
        this.gaLabel = gaLabel;
    }

	@Override
    public String toString() {
        return (String)getField(859868);
    }

	@Override
    public String getTitle() {
        return (String)getField(801005);
    }

	@Override
    public String getSubtitle() {
        return (String)getField(152819);
    }

	private Object getField(int _method_id, Object... params) {
		switch(_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 425:
				return gaLabel;
			case 7259:
				return gaAction;
			case 10768:
			{
				// 인코딩된 문자열 복원
				int seed = MersenneRandom.nextInt();
				// (s | c) & (~s | ~c) is s XOR c. Here the seeds come straight from
				// MersenneRandom.nextInt() rather than a lookup table.
				short baseKey = (short) ((seed | 0xffff9c5b) & (~seed | ~-25509));
				int seed2 = MersenneRandom.nextInt();
				short stepKey = (short) ((seed2 | 0xffffec65) & (~seed2 | ~-5019));
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int decoded = codec.decode(codePoint);
					short tableKey = CipherKeys.keys[index % CipherKeys.keys.length];
					// sum starts at index * stepKey and the carry loop adds baseKey. For example,
					// index 2, stepKey 3 and baseKey 1 give 6 + 1 = 7.
					int sum = index * stepKey;
					int addend = baseKey;
					while (addend != 0) {
						int partial = sum ^ addend;
						addend = (sum & addend) << 1;
						sum = partial;
					}
					// Each code point is lowered by that sum XORed with the rotating CipherKeys
					// entry.
					codes[index] = codec.encode(decoded - ((tableKey | sum) & (~tableKey | ~sum)));
					index++;
				}
				String prefix = new String(codes, 0, index);
				// StringBuilder.append writes a null field as the text null, so nulls set through
				// the three-argument constructor show up that way.
				StringBuilder builder = new StringBuilder(prefix).append(gaCategory);
				int seed3 = MersenneRandom.nextInt();
				StringBuilder builder1 = builder.append(LabelDecoder.decode("",
						(short) ((seed3 | 0xffffcf04) & (~seed3 | ~-12540)), (short) (MersenneRandom.nextInt() ^ 0xffffba6b)))
						.append(gaAction);
				int seed4 = MersenneRandom.nextInt();
				StringBuilder builder2 = builder1.append(SymbolDecoder.decode("",
						(short) (~-12634 & seed4 | ~seed4 & ~0x3159))).append(this.gaLabel);
				int offsetSeed = OffsetTable.getIntValue();
				int offsetSeed2 = OffsetTable.getIntValue();
				return builder2.append(SuffixDecoder.decode("", (short) (~-9484 & offsetSeed | ~offsetSeed & ~0x250b),
						(short) (~-20130 & offsetSeed2 | ~offsetSeed2 & ~0x4ea1))).toString();
			}
			case 11495:
				return gaCategory;
		}
		// Any other remainder yields null, which the String casts in the getters pass through.
		return null;
	}

	@Override
    public Object dispatch(int _method_id, Object... params) {
		return getField(_method_id, params);
	}

	@Override
    public String getLabel() {
		return (String)getField(751425);
	}

}
