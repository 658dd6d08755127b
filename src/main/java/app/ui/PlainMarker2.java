/*
 * An interface with no methods; implementing it adds no behavior and only marks a type.
 */
package app.ui;

public interface PlainMarker2 {}
