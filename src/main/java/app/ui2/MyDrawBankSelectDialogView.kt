/*
 * Shows a list of bank entries and reports which one the user picks. The public calls go through
 * dispatch65, which picks a case from a remainder that depends on a random value read on every
 * call. Cases it does not handle go to the parent's callMethod. setDialogBankItem turns each
 * SendMoneyCorporation into a DataHolder2 row and replaces the adapter's contents.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import app.ui.ByteUtils4
import app.ui.DataHolder2
import app.ui.IssuanceResultHandler
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.PayloadCodec
import app.ui.SeedProvider3
import app.ui.SeedProviderT
import app.ui.SendMoneyCorporation
import app.ui.Sha256Util
import kotlin.jvm.functions.Function1

class MyDrawBankSelectDialogView : BankSelectDialogListView {

    val label = ""

    /**
     * The divisor is the constant xor the next MersenneRandom value, so the same i can select
     * different cases on different calls. The parent receives caseId, not the original i.
     */
    private fun dispatch65(i: Int, vararg os: Any?): Any? {
        val caseId = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (caseId) {
            4 -> {
                // This is an unchecked cast, so os[0] must be a Function1. Case 4 always returns
                // null.
                val _listener = os[0] as Function1<in SendMoneyCorporation, Unit>
                setOnItemSelectListener(IssuanceResultHandler(_listener))
                return null
            }

            // Cases not handled here go to the parent view
            else -> return super.callMethod(caseId, *os)
        }
    }

    /**
     * All three constructors only forward to the matching superclass constructor.
     */
    constructor(context: Context): super(context)
    {

    }

    constructor(context: Context,
                attrs: AttributeSet?)
        : super(context, attrs)
    {

    }

    constructor(context: Context, attrs: AttributeSet?,
                defStyle: Int)
        : super(context, attrs, defStyle)
    {

    }

    /**
     * Whether this reaches case 4 depends on the remainder computed inside dispatch65.
     */
    fun setBankSelectListener(_listener: Function1<in SendMoneyCorporation, Unit>) {
        dispatch65(570114, _listener)
    }

    fun setDialogBankItem(bankItems: List<SendMoneyCorporation>, selectedPgSeq: String?) {
        // An empty input returns early, so the adapter keeps its previous items.
        if (bankItems.size == 0) return
        val list = ArrayList<DataHolder2>()

        bankItems.forEachIndexed { _, xi ->
            list.add(DataHolder2().also {
                it.label = xi.corporationCode

                val title = xi.corporationName
                val additionalInfo = xi.shortPinNo

                // Both decoded strings are built again on every iteration.
                val decodedSeparator = Sha256Util.decodeString("", (SeedProviderT.getSeed() xor -13659).toShort(), (SeedProviderT.getSeed() xor -9816).toShort())

                // Include decodedSeparator in description
                it.description = title + decodedSeparator + additionalInfo + ByteUtils4.decodeTextAlt("", (KeyTable.getIntValue() xor 0x5bea).toShort())
                it.name = xi.simpleLogoImageUrl
                it.payload = xi

                val allianceYn = xi.allianceYn

                val decodedAllianceKey = PayloadCodec.decodeStringWithKey("", (SeedProvider3.computeIntHash() xor 0x6db7).toShort())
                // selected is true only when allianceYn equals the decoded key exactly.
                it.selected = (allianceYn == decodedAllianceKey)

                // visible is only ever set to true here, so more than one row can be marked if
                // several entries share the pgSeq.
                if (xi.easyPaymentPgSeq.equals(selectedPgSeq)) {
                    it.visible = true
                }
            })
        }

        // The list is replaced in input order, and notifyDataSetChanged redraws the view.
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Calls from the parent are routed into dispatch65 first.
     */
    override fun callMethod(i: Int, vararg os: Any?): Any? {
        return dispatch65(i, *os)
    }
}
