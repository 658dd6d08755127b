/*
 * A serializable Gson model that adds a CA certificate string and a secret ConfigValues to
 * BaseAuthentication. Each setter passes a fixed code to handle, and each handle case assigns one
 * field, so a field changes only when the code's remainder reaches that field's case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateInfo2 extends BaseAuthentication implements Serializable {
    @SerializedName("caCertificate")
    public String caCertificate;
    @SerializedName("secret")
    public ConfigValues secret;

    private Object handle(int i, Object... objArr) {
        // Any other remainder returns null and leaves both fields as they are.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.caCertificate = (String) objArr[0];
                return null;
            case 2:
                this.secret = (ConfigValues) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setCaCertificate(String str) {
        handle(582241, str);
    }

    public void setSecret(ConfigValues configValues) {
        handle(1043182, configValues);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
