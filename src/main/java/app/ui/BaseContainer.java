/*
 * Gson-mapped response wrapper that adds an auth URL, a typed result and a title to the fields of
 * BaseResponse. Each setter calls handle with a fixed id. The id is reduced modulo a divisor
 * computed at run time from PushBackStreamWriter.getIntValueOf(). Remainders 3, 4 and 5 each write
 * one field, and any other remainder is passed on to the superclass dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseContainer<T> extends BaseResponse {
    @SerializedName("authUrl")
    public String authUrl;
    @Expose
    @SerializedName("result")
    public T result;
    @SerializedName("title")
    public String title;

    @SuppressWarnings("unchecked")
    private Object handle(int id, Object... args) {
        int reduced = id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf());
        switch (reduced) {
            case 3:
                this.authUrl = (String) args[0];
                return null;
            case 4:
                // The cast to T is erased and not checked at run time, so an argument of the wrong
                // type is stored without error and fails only where result is later used as its
                // real type.
                this.result = (T) args[0];
                return null;
            case 5:
                this.title = (String) args[0];
                return null;
            default:
                // The superclass receives the reduced remainder, not the original id, so its own
                // switch must be keyed on the same remainders.
                return super.dispatch(reduced, args);
        }
    }

    public void setTitle(String title) {
        handle(812715, title);
    }

    public void setResult(T result) {
        handle(703544, result);
    }

    public void setAuthUrl(String authUrl) {
        handle(376033, authUrl);
    }

    /**
     * Because this overrides dispatch, a call made through a BaseResponse reference still reaches
     * these three fields before falling back to the superclass cases.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
