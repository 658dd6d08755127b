/*
 * Destination ids. The source-retained IntDef lets lint flag @NavigationId values other than SCAN
 * and INFO.
 */
package com.cynovio.android.ocr.creditcard.ui;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 화면 전환 타입
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        NavigationId.SCAN,
        NavigationId.INFO
})
public @interface NavigationId {
    int SCAN = 0;
    int INFO = 1;
}
