/*
 * Opens the meal ticket map screen for a URI handed to an activity and reports whether it took it.
 * handleUri parses the scheme string and reads three query parameters whose names are decoded at
 * run time. It splits two of them into code lists on a shared decoded separator and compares the
 * third with a decoded constant. With no codes and no match it starts the plain map, and otherwise
 * it starts the map carrying both lists and the match flag. Both branches set consumed, so a
 * completed call returns true. decodeText rebuilds each string from code units through a
 * caller-supplied transform.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

/**
 * 식권 인터셉터
 * <p>
 * - 식권 관련 uri를 처리한다.
 */
class MealTicketUriHandler : ActivityInterceptor {

    // 해당 화면(Activity)에서 넘겨 받은 uri 를 처리 할 수 있는 핸들러 인지 결정
    override fun handleUri(activity: Activity, scheme: String?, bundle: Bundle?) : Boolean {
        var consumed = false

        val uri: Uri = Uri.parse(scheme)
        // Each key is a seed xored with a constant and narrowed to Short, so it lies in
        // -32768..32767 before it is widened back to Int.
        val firstKey = (SeedProvider.nextSeed() xor 0x3a5a).toShort().toInt()
        val firstStep = (SeedProvider.nextSeed() xor 0x596f).toShort().toInt()
        val firstCodesParam: String? = uri.getQueryParameter(decodeText("") { value, index ->
            value - (ShiftTable.values[index % ShiftTable.values.size].toInt() xor (index * firstStep + firstKey))
        })
        val secondKey1 = KeyProvider.nextKey()
        val secondKey2 = KeyProvider.nextKey()
        val secondCodesParam: String? = uri.getQueryParameter(
            ByteUtils2.decodeWithKey(
                "",
                (((-14570).inv() and secondKey1) or (secondKey1.inv() and 0x38e9.inv())).toShort(),
                ((secondKey2 or 0xffff82f8.toInt()) and (secondKey2.inv() or (-32008).inv())).toShort()
            )
        )
        val flagKey = SeedProvider.nextSeed()
        val flagParam: String? = uri.getQueryParameter(
            CertificateUtil.decodeStringA("", ((flagKey or 0x5a64) and (flagKey.inv() or 23140.inv())).toShort())
        )

        // A list stays empty when its parameter is missing or empty.
        var firstCodes: List<String> = listOf()
        var secondCodes: List<String> = listOf()
        val separatorKey1 = RandomGenerator.getSeedInt()
        val separatorOffset =
            (((-1970).inv() and separatorKey1) or (separatorKey1.inv() and 0x7b1.inv())).toShort().toInt()
        val separatorKey2 = RandomGenerator.getSeedInt()
        val separatorShift =
            ((separatorKey2 or 0xffff946a.toInt()) and (separatorKey2.inv() or (-27542).inv())).toShort().toInt()
        // Both splits use this one separator. Each of its code units is shifted by its position
        // plus the two derived values.
        val separator = decodeText("") { value, index -> separatorOffset + index + value + separatorShift }
        if (!firstCodesParam.isNullOrEmpty()) {
            val trimKey = (RandomGenerator.getSeedInt() xor 0xffffd78e.toInt()).toShort().toInt()
            firstCodesParam.replace(decodeText("") { value, index ->
                value - (ShiftTable.values[index % ShiftTable.values.size].toInt() xor (trimKey + index))
            }, "")
            // split keeps empty pieces, so two adjacent separators leave an empty code between
            // them, and n separators give n + 1 entries.
            firstCodes = firstCodesParam.split(separator).toList()
        }
        if (!secondCodesParam.isNullOrEmpty()) {
            val trimKey1 = KeyProvider.nextKey()
            val trimOffset = ((trimKey1 or 0xffff996d.toInt()) and (trimKey1.inv() or (-26259).inv())).toShort().toInt()
            val trimKey2 = KeyProvider.nextKey()
            val trimShift = ((trimKey2 or 0xfffff221.toInt()) and (trimKey2.inv() or (-3551).inv())).toShort().toInt()
            secondCodesParam.replace(decodeText("") { value, index -> trimOffset + index + value - trimShift }, "")
            secondCodes = secondCodesParam.split(separator).toList()
        }

        val matchKey = (SaltProvider.nextSalt() xor 0xfffff6a5.toInt()).toShort().toInt()
        // flagMatched is true only when the third parameter equals the decoded constant.
        val flagMatched = StringCompat.areEqual(decodeText("") { value, index -> value - (matchKey + index) }, flagParam)

        // For example, a URI with neither code parameter and a non-matching flag opens the plain
        // map, while a single code is enough for the ticket branch.
        if (firstCodes.isEmpty() && secondCodes.isEmpty() && !flagMatched) {
            val mapV2Intent = MealTicketMapV2Activity.createMapIntent(activity)
            MealTicketMapV2Activity.startMapActivity(activity, mapV2Intent)

            consumed = true
        } else {
            // The lists are copied into ArrayLists of nullable strings, the type the intent
            // factory takes.
            val mapV2Intent = MealTicketMapV2Activity.createMapIntentWithTickets(
                activity,
                ArrayList<String?>(firstCodes),
                ArrayList<String?>(secondCodes),
                flagMatched
            )
            MealTicketMapV2Activity.startMapActivity(activity, mapV2Intent)

            consumed = true
        }

        return consumed
    }

    // 인코딩된 문자열을 코드 단위로 복원한다.
    private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
        // The array is sized to the encoded length. Only the first index entries form the result,
        // so unused slots are dropped.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val mapper = CharMapper.of(code)
            // CharMapper turns the code into a value, the transform combines it with the position,
            // and the same mapper turns the result back into a code.
            codes[index] = mapper.fromValue(transform(mapper.toValue(code), index))
            index++
        }
        return String(codes, 0, index)
    }
}
