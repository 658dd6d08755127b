/*
 * Gson model for an auto-charge number. Its getter goes through a private method that returns the
 * field for one remainder and hands every other remainder to BaseModel.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoChargeInfo2 extends BaseModel {
    /**
     * Expose only matters when the Gson instance excludes fields without it; SerializedName ties
     * the field to the JSON key.
     */
    @Expose
    @SerializedName("autoChargeNo")
    public String autoChargeNo;

    private Object getAutoChargeNoInternal(int key, Object... args) {
        // Unhandled keys go to the base class in their reduced form.
        int reducedKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedKey) {
            case 12:
                return this.autoChargeNo;
        }

        return super.dispatch(reducedKey, args);
    }

    /**
     * Returns null when the key was missing from the parsed JSON.
     */
    public String getAutoChargeNo() {
        return ((String) this.getAutoChargeNoInternal(230482));
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.getAutoChargeNoInternal(key, args);
    }
}
