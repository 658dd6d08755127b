/*
 * Declares MarkerInterface, an interface with no members.
 */
package app.ui

interface MarkerInterface
