/*
 * Serializable type that declares no fields, so an instance carries no state of its own.
 */
package app.ui;

import java.io.Serializable;

public class HintInfo implements Serializable {
}
