/*
 * Declares an empty class in app.ui, also without members or state.
 */
package app.ui

class ConstantsHolderB
