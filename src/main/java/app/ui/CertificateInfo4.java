/*
 * A Serializable certificate record that Gson fills from the JSON fields idNo,
 * certificateSerialNumber, isUpgradable and isActive. Each accessor passes its own key to
 * handleAccess, and setters also pass the new value; handleAccess then reads or writes the field
 * chosen by the key's remainder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateInfo4 implements Serializable {
    @SerializedName("idNo")
    public String idNo;
    @SerializedName("certificateSerialNumber")
    public String certificateSerialNumber;
    @SerializedName("isUpgradable")
    public boolean upgradable;
    @SerializedName("isActive")
    public boolean active;

    public void setIdNo(String s) {
        handleAccess(84915, s);
    }

    public String getCertificateSerialNumber() {
        return (String) handleAccess(739932);
    }

    public void setActive(boolean b) {
        handleAccess(606503, b);
    }

    public void setCertificateSerialNumber(String s) {
        handleAccess(970404, s);
    }

    public String getIdNo() {
        return (String) handleAccess(1200871);
    }

    private Object handleAccess(int k, Object... args) {
        // The remainder of the key by 0x586c8949 XOR the generator's next value selects the field,
        // so each accessor depends on its key landing on its case.
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.certificateSerialNumber;
            case 2:
                return this.idNo;
            case 3:
                // The setter's boolean arrives boxed as a Boolean in args and is unboxed here.
                this.active = (Boolean) args[0];
                return null;
            case 4:
                this.certificateSerialNumber = (String) args[0];
                return null;
            case 5:
                this.idNo = (String) args[0];
                return null;
            // A key that matches no case leaves every field unchanged and yields null.
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleAccess(k, args);
    }
}
