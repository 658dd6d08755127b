/*
 * Adds the sendMoneyUnTreatedCount JSON field to ApiResponse18 and reads and writes it through
 * dispatch. One branch boxes the current value, and another unboxes args[0] into the field. Codes
 * matching neither branch go to the parent's invokeMember with the already reduced index, not the
 * original code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse extends ApiResponse18 {
    @SerializedName(value = "sendMoneyUnTreatedCount")
    public int sendMoneyUntreatedCount;

    public int getSendMoneyUntreatedCount() {
        return (int) dispatch(278992);
    }

    private Object dispatch(int callSite, Object... args) {
        int index = callSite % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 2: {
                return Integer.valueOf(this.sendMoneyUntreatedCount);
            }
            case 3: {
                this.sendMoneyUntreatedCount = ((Integer) args[0]).intValue();
                return null;
            }
            default: {
                return super.invokeMember(index, args);
            }
        }
    }

    public void setSendMoneyUntreatedCount(int untreatedCount) {
        dispatch(521593, Integer.valueOf(untreatedCount));
    }

    @Override
    public Object invokeMember(int callSite, Object... args) {
        return dispatch(callSite, args);
    }
}
