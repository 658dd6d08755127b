/*
 * An empty Serializable class with no fields or methods.
 */
package app.ui;

import java.io.Serializable;

public class ClientList implements Serializable {
}
