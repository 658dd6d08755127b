/*
 * Maps a response's message and code with Gson and reports whether the code matches an expected
 * value. isSuccess and dispatch both go through handleCheck, which picks its branch from a
 * remainder against a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse51 implements Serializable {

    @SerializedName("message")
    public String message;

    @SerializedName("code")
    public String code;

    private Object handleCheck(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                short seedValue = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFF913);
                int seedValue2 = RandomGenerator.getSeedInt();
                // Case 1 returns whether code equals the string AppUtils2.decodeWithOffset builds
                // from two RandomGenerator seed-derived keys; any other remainder yields null.
                return AppUtils2.decodeWithOffset("", seedValue, (short) (~-30291 & seedValue2 | ~seedValue2 & ~0x7652)).equals(this.code);
            default:
                return null;
        }
    }

    public boolean isSuccess() {
        return (Boolean) handleCheck(788451);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCheck(i, objArr);
    }
}
