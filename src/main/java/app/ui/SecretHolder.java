/*
 * Gson-mapped container: the keySet member of a JSON object fills keySet, and its iv and key
 * strings come from JSON fields with the same names.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecretHolder implements Serializable {
    @SerializedName("keySet")
    public KeySet keySet;

    public static class KeySet implements Serializable {
        @SerializedName("iv")
        public String iv;
        @SerializedName("key")
        public String key;
    }
}
