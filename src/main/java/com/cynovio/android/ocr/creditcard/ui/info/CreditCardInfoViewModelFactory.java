/*
 * Creates CreditCardInfoViewModel instances for a ViewModelProvider.
 */
package com.cynovio.android.ocr.creditcard.ui.info;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * {@link CreditCardInfoViewModel} 객체 팩터리 클래스
 */
public class CreditCardInfoViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Returns this one class whatever modelClass asks for, so callers must request
        // CreditCardInfoViewModel for the unchecked cast to hold.
        return (T) new CreditCardInfoViewModel();
    }
}
