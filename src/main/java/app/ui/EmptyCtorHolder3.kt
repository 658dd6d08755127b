/*
 * Declares a class with no members, only the default no-argument constructor.
 */
package app.ui

class EmptyCtorHolder3 {
}
