/*
 * A final class with no members, so it carries no state and no behaviour.
 */
package app.ui;

public final class Constants18 {

}
