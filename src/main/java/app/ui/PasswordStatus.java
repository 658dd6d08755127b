/*
 * Holds a Gson-mapped password status and serves both getters through a numbered dispatcher.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PasswordStatus implements Serializable {
    @SerializedName("existPasswordYn")
    @Expose
    public String hasPassword;

    @SerializedName("lastChangeYmdt")
    @Expose
    public String lastChangedAt;

    /** 호출 번호에 따라 필드 반환 */
    private Object dispatch(int i, Object... os) {
        String value;
        // Remainder 1 returns hasPassword and 2 returns lastChangedAt. Any other remainder returns
        // null, so a getter whose call number maps elsewhere yields null rather than failing.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                value = this.hasPassword;
                break;
            case 2:
                value = this.lastChangedAt;
                break;
            default:
                return null;
        }
        return value;
    }

    public String getHasPassword() {
        return (String) dispatch(812711);
    }

    public String getLastChangedAt() {
        return (String) dispatch(351772);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
