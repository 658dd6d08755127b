/*
 * Handles a click by logging an analytics event that carries the button type in a bundle. It then
 * launches a post request in the membership view model's coroutine scope.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.WCQ
import app.ui.Wd
import app.ui.Xd
import app.ui.CharCodec
import app.ui.CodePointIterator
import kotlinx.coroutines.launch

class ViewModelClickListener(
    val viewModel: OfflinePaymentMembershipFragment,
    val btType: String?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        // Decodes the bundle key
        val keyMask = (Wd.lR() xor 0x39f6).toShort().toInt()
        // The array is sized to the source length, and only the first index entries become the
        // key.
        val codePoints = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = CharCodec.of(codePoint)
            // (m or i) and (m.inv() or i.inv()) equals m xor i, so each code point is shifted down
            // by the mask xored with its position.
            codePoints[index] = glyph.fromCode(
                glyph.toCode(codePoint) - ((keyMask or index) and (keyMask.inv() or index.inv()))
            )
            index++
        }
        // btType is stored even when it is null.
        bundle.putString(String(codePoints, 0, index), btType)
        val firstMask = Xd.lR()
        val secondMask = Xd.lR()
        Analytics.logEventWithParams(
            WCQ.Jl(
                "",
                (((-27259).inv() and firstMask) or (firstMask.inv() and 0x6a7a.inv())).toShort(),
                (((-8439).inv() and secondMask) or (secondMask.inv() and 0x20f6.inv())).toShort()
            ),
            bundle
        )

        val membershipViewModel = viewModel.vvm
        // btType!! throws when btType is null, which happens after the event has already been
        // logged.
        membershipViewModel.viewModelScope.launch(
            block = PostRequestCoroutine(membershipViewModel, btType!!, null)
        )
    }
}
