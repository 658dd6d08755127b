/*
 * Response model whose result field Gson fills with a TermsInfo3; the setter routes through a
 * remainder-based switch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event extends BaseResponse {

    @SerializedName("result")
    @Expose
    public TermsInfo3 result;

    /**
     * 이벤트 정보 설정
     * @param result TermsInfo3 객체
     */
    public void setResult(TermsInfo3 result) {
        invokeMethod(509463, result);
    }

    private Object invokeMethod(int opCode, Object... args) {
        int index = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 3: {
                result = (TermsInfo3) args[0];
                return null;
            }
            default: {
                // Any other remainder goes to the superclass dispatch with the remainder itself,
                // not the original op code.
                return super.dispatch(index, args);
            }
        }
    }

    /**
     * Overriding dispatch sends calls from the superclass through this class's switch first.
     */
    @Override
    public Object dispatch(int opCode, Object... args) {
        return invokeMethod(opCode, args);
    }
}
