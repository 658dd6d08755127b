/*
 * Declares an empty Serializable class, so its instances carry no fields when serialized.
 */
package app.ui;

import java.io.Serializable;

public class LinkedItemInfo implements Serializable {
}
