/*
 * Declares an empty class with no fields, parameters or behaviour.
 */
package app.ui

class EmptyPlaceholder2
