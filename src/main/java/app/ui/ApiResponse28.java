/*
 * Gson-mapped response holding a code, a message and an MrcListResponse payload. Every getter
 * passes an opcode to the private resolve switch. The switch picks its branch from the opcode's
 * remainder against a divisor mixed from MersenneRandom.nextInt(). Branches 1 to 3 return the raw
 * fields. Branch 4 compares code against a string rebuilt at runtime from a literal and two
 * KeyTable seeds.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse28 implements Serializable {
    @SerializedName(value = "code")           public String code;
    @SerializedName(value = "message")        public String message;
    @SerializedName(value = "data")           public MrcListResponse data;

    public boolean isCodeValid() {
        return (Boolean) resolve(327514);
    }

    public String getMessage() {
        return (String) resolve(97043);
    }

    public MrcListResponse getData() {
        return (MrcListResponse) resolve(363902);
    }

    public String getCode() {
        return (String) resolve(703541);
    }

    private Object resolve(int opcode, Object... args) {
        // Because the divisor depends on MersenneRandom state, that generator decides which case
        // an opcode reaches. Remainders with no case return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return code;
            case 2:
                return data;
            case 3:
                return message;
            case 4: {
                // 비교할 문자열 복원
                int baseSeed = KeyTable.getIntValue();
                // (s | c) & (~s | ~c) is s XOR c, so base is the seed XOR 0x70dc cut to a short.
                short base = (short) ((baseSeed | 0x70dc) & (~baseSeed | ~28892));
                int stepSeed = KeyTable.getIntValue();
                short step = (short) (~29472 & stepSeed | ~stepSeed & 0x7320);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    short key = ShiftKeys.values[length % ShiftKeys.values.length];
                    int offset = length * step;
                    // (offset & base) + (offset | base) equals offset + base, so the shift grows
                    // by step at each position; for example, base 3 and step 2 give 3, 5, 7.
                    int shifted = (offset & base) + (offset | base);
                    // (key | shifted) & (~key | ~shifted) is key XOR shifted, and that amount is
                    // subtracted from the code point's value before it is converted back.
                    codePoints[length] = shifter.fromValue(value - ((key | shifted) & (~key | ~shifted)));
                    // (length & 1) + (length | 1) equals length + 1, so length ends as the count
                    // of rebuilt code points.
                    length = (length & 1) + (length | 1);
                }
                return new String(codePoints, 0, length).equals(code);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return resolve(opcode, args);
    }
}
