/*
 * Serializable holder of four public mutable strings: location, name, addr and telNo.
 */
package app.ui;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    public String location;
    public String name;
    public String addr;
    public String telNo;
}
