/*
 * Gson model whose single field is read from the inviteMessage key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class InviteMessage (

    @SerializedName("inviteMessage")
    val inviteMessage: String

    )
