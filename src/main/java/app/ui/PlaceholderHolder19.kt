/*
 * Empty class with no members or state; it only supplies a type.
 */
package app.ui

class PlaceholderHolder19
