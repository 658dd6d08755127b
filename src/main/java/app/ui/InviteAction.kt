/*
 * Empty marker interface: implementers share a type but gain no members.
 */
package app.ui

interface InviteAction
