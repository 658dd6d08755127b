/*
 * Serializable name/date pair that Gson maps to the JSON keys name and date. Its setters write the
 * fields through an opcode dispatcher.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NamedDateItem implements Serializable {
    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "date")
    public String date;

    private Object handle(int opcode, Object... args) {
        // Remainder 1 stores args[0] as date and remainder 2 stores it as name. The value must be
        // a String or the cast fails.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.date = (String) args[0];
                break;
            case 2:
                this.name = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setDate(String date) {
        this.handle(1043181, date);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public void setName(String name) {
        this.handle(1115962, name);
    }
}
