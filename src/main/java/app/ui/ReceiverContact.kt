/*
 * Immutable pairing of a receiver's name and phone number, compared by value.
 */
package app.ui

data class ReceiverContact(
    val receiverName: String,
    val phoneNumber: String
)
