/*
 * Response model that adds try-count and max-try-count fields, mapped by Gson from tryCnt and
 * maxTryCnt. Its setters run through a keyed switch, and unmatched ids go on to the parent's
 * dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class RetryPolicy2 extends BaseResponse {
    @SerializedName("tryCnt")
    public int tryCount;

    @SerializedName("maxTryCnt")
    public int maxTryCount;

    private Object handle(int i, Object... objArr) {
        int caseId = i % (0x586c8949 ^ SwitchKey.value());
        switch (caseId) {
            case 3:
                maxTryCount = (Integer) objArr[0];
                break;
            case 4:
                tryCount = (Integer) objArr[0];
                break;
            default:
                // The already reduced id, not the original, is what the parent's dispatch
                // receives.
                return super.dispatch(caseId, objArr);
        }
        return null;
    }

    public void setTryCount(int i) {
        handle(84914, i);
    }

    public void setMaxTryCount(int i) {
        handle(909753, i);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
