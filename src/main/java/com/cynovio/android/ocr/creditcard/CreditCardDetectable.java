package com.cynovio.android.ocr.creditcard;

import com.cynovio.android.ocr.OcrDetectable;

/**
 * A scan guide that shows whether a card is currently detected in the frame.
 */
public interface CreditCardDetectable extends OcrDetectable {
}
