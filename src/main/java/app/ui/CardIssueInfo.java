/*
 * Holds issue-number and receipt-type fields that Gson fills from JSON keys of the same names, and
 * serves two getters and toString through one handle method. Each public method passes a fixed
 * code; handle reduces it modulo a divisor from DispatchSeed.value() and returns a field, a
 * composed description, or null for an unmatched remainder. The description appends issueNo,
 * maskingIssueNo, issueNoTypeCode, receiptTypeCode, issueNoTypeName, receiptTypeName and
 * registYmdt in that order, between text pieces produced by decoder calls and inline decoding
 * loops.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * CardIssueInfo
 *
 * 발급 정보를 담는 모델 클래스.
 *
 * - 주요 필드:
 *   - receiptTypeCode  : 영수증 타입 코드
 *   - receiptTypeName  : 영수증 타입 명
 *   - issueNoTypeCode  : 발급 번호 타입 코드
 *   - issueNoTypeName  : 발급 번호 타입 명
 *   - issueNo          : 발급 번호
 *   - maskingIssueNo   : 마스킹 처리된 발급 번호
 *   - registYmdt       : 등록 일시
 *
 * - @SerializedName 으로 서버 JSON 필드명과 매핑되어 있음.
 * - toString() 에서 위 정보들을 한 문자열로 포맷팅.
 */
public class CardIssueInfo {
    @SerializedName("receiptTypeCode")
    public String receiptTypeCode;

    @SerializedName("receiptTypeName")
    public String receiptTypeName;

    @SerializedName("issueNoTypeCode")
    public String issueNoTypeCode;

    @SerializedName("issueNoTypeName")
    public String issueNoTypeName;

    @SerializedName("issueNo")
    public String issueNo;

    @SerializedName("maskingIssueNo")
    public String maskingIssueNo;

    /**
     * Kept as the raw JSON string; nothing here parses it.
     */
    @SerializedName("registYmdt")
    public String registYmdt;

    private Object handle(int code, Object... args) {
        String result;
        // Cases 1 and 2 return a field unchanged, so an absent JSON key comes back as null from
        // the getter.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                result = issueNoTypeName;
                break;
            case 2:
                result = receiptTypeName;
                break;
            // All the builder variables below are the same StringBuilder, because append returns
            // its receiver; that is why sb.toString() at the end includes every later append.
            case 10768:
                {
                    int key;
                    StringBuilder sb = new StringBuilder(TextDecoder.decode("",
                            (short) (((key = DispatchSeed.value()) | 0xfffff278) & (~key | ~-3464))));
                    // StringBuilder appends a null field as the text null rather than failing.
                    StringBuilder withIssueNo = sb.append(issueNo);
                    int key1 = KeySeed.value();
                    int key2 = KeySeed.value();
                    StringBuilder withTypeCode = withIssueNo.append(PairKeyDecoder.decode("",
                            (short) ((key1 | 0x7f4a) & (~key1 | ~32586)), (short) (~11244 & key2 | ~key2 & 0x2bec)))
                            .append(maskingIssueNo)
                            .append(StringDecoder.decodeKeyA("", (short) (WordSeed.value() ^ 0x7c47)))
                            .append(issueNoTypeCode);
                    int key3 = DispatchSeed.value();
                    StringBuilder withReceiptCode = withTypeCode.append(TextDecoder.decodeAlternate("",
                            (short) ((key3 | 0xfffffb80) & (~key3 | ~-1152)))).append(receiptTypeCode);
                    int key4 = MaskSeed.value();
                    StringBuilder withTypeName = withReceiptCode.append(ShortKeyDecoder.decode("",
                            (short) (~10787 & key4 | ~key4 & 0x2a23))).append(issueNoTypeName);
                    int key5 = MaskSeed.value();
                    short base = (short) ((key5 | 0x2f70) & (~key5 | ~12144));
                    short step = (short) (MaskSeed.value() ^ 0x72e);
                    // The array is sized by char count and each code point fills one slot; index
                    // counts the slots written, so new String keeps only that prefix.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        // Multiplication binds before XOR, so the shift is (index * step) ^ base;
                        // with index 2, step 3 and base 5 that is 6 ^ 5 = 3, subtracted from the
                        // code.
                        decoded[index] = codec.fromCode(codec.toCode(cp) - (index * step ^ base));
                        index++;
                    }
                    StringBuilder withReceiptName = withTypeName.append(new String(decoded, 0, index)).append(receiptTypeName);
                    int key6 = WordSeed.value();
                    StringBuilder withRegistYmdt = withReceiptName.append(DualKeyDecoder.decode("",
                            (short) ((key6 | 0x6d0) & (~key6 | ~1744)), (short) (WordSeed.value() ^ 0x51e7))).append(registYmdt);
                    short base1 = (short) (KeySeed.value() ^ 0x24f9);
                    int[] decoded1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharCodec codec = CharCodec.of(cp);
                        int value = codec.toCode(cp);
                        // This starts sum at base1 XOR index1, and the carry loop then adds value
                        // to it; with base1 4, index1 1 and value 10, sum starts at 5, partial
                        // becomes 15 and the carry (5 & 10) << 1 is 0, giving 15.
                        int sum = (base1 | index1) & (~base1 | ~index1);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        decoded1[index1] = codec.fromCode(sum);
                        index1++;
                    }
                    withRegistYmdt.append(new String(decoded1, 0, index1));
                    result = sb.toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public String getIssueNoTypeName() {
        // The cast suits only a branch that yields a String or null.
        return (String) handle(642891);
    }

    @Override
    public String toString() {
        return (String) handle(774958);
    }

    public String getReceiptTypeName() {
        return (String) handle(909752);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
