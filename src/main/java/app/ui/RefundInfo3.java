/*
 * Empty class with no members; it carries no data.
 */
package app.ui;

public class RefundInfo3 {
}
