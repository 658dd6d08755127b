/*
 * Wraps the native codec inherited from ImageIOJNI as a lazily created singleton whose constructor
 * loads the native libraries and records the outcome in prepareResult. Memory operations share one
 * pattern: a native call fills a three-slot long array describing the result, then
 * getImageByInfo_Mem copies that many bytes into a new Java array, and a failed step yields null.
 * The TIFF tag helpers chain two insertions, the second storing a length as four little-endian
 * bytes from transformIntToByteArray. Plain file read and write helpers sit alongside.
 */
package com.quariro.mobile.data;

import com.quariro.mobile.codec.ImageIOJNI;
import com.quariro.mobile.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * ENDEC 라이브러리 JNI Adapter
 */
// Apapter to adjust ImageIOJNI Library
public class ImageIOAdapter extends ImageIOJNI {

    public static final int CODEC_CONVERSION_FORMAT_JPEG = 1;
    public static final int CODEC_CONVERSION_FORMAT_JPEG2000 = 2;
    public static final int CODEC_CONVERSION_FORMAT_TIFF = 3;

    public static final int TIFFTAG_IMAGEINDEXSTRING = 302;
    public static final int TIFFTAG_IMAGEINDEXSTRINGLENGTH = 303;

    public static final int TIFFTAG_DRAWOBJECTS = 308;
    public static final int TIFFTAG_DRAWOBJECTSLENGTH = 309;

    public static final String DEFAULT_LIB_PATH = "/data/data/com.quariro.mobile.codec/lib";
    /**
     * Set once by the constructor; false means prepare caught an exception or error while loading
     * libraries or modules.
     */
    public boolean prepareResult = false;

    /**
     * Static so getInstance can set it before the instance exists; only the value set before the
     * first holder access reaches prepare.
     */
    public static String loadLibraryPath;

    public boolean getPrepareResult() {
        return prepareResult;
    }

    /**
     * The JVM initializes this holder, and so runs the constructor and prepare, only on first
     * access to INSTANCE, giving lazy thread-safe creation without locking.
     */
    public static class ImageIOAdapterHolder {
        public static final ImageIOAdapter INSTANCE = new ImageIOAdapter();
    }

    /**
     * Later calls with another path overwrite loadLibraryPath but reload nothing, since prepare
     * has already run.
     */
    public static ImageIOAdapter getInstance(String sLoadLibraryPath) {
        loadLibraryPath = sLoadLibraryPath;
        return ImageIOAdapterHolder.INSTANCE;
    }

    private ImageIOAdapter() {
        prepareResult = prepare();
    }

    /**
     * Loads the six native libraries in dependency order, then points the image module and the I2I
     * library path at the chosen directory. Each failure is logged as a stack trace when the
     * profile's DEBUGABLE is set, or as a short message otherwise, and turned into false;
     * UnsatisfiedLinkError is an Error, so it needs its own catch beyond Exception.
     */
    private boolean prepare() {
        try {
            // 경로를 설정하지 않았을 경우 기본 경로를 사용
            System.loadLibrary("DIB");
            System.loadLibrary("ImageIO");
            System.loadLibrary("JNI_ImageIO");

            System.loadLibrary("InziImageProcess");
            System.loadLibrary("InziImage2Image");
            System.loadLibrary("InziImage2ImageJNI");

            if (loadLibraryPath == null) {
                super.loadImageModule(DEFAULT_LIB_PATH);
                super.setI2ILibraryPath(DEFAULT_LIB_PATH);
            } else {
                super.loadImageModule(loadLibraryPath);
                super.setI2ILibraryPath(loadLibraryPath);
            }

        } catch (SecurityException e) {
            if(MIDReaderProfile.getInstance().DEBUGABLE) e.printStackTrace();
            else CommonUtils.log("e", "error 1");
            return false;
        } catch (NullPointerException e) {
            if(MIDReaderProfile.getInstance().DEBUGABLE) e.printStackTrace();
            else CommonUtils.log("e", "error 2");
            return false;
        } catch (UnsatisfiedLinkError e) {
            if(MIDReaderProfile.getInstance().DEBUGABLE) e.printStackTrace();
            else CommonUtils.log("e", "Cannot Find SO Libraries.");
            return false;
        } catch (Exception e) {
            if(MIDReaderProfile.getInstance().DEBUGABLE) e.printStackTrace();
            else CommonUtils.log("e", "error 3");
            return false;
        }
        return true;
    }

    @Override
    public int checkLicense(Object o) throws UnsatisfiedLinkError {
        return super.checkLicense(o);
    }

    @Override
    public int saveImage_FILE(String s, int i, int i1, double v, String s1) {
        return super.saveImage_FILE(s, i, i1, v, s1);
    }

    /**
     * Converts an in-memory image to destFormat, such as CODEC_CONVERSION_FORMAT_JPEG. Bytes are
     * copied out only if the native call returned 0, the first info slot is non-zero, the second
     * (the byte size) is positive and the third equals destFormat; otherwise null. A null
     * imageData throws NullPointerException at imageData.length.
     */
    public byte[] saveImage_Mem(byte[] imageData, int destFormat, int compressionRatio, double dpi) {
        long[] infoFile = new long[3];
        int nRet =  super.saveImage_Mem(imageData, imageData.length, destFormat, compressionRatio, dpi, infoFile);
        CommonUtils.log("e", "|error = " + nRet + "|");
        if (nRet != 0) return null;

        if(infoFile[0] != 0 && infoFile[1] > 0 && infoFile[2] == destFormat){
            byte[] imageData2 = new byte[(int)infoFile[1]];
            int error2 = super.getImageByInfo_Mem(infoFile, imageData2);
            CommonUtils.log("e", "|error2 = " + error2 + "|");
            return imageData2;
        }else{
            return null;
        }
    }

    @Override
    public int loadImage_FILE(String s, String s1) {
        return super.loadImage_FILE(s, s1);
    }

    /**
     * Merges two in-memory TIFF images through the same info-array pattern; a non-zero native
     * result or an info array describing no data gives null.
     */
    public byte[] mergeTIFF_Mem(byte[] imageData1, byte[] imageData2) {
        long[] infoInput = new long[3];
        int error = super.mergeTIFF_Mem(imageData1, imageData1.length, imageData2, imageData2.length, infoInput);
        CommonUtils.log("d", "|error = " + error + "|");
        if(error != 0) return null;

        if(infoInput[0] != 0 && infoInput[1] > 0){
            byte[] imageOutput = new byte[(int)infoInput[1]];
            error = super.getImageByInfo_Mem(infoInput, imageOutput);
            return imageOutput;
        }else{
            return null;
        }
    }

    @Override
    public int extractTIFF_FILE(String s, int i, String s1) {
        return super.extractTIFF_FILE(s, i, s1);
    }

    @Override
    public int getTIFFTotalPage_FILE(String s) {
        return super.getTIFFTotalPage_FILE(s);
    }

    /**
     * Adds tag 302 carrying tagData with struInfo {1, tagData.length}, then tag 303 carrying that
     * length with struInfo {4, 1}. For a 20-byte tagData the second payload is {20, 0, 0, 0}. Each
     * step works on the previous output, so a null from the first stops the chain.
     */
    public byte[] insertWooriTIFFTag_Mem(byte[] imageData, byte[] tagData){

        int[] struInfo = new int[2];
        struInfo[0] = 1;
        struInfo[1] = tagData.length;

        imageData = insertTIFFTag_Mem(imageData, TIFFTAG_IMAGEINDEXSTRING, struInfo, tagData);
        if(imageData == null) return null;

        struInfo[0] = 4;
        struInfo[1] = 1;

        imageData =  insertTIFFTag_Mem(imageData, TIFFTAG_IMAGEINDEXSTRINGLENGTH, struInfo, transformIntToByteArray(tagData.length));

        return imageData;
    }

    /**
     * drawObject must hold at least four ints; each is packed little-endian into its own 4-byte
     * slot of a 16-byte block, at offsets 0, 4, 8 and 12, which insertTIFFTags_Mem wraps before
     * adding tag 308; tag 309 then records 181.
     */
    public byte[] insertHanawTIFFTag_Mem(byte[] imageData, int[] drawObject){

        byte[] tagData = new byte[16];
        System.arraycopy(transformIntToByteArray(drawObject[0]), 0, tagData, 0, 4);
        System.arraycopy(transformIntToByteArray(drawObject[1]), 0, tagData, 4, 4);
        System.arraycopy(transformIntToByteArray(drawObject[2]), 0, tagData, 8, 4);
        System.arraycopy(transformIntToByteArray(drawObject[3]), 0, tagData, 12, 4);

        // 181: length of the whole draw-object blob built by insertTIFFTags_Mem
        int[] struInfo = new int[2];
        struInfo[0] = 1;
        struInfo[1] = 181;

        imageData = insertTIFFTags_Mem(imageData, TIFFTAG_DRAWOBJECTS, struInfo, tagData);

        if (imageData == null) return null;

        struInfo[0] = 4;
        struInfo[1] = 1;
        imageData = insertTIFFTag_Mem(imageData, TIFFTAG_DRAWOBJECTSLENGTH, struInfo, transformIntToByteArray(181));

        return imageData;
    }

    /**
     * addSingleTag_Mem reports the new image's size in infoInput[1]; that many bytes are then
     * copied out, and either native step failing gives null.
     */
    private byte[] insertTIFFTag_Mem(byte[] imageData, int drawTagID, int[] struInfo, byte[] tagData){

        int error;
        long[] infoInput = new long[3];
        error = super.addSingleTag_Mem(imageData, imageData.length, drawTagID, struInfo, tagData, infoInput);
        if(error != 0) return null;

        byte[] imageOutput = new byte[(int)infoInput[1]];
        error = super.getImageByInfo_Mem(infoInput, imageOutput);
        if(error != 0) return null;

        return imageOutput;
    }

    /**
     * Adds formerArr, then tagData, then latterArr as one concatenated tag value instead of
     * tagData alone; output is extracted as in insertTIFFTag_Mem.
     */
    private byte[] insertTIFFTags_Mem(byte[] imageData, int drawTagID, int[] struInfo, byte[] tagData){

        // draw-object record template: header before and trailer after the rectangle data
        byte[] formerArr = new byte[]{73, 78, 90, 73, (byte) 255, (byte) 255, (byte) 255, 0, 10, 0, 51, 44, 32, 48, 44, 49, 48, 44, 32, 49, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, (byte) 255, (byte) 255, 0, 0, 9, 0, 67, 68, 114, 97, 119, 82, 101, 99, 116};
        byte[] latterArr = new byte[]{1, 0, 0, 0, 0, 0, 2, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 255, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 16, 0, 0, 0, 8, 0, 0, 0, 8, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0};

        byte[] fullArr = new byte[formerArr.length + tagData.length + latterArr.length];
        System.arraycopy(formerArr, 0, fullArr, 0, formerArr.length);
        System.arraycopy(tagData, 0, fullArr, formerArr.length, tagData.length);
        System.arraycopy(latterArr, 0, fullArr, formerArr.length + tagData.length, latterArr.length);

        int error;

        long[] infoInput = new long[3];
        error = super.addSingleTag_Mem(imageData, imageData.length, drawTagID, struInfo, fullArr, infoInput);
        if(error != 0) return null;

        byte[] imageOutput = new byte[(int)infoInput[1]];
        error = super.getImageByInfo_Mem(infoInput, imageOutput);
        if(error != 0) return null;

        return imageOutput;
    }

    /**
     * ByteBuffer writes big-endian, so reversing the four bytes gives little-endian order: 1
     * becomes {1, 0, 0, 0} and 258 becomes {2, 1, 0, 0}.
     */
    public static byte[] transformIntToByteArray(int param) {

        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(param);
        byte[] arr = buffer.array();
        byte[] newArr = new byte[arr.length];
        for (int i = 0; i < arr.length; i++) {
            newArr[i] = arr[arr.length-i-1];
        }

        return newArr;
    }

    /**
     * True only after the whole array is written and the stream closed; a null name, null data or
     * any caught exception gives false, with nothing logged.
     */
    public boolean writeFile(byte[] data, String outFileName) {

        if (outFileName == null) {
            return false;
        }

        boolean success = false;
        try {
            FileOutputStream outStream = new FileOutputStream(outFileName);
            outStream.write(data, 0, data.length);
            outStream.close();
            success = true;
        } catch (SecurityException e) {

        } catch (IndexOutOfBoundsException e) {

        } catch (NullPointerException e) {

        } catch (IOException e) {

        }
        return success;
    }

    /**
     * Sizes the buffer from getFileSize and fills it with one read call; a missing file gives size
     * -1, so the allocation throws and the broad catch returns null.
     */
    public byte[] readFile(String fileName) {

        if(fileName == null){
            return null;
        }

        byte[] retbuf = null;
        try {
            long fileSize = this.getFileSize(fileName);
            byte[] readBuf = new byte[(int)fileSize];
            InputStream inFileStream = new FileInputStream(fileName);
            inFileStream.read(readBuf, 0, readBuf.length);
            inFileStream.close();
            retbuf = readBuf;
        } catch (Exception e) {

        }
        return retbuf;
    }

    /**
     * Gives -1 for a null name, a missing file or any exception, otherwise File.length.
     */
    public long getFileSize(String fileName) {

        if(fileName == null){
            return -1;
        }

        long fileSize = -1;
        try {
            File fn = new File(fileName);
            if (!fn.exists()) {
                return fileSize;
            }
            fileSize = fn.length();
        } catch (Exception e) {
        }
        return fileSize;
    }

    @Override
    public int generateFaxImage_FILE(String s, int i, int i1, String s1) {
        return super.generateFaxImage_FILE(s, i, i1, s1);
    }
    
    /**
     * Follows saveImage_Mem from sourceFormat to destFormat, but accepts the result without
     * checking the third info slot against destFormat.
     */
    public byte[] generateFaxImage_Mem(byte[] fileBuffer, int sourceFormat, int destFormat) {
        long[] infoInput = new long[3];
        int nRet = super.generateFaxImage_Mem(fileBuffer, fileBuffer.length, sourceFormat, destFormat, infoInput);
        CommonUtils.log("e", "|error = " + nRet + "|");
        if (nRet != 0) return null;

        if(infoInput[0] != 0 && infoInput[1] > 0){
            byte[] fileBuffer2 = new byte[(int)infoInput[1]];
            int error2 = super.getImageByInfo_Mem(infoInput, fileBuffer2);
            CommonUtils.log("e", "|error2 = " + error2 + "|");
            return fileBuffer2;
        }else{
            return null;
        }
    }

}
