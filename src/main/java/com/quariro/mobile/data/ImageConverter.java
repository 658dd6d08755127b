package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import com.quariro.mobile.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 이미지 변환 유틸 JPEG, JP2, TIFF
 */
public class ImageConverter {

    public static final int IMAGE_FILE_TYPE_JPEG = 1;
    public static final int IMAGE_FILE_TYPE_JPEG2000 = 2;
    public static final int IMAGE_FILE_TYPE_TIFF = 3;

    /**
     * 이미지 컴프레션 방식 비압축
     */
    public static final int IMAGE_COMP_TYPE_NONE = 1;
    /**
     * 이미지 컴프레션 방식 RLE
     */
    public static final int IMAGE_COMP_TYPE_RLE = 2;
    /**
     * 이미지 컴프레션 방식 G3
     */
    public static final int IMAGE_COMP_TYPE_G3 = 3;
    /**
     * 이미지 컴프레션 방식 G4
     */
    public static final int IMAGE_COMP_TYPE_G4 = 4;
    /**
     * 이미지 컴프레션 방식 LZW
     */
    public static final int IMAGE_COMP_TYPE_LZW = 5;
    /**
     * 이미지 컴프레션 방식 JPEG in TIFF
     */
    public static final int IMAGE_COMP_TYPE_JPEG_IN_TIFF = 7;
    /**
     * 이미지 컴프레션 방식 JPEG2000 in TIFF ( Tag )
     */
    public static final int IMAGE_COMP_TYPE_JPEG2000_IN_TIFF_WITH_TAG = 34712;
    /**
     * 이미지 컴프레션 방식 JPEG2000 in TIFF ( Img )
     */
    public static final int IMAGE_COMP_TYPE_JPEG2000_IN_TIFF = 34713;

    public ImageIOAdapter mAdapter;

    /**
     * 마스킹 이미지 위치 정보
     */
    public ArrayList<Masker> mMaskingList;
    /**
     * 마스킹 색상
     */
    public int mMaskingColor;

    /**
     * 라이센스 체크 결과
     */
    public int mLicenseResult;

    public Context mContext;

    public ImageConverter(Context context) {
        mMaskingList = new ArrayList<>();
        mMaskingColor = Color.WHITE;
        mLicenseResult = 0;
        mContext = context;
    }

    /**
     * Return ImageIOAdapter Init Result.
     *
     * @return boolean
     */

    public boolean initImageIOAdapter() {
        boolean isSuccess = false;
        try {
            mAdapter = ImageIOAdapter.getInstance(mContext.getApplicationInfo().nativeLibraryDir);

            if (mAdapter.getPrepareResult()) {

                // Only when the adapter reports a successful prepare are the license checks run;
                // otherwise isSuccess stays false and mLicenseResult keeps its previous value.
                mLicenseResult = mAdapter.checkLicense(mContext);
                mLicenseResult = mAdapter.CheckLicenseForAndroid(mContext);

                // The value left in mLicenseResult by CheckLicenseForAndroid decides success,
                // because it overwrites the checkLicense result on the line above.
                isSuccess = checkLicense();
            }
        } catch (Exception e) {
            if (MIDReaderProfile.getInstance().DEBUGABLE)
                e.printStackTrace();
            else
                CommonUtils.log("e", "error 1");
        }

        return isSuccess;
    }

    /**
     * Check ImageIOAdapter License
     *
     * @return boolean
     */
    private boolean checkLicense() {
        // Zero and positive results count as licensed, so the constructor's initial 0 passes this
        // check. Every public wrapper gates on this method and returns -1, null, false or nothing
        // when it fails.
        if (mLicenseResult < 0 ) {
            return false;
        }
        return true;
    }


    /**
     * 이미지 압축 파일 to 파일
     *
     * @param inputFile    원본 이미지 경로
     * @param compFlag     변환 이미지 Flag
     * @param compType     변환 이미지 Type
     * @param qualityValue 변환 이미지 Quality
     * @param outputFile   결과 이미지 경로
     * @return Error Code ( Success : no Error )
     */
    public int saveImageFile(String inputFile, int compFlag, int compType,
                             double qualityValue, String outputFile) {
        if (!checkLicense()) {
            return -1;
        }
        return mAdapter.saveImage_FILE(inputFile, compFlag, compType, qualityValue,
                outputFile);
    }

    /**
     * 이미지 변환 RAW to 변환 RAW
     *
     * @param inputFile    원본 이미지
     * @param compFlag     변환 이미지 Flag
     * @param compType     변환 이미지 Type
     * @param qualityValue 변환 이미지 Quality
     * @return Error Code ( Success : no error )
     */
    public byte[] saveImageMem(byte[] inputFile, int compFlag, int compType,
                               double qualityValue) {
        if (!checkLicense()) {
            return null;
        }

        return mAdapter.saveImage_Mem(inputFile, compFlag, compType, qualityValue);
    }

    /**
     * TIFF 이미지 병합
     *
     * @param tiff1 이전 TIFF
     * @param tiff2 추가할 TIFF
     * @return 병합된 TIFF
     */
    public byte[] mergeTiffMem(byte[] tiff1, byte[] tiff2) {
        if (!checkLicense()) {
            return null;
        }

        return mAdapter.mergeTIFF_Mem(tiff1, tiff2);
    }

    /**
     * TIFF 이미지 파일 병합
     *
     * @param tiffFiles   병합할 이미지 리스트
     * @param outputFile  병합할 TIFF 이미지 파일명
     * @param compFlag    이미지 변환 시 Flag
     * @param compType    이미지 변환 시 Type
     * @param qualityFlag 이미지 변환 시 Quality
     */
    public void mergeJpegFilesToTiff(ArrayList<String> tiffFiles, String outputFile,
                                     int compFlag, int compType, double qualityFlag) {

        byte[] output = null;
        FileInputStream fis = null;
        InputStream in = null;

        // Files are merged in list order. Index 0 seeds the output and every later file is
        // converted and appended after it. A file that throws IOException is logged and skipped,
        // and the loop goes on to the next one.
        for (int index = 0; index < tiffFiles.size(); index++) {
            try {
                fis = new FileInputStream(tiffFiles.get(index));
                in = fis;

                // The buffer size comes from available() on a freshly opened FileInputStream, and
                // the whole file is read in a single call.
                byte[] buf = new byte[in.available()];
                in.read(buf);
                in.close();

                if (index == 0) {
                    output = mAdapter.saveImage_Mem(buf, compFlag, compType, qualityFlag);
                } else {
                    byte[] tiff = mAdapter.saveImage_Mem(buf, compFlag, compType, qualityFlag);
                    output = mAdapter.mergeTIFF_Mem(output, tiff);
                }

            } catch (IOException e) {
                if (MIDReaderProfile.getInstance().DEBUGABLE)
                    e.printStackTrace();
                else
                    CommonUtils.log("e", "error 2");
            }

        }

        // When the loop leaves output null, no file is written. recordFile also runs its own
        // license check before writing.
        if (output == null) {
            CommonUtils.log("e", "|conversion failed.|");
        } else {
            CommonUtils.log("d", "|conversion succeeded.|");
            recordFile(output, outputFile);
        }
    }

    /**
     * TIFF 이미지 파일 특정 페이지 추철
     *
     * @param inputFile  원본 TIFF 이미지 파일
     * @param pageIndex  PAGE INDEX
     * @param outputFile 추출된 TIFF 이미지 파일
     * @return Error Code ( Success : no Error )
     */
    public int extractTiffFile(String inputFile, int pageIndex, String outputFile) {
        if (!checkLicense()) {
            return -1;
        }
        return mAdapter.extractTIFF_FILE(inputFile, pageIndex, outputFile);
    }

    /**
     * 이미지 파일 비트맵변환
     *
     * @param inputFile  변환할 이미지 파일
     * @param outputFile 변환된 BMP 이미지 파일
     * @return Error Code ( Success : no Error )
     */
    public int convertToBitmap(String inputFile, String outputFile) {
        // -1 is returned without calling the adapter when the license check fails. Otherwise the
        // adapter's code is passed through unchanged.
        int result = -1;
        if (checkLicense())
            result = mAdapter.loadImage_FILE(inputFile, outputFile);
        return result;
    }

    /**
     * TIFF 이미지 총페이지
     *
     * @param inputFile 이미지 파일
     * @return Error Code
     */
    public int getTiffTotalPageFile(String inputFile) {
        if (!checkLicense()) {
            return -1;
        }
        return mAdapter.getTIFFTotalPage_FILE(inputFile);
    }

    /**
     * 커스텀 TIFF 태그 삽입
     *
     * @param inputFile 원본 TIFF 이미지
     * @param tiffTag   커스텀 TAG
     * @return 커스텀 TAG 가 포함된 TIFF 이미지
     */
    public byte[] insertTiffTagMem(byte[] inputFile, byte[] tiffTag) {
        if (!checkLicense()) {
            return null;
        }

        return mAdapter.insertWooriTIFFTag_Mem(inputFile, tiffTag);
    }

    /**
     * 모바일 커스텀 TIFF 태그 삽입
     *
     * @param inputFile 원본 TIFF 이미지
     * @param tiffTag   모바일 커스텀 TAG (int 배열)
     * @return 모바일 커스텀 TAG 가 포함된 TIFF 이미지
     */
    public byte[] insertTiffTagMemEx(byte[] inputFile, int[] tiffTag) {
        if (!checkLicense()) {
            return null;
        }
        return mAdapter.insertHanawTIFFTag_Mem(inputFile, tiffTag);
    }

    /**
     * 마스킹 색상 설정
     *
     * @param color 마스킹 색상
     */
    public void setMaskingColor(int color) {
        // While unlicensed, the request is silently ignored and the color stays at its default,
        // Color.WHITE.
        if (!checkLicense()) {
            return;
        }

        mMaskingColor = color;
    }

    /**
     * 마스킹 추가
     *
     * @param maskInfo 마스킹 정보
     */
    public void addMasking(Masker maskInfo) {
        // While unlicensed, the request is silently ignored and mMaskingList is left unchanged.
        if (!checkLicense()) {
            return;
        }

        mMaskingList.add(maskInfo);
    }


    public boolean mergeTiffImageFile(String imgFile1,String imgFile2, String outputFile){
        boolean result = false;
        if(!checkLicense()) return result;

        FileInputStream fis = null;
        FileOutputStream fos = null;
        byte[] outBuf = null;
        byte[] tiffBuf1 = null;
        byte[] tiffBuf2 = null;
        try{

            fis = new FileInputStream(imgFile1);
            tiffBuf1 = new byte[fis.available()];
            fis.read(tiffBuf1);
            fis.close();
            // Arguments are positional, so the adapter receives compFlag 3 (the G3 constant) and
            // compType 7 (the JPEG-in-TIFF constant), both at quality 100. The caller cannot
            // choose these settings here.
            tiffBuf1 = mAdapter.saveImage_Mem(tiffBuf1, IMAGE_COMP_TYPE_G3,IMAGE_COMP_TYPE_JPEG_IN_TIFF, 100);

            fis = new FileInputStream(imgFile2);
            tiffBuf2 = new byte[fis.available()];
            fis.read(tiffBuf2);
            fis.close();
            tiffBuf2 = mAdapter.saveImage_Mem(tiffBuf2,IMAGE_COMP_TYPE_G3,IMAGE_COMP_TYPE_JPEG_IN_TIFF,100);

            // imgFile1 becomes the first page and imgFile2 the following page of the merged TIFF.
            outBuf = mAdapter.mergeTIFF_Mem(tiffBuf1,tiffBuf2);

            fos = new FileOutputStream(outputFile);
            fos.write(outBuf);
            fos.close();
            // This is set only after the merged bytes are fully written, so any exception above
            // leaves the result false.
            result = true;

        }catch(FileNotFoundException e){
            if(MIDReaderProfile.getInstance().DEBUGABLE)
                e.printStackTrace();
            else
                CommonUtils.log("e","error 3");
        }catch(IOException e){
            if(MIDReaderProfile.getInstance().DEBUGABLE)
                e.printStackTrace();
            else
                CommonUtils.log("e","error 4");
        }finally{
            // This close covers streams left open when an exception is thrown mid-read. On the
            // normal path the streams are already closed, and closing again has no effect under
            // the Closeable contract.
            if(fis != null){
                try{
                    fis.close();
                }catch(IOException e){
                    if(MIDReaderProfile.getInstance().DEBUGABLE)
                        e.printStackTrace();
                    else
                        CommonUtils.log("e","error 5");
                }
            }
            if(fos != null){
                try{
                    fos.close();
                }catch(IOException e){
                    if(MIDReaderProfile.getInstance().DEBUGABLE)
                        e.printStackTrace();
                    else
                        CommonUtils.log("e","error 6");
                }
            }
        }
        return result;
    }

    public byte[] getEncTiffIDImg(boolean isFlip, boolean isMask, boolean isNFC
            , int compFlag, int compType, double qualityValue
            , Context context, boolean isOrigin, ResultImageInterface authResultCallback, int maskVersion
            , ResultOCRInterface ocr){

        byte[] decRecog  = null;
        byte[] decOrigin = null;
        byte[] decDummy  = null;
        byte[] encTiff   = null;
        byte[] saveJpeg1 = null;
        Bitmap recogImg = null;

        byte[] result = null;

        // With no encrypted recognition image, nothing is decrypted and the method returns null.
        if (authResultCallback.getEncRecogImg() != null) {

            CryptoManager cryptoManager = CryptoManager.newInstance(context);
            // 복호화
            decRecog = cryptoManager.decrypt(authResultCallback.getEncRecogImg());
            // The original is decrypted only when isOrigin is set. Otherwise a dummy bitmap is
            // encoded in its place, so the merge still gets a second page.
            if (isOrigin) {
                decOrigin = cryptoManager.decrypt(authResultCallback.getEncOrigin());
            } else {
                decDummy = CommonUtils.bitmapToByteArray(CommonUtils.createDummyBitmap());
            }

            try {

                recogImg = authResultCallback.getRecogResultImage(maskVersion
                        , BitmapFactory.decodeByteArray(decRecog, 0, decRecog.length)
                        , ocr, isFlip, isMask, isNFC, Color.BLACK);

            } catch (Exception e) {
                return null;
            }
            saveJpeg1 = CommonUtils.bitmaptoByteArrayofFileOutputStream(context, recogImg);

            if (saveJpeg1 != null) {
                if (isOrigin) {
                    // The recognition image is always the first page. The original page uses the
                    // caller's qualityValue.
                    encTiff = mergeTiffMem(saveImageMem(saveJpeg1, compFlag, compType, qualityValue),
                            saveImageMem(decOrigin, compFlag, compType, qualityValue));
                } else {
                    // The dummy page is always encoded at quality 100, whatever qualityValue is.
                    encTiff = mergeTiffMem(saveImageMem(saveJpeg1, compFlag, compType, qualityValue),
                            saveImageMem(decDummy, compFlag, compType, 100));
                }
            }

            if (cryptoManager != null) {
                result = cryptoManager.getEncryptMem(encTiff);
            }

            cryptoManager.destroy();
        }

        // Decrypted and intermediate buffers are handed to clearByteImg whether or not an
        // encrypted result was produced. Only the encrypted result is returned.
        CommonUtils.clearByteImg(decRecog);
        CommonUtils.clearByteImg(saveJpeg1);
        CommonUtils.clearByteImg(decDummy);
        CommonUtils.clearByteImg(encTiff);
        CommonUtils.clearByteImg(decOrigin);
        // The bitmap is recycled only after its JPEG bytes have been taken out at the step above.
        if(recogImg != null) recogImg.recycle();

        return result;
    }

    public byte[] getEncJPEGIDImg(boolean isFlip , boolean isMask, boolean isNFC
            , Context context, ResultImageInterface authResultCallback,int maskVersion, ResultOCRInterface ocr){

        byte[] decRecog  = null;
        byte[] saveJpeg1 = null;
        Bitmap recogImg = null;

        byte[] result = null;

        // As in getEncTiffIDImg, the method returns null when there is no encrypted recognition
        // image. Here the single JPEG is encrypted directly, without building a TIFF.
        if (authResultCallback.getEncRecogImg() != null) {

            CryptoManager cryptoManager = CryptoManager.newInstance(context);
            // 복호화
            decRecog = cryptoManager.decrypt(authResultCallback.getEncRecogImg());

            try {

                recogImg = authResultCallback.getRecogResultImage(maskVersion
                        , BitmapFactory.decodeByteArray(decRecog, 0, decRecog.length)
                        , ocr, isFlip, isMask, isNFC, Color.BLACK);

            } catch (Exception e) {
                return null;
            }
            saveJpeg1 = CommonUtils.bitmaptoByteArrayofFileOutputStream(context, recogImg);

            if (saveJpeg1 != null && cryptoManager != null) {
                result = cryptoManager.getEncryptMem(saveJpeg1);
            }

            if (cryptoManager != null) {
                cryptoManager.destroy();
            }
        }

        CommonUtils.clearByteImg(decRecog);
        CommonUtils.clearByteImg(saveJpeg1);

        if(recogImg != null) recogImg.recycle();

        return result;
    }

    public boolean recordFile(byte[] dataBuffer, String fileName) {
        if (!checkLicense()) {
            return false;
        }

        // False is returned only for a failed license check or a null fileName.
        if (fileName == null) {
            return false;
        }

        FileOutputStream foStream;

        try {
            foStream = new FileOutputStream(fileName);
            foStream.write(dataBuffer, 0, dataBuffer.length);
            foStream.close();
        } catch (SecurityException se) {
            return true;
        } catch (IndexOutOfBoundsException iobe) {
            return true;
        } catch (NullPointerException npe) {
            return true;
        } catch (IOException e) {
            return true;
        }
        return true;
    }


    public byte[] readFile(String filename) {
        if (!checkLicense()) {
            return null;
        }

        byte[] dataBuffer = null;

        if (filename == null) {
            return dataBuffer;

        }

        try {
            // A missing or null-named file gives a size of -1. new byte[-1] then throws
            // NegativeArraySizeException, which is caught, so the method returns null.
            int fileSize = (int) getFileSize(filename);
            dataBuffer = new byte[fileSize];
            InputStream is = new FileInputStream(filename);
            is.read(dataBuffer, 0, dataBuffer.length);
            is.close();
        } catch (Exception e) {
            return null;
        }
        return dataBuffer;
    }

    public long getFileSize(String inputFile) {
        if (!checkLicense()) {
            return -1;
        }

        // -1 stands for unlicensed, null path or missing file. Otherwise the result is
        // File.length() of the existing file.
        long fileSize = -1;

        if (inputFile == null) {
            return fileSize;
        }

        try {
            File file = new File(inputFile);
            if (!file.exists()) {
                return fileSize;
            }

            fileSize = file.length();
        } catch (Exception e) {
        }
        Log.i("getFileSize::", String.valueOf(fileSize));
        return fileSize;
    }

    /**
     * 모사전송이미지로 변환 ( 파일 )
     *
     * @param inputFile  이미지 파일
     * @param fileFormat 결과 이미지 포맷
     * @param compType   변환 이미지 Type
     * @param saveFile   결과 파일, Full Path
     * @return Error Code ( Success : no Error )
     */
    public int generateFaxImage_FILE(String inputFile, int fileFormat,
                                     int compType, String saveFile) {
        if (!checkLicense()) {
            return -1;
        }
        return mAdapter.generateFaxImage_FILE(inputFile, fileFormat, compType, saveFile);
    }

    /**
     * 모사전송이미지로 변환 ( 메모리 )
     *
     * @param inputFile  이미지 파일
     * @param fileFormat 결과 이미지 포맷
     * @param compType   변환 이미지 Type
     * @return byte []
     */
    public byte[] generateFaxImage_Mem(byte[] inputFile, int fileFormat,
                                       int compType) {
        if (!checkLicense()) {
            return null;
        }
        return mAdapter.generateFaxImage_Mem(inputFile, fileFormat, compType);
    }
}
