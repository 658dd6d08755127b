/*
 * Declares an empty marker interface with no methods; implementing it adds only a type.
 */
package app.ui;

public interface FeatureMarker {}
