/*
 * Declares a single stateless ItemMarker instance with data-object equality and toString.
 */
package app.ui

data object SingletonKey2 : ItemMarker
