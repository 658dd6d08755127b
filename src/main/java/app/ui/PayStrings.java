/*
 * Declares an empty public class in this package with no members.
 */
package app.ui;

public class PayStrings {
}
