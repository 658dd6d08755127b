/*
 * Supplies a PointViewModel2 for the given activity through GenericUtils.getViewModel, with
 * invoke, getViewModel and dispatch all routed into one integer-keyed private selector.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity

class CampusRewardViewModelLambda(val activity: CampusRewardHistoryActivity) : Function0<Any?> {
    private fun provideViewModel(magic: Int, vararg args: Any?): Any? {
        // The branch comes from the remainder of magic modulo a constant xor the next
        // MersenneRandom value, and any remainder other than the two listed cases yields null.
        when (magic % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> return GenericUtils.getViewModel(activity, PointViewModel2::class.java, ViewModelLazyLambda5.INSTANCE)
            6662 -> return GenericUtils.getViewModel(activity, PointViewModel2::class.java, ViewModelLazyLambda5.INSTANCE)
        }
        return null
    }
    /**
     * A null selector result makes this cast throw.
     */
    fun getViewModel(): PointViewModel2 = provideViewModel(946141) as PointViewModel2
    override fun invoke(): Any? {
        return provideViewModel(758722)
    }
    fun dispatch(magic: Int, vararg args: Any?): Any? {
        return provideViewModel(magic, *args)
    }
}
