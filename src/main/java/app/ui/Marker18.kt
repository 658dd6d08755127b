/*
 * Extends InviteAction without declaring any members of its own.
 */
package app.ui

interface Marker18 : InviteAction
