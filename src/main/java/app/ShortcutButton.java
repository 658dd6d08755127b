/*
 * Serializable class that declares no fields or methods of its own.
 */
package app;

import java.io.Serializable;

public class ShortcutButton implements Serializable {
}
