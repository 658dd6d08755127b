/*
 * Declares PaycoMarker, an empty interface with no members or behaviour.
 */
package app.ui

interface PaycoMarker
