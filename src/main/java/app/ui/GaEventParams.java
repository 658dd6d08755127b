/*
 * Gson-mapped holder for three analytics event strings, action, category and label, written under
 * those same JSON keys. Each setter passes its value with a fixed id to handleSet, and the branch
 * picked by the id's remainder writes one field.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GaEventParams {

    @Expose
    @SerializedName("gaAction")
    public String gaAction;
    @Expose
    @SerializedName("gaCategory")
    public String gaCategory;
    @Expose
    @SerializedName("gaLabel")
    public String gaLabel;

    /**
     * The no-argument constructor lets Gson create instances before filling fields.
     */
    public GaEventParams() {
    }

    public void setGaAction(String value) {
        handleSet(36391, value);
    }

    public void setGaCategory(String value) {
        handleSet(1103832, value);
    }

    public void setGaLabel(String value) {
        handleSet(1043183, value);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleSet(methodId, args);
    }

    private Object handleSet(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String value = (String) args[0];
                this.gaAction = value;
                break;
            }
            case 2: {
                String value = (String) args[0];
                this.gaCategory = value;
                break;
            }
            case 3: {
                String value = (String) args[0];
                this.gaLabel = value;
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
