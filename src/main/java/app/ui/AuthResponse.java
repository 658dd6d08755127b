/*
 * A Serializable type with no fields of its own.
 */
package app.ui;

import java.io.Serializable;

public class AuthResponse implements Serializable {
}
