/*
 * Gson-mapped response holding a code, a message and a nested ApiResponse17 result, where
 * isSuccessCode compares the received code against a string built at runtime.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse9 implements Serializable {
    @SerializedName("code")

    public String code = "";
    @SerializedName("message")
    public String message = "";

    @SerializedName("result")

    public ApiResponse17 result;

    // Decodes the expected success code and compares it with the received one.
    public boolean isSuccessCode() {
        // Both keys come from separate KeyTable.getIntValue calls, and each character is shifted
        // back by s plus its index and then by s1.
        int key = KeyTable.getIntValue();
        short s = (short) (key ^ 0x4b9d);
        short s1 = (short) (KeyTable.getIntValue() ^ 0x3b2e);
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(next);
            codePoints[index] = forCode.transform(forCode.measure(next) - (s + index) - s1);
            index++;
        }
        // The comparison is called on the built string, so a null code gives false instead of
        // throwing.
        return new String(codePoints, 0, index).equals(this.code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
