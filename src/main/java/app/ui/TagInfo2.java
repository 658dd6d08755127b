/*
 * Serializable holder for a tag's name and code, which Gson fills from the JSON keys tagName and
 * tagCode; both getters read their field through an integer dispatcher that returns null when a
 * code matches no case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagInfo2 implements Serializable {
    private Object dispatch(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.code;
            case 2:
                return this.name;
        }
        return null;
    }

    @SerializedName("tagName")
    public String name;

    @SerializedName("tagCode")
    public String code;

    public String getName() {
        return (String) dispatch(169821);
    }

    /**
     * Exposes that dispatcher to callers with raw codes.
     */
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    public String getCode() {
        return (String) dispatch(594372);
    }
}
