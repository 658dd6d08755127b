/*
 * Gson model for a response that carries an English message and a result object, on top of the
 * fields of BaseResponse. The setters and the getter pass fixed opcodes to one private switch, and
 * each case either reads messageEn or writes one of the two fields. Selectors that no case handles
 * go to the parent's dispatch, so this class and BaseResponse share one selector space.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiMessageResponse extends BaseResponse {
    @Expose
    @SerializedName("message_en")
    public String messageEn;
    @Expose
    @SerializedName("result")
    public ApiResult4 result;

    private Object dispatchField(int opcode, Object... args) {
        Object currentMessage = null;
        // The selector is the opcode's remainder modulo a value built from
        // MersenneRandom.nextInt(), so the case an accessor reaches depends on that value as well
        // as on its fixed opcode.
        int selector = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 3:
                currentMessage = this.messageEn;
                break;
            case 4:
                this.messageEn = (String) args[0];
                break;
            case 5:
                this.result = (ApiResult4) args[0];
                break;
            default:
                // The reduced selector, not the original opcode, is what goes to
                // BaseResponse.dispatch.
                return super.dispatch(selector, args);
        }
        // The write cases leave currentMessage null, so only the read case returns a value.
        return currentMessage;
    }

    public void setMessageEn(String messageEn) {
        dispatchField(254734, messageEn);
    }

    public String getMessageEn() {
        return (String) dispatchField(909753, new Object[0]);
    }

    public void setResult(ApiResult4 result) {
        dispatchField(836975, result);
    }

    @Override // app.ui.BaseResponse
    public Object dispatch(int opcode, Object... args) {
        return dispatchField(opcode, args);
    }
}
