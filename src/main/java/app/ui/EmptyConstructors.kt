/*
 * Declares a class with no properties or members.
 */
package app.ui

class EmptyConstructors(
)
