/*
 * Serializable, Gson-mapped record of one registered easy-payment method: a PG sequence number,
 * two image URLs and a display name. dispatch exposes the sequence read and the four setters
 * through an op-code switch. A static block builds the EMPTY constant from an encoded literal when
 * the class loads.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <pre>
 * 간편결제 등록 개별 정보를 담고있는 클래스
 * </pre>
 */
public class EasyPaymentInfo3 implements Serializable {
    /**
     * <pre>
     * PG 수단 번호
     * </pre>
     */
    @SerializedName("easyPaymentPgSeq")
    public int easyPaymentPgSeq;

    /**
     * <pre>
     * 이벤트 이미지 URL
     * </pre>
     */
    @SerializedName("eventImageUrl")
    public String eventImageUrl;

    /**
     * <pre>
     * BI 이미지 URL
     * </pre>
     */
    @SerializedName("biImageUrl")
    public String biImageUrl;

    /**
     * <pre>
     * 결제수단이름
     * </pre>
     */
    @SerializedName("paymentMethodName")
    public String paymentMethodName;

    public void setBiImageUrl(String url) {
        this.biImageUrl = url;
    }

    public void setPaymentMethodName(String name) {
        this.paymentMethodName = name;
    }

    public void setEasyPaymentPgSeq(int seq) {
        this.easyPaymentPgSeq = seq;
    }

    public void setEventImageUrl(String url) {
        this.eventImageUrl = url;
    }

    public int getEasyPaymentPgSeq() {
        return easyPaymentPgSeq;
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 접근할 필드를 선택
    public Object dispatch(int op, Object... args) {
        // Only case 1 sets result, so a read returns the boxed sequence number while every setter
        // case and every unmatched remainder return null.
        Integer result = null;
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                result = easyPaymentPgSeq;
                break;
            case 2:
                setBiImageUrl((String) args[0]);
                break;
            case 3:
                // The Integer argument is unboxed here, so a null args[0] throws
                // NullPointerException.
                setEasyPaymentPgSeq((Integer) args[0]);
                break;
            case 4:
                setEventImageUrl((String) args[0]);
                break;
            case 5:
                setPaymentMethodName((String) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    public static final String EMPTY;

    // 문자열 상수 복호화
    static {
        int seed = DecodeSeed.get();
        // The mask, shift and step values combine DecodeSeed readings with fixed constants; each
        // (a | b) & (~a | ~b) form is a ^ b written out.
        int mask = ~-49009380 & 0x1dc63fe7 | ~499531751 & 0xfd142d1c;
        int shiftBase = (seed | mask) & (~seed | ~mask);
        int stepMask = (0x7729a8cf | 0x2c6e126c) & (~1999218895 | ~745411180);
        int seed2 = DecodeSeed.get();
        short shift = (short) ((seed2 | shiftBase) & (~seed2 | ~shiftBase));
        short step = (short) (DecodeSeed.get() ^ (stepMask | 0xa4b8611c) & (~stepMask | ~-1531420388));
        // codes is sized by the input's char count, which is enough because the loop writes at
        // most one value per code point.
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toIndex(codePoint);
            // The key table is cycled by position, so inputs longer than the table reuse its
            // entries from the start.
            short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
            // This loop adds shift to itself with XOR and carry steps, so sum ends as 2 * shift;
            // for shift 3 the pair (sum, carry) goes (3,3), (0,6), (6,0).
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // offset grows by step per position; (sum & offset) + (sum | offset) equals sum +
            // offset, which is XORed with the key entry before the decoded index is added.
            int offset = index * step;
            codes[index] = codec.fromIndex((key ^ (sum & offset) + (sum | offset)) + decoded);
            // (index & 1) + (index | 1) equals index + 1; for index 2 it gives 0 + 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries are used, matching the number of code points read.
        EMPTY = new String(codes, 0, index);
    }
}
