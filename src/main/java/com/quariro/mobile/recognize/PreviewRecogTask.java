/*
 * Recognizes an ID card in one NV21 preview frame on the AsyncTask worker thread, in three native
 * steps: find the four corners, warp the frame into a flat RGB image, then recognize that image. A
 * nonzero return from any step reports false through the callback type shared with
 * PassportPreviewRecogTask. So does an exception, or a result whose license number and date are
 * both empty. On success, the original frame as JPEG and the reader result go into the
 * RecognizeResult singleton before true is reported.
 */
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.camera.module.CameraUtilities;
import com.quariro.mobile.data.IDCardRecognizeResult;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;

public class PreviewRecogTask extends AsyncTask<Void, Void, Void> {
	
	public Activity mContext;
	public byte[] image;
	public int mWidth, mHeight;
	/**
	 * Reuses PassportPreviewRecogTask's callback type. It must be set before execute, because
	 * every path calls it without a null check.
	 */
	public PassportPreviewRecogTask.RecognitionCallback mCallback;
	public IZMobileReaderJNI mIZMobileReader;
	
	public PreviewRecogTask(Activity context, byte[] _image, int _width, int _height, IZMobileReaderJNI mleader) {
		
		mIZMobileReader = mleader;
		mContext = context;
		image = _image;
		mWidth = _width;
		mHeight = _height;
		
	}
	
	public void setCallback(PassportPreviewRecogTask.RecognitionCallback callback) {
		mCallback = callback;
	}

	@Override
	public Void doInBackground(Void... params) {
		recognize();
		return null;
	}
	
	private void recognize() {

		long start = System.currentTimeMillis();
		IDCardRecognizeResult result = null;
		int nRet = -1;
		IZMobileReaderResult mleaderResult = new IZMobileReaderResult();
		// findEdgePoints fills these four corners, and they are passed unchanged to
		// transformPerspective.
		Point[] findEdgePoint = new Point[4];
		
		try {
			//find edge points
			nRet = mIZMobileReader.findEdgePoints(1,
				image, image.length,
				mWidth, mHeight,
				new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0),
				findEdgePoint);
			
			long end = System.currentTimeMillis();
			
			// Each native step is treated as successful only when it returns 0. Any other value
			// ends the run early with false.
			if (nRet != 0) {
				mCallback.onComplete(false);
				return;
			}
			//transform perspective
			IZMobileReaderResultRgb rgbResult = new IZMobileReaderResultRgb();
			nRet = mIZMobileReader.transformPerspective(1,
					image, image.length,
					mWidth, mHeight,
					findEdgePoint,
					rgbResult);

			end = System.currentTimeMillis();
			
			if (nRet != 0) {
				mCallback.onComplete(false);
				return;
			}
			
			// rotate becomes 90 only when the warped image is taller than wide. For example,
			// 600x950 gives 90 and 950x600 gives 0.
			int rotate = 0;
			if (rgbResult.rgbWidth < rgbResult.rgbHeight)
				rotate = 90;
			// Recognition runs on the warped RGB buffer, not on the preview frame, with an empty
			// rect.
			nRet = mIZMobileReader.recognize(6,
					rgbResult.rgbData, rgbResult.rgbDataLen,
					rgbResult.rgbWidth, rgbResult.rgbHeight, 
					new Rect(0, 0, 0, 0),
					rotate,
					mleaderResult
					);
			
			CommonUtils.log("d", "mleader recognize ret = " + nRet);
			CommonUtils.log("d", "mleader result = " + mleaderResult);
			
			// Seconds across all three native steps, measured from start.
			long check = System.currentTimeMillis() - start;
			float timeCheck = ((float) check) / 1000; 
			CommonUtils.log("d", "인식, 걸린 시간 : " + timeCheck);
			if (nRet == 0) {
				CommonUtils.log("e", "mleader recognize SUCCESS!!!");
 				CommonUtils.log("d", "성공, 총 걸린 시간 : " + timeCheck);
 				
 				// The debug image is saved only when the profile enables SAVE_IMAGE.
 				if (MIDReaderProfile.getInstance().SAVE_IMAGE) {
 					CommonUtils.saveOriginImageForDebug("SUCCESS");
 				}
 				CommonUtils.log("d", "mleader recongnize success, take times : " + timeCheck);

				result = new IDCardRecognizeResult(mleaderResult, mContext);
				
					// treat as failure when neither the number nor the date was read
					if (TextUtils.isEmpty(result.getLicenseNumber()) 
							&& TextUtils.isEmpty(result.getDate())) {
						
						mCallback.onComplete(false);
						return;
					} else {
						// The stored origin is the unwarped preview frame encoded as JPEG, while
						// the reader result comes from the warped image.
						RecognizeResult recogResult = RecognizeResult.getInstance();
						byte[] jpegImg = CameraUtilities.convertYUVtoJPEG(image, ImageFormat.NV21,
								new Point(mWidth, mHeight));
						recogResult.storeOrigin(mContext, new ByteArrayInputStream(jpegImg));
						// Same status literal that RecognizeAsyncTask.onPostExecute compares with
						// getRetValue.
						recogResult.setRecognizeResult(mContext, 353637664,
								mleaderResult, timeCheck);
						
						mCallback.onComplete(true);
						return;
					}
					
			} else {
				mCallback.onComplete(false);
			}
			
		} catch (Exception e) {
			// Stack traces print only when the profile is debuggable; either way the callback
			// reports false.
			if (MIDReaderProfile.getInstance().DEBUGABLE) {
				e.printStackTrace();
			} else {
				CommonUtils.log("e", "error 1");
			}
			
			mCallback.onComplete(false);
		}
	}

}
