/*
 * Holds a Gson-mapped response made of a header and a launching section. Its setters and the
 * header getter all go through one dispatcher, keyed by a selector reduced against a
 * MersenneRandom value. Only the header has a getter here; launching is reachable through its
 * public field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class LaunchInfo2 {
    /**
     * Gson fills these fields from the JSON keys "header" and "launching".
     */
    @SerializedName("header")
    public ApiResult14 header;
    @SerializedName("launching")
    public AppVersionConfig launching;

    private Object dispatch(int randomToolsRandomInt, Object... objArr) {
        switch (randomToolsRandomInt % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.header;
            case 2:
                this.header = (ApiResult14) objArr[0];
                return null;
            case 3:
                this.launching = (AppVersionConfig) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setLaunching(AppVersionConfig appVersionConfig) {
        dispatch(1079573, appVersionConfig);
    }

    public ApiResult14 getHeader() {
        return (ApiResult14) dispatch(254731, new Object[0]);
    }

    public void setHeader(ApiResult14 apiResult14) {
        dispatch(1176612, apiResult14);
    }

    public Object invoke(int randomToolsRandomInt, Object... objArr) {
        return dispatch(randomToolsRandomInt, objArr);
    }
}
