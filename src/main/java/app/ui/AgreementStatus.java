/*
 * Holds two string flags that Gson fills from the JSON keys collectAgreeYn and changeYn. Each
 * getter and setter passes a fixed code to dispatch, which takes the remainder modulo a value
 * mixed from MersenneRandom.nextInt() and reads or writes the field for the matching case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AgreementStatus {

    @SerializedName("collectAgreeYn")
    public String collectAgreeYn = "";

    @SerializedName("changeYn")
    public String changeYn = "";



    /**
     * Cases 1 and 2 read a field and cases 3 and 4 write args[0]; any other remainder, including a
     * negative one, returns null and changes nothing.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.changeYn;
            case 2:
                return this.collectAgreeYn;
            case 3:
                this.changeYn = (String) args[0];
                return null;
            case 4:
                this.collectAgreeYn = (String) args[0];
                return null;
            default:
                return null;
        }
    }


    public String getCollectAgreeYn() {
        return (String) dispatch(739931);
    }

    public String getChangeYn() {
        return (String) dispatch(533722);
    }


    public void setChangeYn(String changeYn) {
        dispatch(1079573, changeYn);
    }

    public void setCollectAgreeYn(String collectAgreeYn) {
        dispatch(509464, collectAgreeYn);
    }

    /**
     * The varargs array is passed on as the args array itself, so callers supply setter values as
     * its first element.
     */
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
