/*
 * Holds a symmetric key string and its sequence number as Gson-mapped, serializable fields.
 * Setters assign them by routing fixed selectors into the private handle method.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SymmetricKeyInfo implements Serializable {

    @SerializedName("symKey")
    public String symKey;

    @SerializedName("symKeySeq")
    public long symKeySeq;

    // The selector is reduced by a runtime-derived modulus to pick the case.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                symKey = (String) args[0];
                break;
            case 2:
                // The boxed Long is unboxed on assignment, so a null or non-Long argument passed
                // through invoke throws instead of storing a value; setSymKeySeq autoboxes its
                // long.
                symKeySeq = (Long) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setSymKeySeq(long symKeySeq) {
        handle(655022, symKeySeq);
    }

    public void setSymKey(String symKey) {
        handle(97041, symKey);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
