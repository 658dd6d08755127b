/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package app.ui

class NoArgHolder3
