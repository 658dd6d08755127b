/*
 * Declares no members of its own and inherits everything from ContentInfo2.
 */
package app.ui;

public class EmptyBaseWrapper extends ContentInfo2 {
}
