/*
 * Serializable Gson model of a signing item: id, title, hash and contents, mapped from
 * sign-prefixed JSON keys. Each setter routes through one private switch on a selector, and each
 * branch assigns the string argument to one field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignData implements Serializable {
    @SerializedName("signId")
    public String id;

    @SerializedName("signTitle")
    public String title;

    @SerializedName("signHash")
    public String hash;

    @SerializedName("signContents")
    public String contents;

    private Object dispatch(int selector, Object... args) {
        // The branch is the selector's remainder against 0x586c8949 XORed with the next
        // MersenneRandom value. Remainders 1 to 4 set contents, hash, id and title; any other
        // remainder changes nothing.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String contents = (String) args[0];
                this.contents = contents;
                break;
            case 2:
                String hash = (String) args[0];
                this.hash = hash;
                break;
            case 3:
                String id = (String) args[0];
                this.id = id;
                break;
            case 4:
                String title = (String) args[0];
                this.title = title;
                break;
        }
        return null;
    }

    public void setContents(String c) {
        dispatch(509463, c);
    }

    public void setHash(String hash) {
        dispatch(97041, hash);
    }

    public void setId(String id) {
        dispatch(1200872, id);
    }

    public void setTitle(String title) {
        dispatch(1140224, title);
    }

    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
