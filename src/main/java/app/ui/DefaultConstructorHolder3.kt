/*
 * Empty class with no members beyond its default constructor.
 */
package app.ui

class DefaultConstructorHolder3 {
}
