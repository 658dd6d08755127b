/*
 * Declares an empty class that has no members and no behavior of its own.
 */
package app.ui

class PaycoDefaults
