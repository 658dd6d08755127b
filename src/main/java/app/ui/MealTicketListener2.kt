/*
 * Callbacks for meal-ticket events, each taking an Int, plus dispatch by id.
 */
package app.ui

interface MealTicketListener2 {
    fun onCautionsChanged(mCautions: Int)
    fun onDetailLoaded(detail: Int)
    fun onRetry(t: Int)
    fun onError(totalMessage: Int)
    fun dispatch(id: Int, vararg args: Any?): Any?
}
