/*
 * Holds one Gson-mapped value read from the JSON key blockYn; getBlockYn and dispatch go through
 * handle, where case 1 returns the field and any other case returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class BlockInfo {

    @SerializedName("blockYn")
    public String blockYn;


    private Object handle(int i, Object... arg2) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return blockYn;
        }
        return null;
    }

    public String getBlockYn() {
        return (String) handle(958271);
    }

    public Object dispatch(int i, Object... arg2) {
        return handle(i, arg2);
    }
}
