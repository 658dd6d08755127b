/*
 * Contract for checking a CardInfo6 while reporting through an ErrorResponse4 callback, plus a
 * generic integer-keyed dispatch entry.
 */
package app.ui

public interface ItemVisitor {

    public open fun accept(p0: CardInfo6, p1: Function1<ErrorResponse4, Unit>): Boolean

    public open fun dispatchEntry(p0: Int, vararg p1: Any?): Any?

}
