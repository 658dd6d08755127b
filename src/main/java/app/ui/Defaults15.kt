/*
 * Declares an empty class, Defaults15, with no members or constructor parameters.
 */
package app.ui

class Defaults15
