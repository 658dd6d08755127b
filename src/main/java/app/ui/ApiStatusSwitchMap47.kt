/*
 * Maps each CoroutineApiStatus ordinal to a fixed case number from 1 to 4 so code can switch on a
 * plain int. Each store sits in its own try, so a constant missing at run time is skipped instead
 * of failing initialization.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object ApiStatusSwitchMap47 {
    @JvmField
    public final val keys: IntArray
    init {
        // Sized by the enum's constant count, so every ordinal is a valid index; statuses not
        // listed keep the default 0.
        val mapping: IntArray = IntArray(CoroutineApiStatus.values().size)
        try {
            mapping[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: java.lang.NoSuchFieldError) {
        }
        try {
            mapping[CoroutineApiStatus.PARSE_ERROR.ordinal] = 2
        } catch (e: java.lang.NoSuchFieldError) {
        }
        try {
            mapping[CoroutineApiStatus.SERVER_ERROR.ordinal] = 3
        } catch (e: java.lang.NoSuchFieldError) {
        }
        try {
            mapping[CoroutineApiStatus.API_ERROR.ordinal] = 4
        } catch (e: java.lang.NoSuchFieldError) {
        }
        this.keys = mapping
    }
}
