/*
 * Gson-mapped response holding a numeric code, a message and a list of CardInfo6. setResult
 * assigns its field directly, while setCode and setMessage go through handleSet, whose branch
 * comes from the code's remainder by a randomly drawn divisor.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApiResult20 {
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public ArrayList<CardInfo6> result = new ArrayList<>();

    private Object handleSet(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.code = ((Integer) objArr[0]).intValue();
                return null;
            case 2:
                this.message = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setResult(ArrayList<CardInfo6> arrayList) {
        this.result = arrayList;
    }

    public void setMessage(String str) {
        handleSet(776322, str);
    }

    public void setCode(int i) {
        handleSet(194081, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleSet(i, objArr);
    }
}
