/*
 * Produces masked copies of card and passport images and extracts face-photo crops from
 * recognition results. Type codes choose the result class: 10, 11 and 12 cast to
 * IDCardRecognizeResult, 60 to 64 to EtcIdCardRecognizeResult, and 50 to PassportRecognizeResult,
 * so a mismatched pair fails with a ClassCastException. Byte-array paths hand pixel data and
 * getCropImageWidth to CommonUtils.getMaskingImageByte, and Bitmap paths use
 * CommonUtils.addMasking. cropImageWidth and cropImageHeight must be set before masking, because
 * they give both the row width and the scale from card layout units to pixels. The face-extraction
 * methods read results from the RecognizeResult singleton rather than from their arguments, and
 * subclasses supply the image-less abstract overloads.
 */
package com.quariro.mobile.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public abstract class ResultImageInterface {
    /**
     * Card layout constants are all in the same units as CARD_WIDTH and CARD_HEIGHT; multiplying
     * by cropImageWidth / CARD_WIDTH or cropImageHeight / CARD_HEIGHT turns them into crop-image
     * pixels.
     */
    public static final float CARD_WIDTH = 86.f;
    public static final float CARD_HEIGHT = 54.f;
    public static final float CARD_RRN_CHAR_HEIGHT = 5f;
    public static final float OFFSET = 0.5f;

    public static final float ID_CARD_RRN_WIDTH = 34.5f;
    public static final float ID_CARD_RRN_X = 9.7f;
    public static final float ID_CARD_RRN_Y = 21.5f;

    public static final float LICENSE_NUMBER_WIDTH = 43.f;
    public static final float LICENSE_KR_NUMBER_WIDTH = 49.f;
    public static final float LICENSE_NUMBER_X = 32.f;
    public static final float LICENSE_NUMBER_Y = 8;
    public static final float LICENSE_RRN_WIDTH = 28.f;
    public static final float LICENSE_NUMBER_CHAR_HEIGHT = 7.f;
    public static final float LICENSE_RRN_X = 32.8f;
    public static final float LICENSE_RRN_Y = 18.5f;

    /**
     * LICENSE_OLDER_KR_RRN_MARGIN_START and _END bound a horizontal band; when the detected RRN
     * rect starts inside it, the RRN box is moved right by LICENSE_OLDER_KR_OFFSET_X.
     */
    public static final float LICENSE_OLDER_KR_OFFSET_X = 16.5f;
    public static final float LICENSE_OLDER_KR_RRN_MARGIN_START = 48.f;
    public static final float LICENSE_OLDER_KR_RRN_MARGIN_END = 55.f;

    /**
     * Used as the row width for every byte-buffer mask and face crop here, and as the numerator of
     * scaleX in getRecogResultImageByPoints.
     */
    public int cropImageWidth;

    public int getCropImageWidth() {
        return cropImageWidth;
    }

    public void setCropImageWidth(int cropImageWidth) {
        this.cropImageWidth = cropImageWidth;
    }

    public int cropImageHeight;

    public int getCropImageHeight() {
        return cropImageHeight;
    }

    public void setCropImageHeight(int cropImageHeight) {
        this.cropImageHeight = cropImageHeight;
    }

    /**
     * Count-based masking entry point; it delegates to getRecogResultImageByPoints unchanged, so
     * offset has no effect on the result.
     */
    public byte[] getRecogResultImage(int type, byte[] image, ResultOCRInterface result, int rrnCount, int licenseCount,
                                      int dateMaskingCount, int offset) {
        return this.getRecogResultImageByPoints(type, image, result, rrnCount, licenseCount, dateMaskingCount, offset);
    }

    /**
     * Builds mask rectangles from the fixed card layout scaled to the crop size rather than from
     * the detected rects, except for the date mask and the older-layout check. Types other than
     * 10, 11 and 12 return the input array untouched. Each mask feeds the next step's input, so
     * the RRN, date and license masks accumulate on one buffer.
     */
    public byte[] getRecogResultImageByPoints(int type, byte[] image, ResultOCRInterface result, int rrnCount,
                                              int licenseCount, int dateMaskingCount, int offset) {
        byte[] maskedImage = image;
        if (type == 10 || type == 11 || type == 12) {
            IDCardRecognizeResult idCardResult = (IDCardRecognizeResult) result;
            Rect rrnRect = idCardResult.getRrnRect();
            Rect dateRect = idCardResult.getDateRect();

            // scale factors from card millimetres to crop image pixels
            int cropWidth = getCropImageWidth();
            int cropHeight = getCropImageHeight();
            // Example: a crop of 860 by 540 gives scaleX = scaleY = 10, so the older band spans
            // 480 to 550 px and the ID-card RRN box starts at 97 px.
            float scaleX = cropWidth / CARD_WIDTH;
            float scaleY = cropHeight / CARD_HEIGHT;
            float olderKrStart = LICENSE_OLDER_KR_RRN_MARGIN_START * scaleX;
            float olderKrEnd = LICENSE_OLDER_KR_RRN_MARGIN_END * scaleX;
            float rrnX = type == 11 ? LICENSE_RRN_X : ID_CARD_RRN_X;
            float rrnY;
            if (type == 11) {
                rrnY = LICENSE_RRN_Y;
            } else {
                rrnY = ID_CARD_RRN_Y;
            }
            float rrnWidth = type == 11 ? LICENSE_RRN_WIDTH : ID_CARD_RRN_WIDTH;
            float padding = 0.0f;
            // an RRN found inside this band is shifted right by the older license layout offset
            float olderKrOffsetX = olderKrStart <= rrnRect.left && rrnRect.left <= olderKrEnd
                    ? LICENSE_OLDER_KR_OFFSET_X : 0.0f;
            float rrnLeft = rrnX + olderKrOffsetX;
            // With scale 10 and type 10, a left edge of 500 lies in the band, so rrnLeft = 9.7 +
            // 16.5 = 26.2 and rrnArea = (262, 215, 607, 265).
            RectF rrnArea = new RectF(scaleX * rrnLeft, scaleY * rrnY, (rrnLeft + rrnWidth) * scaleX,
                    (rrnY + CARD_RRN_CHAR_HEIGHT) * scaleY);

            if (rrnCount > 0) {
                // Padding is zero only for type 11 with more than eight RRN characters masked;
                // otherwise it is half a layout unit in pixels, 5 px at scale 10.
                if (type != 11 || rrnCount <= 8) {
                    padding = scaleX * OFFSET;
                }
                // The RRN box is treated as 14 equal character slots and the trailing count slots
                // are masked; any count above 12 masks all 14. Example: count 7 over the 345 px
                // box above gives maskLeft = 262 + 345 * 7 / 14 = 434.5, so the rect is (429, 215,
                // 617, 265).
                int count = rrnCount > 12 ? 14 : rrnCount;
                float maskLeft = rrnArea.left + rrnArea.width() * (14 - count) / 14.0f;
                Rect rectAfter = new Rect((int) (maskLeft - padding), (int) rrnArea.top,
                        (int) (rrnArea.right + padding * 2.0f), (int) rrnArea.bottom);
                maskedImage = CommonUtils.getMaskingImageByte(image, rectAfter, getCropImageWidth());
            }

            if (dateRect != null && dateMaskingCount > 0) {
                // Four or fewer masked date characters cover only the right half of the detected
                // date rect: left 100 and width 80 give left 140; more than four cover the whole
                // rect.
                int left = dateMaskingCount <= 4 ? dateRect.left + dateRect.width() / 2 : dateRect.left;
                Rect rectAfter = new Rect(left, dateRect.top, dateRect.right, dateRect.bottom);
                maskedImage = CommonUtils.getMaskingImageByte(maskedImage, rectAfter, getCropImageWidth());
            }

            if (type == 11 && licenseCount > 0) {
                // The KR profile flag selects both the slot count, 17 or 15, and the box width, 49
                // or 43 layout units, so the two must change together.
                int maxLength;
                if (MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {
                    maxLength = 17;
                } else {
                    maxLength = 15;
                }
                float numberWidth = MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR
                        ? LICENSE_KR_NUMBER_WIDTH : LICENSE_NUMBER_WIDTH;
                float licensePadding = OFFSET * scaleX;
                RectF licenseArea = new RectF(scaleX * LICENSE_NUMBER_X, LICENSE_NUMBER_Y * scaleY,
                        scaleX * (numberWidth + LICENSE_NUMBER_X),
                        scaleY * (LICENSE_NUMBER_Y + LICENSE_NUMBER_CHAR_HEIGHT));
                // Counts above 11 mask every slot. Example at scale 10 with the KR flag: the area
                // is (320, 80, 810, 150), and a count of 6 gives maskLeft = 320 + 490 * 11 / 17 ≈
                // 637, so the rect is (642, 80, 820, 150). Unlike the RRN case, padding is added
                // to the left edge here.
                int count = licenseCount > 11 ? maxLength : licenseCount;
                float maskLeft = licenseArea.left + licenseArea.width() * (maxLength - count) / maxLength;
                Rect rectAfter = new Rect((int) (maskLeft + licensePadding), (int) licenseArea.top,
                        (int) (licenseArea.right + licensePadding * 2.0f), (int) licenseArea.bottom);
                maskedImage = CommonUtils.getMaskingImageByte(maskedImage, rectAfter, getCropImageWidth());
            }
        }
        return maskedImage;
    }

    /**
     * Applies the count-based masks first and then, for types 10 to 12 only, blacks out the whole
     * face-photo rect when faceMasking is set and the rect exists.
     */
    public byte[] getRecogResultImage(int type, byte[] image, ResultOCRInterface result, int rrnCount, int licenseCount,
                                      int dateMaskingCount, boolean faceMasking, int offset) {
        byte[] returnImage = getRecogResultImage(type, image, result, rrnCount, licenseCount, dateMaskingCount, offset);
        if (type == 10 || type == 11 || type == 12) {

            Rect rectFaceImage = ((IDCardRecognizeResult) result).getPhotoFaceRect();
            if (rectFaceImage != null && faceMasking) {
                returnImage = CommonUtils.getMaskingImageByte(returnImage, rectFaceImage, getCropImageWidth());
            }
        }

        return returnImage;
    }

    /**
     * Unlike the count-based face overload, the face rect here comes from the ResultOCRInterface
     * itself, so face masking can apply to any type, including passports.
     */
    public byte[] getRecogResultImageWithMaking(int type, byte[] image, ResultOCRInterface result, boolean personalMasking,
                                                boolean dateMasking, boolean licenseMasking, boolean faceMasking, int offset) {
        byte[] returnImage = getRecogResultImage(type, image, result, personalMasking, dateMasking, licenseMasking, offset);

        Rect rectFaceImage = result.getPhotoFaceRect();
        if (rectFaceImage != null && faceMasking) {
            returnImage = CommonUtils.getMaskingImageByte(returnImage, rectFaceImage, getCropImageWidth());

        }
        return returnImage;
    }

    /**
     * Flag-based masking that works from detected rects: the RRN and date masks cover the right
     * half of their rect, measured from its centre with integer division. For type 11 the license
     * mask is applied first, then the RRN and date masks, each taking the previous output. Types
     * outside the listed card codes and 50 return the input unchanged.
     */
    public byte[] getRecogResultImage(int type, byte[] image, ResultOCRInterface result, boolean personalMasking,
                                      boolean dateMasking, boolean licenseMasking, int offset) {

        if (type == 10 || type == 11 ||
                type == 12 ||
                type == 60 || type == 61 ||
                type == 63 || type == 64 ||
                type == 62) {
            Rect rrnRect;
            Rect dateRect;
            if (type == 60 || type == 61 ||
                    type == 63 || type == 64 ||
                    type == 62) {
                rrnRect = ((EtcIdCardRecognizeResult) result).getRrnRect();
                dateRect = ((EtcIdCardRecognizeResult) result).getDateRect();
            } else {
                rrnRect = ((IDCardRecognizeResult) result).getRrnRect();
                dateRect = ((IDCardRecognizeResult) result).getDateRect();

                Rect licenseRect = ((IDCardRecognizeResult) result).getLicenseNumberRect();
                if (type == 11 && licenseRect != null && licenseMasking) {
                    int left;
                    if (MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {
                        // Integer division runs before the multiply: a width of 170 or 175 both
                        // give 10 * 11 = 110, so about the first 11 of 17 slots stay visible.
                        left = licenseRect.left + licenseRect.width() / 17 * 11; // 17is max size
                    } else {
                        // Keeps the first three fifths visible: a width of 100 masks from left +
                        // 60 to the right edge.
                        left = licenseRect.left + licenseRect.width() / 5 * 3;
                    }
                    Rect rectAfter = new Rect(left, licenseRect.top, licenseRect.right, licenseRect.bottom);
                    image = CommonUtils.getMaskingImageByte(image, rectAfter, getCropImageWidth());
                }

            }

            if (rrnRect != null && personalMasking) {
                int centerX = rrnRect.left + rrnRect.width() / 2;
                Rect rectAfter = new Rect(centerX, rrnRect.top, rrnRect.right, rrnRect.bottom);
                image = CommonUtils.getMaskingImageByte(image, rectAfter, getCropImageWidth());
            }

            if (dateRect != null && dateMasking) {
                int centerX = dateRect.left + dateRect.width() / 2;
                Rect rectAfter = new Rect(centerX, dateRect.top, dateRect.right, dateRect.bottom);
                image = CommonUtils.getMaskingImageByte(image, rectAfter, getCropImageWidth());
            }

        } else if (type == 50) {
            Rect rectKr = ((PassportRecognizeResult) result).getKrPersonalNumberRect();

            // For passports the input is an encoded image, decoded here into a raw pixel copy
            // whose row width is options.outWidth rather than the crop width.
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length, options);

            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
            bitmap.copyPixelsToBuffer(buffer);
            byte[] bytes = buffer.array();
            buffer.clear();

            // Each passport mask is given the decoded buffer bytes, and the array returned by the
            // last call that runs becomes the result; if no rect is present or personalMasking is
            // false, the original encoded bytes are returned.
            if (rectKr != null && personalMasking) {
                image = CommonUtils.getMaskingImageByte(bytes, rectKr, options.outWidth);
            }

            Rect rect1st = ((PassportRecognizeResult) result).getMrz1stRowRect();
            if (rect1st != null && personalMasking) {
                image = CommonUtils.getMaskingImageByte(bytes, rect1st, options.outWidth);
            }

            Rect rect2nd = ((PassportRecognizeResult) result).getMrz2ndRowRect();
            if (rect2nd != null && personalMasking) {
                image = CommonUtils.getMaskingImageByte(bytes, rect2nd, options.outWidth);
            }
        }

        return image;
    }



    /**
     * Older RRN masking that keeps the leading 14 - count of 14 character slots: a rect width of
     * 140 with count 6 starts the mask at left + 80. When mask is true, getRrnRect must be
     * non-null.
     */
    @Deprecated
    public byte[] getRecogResultImage(int type, byte[] image, ResultOCRInterface result, boolean mask, int count, int offset) {
        if (type == 10 || type == 11 ||
                type == 12 ||
                type == 60 || type == 61 ||
                type == 63 || type == 64 ||
                type == 62) {
            Rect rect;
            if (type == 60 || type == 61 ||
                    type == 63 || type == 64 ||
                    type == 62) {
                rect = ((EtcIdCardRecognizeResult) result).getRrnRect();
            } else {
                rect = ((IDCardRecognizeResult) result).getRrnRect();
            }

            if (mask) {
                int newX = rect.left + rect.width() * (14 - count) / 14;
                Rect rectAfter = new Rect(newX, rect.top, rect.right, rect.bottom);
                image = CommonUtils.getMaskingImageByte(image, rectAfter, getCropImageWidth());
            }
        }

        return image;
    }

    /**
     * Encodes the bitmap with AndroidBmpUtil.save and then recycles it, so callers must not touch
     * the bitmap after passing it in.
     */
    public byte[] getPhotoFaceByte(Bitmap originBmp) {
        byte[] result = AndroidBmpUtil.save(originBmp);

        if (originBmp != null) {
            originBmp.recycle();
        }

        return result;
    }

    /**
     * Bitmap counterpart of the flag-based byte masking, using the same centre-split and
     * license-split rules but applying the RRN, date and then license masks. Each
     * CommonUtils.addMasking result, together with offset, replaces the working bitmap.
     */
    public Bitmap getRecogResultImage(int docType, Bitmap bitmap, ResultOCRInterface result, boolean personalMasking, boolean dateMasking, boolean licenseMasking, int offset) {

        if (docType == 10 || docType == 11 ||
                docType == 12 ||
                docType == 60 || docType == 61 ||
                docType == 63 || docType == 64 ||
                docType == 62) {

            Rect rrnRect;
            Rect dateRect;
            // Stays null for the 60 to 64 types, which skips the license step.
            Rect licenseRect = null;
            if (docType == 60 || docType == 61 ||
                    docType == 63 || docType == 64 ||
                    docType == 62) {
                rrnRect = ((EtcIdCardRecognizeResult) result).getRrnRect();
                dateRect = ((EtcIdCardRecognizeResult) result).getDateRect();
            } else {
                rrnRect = ((IDCardRecognizeResult) result).getRrnRect();
                dateRect = ((IDCardRecognizeResult) result).getDateRect();

                licenseRect = ((IDCardRecognizeResult) result).getLicenseNumberRect();
            }

            if (rrnRect != null && personalMasking) {
                int centerX = rrnRect.left + rrnRect.width() / 2;
                Rect rectAfter = new Rect(centerX, rrnRect.top, rrnRect.right, rrnRect.bottom);
                bitmap = CommonUtils.addMasking(bitmap, rectAfter, offset);
            }

            if (dateRect != null && dateMasking) {
                int centerX = dateRect.left + dateRect.width() / 2;
                Rect rectAfter = new Rect(centerX, dateRect.top, dateRect.right, dateRect.bottom);
                bitmap = CommonUtils.addMasking(bitmap, rectAfter, offset);
            }

            if (docType == 11 && licenseRect != null && licenseMasking) {
                int left;
                if (MIDReaderProfile.getInstance().HAS_LICENSE_NUMBER_KR) {
                    left = licenseRect.left + licenseRect.width() / 17 * 11; // 17is max size
                } else {
                    left = licenseRect.left + licenseRect.width() / 5 * 3;
                }
                Rect rectAfter = new Rect(left, licenseRect.top, licenseRect.right, licenseRect.bottom);
                bitmap = CommonUtils.addMasking(bitmap, rectAfter, offset);
            }

        } else if (docType == 50) {
            // Passport masks are applied to the whole detected rects, because each
            // CommonUtils.addMasking call receives the bitmap returned by the previous one.
            Rect rectKr = ((PassportRecognizeResult) result).getKrPersonalNumberRect();
            if (rectKr != null && personalMasking) {
                bitmap = CommonUtils.addMasking(bitmap, rectKr, offset);
            }

            Rect rect1st = ((PassportRecognizeResult) result).getMrz1stRowRect();
            if (rect1st != null && personalMasking) {
                bitmap = CommonUtils.addMasking(bitmap, rect1st, offset);
            }

            Rect rect2nd = ((PassportRecognizeResult) result).getMrz2ndRowRect();
            if (rect2nd != null && personalMasking) {
                bitmap = CommonUtils.addMasking(bitmap, rect2nd, offset);
            }

        }

        return bitmap;
    }

    /**
     * Returns null for a null input. When rotation happens the caller's bitmap is recycled and a
     * new one is returned, so the argument must not be reused.
     */
    public Bitmap getBacksideImage(Bitmap bitmap, int recognizedType, boolean setMasking, int offset) {
        Bitmap backsideBitmap = bitmap;
        if (bitmap == null) {
            return null;
        }

        // portrait captures are rotated back to landscape
        if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT && bitmap.getWidth() < bitmap.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            backsideBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        // The type 10 back-side mask is a fixed fraction of the image: for 1000 by 640 it covers
        // (40, 240, 400, 600).
        if (setMasking && recognizedType == 10) {
            int height = backsideBitmap.getHeight();
            int width = backsideBitmap.getWidth();
            double bitmapWidth = (float) width;
            double bitmapHeight = (float) height;
            Rect rectAfter = new Rect((int) (0.04 * bitmapWidth), (int) (0.375 * bitmapHeight),
                    (int) (bitmapWidth * 0.4), (int) (bitmapHeight * 0.9375));
            backsideBitmap = CommonUtils.addMasking(backsideBitmap, rectAfter, offset);
        }

        return backsideBitmap;
    }

    /**
     * Zeroes the array in place so that pixel data does not stay in memory; a null array is
     * ignored.
     */
    public void clearByteImg(byte[] image) {
        if (image != null) {
            int length = image.length;
            for (int i = 0; i < length; i++) {
                image[i] = 0;
            }
        }
    }

    /**
     * Checks in order for a stored ID-card result, an input array and a face rect, throwing on the
     * first one missing, then crops the raw pixels using the crop width as the row width.
     */
    public byte[] getFaceImgByte(byte[] image) throws Exception {
        IDCardRecognizeResult idCardRecognizeResult = RecognizeResult.getInstance().getIDCardRecognizeResult();
        if (idCardRecognizeResult == null) {
            throw new Exception("Recognized failed !!");
        }
        if (image == null) {
            throw new Exception("Recognized Image is not exsist !!");
        }
        Rect photoFaceRect = idCardRecognizeResult.getPhotoFaceRect();
        if (photoFaceRect == null) {
            throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
        }
        return CommonUtils.getFaceImageByte(image, photoFaceRect, getCropImageWidth());
    }

    /**
     * Builds an ARGB_8888 bitmap the size of the stored face rect from raw pixels, so image must
     * hold at least width * height * 4 bytes. The singleton's ID-card result must exist, because
     * it is dereferenced with no check.
     */
    private Bitmap getFaceImgBitmap(byte[] image) {
        Rect photoFaceRect = RecognizeResult.getInstance().getIDCardRecognizeResult().getPhotoFaceRect();
        Bitmap bitmap;
        if (image != null) {
            bitmap = Bitmap.createBitmap(photoFaceRect.width(), photoFaceRect.height(), Bitmap.Config.ARGB_8888);
            ByteBuffer buffer = ByteBuffer.wrap(image);
            bitmap.copyPixelsFromBuffer(buffer.rewind());
            buffer.clear();
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    public byte[] getFaceImgByteBMP(byte[] image) {
        return getPhotoFaceByte(getFaceImgBitmap(image));
    }

    /**
     * A null or unusable image leads to an exception from compress, which is caught, so the method
     * returns null. The finally block closes the stream and recycles the face bitmap on every
     * path. rate is passed straight to JPEG compression; getImageQuality gives a value already
     * clamped to 0..100.
     */
    public byte[] getFaceImgByteJPG(byte[] image, int rate) throws Exception {
        Bitmap faceBitmap = getFaceImgBitmap(image);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            faceBitmap.compress(Bitmap.CompressFormat.JPEG, rate, stream);
            return stream.toByteArray();
        } catch (Exception e) {
            if (MIDReaderProfile.getInstance().DEBUGABLE) {
                e.printStackTrace();
                return null;
            }
            CommonUtils.log("e", "error 5");
            return null;
        } finally {
            stream.close();
            if (faceBitmap != null) {
                faceBitmap.recycle();
            }
        }
    }

    /**
     * Crops the stored face rect out of the full bitmap and hands the crop to getPhotoFaceByte,
     * which recycles the crop but not originBmp. The rect must lie inside the bitmap, or
     * Bitmap.createBitmap throws.
     */
    public byte[] getFaceImgByte(Bitmap originBmp) throws Exception {
        IDCardRecognizeResult idCardRecognizeResult = RecognizeResult.getInstance().getIDCardRecognizeResult();
        if (idCardRecognizeResult == null) {
            throw new Exception("Recognized failed !!");
        }
        if (originBmp == null) {
            throw new Exception("Recognized Image is not exsist !!");
        }
        Rect photoFaceRect = idCardRecognizeResult.getPhotoFaceRect();
        if (photoFaceRect == null) {
            throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
        }
        return getPhotoFaceByte(Bitmap.createBitmap(originBmp, photoFaceRect.left, photoFaceRect.top,
                photoFaceRect.right - photoFaceRect.left, photoFaceRect.bottom - photoFaceRect.top));
    }

    /**
     * The passport path decodes an encoded image rather than cropping raw pixels, and uses the
     * passport photo rect from the singleton.
     */
    public byte[] getPassportFaceImgByte(byte[] image) throws Exception {
        PassportRecognizeResult passportRecognizeResult = RecognizeResult.getInstance().getPassportRecognizeResult();
        if (passportRecognizeResult == null) {
            throw new Exception("Recognized failed !!");
        }
        if (image == null) {
            throw new Exception("Recognized Image(byte[]) is not exsist !!");
        }
        Rect passportPhotoRect = passportRecognizeResult.getPassportPhotoRect();
        if (passportPhotoRect == null) {
            throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
        }
        return getFaceImageByte(image, passportPhotoRect);
    }

    /**
     * Throws when BitmapFactory cannot decode the bytes, for example when raw pixels are passed
     * instead of an encoded image.
     */
    private byte[] getFaceImageByte(byte[] image, Rect rect) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            throw new Exception("Recognized Image(Bitmap) is not exsist !!");
        }
        return getPhotoFaceByte(Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.right - rect.left,
                rect.bottom - rect.top));
    }

    /**
     * Crops the face rect from raw pixels with the crop width as the row width, wraps the crop in
     * an ARGB_8888 bitmap, and zeroes the intermediate crop before encoding it as BMP.
     */
    public byte[] getFrnFaceImgByte(byte[] image) throws Exception {
        EtcIdCardRecognizeResult etcIdCardRecognizeResult = RecognizeResult.getInstance().getEtcIDCardRecognizeResult();
        CommonUtils.log("i", "acme recogedByte = " + (image != null ? image.length : 0));
        if (etcIdCardRecognizeResult == null) {
            throw new Exception("Recognized failed !!");
        }
        if (image == null) {
            throw new Exception("Recognized Image is not exsist !!");
        }
        Rect photoFaceRect = etcIdCardRecognizeResult.getPhotoFaceRect();
        if (photoFaceRect == null) {
            throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
        }
        byte[] faceImageByte = CommonUtils.getFaceImageByte(image, photoFaceRect, getCropImageWidth());
        Bitmap bitmap;
        if (faceImageByte != null) {
            bitmap = Bitmap.createBitmap(photoFaceRect.width(), photoFaceRect.height(), Bitmap.Config.ARGB_8888);
            ByteBuffer buffer = ByteBuffer.wrap(faceImageByte);
            bitmap.copyPixelsFromBuffer(buffer.rewind());
            buffer.clear();
        } else {
            bitmap = null;
        }
        // Safe to run after copyPixelsFromBuffer, because the bitmap already holds its own pixel
        // copy; a null crop leads to a null bitmap being passed on.
        clearByteImg(faceImageByte);
        return getPhotoFaceByte(bitmap);
    }

    /**
     * Same check order as the other face extractors; the crop is recycled by getPhotoFaceByte
     * while originBmp is left to the caller.
     */
    public byte[] getPassportFaceImgByte(Bitmap originBmp) throws Exception {
        PassportRecognizeResult passportRecognizeResult = RecognizeResult.getInstance().getPassportRecognizeResult();
        if (passportRecognizeResult == null) {
            throw new Exception("Recognized failed !!");
        }
        if (originBmp == null) {
            throw new Exception("Recognized Image is not exsist !!");
        }
        Rect passportPhotoRect = passportRecognizeResult.getPassportPhotoRect();
        if (passportPhotoRect == null) {
            throw new Exception("ID Face Image Rect is null.. Recognized Failed !!");
        }
        return getPhotoFaceByte(Bitmap.createBitmap(originBmp, passportPhotoRect.left, passportPhotoRect.top,
                passportPhotoRect.right - passportPhotoRect.left, passportPhotoRect.bottom - passportPhotoRect.top));
    }

    public abstract String getOriginImageResolution();
    public abstract Bitmap getOriginImage();
    public abstract Bitmap getEditedBitmap();
    public abstract void setEditedBitmap(Bitmap bitmap);
    public abstract void setRecognizedBitmap();
    public abstract void setBacksideBitmap(Rect rect);

    public abstract Bitmap getBacksideImage(int recognizedType, boolean setMasking, int offset);
    public abstract void replaceRecogedBitmap(Bitmap bitmap);

    public abstract byte[] getEncBacksideImg();

    public abstract void cleanOriginByte();

    /**
     * These overloads mirror the concrete masking methods above minus the image argument, so each
     * subclass decides which stored image they act on.
     */
    public abstract byte[] getRecogResultImageByPoints(int type, ResultOCRInterface result, int rrnCount, int licenseCount, int dateMaskingCount, int offset);
    public abstract byte[] getRecogResultImage(int type, ResultOCRInterface result, int rrnCount, int licenseCount, int dateMaskingCount, int offset);
    public abstract byte[] getRecogResultImage(int type, ResultOCRInterface result, int rrnCount, int licenseCount, int dateMaskingCount, boolean faceMasking, int offset);
    public abstract byte[] getRecogResultImage(int type, ResultOCRInterface result, boolean rrnMasking, boolean issueMasking, boolean licenseMasking, int offset);
    public abstract byte[] getRecogResultImageWithMaking(int type, ResultOCRInterface result, boolean rrnMasking, boolean issueMasking, boolean licenseMasking, boolean faceMasking, int offset);

    public abstract byte[] getPassportPhotoFaceByte(PassportRecognizeResult previewResult) throws Exception;

    public abstract byte[] getEncOrigin();

    public abstract void storeOrigin(ByteArrayInputStream is);
    public abstract void storeOrigin(byte[] bytes);

    public abstract void setRecognizeResult(IZMobileReaderResult result);

    public abstract byte[] origin();

    public abstract void setRecognizeResultFail(IZMobileReaderResultRgb data);

    public abstract byte[] getEncFacePhotoImg(IDCardRecognizeResult result);

    public abstract byte[] getPhotoFaceByte(ResultOCRInterface result) throws Exception;

    public abstract void clean();

    public abstract byte[] getEncRecogImg();

    public abstract byte[] getPhotoFaceByteJPG(ResultOCRInterface result, int rate) throws Exception;

    public abstract byte[] getEncFacePhotoJPG(IDCardRecognizeResult result, int rate) throws Exception;

    public abstract byte[] getPassportEncFacePhtoImg(PassportRecognizeResult result);

    public abstract void setRecognizeResultBackside(IZMobileReaderResultRgb data);

    /**
     * Clamps the profile's compression quality into the 0..100 range that JPEG compression
     * accepts: 120 becomes 100 and -5 becomes 0.
     */
    public int getImageQuality() {
        int rate = MIDReaderProfile.getInstance().COMPRESSION_QUALITY_FOR_RECOG_RESULT_IMAGE;
        if (rate > 100) {
            rate = 100;
        }
        if (rate < 0) {
            rate = 0;
        }
        return rate;
    }
}
