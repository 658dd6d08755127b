/*
 * Callback for MerchantDetailActivity: one branch shows the activity's loading state and another
 * does nothing. onConfirmed and onCanceled each pass a fixed key to handle, which picks the branch
 * by the key's remainder.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity

class MerchantDetailCallback(val activity: MerchantDetailActivity) : CancelCallback2 {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2892 -> MerchantDetailActivity.showLoading(activity)
            // This branch has no effect and returns null.
            7833 -> {}
            else -> return null
        }
        return null
    }

    override fun onConfirmed() {
        handle(585132)
    }

    override fun onCanceled() {
        handle(44223)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
