/*
 * Gson model holding one realName value; Expose marks it for Gson builders that include only
 * exposed fields.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RealNameData {

    @SerializedName("realName")
    @Expose
    public String realName;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Only remainder 1 sets the name from args[0]; any other id is ignored.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setRealName((String) args[0]);
                return null;
            default:
                return null;
        }
    }
}
