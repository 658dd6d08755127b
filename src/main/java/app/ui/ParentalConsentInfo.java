/*
 * Gson-mapped holder for the parental consent URL that implements Serializable; the setter routes
 * its value through a private method switched on a key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParentalConsentInfo implements Serializable {
    @SerializedName("parentalConsentUrl")
    public String parentalConsentUrl;

    public void setParentalConsentUrl(String parentalConsentUrl) {
        set(1176611, parentalConsentUrl);
    }

    /**
     * Only the case labelled 1 assigns the field; every other outcome leaves it unchanged.
     */
    private Object set(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                parentalConsentUrl = (String)parameters[0];
                return null;
        }
        return null;
    }

    public Object dispatch(int x, Object... parameters) {
        return set(x, parameters);
    }
}
