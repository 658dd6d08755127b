/*
 * Builds one text record from a row index and a MallInfo, joining the fields with separator
 * strings returned by helper calls.
 */
package app.ui

import app.ui.HCQ
import app.ui.QR
import app.ui.VY
import app.ui.uCQ

object RecordFormatter : Function2<Int, MallInfo, String> {
    override fun invoke(arg0: Int, arg1: MallInfo): String {
        // index, separator, then the mall's name, id, separator and agency id
        val info = arg1
        // This key is mixed with constants to form the argument for the second separator, so
        // neither separator is a literal in this code.
        val key = QR.lR()
        val sb = StringBuilder()
        sb.append(arg0.toString())
        sb.append(HCQ.QR("", (VY.lR() xor -0x349b).toShort()))
        sb.append(info.mallName)
        // The mall name and mall id are appended with nothing between them.
        sb.append(info.mallId.toString())
        sb.append(uCQ.kR("", ((-14623).inv() and key or (key.inv() and 0x391e.inv())).toShort()))
        sb.append(info.agencyId)
        return sb.toString()
    }
}
