/*
 * Publishes screen changes as NavigationEvent values: each navigate method builds an event and
 * sets it on mutableNavigation, and the activity observing navigation replaces the fragment to
 * match.
 */
package com.cynovio.android.ocr.creditcard.ui;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynovio.android.ocr.LiveEvent;
import com.cynovio.android.ocr.creditcard.ui.info.CreditCardInfoFragment;

/**
 * 화면 전환을 관리하는 뷰 모델
 */
public class CreditCardNavigationViewModel extends ViewModel {

    /**
     * Typed as LiveEvent. navigation below is the same object, exposed read-only to observers.
     */
    public final MutableLiveData<NavigationEvent> mutableNavigation = new LiveEvent<>();
    public final LiveData<NavigationEvent> navigation = mutableNavigation;

    public void navigateToScan() {
        NavigationEvent event = new NavigationEvent(NavigationId.SCAN, null);
        mutableNavigation.setValue(event);
    }

    /**
     * The height is stored under CreditCardInfoFragment's argument key, and that fragment rejects
     * values below zero, so pass the measured pixel height.
     */
    public void navigateToInfo(int infoLayoutHeight) {
        Bundle args = new Bundle();
        args.putInt(CreditCardInfoFragment.ARGUMENT_INFO_LAYOUT_HEIGHT, infoLayoutHeight);

        NavigationEvent event = new NavigationEvent(NavigationId.INFO, args);
        mutableNavigation.setValue(event);
    }

}
