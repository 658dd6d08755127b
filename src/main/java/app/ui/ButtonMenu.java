package app.ui;

import java.io.Serializable;

/**
 * One entry of a menu's button list; link is where the button leads.
 */
public class ButtonMenu implements Serializable {
    public String link;
}
