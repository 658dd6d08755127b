/*
 * A marker type with no members, shared by its implementers.
 */
package app.ui

interface SectionState
