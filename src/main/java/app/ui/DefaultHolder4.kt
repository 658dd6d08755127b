/*
 * Declares DefaultHolder4, a class with no members, parameters or declared supertype.
 */
package app.ui

class DefaultHolder4
