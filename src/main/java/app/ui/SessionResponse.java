/*
 * A Serializable Gson model that adds a session string, read from the JSON key "session", to what
 * BaseAuthentication holds.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SessionResponse extends BaseAuthentication implements Serializable {

    @SerializedName("session")
    public String session;

    public SessionResponse() {
    }

    public void setSession(String session) {
        this.session = session;
    }
}
