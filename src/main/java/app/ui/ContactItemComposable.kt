/*
 * Renders one row of a lazy contact list: it takes the contact at the row index and draws a check
 * item for it. When Compose reports that neither the scope nor the index changed and the composer
 * is skipping, it reuses the previous output instead.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ixdatro.payco.entity.contact.Contact

class ContactItemComposable(
    private val contacts: List<Contact>,
    private val onContactClick: ContactClickListener2
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(
            composer,
            StringDecoder.decodeDual(
                "",
                (ShiftSeed.value() xor 0x41a3).toShort(),
                (ShiftSeed.value() xor 0x142a).toShort()
            )
        )
        var dirty = changed
        // Bits 6 of changed describe the scope argument; when they are zero its state is unknown,
        // so composer.changed decides, giving 4 for changed and 2 for unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or dirty
        }
        // The index argument uses bits 48 the same way: 32 means changed and 16 means unchanged.
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Since a + b - (a or b) equals a and b, this test is (dirty and 147) == 146. That needs
        // bits 2 and 16 (both arguments unchanged) and leaves bit value 1 clear; only then, with
        // the composer skipping, is the group skipped.
        if (dirty + 147 - (0x93 or dirty) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Only while tracing is the event label rebuilt: each code point's CharMapper
                // index is lowered by key xor its position, so the one at position 2 moves by key
                // xor 2.
                val key = (SaltSeed.value() xor -18320).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var length = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val mapper = CharMapper.forChar(c)
                    codePoints[length] = mapper.fromIndex(mapper.toIndex(c) - (key.toInt() xor length))
                    length++
                }
                traceEventStart(-632812321, dirty, -1, String(codePoints, 0, length))
            }
            // index must lie within contacts, or this lookup throws.
            val contact = contacts[index]
            // Uses 4 dp padding at the sides and 12 dp above and below, then full width; 64 is
            // passed as the callee's changed bits.
            LazyComposables.ContactCheckItem(
                Modifier.padding(start = Dp(4f), top = Dp(12f), end = Dp(4f), bottom = Dp(12f)).fillMaxWidth(),
                contact,
                ContactPhoneFilterLambda(contact, onContactClick),
                composer,
                64
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
