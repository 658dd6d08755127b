/*
 * Declares MenuNode, an empty interface with no members to implement.
 */
package app.ui

interface MenuNode
