/*
 * Supplies ViewModel creation extras, using the given function when it is present and otherwise
 * falling back to the activity's default extras.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider3(
    val function: Function0<CreationExtras>?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {

    private fun provideCreationExtras(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                return function?.invoke() ?: activity.defaultViewModelCreationExtras
            }
            else -> return null
        }
    }

    override fun invoke(): CreationExtras {
        // A null result from a selector that misses the 6662 case fails this non-null cast.
        return provideCreationExtras(152222) as CreationExtras
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = provideCreationExtras(i, *args)
}
