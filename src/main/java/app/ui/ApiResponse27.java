/*
 * Holds a request result (flags, code, message, raw body text and a payload string) and sends its
 * getters, setters and JSON views through one private switch, dispatchAccess. Each public method
 * passes a fixed mode number. The case that runs comes from that number's remainder, so what a
 * call returns depends on the divisor computed there.
 */
package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponse27 {

    public boolean cancelled;
    public int code;
    public boolean success;
    public String message;
    public String payload;

    /**
     * body starts non-null, so the JSON cases always get a String to parse even if nothing was
     * assigned.
     */
    public String body = "";

    public boolean isCancelled() {
        return (boolean) dispatchAccess(812714);
    }

    public String getPayload() {
        return (String) dispatchAccess(84913);
    }

    public void setPayload(String payload) {
        dispatchAccess(509466, payload);
    }

    public void setCancelled(boolean cancelled) {
        dispatchAccess(1115965, cancelled);
    }

    private Object dispatchAccess(int mode, Object... args) {
        // The divisor is a constant XORed with MersenneRandom.nextInt(), so the case a mode
        // reaches depends on what that call returns; a remainder with no case returns null.
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                try {
                    return new JSONArray(body);
                } catch (Exception ignored) {
                    // Parse failures are swallowed and replaced by an empty container, so callers
                    // get a JSON value instead of an exception.
                    return new JSONArray();
                }
            }
            case 2: {
                try {
                    return new JSONObject(body);
                } catch (Exception ignored) {
                    return new JSONObject();
                }
            }
            case 3:
                return payload;
            case 4:
                return cancelled;
            case 5:
                // args[0] is cast and unboxed into a primitive, so a null argument throws
                // NullPointerException here.
                cancelled = (Boolean) args[0];
                break;
            case 6:
                payload = (String) args[0];
                break;
        }
        return null;
    }

    public JSONObject getJsonObject() {
        return (JSONObject) dispatchAccess(24262);
    }

    public JSONArray getJsonArray() {
        return (JSONArray) dispatchAccess(618631);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchAccess(code, args);
    }
}
