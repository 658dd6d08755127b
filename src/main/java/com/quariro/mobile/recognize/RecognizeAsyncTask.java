/*
 * Abstract base for native recognition tasks. Each instance owns one IZMobileReaderJNI, which
 * onPreExecute initializes and configures on the UI thread; doInBackground hands the work to a
 * subclass. onPostExecute then releases the reader and calls IRecognizeCallback.onFinish.
 * recogType selects the native domain in setDomain, and also picks the subclass method: 10 goes to
 * recognize with the screen and guide rects, and every other type goes to recognizeRotate.
 * setLanguage only has effect before execute, and setRecognizeCallback must be called before the
 * task finishes.
 */
package com.quariro.mobile.recognize;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

import java.util.Vector;

public abstract class RecognizeAsyncTask extends AsyncTask<Void, Void, Void> {

	public Context mContext;
	public IZMobileReaderJNI mIZMobileReader;

	/**
	 * Set only by the edge-point constructor; null otherwise.
	 */
	public Point[] mEdgePoints;

	public Rect mRoi;
	public Rect mOutterRoi;
	/**
	 * Set only by the ROI constructor, and only for types other than 6. They stay empty for type 6
	 * and null under the other constructors.
	 */
	public Rect mInnerRoi;
	/**
	 * Set only by the screen/guide constructor. doInBackground passes them to recognize only for
	 * type 10.
	 */
	public Rect mGuideRect;
	public Rect mScreenRect;

	public String mCrmFilePath;
	public String mLexFilePath;
	public String mBizRegiDbFile;

	public int mRecogType;
	public boolean mIsAutoCrop;

	public IRecognizeCallback mRecognizeCallback;

	/**
	 * Every constructor resets this to 0, so setRotation has to be called after construction.
	 */
	public int mRotation = 0;

	/**
	 * Read only for type 4, where 0, 1 and 2 each pick a lexicon file and language code.
	 */
	public int mLanguage = 0;

	/**
	 * ROI를 전달할 때 사용하는 생성자
	 */
	public RecognizeAsyncTask(Context context, Rect roi, String crmFilePath, String lexFilePath,
	                          String bizRegiDbFile, int recogType, boolean isAutoCrop) {

		mContext = context;
		mIZMobileReader = new IZMobileReaderJNI();

		mRoi = new Rect();
		mInnerRoi = new Rect();
		mOutterRoi = new Rect();
		CommonUtils.log("e", "mleader roi = " + roi);
		// For type 6 the roi argument is ignored, and mRoi, mInnerRoi and mOutterRoi stay empty
		// rects.
		if (recogType != 6) {
			mRoi = roi;
			// The inner rect shrinks each side by 20% of the roi's size. For example, roi
			// (100,200,600,500) gives (200,260,500,440).
			mInnerRoi.left = (int) (mRoi.left + (mRoi.width() * 0.2));
			mInnerRoi.right = (int) (mRoi.right - (mRoi.width() * 0.2));
			mInnerRoi.top = (int) (mRoi.top + (mRoi.height() * 0.2));
			mInnerRoi.bottom = (int) (mRoi.bottom - (mRoi.height() * 0.2));

			// Both horizontal margins are half of roi.left and both vertical margins half of
			// roi.top, not based on the roi's size. For example, (100,200,600,500) gives
			// (50,100,650,600).
			mOutterRoi.left = (int) (mRoi.left - (mRoi.left * 0.5));
			mOutterRoi.right = (int) (mRoi.right + (mRoi.left * 0.5));
			mOutterRoi.top = (int) (mRoi.top - (mRoi.top * 0.5));
			mOutterRoi.bottom = (int) (mRoi.bottom + (mRoi.top * 0.5));
		}

		mCrmFilePath = crmFilePath;
		mLexFilePath = lexFilePath;
		mBizRegiDbFile = bizRegiDbFile;
		mRecogType = recogType;
		mIsAutoCrop = isAutoCrop;
		mRotation = 0;

	}

	/**
	 * 화면 영역과 가이드 영역을 함께 전달할 때 사용하는 생성자 
	 */
	public RecognizeAsyncTask(Context context, Rect roi, String crmFilePath, String lexFilePath,
	                          String bizRegiDbFile, int recogType, boolean isAutoCrop,
	                          Rect screenRect, Rect guideRect) {

		// roi is stored as given. mInnerRoi, mOutterRoi and mEdgePoints stay null.
		mContext = context;
		mIZMobileReader = new IZMobileReaderJNI();

		mCrmFilePath = crmFilePath;
		mLexFilePath = lexFilePath;
		mBizRegiDbFile = bizRegiDbFile;

		mRecogType = recogType;
		mIsAutoCrop = isAutoCrop;
		mRoi = roi;
		mRotation = 0;

		mScreenRect = screenRect;
		mGuideRect = guideRect;
	}

	/**
	 * edgepoint 를 전달할 때 사용하는 생성자 
	 */
	public RecognizeAsyncTask(Context context, Point[] edgePoints, String crmFilePath, String lexFilePath,
	                          String bizRegiDbFile, int recogType, boolean isAutoCrop) {

		// Only the edge points are stored; mRoi and the derived rects stay null.
		mContext = context;
		mIZMobileReader = new IZMobileReaderJNI();

		mEdgePoints = edgePoints;
		mCrmFilePath = crmFilePath;
		mLexFilePath = lexFilePath;
		mBizRegiDbFile = bizRegiDbFile;
		mRecogType = recogType;
		mIsAutoCrop = isAutoCrop;
		mRotation = 0;

	}

	public void setRecognizeCallback(IRecognizeCallback callback) {
		mRecognizeCallback = callback;
	}

	public void setRotation(int degree) {
		mRotation = degree;
	}

	@Override
	public void onPreExecute() {
		initMobileReader();
		setDomain();
		super.onPreExecute();
	}

	@Override
	public Void doInBackground(Void... idCard) {

		// Only type 10 takes the screen/guide path. mScreenRect and mGuideRect are null unless the
		// second constructor was used.
		if (mRecogType == 10) {
			recognize(mContext, mScreenRect, mGuideRect);
		} else {
			recognizeRotate(mContext);
		}

		return null;
	}

	public abstract void recognizeRotate(Context context);

	public abstract void recognize(Context context, Rect screenRect, Rect guideRect);

	@Override
	public void onPostExecute(Void result) {
		// The reader is released first, so after this point mIZMobileReader is null.
		// mRecognizeCallback must be non-null here.
		release();

		if (MIDReaderProfile.getInstance().IS_USE_FACEPRINT) {
			// 결과 가져오기
			RecognizeResult recognizeResult = RecognizeResult.getInstance();
			// This is the same literal that both preview tasks pass to setRecognizeResult.
			if (recognizeResult.getRetValue() == 353637664) {
				// 성공일 때
				recognizeResult.setQAChecked(true);
			}

		}
		mRecognizeCallback.onFinish();
		super.onPostExecute(result);
	}

	private void initMobileReader() {
		int isSuccess = mIZMobileReader.init(mContext);
		CommonUtils.log("d", "[인식기] 초기화 :" + isSuccess);
	}

	/**
	 * Nulling the field makes a second call a no-op.
	 */
	private void release() {
		if (mIZMobileReader != null) {
			mIZMobileReader.release();
			mIZMobileReader = null;
		}
	}

	/**
	 * Each vector holds one path. ret stays -1 except for types 10, 16 and 4, so the log shows -1
	 * for the others. Types not listed make no domain call but still get configurations.
	 */
	private void setDomain() {

		Vector<String> vCrmFile = new Vector<String>();
		Vector<String> vLexFile = new Vector<String>();
		int ret = -1;
		vCrmFile.add(mCrmFilePath);
		vLexFile.add(mLexFilePath);
		int languageCode = 0;

		if (mRecogType == 1) {
			int dwDomain = 10;
			mIZMobileReader.setDomain(dwDomain, vCrmFile, vLexFile);
		} else if (mRecogType == 3 || mRecogType == 8) {
			int dwDomain = 11;
			mIZMobileReader.setDomain(dwDomain, vCrmFile, vLexFile);
		} else if (mRecogType == 5) {
			mIZMobileReader.setDomain(30, vCrmFile, vLexFile);
		} else if (mRecogType == 6) {
			mIZMobileReader.setDomain(40, vCrmFile, vLexFile);
			// Type 6 is the only type that also loads the business-registration database path.
			mIZMobileReader.setBizRegiDb(mBizRegiDbFile);
		} else if (mRecogType == 10) {
			ret = mIZMobileReader.setDomain(50, vCrmFile, vLexFile);
		} else if (mRecogType == 16) {
			ret = mIZMobileReader.setDomain(60, vCrmFile, vLexFile);
		} else if (mRecogType == 4) {
			MIDReaderProfile mMIDReaderProfile = MIDReaderProfile.getInstance();
			CommonUtils.log("e", "mleader mLanguage = " + mLanguage);
			// pick the lexicon file and language code for the selected language
			switch (mLanguage) {
				case 0:
					mMIDReaderProfile.LEX_FILE_NAME = "InzBrKr.lex";
					languageCode = 0;
					break;
				case 1:
					mMIDReaderProfile.LEX_FILE_NAME = "InzBrLt.lex";
					languageCode = 10;
					break;
				case 2:
					mMIDReaderProfile.LEX_FILE_NAME = "InzBrCn.lex";
					languageCode = 50;
					break;
			}

			// The chosen name is written into the shared profile singleton, copied by
			// saveDataFile, and the returned path replaces mLexFilePath. A language outside 0 to 2
			// leaves LEX_FILE_NAME as it was, with code 0.
			vLexFile.clear();
			mLexFilePath = CommonUtils.saveDataFile(mContext, mMIDReaderProfile.LEX_FILE_NAME);
			vLexFile.add(mLexFilePath);

			mIZMobileReader.setDomain(20, vCrmFile, vLexFile);
			// For type 4, the logged ret comes from setLanguageCode, not from setDomain.
			ret = mIZMobileReader.setLanguageCode(languageCode, 31);
		}
		CommonUtils.log("e", "mleader SETDOMAIN results " + ret);

		// Only type 8 gets "paper"; every other type, including those with no domain, gets "card".
		if (mRecogType == 8) {
			mIZMobileReader.setConfigurations(10, 5002, "paper");
		} else {
			mIZMobileReader.setConfigurations(10, 5002, "card");
		}

	}

	public Point[] getEdgePoints() {
		return mEdgePoints;
	}

	public int getRotate() {
		return mRotation;
	}

	public void setLanguage(int language) {
		mLanguage = language;
	}

}
