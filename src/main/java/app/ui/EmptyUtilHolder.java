/*
 * Final class that declares no members, so only the implicit default constructor exists.
 */
package app.ui;

public final class EmptyUtilHolder {
}
