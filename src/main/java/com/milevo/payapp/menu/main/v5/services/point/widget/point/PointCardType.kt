/*
 * Maps each point card image type to its drawable resource.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.point

import androidx.annotation.DrawableRes
import com.milevo.payapp.R

/**
 * 포인트 카드 이미지 타입 (PointCardInfo.cardImageType)
 */
enum class PointCardType(@DrawableRes val cardImageRes: Int) {
    /**
     * 0 means there is no drawable to load, for both NONE and STILL_IMAGE.
     */
    NONE(0),
    RED(R.drawable.payco_point_card_red_animation),
    WHITE(R.drawable.payco_point_card_white_animation),
    STILL_IMAGE(0)
}
