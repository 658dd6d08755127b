/*
 * Declares an empty interface, so implementers take on no members from it.
 */
package app.ui

interface ActionListener6 {
}
