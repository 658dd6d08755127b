/*
 * An empty Java interface with no methods or constants.
 */
package app.ui;

public interface Marker5 {
}
