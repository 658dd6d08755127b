/*
 * Ends the auth activity with an error when called with a CycleSpec. The branch reads the spec's
 * name and its type's name and passes both to GoogleAuthActivity.finishWithError, then returns
 * Unit. Other selector remainders return null without touching the activity.
 */
package app.ui

import com.milevo.payapp.menu.gauth.GoogleAuthActivity
import kotlin.jvm.internal.Lambda

class GoogleAuthResultHandler(
    @JvmField val activity: GoogleAuthActivity,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun internalInvoke(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
            6663 -> {
                val error = args[0] as CycleSpec
                val googleAuthActivity = activity
                val name = error.name
                val typeName = error.type.name
                GoogleAuthActivity.finishWithError(googleAuthActivity, name, typeName)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = internalInvoke(261393, p1)

    fun dispatch(i: Int, vararg args: Any?): Any? = internalInvoke(i, *args)
}
