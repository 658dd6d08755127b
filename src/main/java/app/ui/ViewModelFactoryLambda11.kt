/*
 * A no-argument lambda that returns the activity's default ViewModelProvider factory when its code
 * reaches case 6662, and null otherwise.
 */
package app.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda11(@JvmField val activity: ComponentActivity) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        val outcome = dispatchByCode(1195402)
        return outcome
    }

    private fun dispatchByCode(input: Int, vararg mods: Any?): Any? {
        // Which case runs depends on the code modulo a divisor built from
        // MersenneRandom.nextInt().
        when (input % (0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> return activity.defaultViewModelProviderFactory
        }
        return null

    }

    fun dispatch(input: Int, vararg mods: Any?): Any? {
        return dispatchByCode(input, *mods)
    }
}
