/*
 * Holds an error reply that Gson fills from the JSON keys named in the annotations: a message, an
 * info object and a result code. Every getter and setter passes a fixed code to route. Route
 * reduces that code modulo a divisor built from the runtime key, then reads or writes one field
 * according to the remainder. Any other remainder returns null and changes nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiErrorResponse {
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("info")
    public StoreInfo3 info;
    @SerializedName("resultCode")
    public String resultCode;

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        Object obj = null;
        // Cases 1 to 3 return a field and cases 4 to 6 assign args[0] through an unchecked cast,
        // so an argument of the wrong type throws ClassCastException.
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                obj = this.errorMessage;
                break;
            case 2:
                obj = this.info;
                break;
            case 3:
                obj = this.resultCode;
                break;
            case 4:
                this.errorMessage = (String) args[0];
                break;
            case 5:
                this.info = (StoreInfo3) args[0];
                break;
            case 6:
                this.resultCode = (String) args[0];
                break;
            default:
                return null;
        }
        return obj;
    }

    public void setErrorMessage(String str) {
        route(970404, str);
    }

    public String getErrorMessage() {
        return (String) route(679283);
    }

    public StoreInfo3 getInfo() {
        return (StoreInfo3) route(1115962);
    }

    public String getResultCode() {
        return (String) route(157691);
    }

    public void setResultCode(String str) {
        route(1140226, str);
    }

    public void setInfo(StoreInfo3 storeInfo3) {
        route(242605, storeInfo3);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
