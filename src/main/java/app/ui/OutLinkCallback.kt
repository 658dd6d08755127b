/*
 * Hands the merchant's outLinkUrl to the callback when it is non-null; otherwise nothing happens.
 * invoke takes no arguments.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeOnlineMerchant
import kotlin.jvm.internal.Lambda

/**
 * 가맹점에 외부 링크가 있으면 콜백에 넘긴다.
 */
class OutLinkCallback(
    @JvmField val merchant: HomeOnlineMerchant,
    @JvmField val callback: (String) -> Unit
) : Lambda<Any?>(0), Function0<Any?> {
    
    override fun invoke(): Any? {
        return dispatchCase(261392)
    }

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // Reading the URL into a local once means the null check and the callback use the
                // same value.
                val outLinkUrl = merchant.outLinkUrl
                if (outLinkUrl != null) {
                    callback(outLinkUrl)
                }
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
