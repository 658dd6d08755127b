/*
 * Wraps a camera handler for a document-recognition screen. It sizes the preview frame to the
 * camera's aspect ratio, wires the camera's callbacks and reports results through
 * MoveToRecognizeActivityListener. A still picture has its on-screen guide rectangle mapped into
 * picture coordinates before being handed on. Preview frames feed native recognition tasks, with
 * at most one started until the shared previewRecogInProgress flag is cleared. The expected call
 * order is: constructor (license check), setters, onCreate (listener registration and native
 * reader setup), initLayout, then onResume/onPause, and finally release.
 */
package com.quariro.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.izmobilereader.IZMobileReaderLicenseJNI;
import com.quariro.mobile.camera.CameraHandler;
import com.quariro.mobile.camera.module.CameraConstants;
import com.quariro.mobile.camera.module.CameraStatus;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.recognize.PassportPreviewRecogTask;
import com.quariro.mobile.recognize.PreviewRecogTask;
import com.quariro.mobile.util.BeepSoundPool;
import com.quariro.mobile.util.CommonUtils;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Listens for clicks on the take button and turns CameraHandler events into calls on the listener
 * interfaces declared below; most fields are public and read by the camera callbacks at the moment
 * they fire.
 */
public class CameraPreviewInterface implements View.OnClickListener {
    /**
     * Created in each constructor right after init; every camera operation in this class goes
     * through it.
     */
    public CameraHandler.CameraInterface mCameraInterface;
    /**
     * May be null; the picture callback then uses the whole picture as the ROI, and private
     * initLayout skips adding it.
     */
    public CameraOverlayView mOverlay;
    public View mTakeButton;
    /**
     * elapsedRealtime of the last accepted take-button click, compared with TAKE_DELAIED_TIME to
     * drop rapid repeat clicks.
     */
    public long mLastClickTime = 0;
    public Activity mActivity;
    /**
     * Set to 1 by init; onCreate, onResume and the callbacks branch on specific values such as 10,
     * 7, 2 and 16.
     */
    public int mRecogType;
    public int mRecogLanguage;
    public FrameLayout mCameraPreviewLayout;
    public MoveToRecognizeActivityListener mMoveToRecognizeActivityListener;
    public CameraFocusListener mFocusListener;
    public TakePictureFailedListener mTakePictureFailedListener;
    public StartCameraFailedListener mStartCameraFailListener;
    public PreviewRecognizeListener mPreviewRecognizeListener;
    public PreviewCallbackListener mPreviewCallbackListener;
    public boolean mAutoCaptureEnable;
    public boolean mFocusNCaptureEnable;
    public boolean mJustFindEdgeEnable;
    /**
     * When true, preview start uses frame-by-frame recognition instead of a one-shot picture or
     * autofocus, and onCreate may load the native reader.
     */
    public boolean mPreviewPictureRecog;
    /**
     * Filled from the license in init; null or empty means onCreate skips the allowed-type check.
     */
    public int[] mRecogTypeArray;
    /**
     * Display-space rectangle that the picture callback converts to picture coordinates only when
     * mRecogType is 10.
     */
    public Rect mMrzRoi;
    /**
     * This and mScreenRect are passed to every PassportPreviewRecogTask.
     */
    public Rect mGuideRect;
    public Rect mScreenRect;

    /**
     * Milliseconds to wait before the first capture once the preview-start delay has passed; 0
     * captures at once.
     */
    public int TAKE_PICTURE_DELAY_TIME = 0;
    public float AUTO_CAPTUREING_THRESHOLD = 0.1f;
    public int AUTO_CAPTRUE_WAIT_TIME = 1000;
    /**
     * Shared gate between the preview-frame callback and mRecogCallback: true while a recognition
     * task runs or after a successful result, so later frames are dropped.
     */
    public boolean previewRecogInProgress = false;

    /**
     * Minimum gap in milliseconds between two accepted take-button clicks.
     */
    public static final long TAKE_DELAIED_TIME = 1000;
    public CameraConstants.MLCameraMode mInitOrientation;
    public boolean mUseZoomInit;
    /**
     * Created in onCreate only for type 10 or for preview recognition of types 1 and 3; otherwise
     * it stays null and is passed to preview tasks as null.
     */
    public IZMobileReaderJNI mobilereader;
    /**
     * Set and cleared by the camera open/release notifications; together with mIsInitLayoutPended
     * it delays layout sizing until the camera is open.
     */
    public boolean mIsCameraReady;
    public boolean mIsInitLayoutPended;

    /**
     * Receives camera lifecycle notifications; the preview-start handler picks the capture mode
     * after a fixed 500 ms delay.
     */
    public CameraHandler.PreviewStartNotificationListener mPreviewStartNotificationListener = new CameraHandler.PreviewStartNotificationListener() {
        @Override
        public void onStartCameraPreview() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Without frame recognition and without a raw preview listener, the code
                    // either takes a single preview shot (auto capture or edge finding) or only
                    // requests autofocus.
                    if(mPreviewPictureRecog == false && mPreviewCallbackListener == null) {
                        if(mAutoCaptureEnable || mJustFindEdgeEnable) {
                            if(TAKE_PICTURE_DELAY_TIME != 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mCameraInterface.takeOneShotPreviewPicture();
                                    }
                                }, TAKE_PICTURE_DELAY_TIME);
                            } else {
                                mCameraInterface.takeOneShotPreviewPicture();
                            }
                        } else {
                            mCameraInterface.requestAutoFocus(false);
                        }
                    } else {
                        // Either frame recognition or a raw preview listener is active, so
                        // continuous preview frames are requested; they arrive in
                        // mTakePreviewCallbackListener.
                        if(TAKE_PICTURE_DELAY_TIME != 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mCameraInterface.takePreviewPictureRecog();
                                }
                            }, TAKE_PICTURE_DELAY_TIME);
                        } else {
                            mCameraInterface.takePreviewPictureRecog();
                        }
                    }
                    // Resets the shared CameraStatus values once a mode has been chosen;
                    // mMoveToRecognizeActivityListener must be non-null here, since it is called
                    // unconditionally.
                    CameraStatus.isFocusSuccess = false;
                    CameraStatus.cameraState = 2;
                    mMoveToRecognizeActivityListener.onCameraStarted();
                }
            }, 500);
        }

        @Override
        public void onCameraOpened() {
            mIsCameraReady = true;
            // Finishes a layout pass that initLayout(View, CameraOverlayView, int) deferred
            // because the camera was not yet open.
            if (mIsInitLayoutPended) {
                mIsInitLayoutPended = false;
                initLayout();
            }
        }

        @Override
        public void onCameraReleased() {
            mIsCameraReady = false;
        }
    };

    /**
     * Runs after a still picture is taken; it reads the captured image from the RecognizeResult
     * singleton and reports an ROI and a code to the activity listener.
     */
    public CameraHandler.PictureCallbackListener mPictureCallbackListener = new CameraHandler.PictureCallbackListener() {
        @Override
        public void callback() {
            // Debug dump: the captured JPEG bytes are decoded, converted to raw RGB and written
            // under external storage, named with a seconds-resolution timestamp and the size, e.g.
            // a 1920x1080 image ends in "_1920_1080.raw".
            if(MIDReaderProfile.getInstance().SAVE_IMAGE_MODE)
            {
                File dirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/RecogData");
                if(!dirFile.exists()){
                    dirFile.mkdirs();
                }
                Bitmap processedImage = BitmapFactory. decodeByteArray(RecognizeResult.getInstance().origin(), 0 ,RecognizeResult.getInstance().origin().length);
                byte[] imageRGB = CommonUtils.convertBitmapToRgb(processedImage);
                int width = processedImage.getWidth();
                int height = processedImage.getHeight();
                long timeNow = System.currentTimeMillis();
                Date date = new Date(timeNow);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String format = sdf.format(date);
                final File rawImageFile = new File(dirFile + "/Android_testImage" + format + "_" + width + "_" + height + ".raw");
                try {
                    // createNewFile returns false when the file already exists; deleting and
                    // creating it again makes a second save within the same second overwrite the
                    // first.
                    if(rawImageFile.createNewFile() == false) {
                        rawImageFile.delete();
                    }
                    rawImageFile.createNewFile();
                    FileOutputStream outputStream = new FileOutputStream(rawImageFile);
                    outputStream.write(imageRGB);
                    outputStream.close();
                } catch (Exception e) {
                    if(MIDReaderProfile.getInstance().DEBUGABLE) {
                        e.printStackTrace();
                    } else {
                        CommonUtils.log("e", "error 1");
                    }
                }
            }

            // Capture-only mode skips recognition and finishes the activity with result code
            // 123456.
            if(MIDReaderProfile.getInstance().ONLY_CAPTURE_IMAGE_MODE) {
                mActivity.setResult(123456);
                mActivity.finish();
            } else {
                // Starts as an empty rect so the catch block below always has a non-null ROI to
                // report.
                Rect convertROI = new Rect();
                try {
                    final Bitmap originImage = RecognizeResult.getInstance().getOriginImage();

                    if(MIDReaderProfile.getInstance().SAVE_IMAGE_ALL) {
                        CommonUtils.saveFile(mActivity.getApplicationContext(), CommonUtils.bitmapToByteArray(originImage), MIDReaderProfile.getInstance().SAVE_IMAGE_FOLDER,"origin_image.jpg");
                    }

                    // A missing image is reported with the error code and an empty ROI; the -1
                    // code on the paths below marks a normal result.
                    if(originImage == null) {
                        mMoveToRecognizeActivityListener.callback(convertROI, -1979019264);
                        return;
                    }

                    int width = originImage.getWidth();
                    int height = originImage.getHeight();
                    Point originImageSize = new Point(width,height);
                    // For type 10 the MRZ rectangle is mapped from overlay size through preview
                    // resolution to picture size, and recognition proceeds without touching
                    // CROP_POINT_RECT.
                    if(mRecogType == 10) {
                        convertROI = CommonUtils.convertDisplayROIToPictureROI(
                                new Point(mOverlay.getWidth(), mOverlay.getHeight()),
                                new Point(mCameraInterface.getPreviewResolution()),
                                new Point(originImageSize.x, originImageSize.y), mMrzRoi);

                        mMoveToRecognizeActivityListener.callback(convertROI, -1);
                        return;
                    }

                    // Without an overlay the whole picture becomes the ROI, and a guide rect
                    // centred in the preview layout is built. Example: a 1080x1920 portrait layout
                    // gives width 1080*6/7 = 925, height (int)(0.63*925) = 582, and margins 77 and
                    // 669, so the rect is (77, 669, 1002, 1251).
                    if(mOverlay == null) {
                        // 모든 문서 사용시 전체 사진 이미지 전달
                        convertROI = new Rect(0,0, originImageSize.x, originImageSize.y);

                        final int targetFrameWidth;
                        if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                            targetFrameWidth = mCameraPreviewLayout.getWidth() * 6 / 7;
                        }else {
                            targetFrameWidth = mCameraPreviewLayout.getWidth() * 2 / 3;
                        }

                        int targetFrameHeight = (int)(0.63f * targetFrameWidth);

                        final int marginWidth = (mCameraPreviewLayout.getWidth() - targetFrameWidth)/2;
                        final int marginHeight = (mCameraPreviewLayout.getHeight() - targetFrameHeight)/2;
                        final Rect guideRect = new Rect(
                                marginWidth, marginHeight, targetFrameWidth + marginWidth, targetFrameHeight + marginHeight
                        );
                        // Publishes the on-screen guide rectangle through the shared profile; it
                        // is set before the type-7 early return as well.
                        MIDReaderProfile.getInstance().CROP_POINT_RECT = guideRect;
                    } else {
                        // With an overlay, its guide rectangle is converted from display
                        // coordinates to picture coordinates using the preview resolution as the
                        // intermediate scale.
                        convertROI = CommonUtils.convertDisplayROIToPictureROI(
                                new Point(mOverlay.getWidth(), mOverlay.getHeight()),
                                new Point(mCameraInterface.getPreviewResolution()),
                                new Point(originImageSize.x, originImageSize.y), mOverlay.getGuideRect());
                        MIDReaderProfile.getInstance().CROP_POINT_RECT = mOverlay.getGuideRect();
                    }

                    // Type 7 reports an all -1 rectangle instead of the converted ROI.
                    if(mRecogType == 7) {
                        mMoveToRecognizeActivityListener.callback(new Rect(-1,-1,-1,-1),-1);
                        return ;
                    }
                    mMoveToRecognizeActivityListener.callback(convertROI,-1);
                } catch(Exception e) {
                    // Any exception in this branch reports whatever ROI had been computed so far,
                    // together with the error code.
                    mMoveToRecognizeActivityListener.callback(convertROI, -1979019264);
                    if(MIDReaderProfile.getInstance().DEBUGABLE) {
                        e.printStackTrace();
                    } else {
                        CommonUtils.log("e", "error 2");
                    }
                }
            }
        }
    };

    /**
     * Handles each preview frame. Type 10 builds a passport task with the guide rects; for other
     * types, a registered raw preview listener gets the frame instead of any recognition. A task
     * is built for every frame but started only when no other is in progress.
     */
    public CameraHandler.PreviewPictureCallbackListener mTakePreviewCallbackListener = new CameraHandler.PreviewPictureCallbackListener() {
        @Override
        public void callback(byte[] data) {
            if(mRecogType == 10) {
                PassportPreviewRecogTask previewRecogTask = new PassportPreviewRecogTask(
                        mActivity, data, getPreviewResolution().x, getPreviewResolution().y, mobilereader);
                previewRecogTask.setCallback(mRecogCallback);
                previewRecogTask.setGuideRect(mGuideRect, mScreenRect);

                // The flag is set after execute, so frames arriving while a task runs, or after a
                // successful result, are dropped.
                if(previewRecogInProgress == false) {
                    mPreviewRecognizeListener.onRecognitionStarted();
                    previewRecogTask.execute();
                    previewRecogInProgress = true;
                }
            } else {
                // Returning here leaves previewRecogInProgress untouched, so the raw listener
                // receives every frame.
                if(mPreviewCallbackListener != null) {
                    mPreviewCallbackListener.onPreviewImage(data, getPreviewResolution().x, getPreviewResolution().y);
                    return;
                }
                PreviewRecogTask previewRecogTask = new PreviewRecogTask(
                        mActivity, data, getPreviewResolution().x, getPreviewResolution().y, mobilereader);
                previewRecogTask.setCallback(mRecogCallback);

                if(previewRecogInProgress == false) {
                    mPreviewRecognizeListener.onRecognitionStarted();
                    previewRecogTask.execute();
                    previewRecogInProgress = true;
                }
            }
        }
    };

    /**
     * Shared by both task kinds. A success tells the listener and keeps the gate closed; a failure
     * reopens it so the next frame starts a new task.
     */
    public PassportPreviewRecogTask.RecognitionCallback mRecogCallback = new PassportPreviewRecogTask.RecognitionCallback() {
        @Override
        public void onComplete(boolean isRecognized) {
            if(isRecognized) {
                mPreviewRecognizeListener.onRecognitionEnded();
            } else {
                previewRecogInProgress = false;
            }
        }
    };

    /**
     * Reopens the preview gate after a successful recognition, so frame recognition resumes with
     * the next frame.
     */
    public void setContinuePreviewRecognition() {
        previewRecogInProgress = false;
    }

    /**
     * Forwards capture failures only when a listener was set; otherwise they are ignored.
     */
    public CameraHandler.TakePictureFailedCallbackListener mTakePictureFailedCallbackListener = new CameraHandler.TakePictureFailedCallbackListener() {
        @Override
        public void callback() {
            if(mTakePictureFailedListener != null) {
                mTakePictureFailedListener.callback();
            }
        }
    };

    /**
     * Same pattern for camera start failures: ignored when no listener is set.
     */
    public CameraHandler.StartCameraFailedCallbackListener mStartCameraFailedCallbackListener = new CameraHandler.StartCameraFailedCallbackListener() {
        @Override
        public void callback() {
            if(mStartCameraFailListener != null) {
                mStartCameraFailListener.callback();
            }
        }
    };

    /**
     * callback gets the picture-space ROI (or null, empty or all -1) and -1 or an error code;
     * onCameraStarted fires after the preview-start delay.
     */
    public interface MoveToRecognizeActivityListener {
        void callback(Rect roiRect, int errorCode);
        void onCameraStarted();
    }

    public interface CameraFocusListener {
        void responseAutoFocus(boolean isFocusSuccess);
    }

    public interface TakePictureFailedListener {
        void callback();
    }

    public interface StartCameraFailedListener {
        void callback();
    }

    /**
     * onRecognitionStarted is called when a frame task starts; onRecognitionEnded only on a
     * successful result.
     */
    public interface PreviewRecognizeListener {
        void onRecognitionStarted();
        void onRecognitionEnded();
    }

    /**
     * When set, raw preview frames and the preview resolution are delivered here and no
     * recognition task is created.
     */
    public interface PreviewCallbackListener {
        void onPreviewImage(byte[] data, int mPreviewWidth, int mPreviewHeight);
    }

    public interface PreviewPassportRecognizeListener {
        void callback();
    }


    /**
     * init must run first because it sets mActivity, which the CameraInterface constructor
     * receives; the license check inside init may already finish the activity.
     */
    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener activityListener) {
        init(activity, activityListener);
        mCameraInterface = new CameraHandler.CameraInterface(this.mActivity, this);
    }

    /**
     * Same as the two-argument constructor, but passes flag through to CameraInterface.
     */
    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener l, int flag) {
        init(activity, l);
        mCameraInterface = new CameraHandler.CameraInterface(mActivity, this, flag);
    }

    /**
     * Puts the camera preview into the given FrameLayout and registers the take button; sizing is
     * deferred with post until after the current layout pass and until the camera is open.
     */
    public void initLayout(View takeButton, CameraOverlayView overlay, int layoutID) {
        mTakeButton = takeButton;
        mTakeButton.setOnClickListener(this);
        mOverlay = overlay;

        mCameraPreviewLayout = (FrameLayout) mActivity.findViewById(layoutID);
        // Clearing all children also removes the overlay; private initLayout adds it back on top
        // of the preview.
        mCameraPreviewLayout.removeAllViews();

        mCameraPreviewLayout.addView(mCameraInterface.getPreview());
        mIsInitLayoutPended = false;
        // If the camera is still closed when this runs, the pended flag hands the work to
        // onCameraOpened instead.
        mCameraPreviewLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mIsCameraReady == false) {
                    mIsInitLayoutPended = true;
                    return;
                }
                initLayout();
            }
        });
    }

    /**
     * Sizes the preview frame from the preview resolution and the real display size, re-adds the
     * overlay and installs tap-to-focus; with no preview resolution it returns before doing any of
     * that.
     */
    private void initLayout() {
        final Point previewResolution = mCameraInterface.getPreviewResolution();
        if(previewResolution == null) {
            return;
        }
        final int cameraPreviewWidth = previewResolution.x;
        final int cameraPreviewHeight = previewResolution.y;
        CommonUtils.log("d", "camera preview resolution Width : (" + cameraPreviewWidth + "),  Height : (" + cameraPreviewHeight + ")");
        CommonUtils.log("d", "camera picture resolution Width : (" + mCameraInterface.getPictureSize().x + "), Height :("+mCameraInterface.getPictureSize().y);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displaymetrics);
        final int layoutWidth = displaymetrics.widthPixels;
        final int layoutHeight = displaymetrics.heightPixels;
        CommonUtils.log("d", "camera preview layout Width : (" + layoutWidth + "), Height : (" + layoutHeight + ")");
        ViewGroup.LayoutParams params = mCameraPreviewLayout.getLayoutParams();

        // Forced full screen scales the preview so the screen's long side is covered, overflowing
        // the other side. Example: preview 1920x1080 on a 1080x2340 portrait screen gives width
        // 2340*1080/1920 = 1316 and height 2340.
        if(MIDReaderProfile.getInstance().SET_FORCE_FIT_CAMERA_FULL_SCREEN) {
            if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                // Comparing width with height picks the long side whichever way the display
                // reports itself, so the result does not depend on the current rotation.
                if (layoutWidth < layoutHeight) {
                    params.width = layoutHeight * cameraPreviewHeight / cameraPreviewWidth;
                    params.height = layoutHeight;
                } else {
                    params.width = layoutWidth * cameraPreviewHeight / cameraPreviewWidth;
                    params.height = layoutWidth;
                }
            } else {
                if (layoutWidth > layoutHeight) {
                    params.width = layoutWidth;
                    params.height = layoutWidth * cameraPreviewHeight / cameraPreviewWidth;
                } else {
                    params.width = layoutHeight;
                    params.height = layoutHeight * cameraPreviewHeight / cameraPreviewWidth;
                }
            }
        } else {
            // Without forcing, the screen's short side is fitted exactly. Example: preview
            // 1920x1080 on a 1080x2340 portrait screen gives width 1080 and height 1080*1920/1080
            // = 1920.
            if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                if(layoutWidth < layoutHeight) {
                    params.width = layoutWidth;
                    params.height = layoutWidth * cameraPreviewWidth / cameraPreviewHeight;
                } else {
                    params.width = layoutHeight;
                    params.height = layoutHeight * cameraPreviewWidth / cameraPreviewHeight;
                }
            } else {
                // Landscape fit uses the short side as the height. Example: 2340x1080 with preview
                // 1920x1080 gives width 1920*1080/1080 = 1920 and height 1080.
                if (layoutWidth > layoutHeight) {
                    params.width = cameraPreviewWidth * layoutHeight / cameraPreviewHeight;
                    params.height = layoutHeight;
                } else {
                    params.width = cameraPreviewWidth * layoutWidth / cameraPreviewHeight;
                    params.height = layoutWidth;
                }
            }
        }


        mCameraPreviewLayout.setLayoutParams(params);

        try {
            // addView throws if the overlay still has another parent; any exception here is
            // reported through the listener with a null ROI and the error code.
            if(mOverlay != null) {
                View overlayView = mCameraPreviewLayout.findViewById(mOverlay.getId());
                if(overlayView != mOverlay) {
                    mCameraPreviewLayout.removeView(mOverlay);
                }
                mCameraPreviewLayout.addView(mOverlay);
            }
        } catch(Exception e) {
            mMoveToRecognizeActivityListener.callback(null, -1979019264);
            if(MIDReaderProfile.getInstance().DEBUGABLE) {
                e.printStackTrace();
            } else {
                CommonUtils.log("e", "error 2.5");
            }
        }

        // Tapping the preview requests focus on the touched point; returning true consumes every
        // touch event on the layout.
        mCameraPreviewLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking strips the pointer-index bits, so ACTION_DOWN is recognised regardless
                // of which pointer it carries.
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if(action == MotionEvent.ACTION_DOWN) {
                    if(isButton(v)) {
                    } else {
                        CommonUtils.log("d", "button event - request areafocus and take picture");
                        mCameraInterface.requestAreaAutoFocus(mActivity, (int)event.getX(), (int)event.getY(), false);
                    }
                }
                return true;
            }

            private boolean isButton(View v) {
                if(v == mTakeButton) {
                    return true;
                }
                return false;
            }
        });

    }

    public void adjustCameraPreviewOrientation() {
    }

    /**
     * Returns the short side over the long side of the display; for example 1080x2340 gives about
     * 0.4615.
     */
    private float getDisplayRatio() {
        final DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        float width = dm.widthPixels >= dm.heightPixels ? dm.widthPixels : dm.heightPixels;
        float min = dm.widthPixels >= dm.heightPixels ? dm.heightPixels : dm.widthPixels; // Get min value

        float ratio = min / width;

        return ratio;
    }

    public void setPreviewRecognizeListener(PreviewRecognizeListener previewRecogListener) {
        this.mPreviewRecognizeListener = previewRecogListener;
    }

    public void setPreviewCallbackListener(PreviewCallbackListener previewCallbackListener) {
        this.mPreviewCallbackListener = previewCallbackListener;
    }

    /**
     * Read by onCreate, onResume and the callbacks, so it has to be set before onCreate for the
     * setup to match.
     */
    public void setRecogType(int recogType) {
        mRecogType = recogType;
    }

    public void setLanguageType(int languageType) {
        mRecogLanguage = languageType;
    }

    /**
     * A null take button is ignored; onClick disables the button, and enabling it again is up to
     * callers of this method.
     */
    public void setButtonsEnabled(boolean isEnabled) {
        if(isEnabled) {
            if(mTakeButton != null) {
                mTakeButton.setEnabled(true);
            }
        } else {
            if(mTakeButton != null) {
                mTakeButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v == mTakeButton) {
            if(SystemClock.elapsedRealtime() - mLastClickTime < TAKE_DELAIED_TIME) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            setButtonsEnabled(false);
            mCameraInterface.takePicture();
        }
    }

    /**
     * If the beep pool cannot be created, the shared profile flag is turned off so later code does
     * not play sounds. Next-shot mode is enabled only for type 2. The preview is started before
     * orientation and autofocus are applied.
     */
    public void onResume() {
        if(MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND) {
            if(!BeepSoundPool.getInstance().createSoundPool(mActivity.getApplicationContext())) {
                MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND = false;
            }
        }

        RecognizeResult.getInstance().setEnableNextShot(mRecogType == 2);

        mCameraInterface.startCameraPreview();
        mCameraInterface.setCameraPreviewOrientation();

        mCameraInterface.requestAutoFocus(false);
        mCameraInterface.onResume();
    }

    /**
     * Unregisters camera callbacks before stopping the preview; the beep pool is released and its
     * profile flag cleared.
     */
    public void onPause() {
        mCameraInterface.unRegisterCameraCallback();
        mCameraInterface.stopCameraPreview();
        mCameraInterface.onPause();

        if(MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND) {
            MIDReaderProfile.getInstance().SET_USE_BEEP_SOUND = false;
            BeepSoundPool.getInstance().releaseSoundPool();
        }
    }

    /**
     * Frees the native reader when onCreate created one, then detaches camera callbacks and stops
     * the preview.
     */
    public void release() {
        if(mobilereader != null) {
            mobilereader.release();
        }
        if(mCameraInterface != null) {
            mCameraInterface.unRegisterCameraCallback();
            mCameraInterface.stopCameraPreview();
        }
    }

    /**
     * Must run after the setters and before onResume. It checks the type against the license,
     * registers the camera callbacks that drive the rest of the class, pushes settings into the
     * camera, and prepares the native reader and data files the chosen type needs.
     */
    public void onCreate() {
        CommonUtils.log("v", "os version : " + Build.VERSION.SDK_INT);
        CommonUtils.log("v", "model : " + Build.MODEL);

        // The loop does not break, so duplicate entries are harmless; finish() does not end this
        // method, so the setup below still runs.
        if(mRecogTypeArray != null && mRecogTypeArray.length > 0) {
            CommonUtils.log("e", "mleader mRecogType = " + mRecogType);
            boolean isFind = false;
            final int[] typeArray = mRecogTypeArray;
            for (int type : typeArray) {
                if(type == mRecogType) {
                    CommonUtils.log("d", "mleader type = " + type);
                    isFind = true;
                }
            }
            if(!isFind) {
                CommonUtils.log("e", "LICENSE_ERR_UNSUPPORTED_RECOGNITION_TYPE");
                mActivity.setResult(6);
                mActivity.finish();
            }
        }

        mCameraInterface.setPictureCallbackListener(mPictureCallbackListener);
        mCameraInterface.setPreviewPictureCallbackListener(mTakePreviewCallbackListener);
        mCameraInterface.setPreviewStartNotificationListener(mPreviewStartNotificationListener);
        mCameraInterface.setTakePictureFailedCallbackListener(mTakePictureFailedCallbackListener);
        mCameraInterface.setStartCameraFailedCallbackListener(mStartCameraFailedCallbackListener);

        // Applies the portrait or landscape fixed mode chosen in init from the profile.
        mCameraInterface.setCameraOrientation(mInitOrientation);

        mCameraInterface.setAutoCaptureEnable(mAutoCaptureEnable);
        mCameraInterface.setDebugable(MIDReaderProfile.getInstance().DEBUGABLE);

        mCameraInterface.setToastMessage(MIDReaderProfile.getInstance().ENABLE_TOAST);

        mCameraInterface.setUseZoomInit(mUseZoomInit);

        mCameraInterface.setFlashMode(MIDReaderProfile.getInstance().FLASH_MODE);

        mCameraInterface.setRecogType(mRecogType);

        // For type 10 the native reader is initialised and given a domain built from copied data
        // files; saveDataFile returns the path that is placed in each list.
        if(mRecogType == 10) {
            mobilereader = new IZMobileReaderJNI();
            int returnValue = mobilereader.init(mActivity);
            CommonUtils.log("d", "mleader mIZMobileReader initialize result :" + returnValue);

            Vector<String> crmfiles = new Vector<String>();
            Vector<String> lexFiles = new Vector<String>();

            crmfiles.add(CommonUtils.saveDataFile(mActivity, CommonUtils.getCrmFileName(mActivity)));
            lexFiles.add(CommonUtils.saveDataFile(mActivity, MIDReaderProfile.getInstance().LEX_FILE_NAME));

            int resultInt = mobilereader.setDomain(50, crmfiles, lexFiles);
            CommonUtils.log("d", "mleader setDomain resultInt = " + resultInt);
        } else if(mPreviewPictureRecog) {
            if(mRecogType == 1 || mRecogType == 3) {
                if (MIDReaderProfile.getInstance().USE_DEEP_LEARNING) {
                    CommonUtils.saveDataFile(mActivity, "DeepModel_TFLITE_DriveLIC.tflite");
                    CommonUtils.saveDataFile(mActivity, "DeepModel_TFLITE_IssueDate.tflite");
                    CommonUtils.saveDataFile(mActivity, "DeepModel_TFLITE_SSN.tflite");
                }

                mobilereader = new IZMobileReaderJNI();
                int returnValue = mobilereader.init(mActivity);
                CommonUtils.log("d", "mleader mIZMobileReader initialize result :" + returnValue);

                Vector<String> crmfiles = new Vector<String>();
                Vector<String> lexFiles = new Vector<String>();
                final MIDReaderProfile readerProfile = MIDReaderProfile.getInstance();
                crmfiles.add(CommonUtils.saveDataFile(mActivity, CommonUtils.getCrmFileName(mActivity)));
                lexFiles.add(CommonUtils.saveDataFile(mActivity, readerProfile.LEX_FILE_NAME));
                switch(mRecogType) {
                    case 1:
                        mobilereader.setDomain(10, crmfiles, lexFiles);
                        break;
                    case 3:
                    case 8:
                        mobilereader.setDomain(11, crmfiles, lexFiles);
                        break;
                    case 4:
                        if(mRecogLanguage == 1) {
                            mobilereader.setLanguageCode(10, 31);
                            // LEX_FILE_NAME is changed in the shared profile, so the file lists
                            // are rebuilt afterwards with the new name.
                            readerProfile.LEX_FILE_NAME = "InzBrLt.lex";
                        } else if(mRecogLanguage == 2) {
                            mobilereader.setLanguageCode(50, 31);
                            readerProfile.LEX_FILE_NAME = "InzBrCn.lex";
                        } else if(mRecogLanguage == 2) {
                            mobilereader.setLanguageCode(0, 31);
                            readerProfile.LEX_FILE_NAME = "InzBrKr.lex";
                        }

                        crmfiles = new Vector<String>();
                        lexFiles = new Vector<String>();
                        crmfiles.add(CommonUtils.saveDataFile(mActivity, CommonUtils.getCrmFileName(mActivity)));
                        lexFiles.add(CommonUtils.saveDataFile(mActivity, readerProfile.LEX_FILE_NAME));

                        mobilereader.setDomain(20, crmfiles, lexFiles);
                        break;
                }
                // Type 8 configures the reader with "paper"; every other type uses "card".
                if(mRecogType == 8) {
                    mobilereader.setConfigurations(10, 5002, "paper");
                } else {
                    mobilereader.setConfigurations(10, 5002, "card");
                }
            }
        }
        // Types 5 and 6 allow preview widths up to 4208; all others are capped at 2048.
        if(mRecogType == 6 || mRecogType == 5) {
            mCameraInterface.setPreviewSizeMaxWidth(4208);
        } else {
            if(MIDReaderProfile.getInstance().SET_USE_FLEXIBLE_RESOLUTION) {
                mCameraInterface.setPreviewSizeMaxWidth(2048);
            } else {
                mCameraInterface.setPreviewSizeMaxWidth(2048);
            }
        }

        // Type 16 needs form definition files copied; a failure finishes the activity with result
        // 6.
        if(mRecogType == 16) {
            try {
                CommonUtils.saveDataFile(mActivity, "F0100873901.xml");
                CommonUtils.saveDataFile(mActivity, "F0100883901.xml");
                CommonUtils.saveDataFile(mActivity, "F0100893901.xml");
                CommonUtils.saveDataFile(mActivity, "fieldCategory.xml");
                CommonUtils.saveDataFile(mActivity, MIDReaderProfile.getInstance().USE_FORM_LIST);
                CommonUtils.saveDataFile(mActivity, "model.xml");
                CommonUtils.saveDataFile(mActivity, "StringContents.xml");
                CommonUtils.saveDataFile(mActivity, "StringContentsCorrection.xml");
            } catch(Exception e) {
                CommonUtils.log("e", "mleader error " + e.getMessage());
                mActivity.setResult(6);
                mActivity.finish();
            }
        }
    }

    /**
     * Restarts the camera by running the full pause sequence and then the resume sequence.
     */
    public void onRestart() {
        onPause();
        onResume();
    }

    /**
     * 촬영 시작
     */
    public void takePicture() {
        // Unlike onClick, this path neither debounces nor disables the take button.
        mCameraInterface.takePicture();
    }

    public void setTakePictureFailedListener(TakePictureFailedListener listener) {
        mTakePictureFailedListener = listener;
    }

    public void setStartCameraFailedListener(StartCameraFailedListener listener) {
        mStartCameraFailListener = listener;
    }

    public void setResponseAutoFocusListener(CameraFocusListener focusListener) {
        mFocusListener = focusListener;
    }

    public CameraFocusListener getCameraFocusListener() {
        return mFocusListener;
    }

    private void setCameraInitOrientation(CameraConstants.MLCameraMode mode) {
        mInitOrientation = mode;
    }

    /**
     * The value passes through filterPictureDesireResolutionValidation, which returns it
     * unchanged.
     */
    public void setPictureDesireResolution(int maxSize) {
        maxSize = filterPictureDesireResolutionValidation(maxSize);
        mCameraInterface.setPictureDesireResolution(maxSize);
    }

    /**
     * picture 최대 해상도 가로(width) 크기 설정
     * @param width 가로 크기
     */
    public void setPictureMaxResolution(int width) {
        mCameraInterface.setPictureMaxResolution(width);
    }

    public CameraOverlayView getOverlayView() {
        return mOverlay;
    }

    public Point getPictureSize() {
        return mCameraInterface.getPictureSize();
    }

    public Point getPreviewResolution() {
        return mCameraInterface.getPreviewResolution();
    }

    public void setPictureMinResolution(int i) {
        mCameraInterface.setPictureMinResolution(i);
    }

    private int filterPictureDesireResolutionValidation(int maxSize) {
        return maxSize;
    }

    /**
     * 고품질 Picture을 구할 것인지 여부
     */
    public void setUseHighQualityCamera(boolean isKVGA) {
        mCameraInterface.setUseHighQualityCamera(isKVGA);
    }

    /**
     * PictureResolution 목록을 가져옴.
     */
    public List<Point> getPictureResolutionList() {
        return mCameraInterface.getPictureResolutionList();
    }

    public void changePictureResolution(Point selectedResolution) {
        mCameraInterface.changePictureResolution(selectedResolution);
    }

    /**
     * Shared constructor setup: default type 1, fixed orientation from the profile, then the
     * native license check. Codes 1 and 3 finish the activity with that code, 4 clears the
     * allowed-type list, 2 and 5 keep it, and other codes just continue.
     */
    private void init(Activity activity, MoveToRecognizeActivityListener l) {
        mActivity = activity;
        mRecogType = 1;
        mMoveToRecognizeActivityListener = l;
        if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
            setCameraInitOrientation(CameraConstants.MLCameraMode.PORTRAIT_FIXED_MODE);
        } else {
            setCameraInitOrientation(CameraConstants.MLCameraMode.LANDSCAPE_FIXED_MODE);
        }

        try{

            int isLicense = IZMobileReaderLicenseJNI.checkLicense(mActivity.getApplicationContext());
            CommonUtils.log("d", "mleader isLicense = " + isLicense);

            // Fetched before the switch, so even a failed package license (code 1) leaves the list
            // set.
            mRecogTypeArray = IZMobileReaderLicenseJNI.getRecognitionType();
            switch(isLicense) {
                case 1:
                    Log.e("license", "mleader Package License Failed.");
                    mActivity.setResult(isLicense);
                    mActivity.finish();
                    break;
                case 4:
                    CommonUtils.log("d", "mleader Time Lock Suceeded");
                    mRecogTypeArray = null;
                    break;
                case 3:
                    Log.e("license", "mleader Time Lock Failed");
                    mRecogTypeArray = null;
                    mActivity.setResult(isLicense);
                    mActivity.finish();
                    break;
                case 5:
                    CommonUtils.log("d", "mleader Package Site Suceeded");
                    break;
                case 2:
                    CommonUtils.log("d", "mleader Package Suceeded");
                    break;
            }
        }catch(UnsatisfiedLinkError error) {
            Log.e("RECOG_LIB", "not found checkLicense()");
        }
    }

    /**
     * 자동 촬영 기능 활성화 여부
     */
    public void setAutoCaptureEnable(boolean mode) {
        // The flag is stored as well, so onCreate re-applies it and the preview-start handler
        // reads it.
        if(mCameraInterface != null) {
            mCameraInterface.setAutoCaptureEnable(mode);
        }
        mAutoCaptureEnable = mode;
    }

    /**
     * 엣지만 검출하는 기능만 구현 여부
     */
    public void setJustFindEdgeEnable(boolean mode) {
        // Stored for the preview-start handler, which treats edge finding like auto capture and
        // takes a single preview shot.
        if(mCameraInterface != null) {
            mCameraInterface.setFindEdgeOnlyEnable(mode);
        }
        mJustFindEdgeEnable = mode;
    }

    /**
     * 프리뷰 이미지 인식 사용 여부
     */
    public void setPreviewPictureRecogEnable(boolean mode) {
        // Must be set before onCreate to load the native reader; it is read again on every preview
        // start.
        mPreviewPictureRecog = mode;
    }

    public void setFocusAndTakePictureEnable(boolean mode) {
        mFocusNCaptureEnable = mode;
    }

    public void setAutoCaptureThreshold(float threshold) {
        AUTO_CAPTUREING_THRESHOLD = threshold;
    }

    public void setTakePictureDelayTime(int delayTime) {
        // Milliseconds; read on each preview start, so a new value applies from the next start.
        TAKE_PICTURE_DELAY_TIME = delayTime;
    }

    public void setAutoCaptureWaitTime(int waitTime) {
        AUTO_CAPTRUE_WAIT_TIME = waitTime;
    }

    public void setFlashMode(String flashMode) {
        mCameraInterface.setFlashMode(flashMode);
    }

    public void setMrzRoi(Rect mrzRoi) {
        // Expected in overlay display coordinates, since the picture callback converts it using
        // the overlay size.
        mMrzRoi = mrzRoi;
    }

    public void setGuideRect(Rect guideRect, Rect screenRect) {
        // Stored and passed to each PassportPreviewRecogTask created for type 10 frames.
        mGuideRect = guideRect;
        mScreenRect = screenRect;
    }

    /**
     * Writes the bitmap as JPEG at quality 100. An existing file is overwritten because the output
     * stream truncates it, and the stream is closed in finally even when compression fails.
     */
    public void saveBitmapToFile(Bitmap bitmap, String filename) {
        OutputStream out = null;
        File filePath = new File(filename);
        try {
            filePath.createNewFile();
            out = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            if(MIDReaderProfile.getInstance().DEBUGABLE) {
                e.printStackTrace();
            } else {
                CommonUtils.log("e", "error 3");
            }
        } finally {
            if(out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    if(MIDReaderProfile.getInstance().DEBUGABLE) {
                        e.printStackTrace();
                    } else {
                        CommonUtils.log("e", "error 4");
                    }
                }
            }
        }
    }
}
