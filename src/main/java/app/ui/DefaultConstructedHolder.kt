/*
 * Declares an empty class with no fields, state or behaviour.
 */
package app.ui

class DefaultConstructedHolder {
}
