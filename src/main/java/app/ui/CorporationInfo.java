/*
 * Serializable Gson model holding a corporation's code, logo image URL and name, with
 * SerializedName keys that match the field names. Each getter and setter routes through
 * handleFieldAccess, which picks a read or write branch from its key modulo a runtime value. Reads
 * return the field. Writes take the new value from args[0] and return null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorporationInfo implements Serializable {
    @SerializedName("corporationCode")
    public String corporationCode;
    @SerializedName("corporationLogoImageUrl")
    public String corporationLogoImageUrl;
    @SerializedName("corporationName")
    public String corporationName;

    /**
     * Write branches expect one String in args; a non-String value fails the cast, and an empty
     * args array fails on the index.
     */
    private Object handleFieldAccess(int action, Object... args) {
        return switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1 -> corporationCode;
            case 2 -> corporationLogoImageUrl;
            case 3 -> corporationName;
            case 4 -> {
                corporationCode = (String) args[0];
                yield null;
            }
            case 5 -> {
                corporationLogoImageUrl = (String) args[0];
                yield null;
            }
            case 6 -> {
                corporationName = (String) args[0];
                yield null;
            }
            default -> null;
        };
    }

    public String getCorporationCode() {
        return (String) handleFieldAccess(12131);
    }

    public void setCorporationCode(String s) {
        handleFieldAccess(327516, s);
    }

    public void setCorporationName(String s) {
        handleFieldAccess(1043185, s);
    }

    public String getCorporationName() {
        return (String) handleFieldAccess(703543);
    }

    public String getCorporationLogoImageUrl() {
        return (String) handleFieldAccess(836972);
    }

    public void setCorporationLogoImageUrl(String s) {
        handleFieldAccess(376034, s);
    }

    /**
     * dispatch exposes the same read and write branches to callers that hold a raw key.
     */
    public Object dispatch(int dispatchKey, Object... p) {
        return handleFieldAccess(dispatchKey, p);
    }
}
