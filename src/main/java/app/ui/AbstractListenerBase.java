/*
 * Declares an empty abstract base class in this package, with no fields or methods.
 */
package app.ui;

public abstract class AbstractListenerBase {
}
