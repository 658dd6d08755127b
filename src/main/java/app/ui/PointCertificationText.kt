/*
 * Supplies a read-only delegated String property on CampusInfo that picks the email certification
 * text to show.
 */
package app.ui

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PointCertificationText(
    private val isEmailCertificable: Boolean,
    private val certifiedEmail: String,
    private val certificationDescription: String
) : ReadOnlyProperty<CampusInfo, String> {

    override fun getValue(thisRef: CampusInfo, property: KProperty<*>): String = resolveText(thisRef, property)

    fun resolveText(
        campusInfo: CampusInfo,
        property: KProperty<*>
    ): String = when {
        // A non-blank certified email wins regardless of isEmailCertificable; otherwise a
        // certifiable account gets a decoded fixed text, and any other account gets the
        // description.
        !certifiedEmail.isNullOrBlank() -> certifiedEmail
        isEmailCertificable -> StringDecoderN.decode(
            "",
            (CipherSeed.value() xor 0x6745).toShort(),
            (CipherSeed.value() xor 0x350d).toShort()
        )
        else -> certificationDescription
    }
}
