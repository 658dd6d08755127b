/*
 * Typed marker that carries a terms group code, exposed as a Java field.
 */
package app.ui

class TermsGroupKeyed<R>(@JvmField val termsGroupCode: String) :
    TypedMarker<R> {
    companion object {
        const val VERSION = 0
    }
}
