/*
 * Receives a list of all-menu sections as a Function1 and pushes it into the holder fragment's
 * adapter; invoke routes through the coded dispatch, whose matching branch calls updateSections.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection

class MenuSectionsConsumer(val holder: MainAllMenuFragment) : Function1<List<PaycoMainAllMenuSection>?, Unit> {

    fun dispatch(msgType: Int, vararg args: Any?): Any? {
        when (msgType % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                @Suppress("UNCHECKED_CAST")
                updateSections(args[0] as List<PaycoMainAllMenuSection>?)
                return Unit
            }
            else -> return null
        }
    }

    fun updateSections(sections: List<PaycoMainAllMenuSection>?) {
        // Nothing is written while holder.isInvalid() is true.
        if (holder.isInvalid()) return
        val adapter = holder.adapter
        // A null list throws here through !!, so callers must pass a list; notifyDataSetChanged
        // then redraws every row, since no finer change is reported.
        adapter.sections = sections!!
        adapter.notifyDataSetChanged()
    }

    override fun invoke(p1: List<PaycoMainAllMenuSection>?) {
        dispatch(297783, p1)
    }
}
