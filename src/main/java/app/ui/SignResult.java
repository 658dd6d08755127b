/*
 * A Serializable class that has no fields or methods of its own.
 */
package app.ui;

import java.io.Serializable;

public class SignResult implements Serializable {
}
