/*
 * Serializable holder of email and under17 strings, bound by Gson to the same JSON keys. Both
 * start as empty strings and have plain getters and setters; parent keeps the CardIssueConfig
 * passed in.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {

    public final CardIssueConfig parent;

    public UserProfile(CardIssueConfig parent) {
        this.parent = parent;
        this.email = "";
        this.under17 = "";
    }

    @SerializedName("email")
    public String email;
    @SerializedName("under17")
    public String under17;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUnder17(String under17) {
        this.under17 = under17;
    }

    public String getUnder17() {
        return under17;
    }
}
