/*
 * Handles a delivered list of point-swap partners. It logs a message under a computed tag, where
 * the message is a rebuilt prefix, then the list size, then a rebuilt suffix. It then hands the
 * list to the host's presenter as both the saved partners and the EXPORT tab's partners. Finally
 * it stops observing the view model's detailLauncher for the host's view lifecycle.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.main.PointSwapTabType
import com.milevo.payapp.toast.logger.Log2
import app.ui.TJ
import app.ui.Vl
import app.ui.Wd
import app.ui.Xd
import app.ui.CharCodec
import app.ui.CodePointIterator

class ExportListHandler(val host: PointSwapExportFragment) : Function1<List<PointSwapPartnerInfo>, Unit> {
    override fun invoke(partners: List<PointSwapPartnerInfo>) {
        val size = partners.size

        // The key is Xd.lR() xor'ed with a constant and cut to 16 bits, then widened back to Int,
        // so sign extension follows the Short's top bit.
        val prefixKey = (Xd.lR() xor 0xfffff710.toInt()).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixCount = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val shift = CharCodec.of(codePoint)
            val base = shift.toCode(codePoint)
            // Each output code is the base code plus the index xor'ed with the key, so the shift
            // differs at every position.
            prefixCodes[prefixCount] = shift.fromCode((prefixCount xor prefixKey) + base)
            prefixCount++
        }
        val builder = StringBuilder(String(prefixCodes, 0, prefixCount)).append(size)

        val suffixKey = (Wd.lR() xor 0x414f).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointIterator("")
        var suffixCount = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val shift = CharCodec.of(codePoint)
            val base = shift.toCode(codePoint)
            // The shift mixes an entry of Vl.lR, cycled by index modulo its size, with twice the
            // key plus the index.
            suffixCodes[suffixCount] =
                shift.fromCode((Vl.lR[suffixCount % Vl.lR.size].toInt() xor (suffixKey + suffixKey + suffixCount)) + base)
            suffixCount++
        }
        val message = builder.append(String(suffixCodes, 0, suffixCount)).toString()

        val tagKey = (TJ.lR() xor 0xffff9c2a.toInt()).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagCount = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val shift = CharCodec.of(codePoint)
            val base = shift.toCode(codePoint)
            // Unlike the prefix and suffix, the tag subtracts its shift from the base code instead
            // of adding it.
            tagCodes[tagCount] = shift.fromCode(base - (tagKey + tagKey + tagCount))
            tagCount++
        }
        Log2.d.print(String(tagCodes, 0, tagCount), message)

        host.getPresenter().updateSavedPartners(partners)
        host.getPresenter().updateTabPartners(PointSwapTabType.EXPORT, partners)

        // Only observers registered with the host's viewLifecycleOwner are removed.
        host.getViewModelOf().detailLauncher.removeObservers(host.viewLifecycleOwner)
    }
}
