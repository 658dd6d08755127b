/*
 * An empty class with only the default constructor and no state.
 */
package app.ui

class DefaultCtorHelper {
}
