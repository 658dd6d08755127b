/*
 * Declares an empty class with no fields, parameters or behavior.
 */
package app.ui

class EmptyHolder39
