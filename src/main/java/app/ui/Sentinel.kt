/*
 * A singleton Marker whose equality, hashCode and toString come from data object.
 */
package app.ui

data object Sentinel : Marker
