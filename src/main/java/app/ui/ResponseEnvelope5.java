/*
 * Holds a JSON response header and reports success only when that header exists and is marked
 * successful.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope5 {
    @SerializedName("header")
    public ResultResponse31 header;

    public ResultResponse31 getHeader() {
        return this.header;
    }

    public boolean isSuccess() {
        return (this.header != null) && this.header.successful;
    }
}
