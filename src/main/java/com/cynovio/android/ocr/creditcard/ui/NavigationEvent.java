/*
 * Immutable pair of a NavigationId and an optional argument bundle, sent by
 * CreditCardNavigationViewModel and read by the activity's navigate.
 */
package com.cynovio.android.ocr.creditcard.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * {@link CreditCardNavigationViewModel} 동작 이벤트 객체
 */
public class NavigationEvent {

    @NavigationId
    public final int navigationId;

    /**
     * Null for SCAN. INFO events must carry a bundle, or the activity throws.
     */
    @Nullable
    public final Bundle arguments;

    public NavigationEvent(@NavigationId int navigationId, @Nullable Bundle arguments) {
        this.navigationId = navigationId;
        this.arguments = arguments;
    }

    @Nullable
    public Bundle getArguments() {
        return arguments;
    }

    @NavigationId
    public int getNavigationId() {
        return navigationId;
    }

}
