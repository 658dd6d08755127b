/*
 * Names the two styles, NORMAL and BLACK, that a campus banner uses.
 */
package com.milevo.payapp.model.my;

public enum MyBizCampusBannerType {
    NORMAL,
    BLACK
}
