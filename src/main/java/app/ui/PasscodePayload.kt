/*
 * Serializable holder of card options for the passcode flow. Every field is a nullable var
 * defaulting to null, so an instance can be built empty and filled in later.
 */
package app.ui

import java.io.Serializable

data class PasscodePayload(
    var cardType: String? = null,
    var cardColorType: String? = null,
    var cardTmoneyYn: String? = null,
    var cardGetOtherPerson: String? = null,
    var ciType: String? = null,
    var reApply: String? = null,
    var inflowPath: String? = null
) : Serializable
