package app.ui

import com.milevo.payapp.menu.setting.main.v2.MyInfoActivity

/**
 * Creates the observer for a MyInfoActivity.
 */
class MyInfoLambda(
    private val activity: MyInfoActivity
) : Function0<Any?> {
    override fun invoke(): Any? = dispatch(43052)

    // Routes a call code to the matching member.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> return MealTicketLifecycleObserver(activity as ToolbarHost)
        }
        return null
    }
}
