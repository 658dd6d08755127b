/*
 * Holds a certification result that Gson fills from the JSON keys certificationType, eseq and
 * cdata. Its getters route through process, which picks its case from the call code modulo a value
 * XORed with MersenneRandom output.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificationData implements Serializable {
    @SerializedName("certificationType")
    public String certificationType;

    @SerializedName("eseq")
    public String sequence;

    @SerializedName("cdata")
    public String data;

    // Routes each call by its code modulo a runtime key.
    private Object process(int i, Object... args) {
        Object result;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.data;
                break;
            case 2:
                // Converts the raw string on every call; nothing is cached.
                result = AuthResult2.CertificationType.fromString(certificationType);
                break;
            case 3:
                result = sequence;
                break;
            default:
                return null;
        }
        return result;
    }

    public AuthResult2.CertificationType getCertificationType() {
        return (AuthResult2.CertificationType) process(667152);
    }

    public String getData() {
        return (String) process(97041);
    }

    public String getSequence() {
        return (String) process(48523);
    }

    public Object dispatch(int i, Object... args) {
        return process(i, args);
    }
}
