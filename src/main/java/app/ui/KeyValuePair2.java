/*
 * Mutable holder pairing a string key with a string value.
 */
package app.ui;

public class KeyValuePair2 {
    public String key;
    public String value;

    public KeyValuePair2(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
