/*
 * Final class with no members; it holds no state and defines no behaviour.
 */
package app.ui;

public final class EmptyHolderS {}
