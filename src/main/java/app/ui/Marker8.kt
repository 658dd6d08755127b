/*
 * Empty marker interface with no members.
 */
package app.ui

interface Marker8
