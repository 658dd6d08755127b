/*
 * Holds a label and an image URL that Gson maps by the keys in @SerializedName and that Java
 * serialization can also write. getLabel, the setters and toString each pass a fixed code to the
 * private execute, which picks a branch from that code modulo a value mixed from
 * MersenneRandom.nextInt(). dispatch lets callers pass any code and arguments into the same
 * switch. The branches read the label, set either field, or join a computed prefix, the label, a
 * separator, imageUrl and a suffix.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageLabel implements Serializable {

    @SerializedName("label")
    public String label;

    @SerializedName("imageUrl")
    public String imageUrl;

    /**
     * Java's % keeps the sign of opType and throws ArithmeticException if the mixed divisor is
     * zero. The setter branches cast args[0] to String, so a call with no argument or a non-String
     * argument fails there. Unmatched remainders return null.
     */
    private Object execute(int opType, Object... args) {
        return switch (opType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1 -> label;
            case 2 -> {
                this.imageUrl = (String) args[0];
                yield null;
            }
            case 3 -> {
                label = (String) args[0];
                yield null;
            }
            // Each computed piece shifts the code points of a source string by keys taken from
            // RegisterBank or MersenneRandom. A null label or imageUrl is appended as the text
            // null.
            case 10768 -> {
                int hash = RegisterBank.computeIntHash();
                short labelKey = (short) (~16154 & hash | ~hash & 0x3f1a);
                int hash1 = RegisterBank.computeIntHash();
                short labelStep = (short) ((hash1 | 0x7550) & (~hash1 | ~30032));
                // The array is sized by the source's char count, which is never below its
                // code-point count, so every index written below stays in range.
                int[] labelCodes = new int["".length()];
                CodePointIterator labelReader = new CodePointIterator("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int codePoint = labelReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int key = mapper.toKey(codePoint);
                    short shift = ShiftTable.values[labelLength % ShiftTable.values.length];
                    // (a & a) + (a | a) is 2a. The carry loop then adds labelLength * labelStep;
                    // for example, 5 + 3 runs 5^3=6 carry 2, 6^2=4 carry 4, 4^4=0 carry 8, then
                    // 0^8=8.
                    int sum = (labelKey & labelKey) + (labelKey | labelKey);
                    int carry = labelLength * labelStep;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int mask = shift ^ sum;
                    // (m & k) + (m | k) equals m + k; for example, m=6 and k=3 give 2 + 7 = 9.
                    labelCodes[labelLength] = mapper.fromKey((mask & key) + (mask | key));
                    // (n & 1) + (n | 1) is n + 1; for n=3 it gives 1 + 3 = 4.
                    labelLength = (labelLength & 1) + (labelLength | 1);
                }
                StringBuilder builder = new StringBuilder(new String(labelCodes, 0, labelLength)).append(label);
                int randomValue = MersenneRandom.nextInt();
                short separatorKey = (short) ((randomValue | 0xffffff5a) & (~randomValue | ~-166));
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorReader = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // ~a & b | ~b & a is a ^ b, so each key drops by separatorKey XOR the index.
                    separatorCodes[separatorLength] = mapper.fromKey(mapper.toKey(codePoint) - (~separatorLength & separatorKey | ~separatorKey & separatorLength));
                    separatorLength = (separatorLength & 1) + (separatorLength | 1);
                }
                StringBuilder builder1 = builder.append(new String(separatorCodes, 0, separatorLength)).append(imageUrl);
                int hash2 = RegisterBank.computeIntHash();
                short suffixKey = (short) (~18533 & hash2 | ~hash2 & 0x4865);
                int hash3 = RegisterBank.computeIntHash();
                short suffixOffset = (short) ((hash3 | 0xedd) & (~hash3 | ~3805));
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixReader = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int key = mapper.toKey(codePoint);
                    // Both carry loops add, giving suffixKey + index + key, before suffixOffset is
                    // added.
                    int sum = suffixKey;
                    int carry = suffixLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (key != 0) {
                        int partial = sum ^ key;
                        key = (sum & key) << 1;
                        sum = partial;
                    }
                    suffixCodes[suffixLength] = mapper.fromKey(sum + suffixOffset);
                    suffixLength++;
                }
                yield builder1.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
            default -> null;
        };
    }

    public String getLabel() {
        // A null from the default branch casts to String without error.
        return (String) execute(206211);
    }

    public void setLabel(String label) {
        this.execute(812713, label);
    }

    public void setImageUrl(String imageUrl) {
        this.execute(1006792, imageUrl);
    }

    @Override
    public String toString() {
        return (String) execute(47158);
    }

    public Object dispatch(int opType, Object... args) {
        return execute(opType, args);
    }
}
