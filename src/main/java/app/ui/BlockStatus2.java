/*
 * Gson-mapped holder for the single JSON field "blockYn". getBlocked reads it through a
 * code-selected private dispatcher, which returns null for any selector it does not match.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class BlockStatus2 {

    @SerializedName("blockYn")
    public String blocked;

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProviderT.nextValue())) {
            case 1:
                return blocked;
        }

        return null;
    }

    public String getBlocked() {
        return (String) handle(764191);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
