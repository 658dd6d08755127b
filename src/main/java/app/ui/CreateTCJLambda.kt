package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Supplies a new StringTable10 on each call: invoke passes a fixed code to the dispatcher, whose
 * 6662 branch constructs it, while other remainders return null.
 */
object CreateTCJLambda : Lambda<StringTable10>(0), Function0<StringTable10> {
    override fun invoke() = dispatchCreate(855762) as StringTable10

    private fun dispatchCreate(code: Int, vararg args: Any?): Any? {
        val key = code
        return when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> StringTable10()
            else -> null
        }
    }
}
