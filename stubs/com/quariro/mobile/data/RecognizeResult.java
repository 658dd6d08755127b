// Stand-in for the quariro m-IDReader OCR library's com.quariro.mobile.data.RecognizeResult: the process-wide
// store of the last recognition's result code and its QA-checked flag. Only the members its callers use so far.
package com.quariro.mobile.data;

public class RecognizeResult {

    private static final RecognizeResult INSTANCE = new RecognizeResult();

    private int retValue;
    private boolean qaChecked;

    public static RecognizeResult getInstance() {
        return INSTANCE;
    }

    public int getRetValue() {
        return retValue;
    }

    public void setQAChecked(boolean checked) {
        qaChecked = checked;
    }
}
