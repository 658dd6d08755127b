/*
 * Holds an API reply mapped by Gson: a code, a message and a list of category entries, and it can
 * be serialized. Both getters go through one private method that returns a field or null,
 * depending on the remainder of its selector argument.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ApiResponse21 implements Serializable {
    @SerializedName("code")
    public String code;
    @SerializedName("data")
    public ArrayList<CategoryResponse> data;
    @SerializedName("message")
    public String message;

    private Object getCode(int arg, Object... varargs) {
        switch (arg % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.code;
            case 2:
                return this.message;
            default:
                return null;
        }
    }

    public String getCode() {
        return (String) getCode(448812, new Object[0]);
    }

    public String getMessage() {
        return (String) getCode(824841, new Object[0]);
    }

    public Object dispatch(int uniqueVar, Object... objArr) {
        return getCode(uniqueVar, objArr);
    }
}
