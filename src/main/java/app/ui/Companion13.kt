/*
 * Empty class with no members, so it holds no state and defines no behaviour.
 */
package app.ui

class Companion13
