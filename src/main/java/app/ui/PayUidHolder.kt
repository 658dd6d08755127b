/*
 * Empty interface with no members; implementing it adds nothing but the type.
 */
package app.ui

interface PayUidHolder
