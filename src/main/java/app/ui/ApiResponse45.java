/*
 * Gson fills result, message and code from a response, and every accessor goes through
 * handleEvent, which picks its case from the remainder of a fixed code against a value built from
 * MersenneRandom. isSuccess compares code with a string decoded on each call.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse45 {
    @SerializedName("result")
    public ResponseBody2 result;
    @SerializedName("message")
    public String message = "";
    @SerializedName("code")
    public String code = "";

    private Object handleEvent(int action, Object[] data) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.message;
            case 2: {
                int seed = XorSeed.get();
                short mask = (short) ((seed | 0x7c3d) & (~seed | ~31805));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short key = CharKeyTable.keys[index % CharKeyTable.keys.length];
                    // shift is mask + index, and (key | shift) & (~key | ~shift) is key ^ shift;
                    // that value is subtracted from each measured char.
                    int shift = mask + index;
                    codes[index] = strategy.transform(measured - ((key | shift) & (~key | ~shift)));
                    index++;
                }
                // Compares the decoded success code with the response code.
                return Boolean.valueOf(new String(codes, 0, index).equals(this.code));
            }
            case 3:
                this.code = (String) data[0];
                return null;
            case 4:
                this.message = (String) data[0];
                return null;
            default:
                return null;
        }
    }

    public void setCode(String str) {
        handleEvent(351774, new Object[]{str});
    }

    public String getMessage() {
        return (String) handleEvent(982531, new Object[0]);
    }

    public void setMessage(String str) {
        handleEvent(12133, new Object[]{str});
    }

    public boolean isSuccess() {
        // The result is unboxed, so a code that reaches a case returning null makes this throw
        // NullPointerException.
        return ((Boolean) handleEvent(655022, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
