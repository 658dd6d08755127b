// Stand-in for the quariro m-IDReader OCR library's com.quariro.mobile.recognize.IRecognizeCallback: what a
// recognition task calls when its run has finished (RecognizeAsyncTask.onPostExecute).
package com.quariro.mobile.recognize;

public interface IRecognizeCallback {

    void onFinish();
}
