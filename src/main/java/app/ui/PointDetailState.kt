/*
 * Marker interface with no members, serving only as a shared type for implementers.
 */
package app.ui

interface PointDetailState
