/*
 * Gson body for a location-based service agreement. It holds a response header and the agreement
 * flag as a string. Accessors go through accessFields, which picks a case from the code taken
 * modulo a value computed at run time.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationAgreementBody {
    @Expose
    @SerializedName("header")
    public ApiResult18 header;
    @Expose
    @SerializedName("locationBasedServiceUseAgreeYn")
    public String locationBasedAgreeYn;

    /**
     * Unmatched codes return null, so getHeader can return null even when a header is set.
     */
    private Object accessFields(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.header;
            }
            case 2: {
                this.header = (ApiResult18)args[0];
                return null;
            }
            case 3: {
                this.locationBasedAgreeYn = (String)args[0];
                return null;
            }
        }
        return null;
    }

    public ApiResult18 getHeader() {
        return (ApiResult18)this.accessFields(230471);
    }

    public void setHeader(ApiResult18 apiResult18) {
        this.accessFields(48522, apiResult18);
    }

    public void setLocationBasedAgreeYn(String agreeYn) {
        this.accessFields(752063, agreeYn);
    }

    public Object dispatch(int code, Object ... args) {
        return this.accessFields(code, args);
    }
}
