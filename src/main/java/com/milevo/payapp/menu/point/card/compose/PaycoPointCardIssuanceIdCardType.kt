/*
 * Three constants naming identity document kinds for point card issuance.
 */
package com.milevo.payapp.menu.point.card.compose

enum class PaycoPointCardIssuanceIdCardType {
    RESIDENCE_CARD,
    DRIVER_LICENSE,
    ALIEN_REGISTRATION_CARD,
}
