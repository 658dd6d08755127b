/*
 * Renders a full-screen footer column whose lower part is a FooterBlock listing five agreement
 * links, rebuilt on every composition. Each link follows the same sequence. A string resource id
 * is taken, and a class name and a method name are derived from encoded text using keys from the
 * key objects. That method is found by reflection and invoked with the current Context and the id
 * to get the URL. A label is derived the same way, and Bookmark(label, url) is appended. The list
 * order is the order of the five run blocks, and any lookup, invoke or cast failure propagates out
 * of the composable.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.ui.compose.footer.PaycoFooterLncSubKey
import java.lang.reflect.InvocationTargetException

@Composable
fun FooterAgreementContent() {
    // The Context is read once per composition and is the receiver of every reflective call below.
    val context = LocalContext.current
    // Children are separated by 20.dp and start-aligned, and the background and fillMaxSize cover
    // the whole footer area.
    Column(modifier = Modifier
        .background(PaletteColors.paletteColor12)
        .fillMaxSize()
        ,verticalArrangement = Arrangement.spacedBy(20.dp)
        ,horizontalAlignment = Alignment.Start
    ){
        // weight(1f) gives this divider's slot all the height left after FooterBlock and the gaps
        // are measured, so FooterBlock ends up at the bottom of the column.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = PaletteColors.paletteColor20)

        // The bookmark list is built during composition with no remember, so every recomposition
        // repeats all five reflective lookups and invocations.
        FooterBlock(
            modifier = Modifier.fillMaxWidth(),
            provideFooterAgreementLinks(
                PaycoFooterLncSubKey.AGREEMENTS,
                provideLinkedAgreements = mutableListOf<Bookmark>().apply {
                    // Each link URL is read from a string resource through a getter resolved by reflection.
                    run {
                        // The member service policy URL id is passed as the single int argument to
                        // the resolved method.
                        val resourceId = ResourceIds3.string.url_member_service_policy
                        // Decode the obfuscated class name
                        val className = run {
                            // The xor result is narrowed to 16 bits and sign-extended back, e.g.
                            // 0x12345 becomes 0x2345 and 0x18000 becomes -32768, so the key always
                            // lies in the Short range.
                            val key = (SaltKey.value() xor -0x262d).toShort().toInt()
                            val encoded = ""
                            val codePoints = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasMore()) {
                                // Each step takes the next character from the cursor, and
                                // CharCodec.of picks how that character maps to and from an
                                // integer code, so the shift below is applied in code space.
                                val ch = cursor.nextChar()
                                val codec = CharCodec.of(ch)
                                // The table is reused cyclically: with a 4-entry table, index 5
                                // reads entry 1.
                                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                                // Each code is lowered by the table entry xored with key plus
                                // position, so the same input character can decode differently at
                                // different positions.
                                codePoints[index] = codec.fromCode(codec.toCode(ch) - (tableValue xor (key + index)))
                                index++
                            }
                            // Only the first index slots, the ones the loop filled, go into the
                            // string.
                            String(codePoints, 0, index)
                        }
                        // Throws ClassNotFoundException if the derived name names no loadable
                        // class.
                        val getterClass = Class.forName(className)
                        // Decode the obfuscated method name
                        val methodName = run {
                            // base and offset come from the same MaskKey value, and only base
                            // minus offset, plus the position, is added to each code in the loop
                            // below.
                            val base = (MaskKey.value() xor -3956).toShort().toInt()
                            val offset = (MaskKey.value() xor -529).toShort().toInt()
                            val encoded = ""
                            val codePoints = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasMore()) {
                                val ch = cursor.nextChar()
                                val codec = CharCodec.of(ch)
                                codePoints[index] = codec.fromCode(base + index + codec.toCode(ch) - offset)
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        // getMethod finds only public methods, inherited ones included, that take
                        // exactly one primitive int; any other signature throws
                        // NoSuchMethodException.
                        val getter = getterClass.getMethod(methodName, Int::class.javaPrimitiveType)
                        val result = try {
                            // Setting isAccessible lets invoke skip Java language access checks on
                            // this method.
                            getter.isAccessible = true
                            // If the method is an instance method, the context must be an instance
                            // of its declaring class or invoke throws IllegalArgumentException.
                            getter.invoke(context, resourceId)
                        } catch (e: InvocationTargetException) {
                            // Unwraps the reflection wrapper so callers see the exception the
                            // invoked method itself threw.
                            throw e.cause!!
                        }
                        // The result must be a String; a null or any other type makes this cast
                        // throw.
                        val url = result as String
                        // StringCipher produces the label from encoded text and a 16-bit key
                        // narrowed the same way as above.
                        val label = StringCipher.decode("", (PadKey.value() xor 0xdc8).toShort())
                        // Appended first, so this link leads the footer list.
                        add(element = Bookmark(label, url))
                    }
                    run {
                        // The second link, url_agreement, is resolved by the same
                        // lookup-and-invoke steps.
                        val resourceId = ResourceIds3.string.url_agreement
                        // Decode the obfuscated class name
                        val className = run {
                            val key = (BiasKey.value() xor 0x7ef2).toShort().toInt()
                            // step scales the position, so the value xored with key changes by
                            // step per character, e.g. index 3 uses key xor (3 * step).
                            val step = (BiasKey.value() xor 0x667).toShort().toInt()
                            val encoded = ""
                            val codePoints = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasMore()) {
                                val ch = cursor.nextChar()
                                val codec = CharCodec.of(ch)
                                codePoints[index] = codec.fromCode(codec.toCode(ch) - (key xor (index * step)))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        val getterClass = Class.forName(className)
                        // Here the method name comes from TextCipher, with two keys derived from
                        // SaltKey.
                        val methodName = TextCipher.decode(
                            "",
                            (SaltKey.value() xor -26338).toShort(),
                            (SaltKey.value() xor -14754).toShort()
                        )
                        val getter = getterClass.getMethod(methodName, Int::class.javaPrimitiveType)
                        val result = try {
                            getter.isAccessible = true
                            getter.invoke(context, resourceId)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val url = result as String
                        val label = run {
                            val key = (PadKey.value() xor 0x7743).toShort().toInt()
                            val encoded = ""
                            val codePoints = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasMore()) {
                                val ch = cursor.nextChar()
                                val codec = CharCodec.of(ch)
                                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                                // This shift adds instead of subtracting: twice the key plus the
                                // position, xored with the cyclic table entry, is added to each
                                // code.
                                codePoints[index] = codec.fromCode(((key + key + index) xor tableValue) + codec.toCode(ch))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        add(element = Bookmark(label, url))
                    }
                    run {
                        // The third link uses url_payment_agreement.
                        val resourceId = ResourceIds3.string.url_payment_agreement
                        // Decode the obfuscated class name
                        val className = run {
                            val key = (OffsetKey.value() xor -5118).toShort().toInt()
                            val encoded = ""
                            val codePoints = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasMore()) {
                                val ch = cursor.nextChar()
                                val codec = CharCodec.of(ch)
                                // This shift is the simplest one: key plus position is added to
                                // each code, with no table.
                                codePoints[index] = codec.fromCode(key + index + codec.toCode(ch))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        val getterClass = Class.forName(className)
                        // NameCipher takes a single 16-bit key derived from OffsetKey, the same
                        // source as the class-name key above.
                        val methodName = NameCipher.decode("", (OffsetKey.value() xor -19692).toShort())
                        val getter = getterClass.getMethod(methodName, Int::class.javaPrimitiveType)
                        val result = try {
                            getter.isAccessible = true
                            getter.invoke(context, resourceId)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val url = result as String
                        // WordCipher takes two keys, both derived from ShiftKey.
                        val label = WordCipher.decode(
                            "",
                            (ShiftKey.value() xor 0x6e6b).toShort(),
                            (ShiftKey.value() xor 0x10a).toShort()
                        )
                        add(element = Bookmark(label, url))
                    }
                    run {
                        // The fourth link uses url_privacy_info_policy.
                        val resourceId = ResourceIds3.string.url_privacy_info_policy
                        // Decode the obfuscated class name
                        val className = run {
                            val key = (OffsetKey.value() xor -7460).toShort().toInt()
                            val step = (OffsetKey.value() xor -25532).toShort().toInt()
                            val encoded = ""
                            val codePoints = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasMore()) {
                                val ch = cursor.nextChar()
                                val codec = CharCodec.of(ch)
                                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                                // Both schemes are combined: twice the key plus position times
                                // step, xored with the table entry, is added to each code.
                                codePoints[index] = codec.fromCode(((key + key + index * step) xor tableValue) + codec.toCode(ch))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        val getterClass = Class.forName(className)
                        // SymbolCipher.decode resolves the method name here, while the fifth block
                        // uses its decodeAlternate for the class name.
                        val methodName = SymbolCipher.decode("", (NonceKey.value() xor 0x2517).toShort())
                        val getter = getterClass.getMethod(methodName, Int::class.javaPrimitiveType)
                        val result = try {
                            getter.isAccessible = true
                            getter.invoke(context, resourceId)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val url = result as String
                        val label = run {
                            val key = (BiasKey.value() xor 0x7e49).toShort().toInt()
                            val encoded = ""
                            val codePoints = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasMore()) {
                                val ch = cursor.nextChar()
                                val codec = CharCodec.of(ch)
                                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                                // This subtracts key plus position, xored with the cyclic table
                                // entry, from each code.
                                codePoints[index] = codec.fromCode(codec.toCode(ch) - ((key + index) xor tableValue))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        add(element = Bookmark(label, url))
                    }
                    run {
                        // The fifth and last link uses url_commu_fee_agreement.
                        val resourceId = ResourceIds3.string.url_commu_fee_agreement
                        // Here the class name comes from SymbolCipher.decodeAlternate, with a
                        // single key from BiasKey.
                        val className = SymbolCipher.decodeAlternate("", (BiasKey.value() xor 0x3b14).toShort())
                        val getterClass = Class.forName(className)
                        // Decode the obfuscated method name
                        val methodName = run {
                            val key = (SaltKey.value() xor -7179).toShort().toInt()
                            val encoded = ""
                            val codePoints = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasMore()) {
                                val ch = cursor.nextChar()
                                val codec = CharCodec.of(ch)
                                // Each code drops by three times the key plus the position, e.g.
                                // at index 2 the shift is 3 * key + 2.
                                codePoints[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        val getter = getterClass.getMethod(methodName, Int::class.javaPrimitiveType)
                        val result = try {
                            getter.isAccessible = true
                            getter.invoke(context, resourceId)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val url = result as String
                        // PhraseCipher takes two keys, both derived from PadKey.
                        val label = PhraseCipher.decode(
                            "",
                            (PadKey.value() xor 0x79fd).toShort(),
                            (PadKey.value() xor 0x274d).toShort()
                        )
                        // This is the last append, and the finished list of five goes to
                        // provideFooterAgreementLinks under PaycoFooterLncSubKey.AGREEMENTS.
                        add(element = Bookmark(label, url))
                    }
                }))
    }

}
