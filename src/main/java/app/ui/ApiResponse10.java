/*
 * Generic Gson response envelope holding an integer code, a message and a typed result. Each
 * getter and setter calls handleCall with a fixed opcode, which is reduced modulo a divisor from
 * MersenneRandom. Remainders 1 to 3 read the code, message and result, and remainders 4 to 6
 * overwrite them from args[0]. toString builds a labelled concatenation of all three fields.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse10<T> implements Serializable {
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public T result;

    public int getCode() {
        // Unboxes the Integer returned by the case that reads the code.
        return (Integer) handleCall(424551);
    }

    public void setCode(int code) {
        handleCall(376034, code);
    }

    public String getMessage() {
        return (String) handleCall(291122);
    }

    public void setMessage(String message) {
        handleCall(1091705, message);
    }

    public T getResult() {
        // Unchecked cast back to T; the stored object is returned as it is.
        return (T) handleCall(291123);
    }

    public void setResult(T result) {
        handleCall(970406, result);
    }

    private Object handleCall(int opcode, Object... args) {
        Object value = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                value = this.code;
                break;
            case 2:
                value = this.message;
                break;
            case 3:
                value = this.result;
                break;
            case 4:
                // Each setter passes one argument, read here as args[0] and cast to the field's
                // type.
                this.code = (Integer) args[0];
                break;
            case 5:
                this.message = (String) args[0];
                break;
            case 6:
                // The cast is unchecked, so a wrong type only shows up where the result is later
                // used as T.
                this.result = (T) args[0];
                break;
            case 10768:
                {
                    StringBuilder builder = new StringBuilder();
                    String codeLabel = ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffb440));
                    StringBuilder withCode = builder.append(new StringBuilder(codeLabel).append(this.code).toString());
                    short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffffc52b);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // The offset is 3 × messageKey (the double, plus one more through the
                        // carry loop), then plus the index. For example, key 2 at index 1 gives 4
                        // + 2 + 1 = 7 added to the code.
                        int sum = messageKey + messageKey;
                        int carry = messageKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int indexCarry = messageLength;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        messageCodes[messageLength] = codec.fromCode(sum + code);
                        messageLength++;
                    }
                    String messageLabel = new String(messageCodes, 0, messageLength);
                    StringBuilder withMessage = withCode.append(new StringBuilder(messageLabel).append(this.message).toString());
                    int firstSeed = XorSeed.value();
                    int secondSeed = XorSeed.value();
                    String resultLabel = AppUtils2.decodeWithOffset("", (short) (~-6867 & firstSeed | ~firstSeed & ~0x1ad2),
                            (short) (~-9969 & secondSeed | ~secondSeed & ~0x26f0));
                    // String.valueOf renders a null result as the text null. The label-plus-value
                    // pieces are appended in the order code, message, result.
                    value = withMessage.append(new StringBuilder(resultLabel).append(String.valueOf(this.result)).toString()).toString();
                    break;
                }
            default:
                return null;
        }
        return value;
    }

    @Override
    public String toString() {
        return (String) handleCall(944778);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
