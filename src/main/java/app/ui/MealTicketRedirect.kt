package app.ui

import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeActivity

/**
 * [Function0] adapter that opens the meal ticket home screen from [activity], applies the activity transition and finishes [activity].
 */
class MealTicketRedirect(@JvmField val activity: AuthBizCompanyV2Activity) : Function0<Unit>
{
    private fun dispatchLaunch(i: Int, vararg os: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        6662 -> { activity.startActivity(MealTicketHomeActivity.createIntent(activity)); ActivityLauncher7.applyActivityTransition(activity); activity.finish() }
        else -> null
    }

    override fun invoke() { dispatchLaunch(1001322) }


    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchLaunch(i, *os)

}
