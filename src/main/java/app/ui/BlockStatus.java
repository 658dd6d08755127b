/*
 * Holds one Gson-mapped "block" flag. Both setBlock and invoke go through a single selector switch
 * whose divisor comes from PcgRandom.seedInt(), so that value decides which case runs.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class BlockStatus {

    @SerializedName("block")
    public Boolean block;

    private Object dispatchSetter(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 1:
                block = ((Boolean) args[0]).booleanValue();
                return null;
            default:
                return null;
        }
    }

    public void setBlock(boolean block) {
        dispatchSetter(630761, block);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchSetter(selector, args);
    }

}
