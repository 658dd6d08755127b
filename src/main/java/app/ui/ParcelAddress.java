package app.ui;

import java.io.Serializable;

/**
 * A recent parcel destination as the recent-destination radio buttons show it: the receiver's name
 * and the address.
 */
public class ParcelAddress implements Serializable {
    public String name;
    public String address;

    /**
     * The label of the radio button: the name, or the address when no name was given.
     */
    public String displayText() {
        if (name == null || name.isEmpty()) {
            return address;
        }
        return name;
    }
}
