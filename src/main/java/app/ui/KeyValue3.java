/*
 * A mutable, serializable pair of a string key and a string value.
 */
package app.ui;

import java.io.Serializable;

public class KeyValue3
implements Serializable {
    public String key;
    public String value;

    public KeyValue3(String string, String string2) {
        this.key = string;
        this.value = string2;
    }
}
