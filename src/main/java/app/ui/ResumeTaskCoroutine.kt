/*
 * Coroutine body that, when its AppVersionConfig holder is non-null, passes it to
 * owner.config.update with a null second argument.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ResumeTaskCoroutine(
    val holder: AppVersionConfig?,
    val owner: ImageCache
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callDispatch(861236, Unit)
    }

    fun callDispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6 -> {
                // A null holder skips the update and still returns Unit.
                if (this.holder != null)
                    owner.config.update(this.holder, null)
                Unit
            }

            else -> null
        }
    }


}
