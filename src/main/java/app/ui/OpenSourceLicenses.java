/*
 * Gson model of license data, made of a library list and a license object, both marked @Expose.
 * setLibrary assigns its field directly. setLicense goes through handle, which assigns the field
 * only when the remainder is 2.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenSourceLicenses {

    @Expose
    @SerializedName("library")
    public List<ShareLinkInfo> library = null;

    @Expose
    @SerializedName("license")
    public LicenseListResponse license;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 2:
                this.license = (LicenseListResponse) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setLibrary(List<ShareLinkInfo> list) {
        this.library = list;
    }

    public void setLicense(LicenseListResponse licenseList) {
        handle(994662, licenseList);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
