package app.ui;

import java.io.Serializable;

/**
 * A parcel sender/receiver destination as saved to and returned from the destination list:
 * its kind (type: sender or receiver), its saved id and its address.
 */
public class DestinationResult implements Serializable {
    public String type;
    public long id;
    public AddressData address;
}
