package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Supplies a new ReIssuanceViewModel: invoke passes a fixed code to the dispatcher, whose 6662
 * branch constructs one, while any other branch yields null and the cast then throws.
 */
object CreateKHdLambda : Lambda<ReIssuanceViewModel>(0), Function0<ReIssuanceViewModel> {
    override fun invoke() = dispatchCreate(758722) as ReIssuanceViewModel

    private fun dispatchCreate(code: Int, vararg args: Any?): Any? {
        val key = code
        return when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> ReIssuanceViewModel()
            else -> null
        }
    }
}
