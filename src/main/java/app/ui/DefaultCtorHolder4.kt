/*
 * An empty class with no members of its own, only the default constructor.
 */
package app.ui

class DefaultCtorHolder4
