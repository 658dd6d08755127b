/*
 * An empty class; it holds no state and defines no behaviour.
 */
package app.ui

class EmptyRecord2
