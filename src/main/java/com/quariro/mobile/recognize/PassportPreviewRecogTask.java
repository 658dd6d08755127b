/*
 * Runs passport recognition on one NV21 camera preview frame and reports success or failure
 * through RecognitionCallback. The caller builds the task with the frame and a native reader, sets
 * the callback and, optionally, the guide and screen rects, then executes it. recognize runs the
 * native read and requires all five verification flags to read "true". It then decodes the frame
 * to a bitmap, crops the guide area scaled to image pixels, and stores the image and result in the
 * RecognizeResult singleton before reporting.
 */
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.mobile.camera.module.CameraUtilities;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.PassportRecognizeResult;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;

public class PassportPreviewRecogTask extends AsyncTask<Void, Void, Void> {
	
	public Activity mContext;
	public byte[] image;
	public int mWidth, mHeight;
	public RecognitionCallback mCallback;
	public IZMobileReaderJNI mIZMobileReader;
	/**
	 * Optional. When either rect is missing or has zero height, no crop is made and the run
	 * reports false even after a verified read.
	 */
	public Rect mGuideRect;
	public Rect mScreenRect;
	
	/**
	 * onComplete is called from recognize on the AsyncTask worker thread, so any UI work in it has
	 * to be posted to the main thread.
	 */
	public interface RecognitionCallback {
		public void onComplete(boolean result);
	}
	
	public PassportPreviewRecogTask(Activity context, byte[] image, int width, int height, IZMobileReaderJNI mleader) {
		
		mIZMobileReader = mleader;
		mContext = context;
		this.image = image;
		mWidth = width;
		mHeight = height;
		
	}
	
	/**
	 * Must be set before execute, because every path in recognize calls mCallback without a null
	 * check.
	 */
	public void setCallback(RecognitionCallback callback) {
		mCallback = callback;
	}
	
	/**
	 * guideRect is in screen coordinates. screenRect's right and bottom serve as the screen width
	 * and height when scaling to image pixels.
	 */
	public void setGuideRect(Rect guideRect, Rect screenRect) {
		mGuideRect = guideRect;
		mScreenRect = screenRect;
	}

	@Override
	public Void doInBackground(Void... params) {
		recognize();
		return null;
	}
	
	private void recognize() {

		long start = System.currentTimeMillis();
		int nRet = -1;
		PassportRecognizeResult result = null;
		IZMobileReaderResult mleaderResult = new IZMobileReaderResult();
		try {
			// Reads the raw NV21 frame with an empty rect and the profile's rotation. A return of
			// 0 is the only case treated as success, and it fills mleaderResult.
			nRet = mIZMobileReader.recognize(1,
					image, image.length,
					mWidth, mHeight,
					new Rect(0, 0, 0, 0),
					MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE,
					mleaderResult);
			
			CommonUtils.log("e", "mleader nRet = " + nRet);
			
			// Elapsed seconds for the native read only; for example, 1350 ms gives 1.35. This is
			// the value later passed to setRecognizeResult.
			long check = System.currentTimeMillis() - start;
			float timeCheck = ((float) check) / 1000; 
			
			CommonUtils.log("d", "mleader timeCheck = " + timeCheck);
			
			// recognize result success
			if (nRet == 0) {
				
				// recognize success but checksum failed
				result = new PassportRecognizeResult(mleaderResult, mContext);
				// Each verification getter returns a string, and every one must equal "true". A
				// null value throws, and the catch then reports false.
				if (result.getPassportChecksumVerified().equals("true")
						&& result.getDateOfBirthVerified().equals("true")
						&& result.getPassportExpireDateVerified().equals("true")
						&& result.getPassportNumberVerified().equals("true")
						&& result.getPassportPersonalNumberVerifed().equals("true")) {
					
					RecognizeResult mResult = RecognizeResult.getInstance();

					// The frame is JPEG-encoded and decoded into a Bitmap, which the rotation and
					// crop below operate on.
					byte[] org = CameraUtilities.convertYUVtoJPEG(image, ImageFormat.NV21,
							new Point(mWidth, mHeight));
					Bitmap bitmap = BitmapFactory.decodeByteArray(org, 0, org.length);
					
					// 사용자 화면 크기에 맞춰주기 
					Rect calRoi = null;
					boolean isExists = false;
					// Cropping happens only when both rects exist and both have a positive height.
					if (mGuideRect != null && mScreenRect != null && mScreenRect.height() > 0) {
						isExists = mGuideRect.height() > 0 ? true : false;
					}
					if (isExists) {

						Matrix matrix = new Matrix();
						matrix.postRotate(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);
						if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
							// In portrait, guide x is scaled by bitmap height and guide y by
							// bitmap width, so the axes are swapped. With a 1920x1080 bitmap, a
							// 720x1280 screen and a guide of (90,300,630,700), the result is
							// (135,450,945,1050).
							calRoi = new Rect(mGuideRect.left * bitmap.getHeight() / mScreenRect.right,
									mGuideRect.top * bitmap.getWidth() / mScreenRect.bottom,
									mGuideRect.right * bitmap.getHeight() / mScreenRect.right,
									mGuideRect.bottom * bitmap.getWidth() / mScreenRect.bottom);
							// The ROI was computed from the unrotated size, but the crop below is
							// cut from this rotated bitmap.
							bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
							// Width is reset from height with the fixed factor. In the example,
							// height 600 gives right = 135 + 852 = 987.
							calRoi.right = (int) (calRoi.height() * 1.4204f) + calRoi.left;
						} else {
							calRoi = new Rect(mGuideRect.left * bitmap.getWidth() / mScreenRect.right,
									mGuideRect.top * bitmap.getHeight() / mScreenRect.bottom,
									mGuideRect.right * bitmap.getWidth() / mScreenRect.right,
									mGuideRect.bottom * bitmap.getHeight() / mScreenRect.bottom);
							bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
							// Height is reset from width. For example, a width of 1000 makes the
							// crop 700 tall.
							calRoi.bottom = (int) (calRoi.width() * 0.7f) + calRoi.top;
						}
						
						// 적절한 비율로 잘라주기
						mleaderResult.rgbData = AndroidBmpUtil.save(Bitmap.createBitmap(bitmap,
								calRoi.left,
								calRoi.top,
								calRoi.right - calRoi.left,
								calRoi.bottom - calRoi.top));
						// rgbData now holds the crop encoded by AndroidBmpUtil.save. The width and
						// height fields describe the crop, not the preview frame.
						mleaderResult.rgbDataLen = mleaderResult.rgbData.length;
						mleaderResult.rgbWidth = calRoi.right - calRoi.left;
						mleaderResult.rgbHeight = calRoi.bottom - calRoi.top;
					} else {
						// mGuideRect가 없을 때
						calRoi = null;
					}
					
					// The whole bitmap, rotated only when a guide exists, is stored as the origin
					// before the ROI check. It is therefore saved even when the run then reports
					// false.
					byte[] bitmapByteArray = CommonUtils.bitmapToByteArray(bitmap);
					mResult.storeOrigin(mContext, new ByteArrayInputStream(bitmapByteArray));
					CommonUtils.log("e", "mleader calRoi = " + calRoi);
					if (calRoi == null) {
						mCallback.onComplete(false);
					} else {
						// The stored result carries the image-space crop and the caller's screen
						// rect. The status literal matches the one
						// RecognizeAsyncTask.onPostExecute compares with getRetValue.
						mleaderResult.guideRect = calRoi;
						mleaderResult.screenRect = mScreenRect;
						
						mResult.setRecognizeResult(mContext,
								353637664, mleaderResult, timeCheck);

						mCallback.onComplete(true);
					}

				} else {
					mCallback.onComplete(false);
				}

			} else {
				mCallback.onComplete(false);
			}
		} catch (Exception e) {
			// Stack traces print only when the profile is debuggable; otherwise a bare message is
			// logged.
			if (MIDReaderProfile.getInstance().DEBUGABLE) {
				e.printStackTrace();
			} else {
				CommonUtils.log("e", "error");
			} 
			mCallback.onComplete(false);
		}
	}

}
