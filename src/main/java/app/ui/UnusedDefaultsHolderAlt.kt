/*
 * Declares another empty class, which likewise holds no state and defines no behavior.
 */
package app.ui

class UnusedDefaultsHolderAlt
