/*
 * A no-argument callback that opens the address modify screen of the point card management
 * activity for the captured entry's address. invoke uses a fixed selector. The matching branch
 * returns Unit, and every other remainder returns null.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import kotlin.jvm.internal.Lambda

class PointCardRemoveLambda(
    @JvmField val activity: PointCardManagementActivity,
    @JvmField val data: PointCardEntry,
) : Lambda<Any?>(0), Function0<Any?> {

    private fun internalInvoke(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
            6662 -> {
                PointCardManagementActivity.openAddressModify(activity, data.address)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(): Any? = internalInvoke(1122622)

    fun dispatch(i: Int, vararg args: Any?): Any? = internalInvoke(i, *args)
}
