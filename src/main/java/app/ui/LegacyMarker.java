/*
 * Empty marker interface marked deprecated, with no members.
 */
package app.ui;

@Deprecated
public interface LegacyMarker {
}
