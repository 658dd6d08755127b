/*
 * Declares an empty class with no fields, constructor or behaviour.
 */
package app.ui

class EmptyTypeHolder
