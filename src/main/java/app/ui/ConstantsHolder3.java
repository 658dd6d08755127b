/*
 * Final class whose body declares nothing, so only the implicit constructor exists.
 */
package app.ui;

public final class ConstantsHolder3 {
}
