/*
 * A Runnable that smoothly scrolls an inquiry detail screen's RecyclerView to its last adapter
 * item. run sends a fixed code through dispatch to scrollToLatest, which scrolls only on its
 * matching branch and returns null in every case.
 */
package app.ui

import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity

class InquiryScrollRunnable(@JvmField val activity: InquiryDetailActivity) : Runnable {
    override fun run() {
        dispatch(725280)
    }

    private fun scrollToLatest(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            9610 -> {
                // If the adapter is empty, the target position is -1.
                activity.recyclerView.smoothScrollToPosition(activity.adapter.itemCount - 1)
                null
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = scrollToLatest(i, *os)
}
