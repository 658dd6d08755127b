/*
 * Holds the latest credit card recognition data in a LiveData that the info fragment observes and
 * reads on confirm, with a setter and a clear that stores null.
 */
package com.cynovio.android.ocr.creditcard.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;

/**
 * 신용 카드 인식 결과를 관리하는 뷰 모델
 */
public class CreditCardRecognitionViewModel extends ViewModel {

    public final MutableLiveData<CreditCardRecognitionData> mutableRecognitionData = new MutableLiveData<>();
    public final LiveData<CreditCardRecognitionData> recognitionData = mutableRecognitionData;

    public void setRecognitionData(CreditCardRecognitionData data) {
        mutableRecognitionData.setValue(data);
    }

    /**
     * Observers receive null, which CreditCardInfoViewModel passes on as a null image, number and
     * date.
     */
    public void clearRecognitionData() {
        mutableRecognitionData.setValue(null);
    }
}
