/*
 * Empty marker interface; implementing it adds a type and no members.
 */
package app.ui

interface TicketMarker
