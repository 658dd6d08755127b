/*
 * Builds the employee card by giving EmpInformation two things: a modifier that pads, paints the
 * background and fills the width, and a HomeEmployeeInformation whose name, number and phone each
 * come from a string decoded with keys derived from seed values.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeEmployeeInformation

// Employee information card filled with fixed values
@Composable
fun EmpInformation() {
    val modifier = Modifier
        .padding(20.dp)
        .background(Pargot000())
        .fillMaxWidth()
    // Each key is a seed value XORed with a fixed constant and truncated to Short, so only its low
    // 16 bits are kept.
    val nameShift = (DispatchSeed.value() xor 0x1f72).toShort()
    val nameOffset = (DispatchSeed.value() xor 0x74bd).toShort()
    val nameCodes = IntArray("".length)
    val nameReader = CodePointReader("")
    var nameLength = 0
    while (nameReader.hasNext()) {
        val codePoint = nameReader.next()
        val shifter = CodePointShifter.forCodePoint(codePoint)
        // The output offset is the input's offset plus both keys plus its own index, so equal
        // characters at different positions decode differently.
        nameCodes[nameLength] = shifter.fromOffset(nameShift + nameLength + shifter.toOffset(codePoint) + nameOffset)
        nameLength++
    }
    // Only the first nameLength slots are used, which is exactly what the loop filled.
    val employeeName = String(nameCodes, 0, nameLength)
    val employeeNo = ShortKeyDecoder.decode("", (TextSeed.value() xor 0xe6ec).toShort())
    val employeePhoneNumber = PairKeyDecoder.decode(
        "",
        (MaskSeed.value() xor 0x755d).toShort(),
        (MaskSeed.value() xor 0x61a0).toShort()
    )
    EmpInformation(modifier = modifier,
        info = HomeEmployeeInformation(
            employeeName = employeeName,
            employeeNo = employeeNo,
            employeePhoneNumber = employeePhoneNumber
        ))
}
