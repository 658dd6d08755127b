package com.cynovio.android.ocr.idcard;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for badge type.
 *
 * <ul>
 *     <li>{@link IdCardType#RESIDENT} : resident registration card</li>
 *     <li>{@link IdCardType#DRIVER}  : driver license card</li>
 * </ul>
 */
@StringDef({IdCardType.RESIDENT, IdCardType.DRIVER})
@Retention(RetentionPolicy.SOURCE)
public @interface IdCardType {

    /**
     * Resident card type
     */
    String RESIDENT = "resident";

    /**
     * driver license card type
     */
    String DRIVER = "driver";
}
