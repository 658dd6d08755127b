/*
 * A Serializable type with no fields or methods of its own.
 */
package app.ui;

import java.io.Serializable;

public class WelcomeInfo implements Serializable {
}
