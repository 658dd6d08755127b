/*
 * Final class with no declared members, so it only has its default constructor.
 */
package app.ui;

public final class Utils3 {
}
