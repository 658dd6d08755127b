/*
 * Serializable reply to setting, changing or resetting a certificate password, with code, message
 * and result mapped by Gson. Every getter and setter goes through accessField, which picks a
 * branch by the remainder of its request number against a MersenneRandom value. isSuccess compares
 * the stored code with a string built at run time.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 간편결제 인증서 비밀번호 설정, 비밀번호 변경, 초기화의 응답값
 */
public class ApiResponse35 implements Serializable {

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    @SerializedName("result")
    public ResponseResult result;

    /**
     * Getter branches return their field. Setter branches assign arguments[0] and fall through to
     * the shared null return, so a setter call must pass one argument of the matching type or the
     * cast throws ClassCastException.
     */
    private Object accessField(int methodType, Object... arguments) {
        switch (methodType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return message;
            case 2:
                return result;
            case 3: {
                // decodes the success code and compares it with the response code
                short base = (short) (ShiftProvider.value() ^ 0xffffe1eb);
                int[] codes = new int["".length()];
                CodeIterator iterator = new CodeIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The shift grows with the position, so each character is offset by three
                    // times base plus its index.
                    int offset = base + base + base;
                    codes[index] = codec.encode(decoded - (offset + index));
                    index++;
                }
                // Calling equals on the built string rather than on code means a null code gives
                // false instead of throwing.
                return new String(codes, 0, index).equals(code);
            }
            case 4:
                code = (String) arguments[0];
                break;
            case 5:
                message = (String) arguments[0];
                break;
            case 6:
                result = (ResponseResult) arguments[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public boolean isSuccess() {
        return (Boolean) accessField(655023);
    }

    public void setCode(String code) {
        accessField(218344, code);
    }

    public void setResult(ResponseResult result) {
        accessField(1018926, result);
    }

    public String getMessage() {
        return (String) accessField(1043181);
    }

    public void setMessage(String message) {
        accessField(885495, message);
    }

    public ResponseResult getResult() {
        return (ResponseResult) accessField(1188742);
    }

    public Object dispatch(int methodType, Object... arguments) {
        return accessField(methodType, arguments);
    }
}
