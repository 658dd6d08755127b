/*
 * Carries a member name and title as one Parcelable value.
 */
package com.ixdatro.domain.test.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendMoneyMainInfo(
    val memberName: String,
    val title: String): Parcelable
