/*
 * Holds a response status that Gson fills from the resultMessage, resultCode and clientMessage
 * keys, and answers message and success queries through one private dispatcher. Each public method
 * passes a fixed call code, and dispatchEvent reduces it modulo a divisor mixed from a constant
 * and MersenneRandom.nextInt(). The remainder picks the branch, so which branch a call reaches
 * depends on that generator. Remainder 2 rebuilds an expected code string from seed-derived keys
 * and compares it with resultCode.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResult7 implements Serializable {

    @SerializedName("resultMessage")
    public String resultMessage;

    @SerializedName("resultCode")
    public String resultCode;

    @SerializedName("clientMessage")
    public String clientMessage;

    /**
     * A remainder with no case yields null. isSuccess casts the result to boolean, so it relies on
     * the remainder reaching case 2, because null cannot be unboxed.
     */
    private Object dispatchEvent(int i, Object... args){
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return ApiResult7.this.resultMessage;
            case 2:
                int seed = SeedSource.value();
                // (seed | 0x4322) & (~seed | ~17186) is seed XOR 0x4322 (17186 equals 0x4322),
                // written with OR and AND. Only the low 16 bits survive the short cast.
                short base = (short) ((seed | 0x4322) & (~seed | ~17186));
                short step = (short) (SeedSource.value() ^ 0x5d0f);
                // Decodes the expected success code and compares it with the response code
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                    int sum = index * step;
                    int carry = base;
                    // This loop adds base to index * step without the plus operator. XOR gives the
                    // sum bits and the shifted AND gives the carries, repeating until no carry is
                    // left. For example, sum 3 and carry 5 become 6 and 2, then 4 and 4, then 0
                    // and 8, then 8, which is 3 + 5.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (~sum & tableKey | ~tableKey & sum) is sum XOR tableKey. That value is
                    // subtracted from the mapped code point before it is mapped back.
                    codePoints[index] = mapper.fromValue(value - (~sum & tableKey | ~tableKey & sum));
                    index++;
                }
                // index counts the decoded points and sets the String length. equals returns false
                // when resultCode is null.
                return new String(codePoints, 0, index).equals(this.resultCode);
            default :
                return null;
        }
    }

    public boolean isSuccess() {
        return (boolean) dispatchEvent(849102);
    }

    public String getResultMessage() {
        return (String) dispatchEvent(1140221);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
