/*
 * An empty class: no constructor parameters, fields or methods.
 */
package app.ui

class PlaceholderHolderAlt
