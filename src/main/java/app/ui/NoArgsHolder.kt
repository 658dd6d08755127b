/*
 * Declares an empty class with no fields, constructor arguments or behavior.
 */
package app.ui

class NoArgsHolder
