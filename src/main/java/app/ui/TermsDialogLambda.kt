/*
 * Shows a terms bottom sheet on the held activity whenever a TermsState is received. The title and
 * subtitle come from decoder calls keyed by KeySeed and KeySalt. The sheet has no button, is
 * flagged as a merchant payment, and reports to UnitStringConsumer.
 */
package app.ui

import com.milevo.payapp.menu.test.terms.TermsTest2Activity

class TermsDialogLambda(
    val activity: TermsTest2Activity,
) : (TermsState) -> Unit {
    fun showTermsDialog(state: TermsState) {
        // The list holds state.detail.terms twelve times in order. For example, three terms give
        // 36 entries, repeating the same three each time.
        val list = ArrayList<TermsDetail>()
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        list.addAll(state.detail.terms)
        TermsBottomSheet.show(
            activity = activity,
            titleText = PairKeyDecoder.decode(
                "",
                (KeySeed.value() xor 0xfffffe0c.toInt()).toShort(),
                (KeySeed.value() xor -24505).toShort()
            ),
            subTitleText = SingleKeyDecoder.decode("", (KeySalt.value() xor 0x3a42).toShort()),
            isUseButton = false,
            termsList = list,
            isMerchantPayment = true,
            consumer = UnitStringConsumer
        )
    }

    override fun invoke(state: TermsState) {
        showTermsDialog(state)
    }
}
