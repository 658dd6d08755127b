/*
 * Holds one agreement step read by Gson (next step, title, terms list). getNextStep and
 * dispatchEvent both go through the private dispatch switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgreementStep implements Serializable {
    @SerializedName("nextStep")
    public TypedValue2 nextStep;
    @SerializedName("title")
    public String title;
    @SerializedName("termsList")
    public List<TermItem> termsList;

    /**
     * The case is chosen by code modulo (0x586c8949 XOR MersenneRandom.nextInt()). Remainder 1
     * returns nextStep, and any other remainder returns null. args is never read.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return nextStep;
            default:
                return null;
        }
    }

    public TypedValue2 getNextStep() {
        return (TypedValue2) dispatch(315381);
    }

    public Object dispatchEvent(int code, Object... args) {
        return dispatch(code, args);
    }

}
