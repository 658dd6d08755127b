/*
 * Serializable pair of public label and value strings, both null until set.
 */
package app.ui;

import java.io.Serializable;

public class GiftItem implements Serializable {
    public String label;
    public String value;
}
