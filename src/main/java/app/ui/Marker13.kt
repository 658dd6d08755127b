/*
 * Declares a memberless interface; implementing it adds no methods.
 */
package app.ui

interface Marker13
