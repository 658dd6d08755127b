package app.ui;

import java.io.Serializable;

/**
 * selection item.
 */
public class SelectionItem implements Serializable {
    /**
     * selection state. default: false.
     */
    public boolean selected = false;

    /**
     * selection name. default: empty string.
     */
    public String name = "";

    /**
     * selection code. default: empty string.
     */
    public String code = "";

    /**
     * selection memo. default: empty string.
     */
    public String memo = "";

    /**
     * selection title. default: empty string.
     */
    public String title = "";

    /**
     * selection description. default: empty string.
     */
    public String description = "";
}
