/*
 * Builds a lookup array that turns each CoroutineApiStatus constant's ordinal into a fixed case
 * number from 1 to 4, so a switch over the status can branch on stable values.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Maps CoroutineApiStatus ordinals to switch case indexes.
object ApiStatusMapping2 {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        // Sized to the enum's constant count so every ordinal has a slot; a slot left unfilled
        // stays 0, which matches no case.
        val ordinals = IntArray(CoroutineApiStatus.values().size)
        // Each assignment has its own try, so if one constant is missing at runtime
        // (NoSuchFieldError), only its slot stays 0 and the rest are still filled.
        try {
            ordinals[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {}
        try {
            ordinals[CoroutineApiStatus.API_ERROR.ordinal] = 2
        } catch (e: NoSuchFieldError) {}
        try {
            ordinals[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
        } catch (e: NoSuchFieldError) {}
        try {
            ordinals[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
        } catch (e: NoSuchFieldError) {}
        `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = ordinals
    }
}
