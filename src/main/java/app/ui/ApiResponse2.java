/*
 * Holds a Gson-mapped response with an int code, a message and a generic data payload. Each getter
 * passes a fixed id to dispatchField. The id reaches a field only when its remainder, against a
 * divisor built from MersenneRandom.nextInt(), is 1, 2 or 3.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse2<T> implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public T data;

    public String getMessage() {
        return (String) dispatchField(776323);
    }

    public T getData() {
        return (T) dispatchField(533722);
    }

    public int getCode() {
        return (int) dispatchField(909751);
    }

    public Object dispatch(int field, Object... args) {
        return dispatchField(field, args);
    }

    private Object dispatchField(int field, Object... args) {
        switch (field % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.code;
            case 2:
                return this.data;
            case 3:
                return this.message;
        }
        // Any other remainder falls through to null.
        return null;
    }

}
