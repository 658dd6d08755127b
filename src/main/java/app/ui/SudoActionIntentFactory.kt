/*
 * Builds the Intent that opens InvoiceSeoulSudoActionFinishedActivity. createIntent packs its four
 * arguments into handle, which puts destination under DestinationType.KEY_EXTRA and puts extra and
 * info under two keys computed at run time. The branch taken depends on i modulo a
 * MersenneRandom-derived value; other remainders return null.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.finished.InvoiceSeoulSudoActionFinishedActivity

class SudoActionIntentFactory {
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val context = os[0] as Context
                val destination = os[1] as String
                val extra = os[2] as String
                // info is nullable, so the intent can carry a null Parcelable extra under its key.
                val info = os[3] as InvoiceSeoulSudoRegisterInfo?
                val intent = Intent(context, InvoiceSeoulSudoActionFinishedActivity::class.java)
                intent.putExtra(DestinationType.KEY_EXTRA, destination)
                val shift = (PcgRandom.seedInt xor 36674).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    val measured = strategy.measure(ch)
                    // step is shift + shift = 2 * shift, because (a and b) + (a or b) is a + b.
                    val step = (shift.toInt() and shift.toInt()) + (shift.toInt() or shift.toInt())
                    // Each code is measured minus (step + index); for example shift 3 at index 1
                    // subtracts 6 + 1 = 7.
                    codes[index] = strategy.transform(measured - ((step and index) + (step or index)))
                    index++
                }
                intent.putExtra(String(codes, 0, index), extra)
                // The short passed below is the bitwise complement of seed xor 14941, since (a and
                // b) or (not a and not b) keeps only the bits where they match.
                val seed = PcgRandom.seedInt
                intent.putExtra(
                    ByteUtils4.decodeText(
                        "",
                        (seed and 14941 or (seed.inv() and 14941.inv())).toShort(),
                    ),
                    info as Parcelable?,
                )
                return intent
            }
        }
        return null
    }

    fun createIntent(context: Context, destination: String, extra: String, info: InvoiceSeoulSudoRegisterInfo?): Intent {
        return this.handle(424551, context, destination, extra, info) as Intent
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.handle(i, *os)
    }
}
