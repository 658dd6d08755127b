/*
 * Declares an empty class with no fields or members.
 */
package app.ui

class NoArgHolder2
