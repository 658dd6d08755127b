/*
 * Holds a key with an optional sort order and group data.
 */
package app.ui

internal class TaggedValue<R : Any>(
    val sortOrder: Int? = -1,
    val key: String,
    val source: TermsGroupData<R>? = null
) : TypedMarker<R>
