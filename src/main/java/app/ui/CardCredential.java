/*
 * Holds a card's CVC, password and certificate sequence as Gson-mapped fields under their
 * SerializedName keys. Each getter passes a fixed selector to handle, whose remainder picks which
 * field to return; any other remainder yields null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CardCredential {
    public CardCredential() {
    }

    @SerializedName("cvcNo")
    public String cvcNo;
    @SerializedName("password")
    public String password;
    @SerializedName("certseq")
    public long certSeq;

    private Object handle(int selector, Object... args) {
        Object result;
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                result = certSeq;
                break;
            case 2:
                result = cvcNo;
                break;
            case 3:
                result = password;
                break;
            default:
                return null;
        }
        return result;
    }

    public long getCertSeq() {
        // Unboxes the Long, so a null result from handle would throw NullPointerException here.
        return (Long) handle(861231);
    }

    public String getCvcNo() {
        return (String) handle(752062);
    }

    public String getPassword() {
        return (String) handle(72783);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
