package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Turns an AgreementItemBase into display text: invoke passes the item to a private dispatcher,
 * whose 6663 branch returns getAgreementTitle(), and casts that result to CharSequence.
 */
object CertificateTextLambda : Lambda<CharSequence>(1), Function1<AgreementItemBase, CharSequence> {
    override fun invoke(item: AgreementItemBase): CharSequence {
        val label = dispatchInvoke(540383, item) as CharSequence
        return label
    }

    private fun dispatchInvoke(code: Int, vararg args: Any?): Any? {
        val key = code
        return when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val item = args[0] as AgreementItemBase
                item.getAgreementTitle()
            }
            else -> null
        }
    }
}
