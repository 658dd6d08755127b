/*
 * Empty interface with no members, usable only as a type that classes declare.
 */
package app.ui;

public interface MarkerInterface10 {
}
