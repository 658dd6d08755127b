/*
 * Gson model with code, message and result fields, each serialized under its own name and marked
 * @Expose. Each setter writes its field through handleCall, whose case is the selector modulo a
 * divisor derived from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse61 {
    @SerializedName("code")
    @Expose
    public long code;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("result")
    @Expose
    public NoticeListHolder result;

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Expects a boxed Long; a null argument throws NullPointerException on unboxing.
                this.code = ((Long) objArr[0]).longValue();
                return null;
            }
            case 2: {
                this.message = (String) objArr[0];
                return null;
            }
            case 3: {
                this.result = (NoticeListHolder) objArr[0];
                return null;
            }
            default: return null;
        }
    }

    public void setMessage(String str) {
        handleCall(630762, str);
    }

    public void setCode(long j) {
        handleCall(36391, Long.valueOf(j));
    }

    public void setResult(NoticeListHolder noticeListHolder) {
        handleCall(934013, noticeListHolder);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
