/*
 * Pairs a toast user field key with a value of any type.
 */
package app.ui

import com.milevo.payapp.toast.logger.ToastUserFieldKey

data class ToastUserField(
    val key: ToastUserFieldKey,
    val value: Any
)
