/*
 * Gson model with an exposed "type" string and a "list" of strings. setType goes through handle,
 * where remainder 2 stores the type. Every other remainder is passed on to
 * DispatchingBase.dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TypedStringList extends DispatchingBase {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("list")
    public List<String> list = null;

    private Object handle(int index, Object... args) {
        // The remainder is computed once and reused, so the superclass receives this reduced index
        // rather than the original one.
        int caseIndex = index % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseIndex) {
            case 2:
                type = (String) args[0];
                return null;
            default:
                // Unmatched remainders are passed to the superclass dispatch together with the
                // same argument array.
                return super.dispatch(caseIndex, args);
        }
    }

    /**
     * Unlike setType, setList assigns the field directly without going through dispatch.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        handle(594372, type);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }
}
