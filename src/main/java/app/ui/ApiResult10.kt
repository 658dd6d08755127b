/*
 * Result interface with no members. The covariant T lets an ApiResult10 of a subtype pass where a
 * supertype is expected.
 */
package app.ui

interface ApiResult10<out T>
