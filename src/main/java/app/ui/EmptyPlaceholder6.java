/*
 * Declares an empty class with no state or behaviour.
 */
package app.ui;

public class EmptyPlaceholder6 {

}
