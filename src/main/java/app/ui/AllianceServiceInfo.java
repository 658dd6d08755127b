/*
 * Holds one alliance service record that Gson fills from the JSON keys allianceServiceCode,
 * allianceServiceName, existsPaymentMethodYN and useYN. Each accessor passes a fixed numeric id to
 * handle, which picks a case by the remainder of that id divided by a value computed from
 * DispatchSeed. A matching case reads or assigns one field, and any other remainder returns null
 * with no effect.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllianceServiceInfo {
    /**
     * Expose lets a Gson instance built to skip unannotated fields still map this field, and
     * SerializedName keeps the upper-case YN spelling of the JSON key.
     */
    @Expose
    @SerializedName("allianceServiceCode")
    public String allianceServiceCode;
    @Expose
    @SerializedName("allianceServiceName")
    public String allianceServiceName;
    @Expose
    @SerializedName("existsPaymentMethodYN")
    public String existsPaymentMethodYn;
    @Expose
    @SerializedName("useYN")
    public String useYn;

    /**
     * Setter cases cast args[0] to String, so a non-string value throws ClassCastException and an
     * empty argument array throws ArrayIndexOutOfBoundsException.
     */
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                return this.allianceServiceName;
            case 2:
                return this.existsPaymentMethodYn;
            case 3:
                this.allianceServiceCode = (String) args[0];
                return null;
            case 4:
                this.allianceServiceName = (String) args[0];
                return null;
            case 5:
                this.existsPaymentMethodYn = (String) args[0];
                return null;
            case 6:
                this.useYn = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public String getAllianceServiceName() {
        return (String) handle(994661, new Object[0]);
    }

    public void setAllianceServiceCode(String value) {
        handle(1200873, value);
    }

    public void setAllianceServiceName(String value) {
        handle(1018924, value);
    }

    public void setExistsPaymentMethodYn(String value) {
        handle(849105, value);
    }

    public String getExistsPaymentMethodYn() {
        return (String) handle(460942, new Object[0]);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    public void setUseYn(String value) {
        handle(703546, value);
    }
}
