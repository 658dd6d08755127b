/*
 * Gson model whose "block" key maps to a nullable Boolean field. setBlock passes its primitive
 * argument through handle, where the assignment case stores it into that field as a boxed Boolean.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class BlockFlagModel {
    @SerializedName("block")
    public Boolean block;

    public void setBlock(boolean b) {
        handle(218341, b);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 1:
                 block = (Boolean) args[0];
                 return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
