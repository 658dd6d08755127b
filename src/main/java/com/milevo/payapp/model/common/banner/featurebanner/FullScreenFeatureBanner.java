/*
 * Models a full-screen banner that adds an id, a background color, image-content and link-button
 * sub-banners, a guide list and a button list to FeatureBanner. It also offers presence checks and
 * Parcel support. Most accessors, the presence checks, color parsing, describeContents and
 * writeToParcel pass a fixed id to one private dispatcher, which switches on the id's remainder by
 * a run-time modulus. Unmatched remainders go to the parent's dispatch. setGuideList and
 * setButtons write their fields directly, and the Parcel write branch and the Parcel constructor
 * share one field order.
 */
package com.milevo.payapp.model.common.banner.featurebanner;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.DispatchKey;
import app.ui.ErrorLogger;
import app.ui.FullScreenFeatureBannerCreator;
import app.ui.PayloadParser;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;

import java.util.List;

/**
 * 풀화면 배너 클래스.
 */
public class FullScreenFeatureBanner extends FeatureBanner {

    /**
     * 배너 아이디.
     */
    @SerializedName("bannerSeq")
    public String mBannerSeq;

    /**
     * 배경 색상.
     */
    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    /**
     * 이미지 컨텐츠.
     */
    @SerializedName("imageContent")
    public FeatureBanner mImageContent;

    /**
     * 링크 버튼.
     */
    @SerializedName("linkButton")
    public FeatureBanner mLinkButton;

    /**
     * 가이드 리스트.
     */
    @SerializedName("guideList")
    public List<FullScreenGuide> mGuideList;

    /**
     * 버튼 리스트.
     */
    @SerializedName("buttons")
    public List<PaycoDialogExposureSpec> mButtons;

    /**
     * params holds arguments by position, and each setter branch casts params[0] to its field's
     * type.
     */
    private Object invokeFullScreen(int methodId, Object... params) {
        // 메서드 번호를 나머지 연산으로 줄여 분기하고, 모르는 번호는 상위 클래스로 넘긴다.
        int methodIndex = methodId % (0x586c8949 ^ DispatchKey.value());
        // Only the image-content check assigns this; the other checks return their expression
        // directly.
        boolean booleanResult;
        switch (methodIndex) {
            case 18:
                mBannerSeq = (String) params[0];
                return null;
            case 11:
                return mBannerSeq;
            case 17:
                mBackgroundColor = (String) params[0];
                return null;
            case 10:
                return mBackgroundColor;
            case 21:
                mImageContent = (FeatureBanner) params[0];
                return null;
            case 22:
                mLinkButton = (FeatureBanner) params[0];
                return null;
            case 12: {
                int parsedColor;
                try {
                    // An empty background color yields -1 without parsing; -1 is 0xFFFFFFFF, which
                    // Android reads as opaque white.
                    if (StringUtils2.isEmpty(mBackgroundColor)) {
                        parsedColor = -1;
                    } else {
                        // Non-empty text that parseColor rejects throws and lands in the catch,
                        // which logs and also yields -1.
                        parsedColor = Color.parseColor(mBackgroundColor);
                    }
                } catch (Exception e) {
                    // 로그 태그 문자열은 암호화되어 있어 실행 시 복원한다.
                    int seed = SeedGenerator.getCachedInt();
                    // (s | c) & (~s | ~c) is s ^ c, so the key is the cached int XOR a constant,
                    // cut to 16 bits by the cast.
                    short key = (short) ((seed | 4152) & (~seed | ~4152));
                    int offsetSeed = SeedGenerator.getCachedInt();
                    short offset = (short) (offsetSeed ^ 14942);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy shift = ShiftStrategy.forCode(code);
                        int measured = shift.measure(code);
                        // (key & length) + (key | length) is key + length, and the loop then adds
                        // measured, so each code is measure + key + index - offset.
                        int sum = (key & length) + (key | length);
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        codes[length] = shift.transform(sum - offset);
                        // (n & 1) + (n | 1) is n + 1; for example 2 gives 0 + 3 = 3.
                        length = (length & 1) + (length | 1);
                    }
                    // Passes the rebuilt tag, the exception's message and the exception itself to
                    // ErrorLogger.
                    ErrorLogger.logError(new String(codes, 0, length), e.getMessage(), e);
                    parsedColor = -1;
                }
                return parsedColor;
            }
            case 14:
                // A null or empty guide list counts as absent; && makes sure size() is called only
                // after the null check passes.
                return (mGuideList != null && mGuideList.size() > 0);
            case 16:
                // False when the content banner is missing or its image URL is empty; ||
                // short-circuits, so mImageUrl is never read from a null mImageContent.
                if (mImageContent == null || StringUtils2.isEmpty(mImageContent.mImageUrl)) {
                    booleanResult = false;
                } else {
                    booleanResult = true;
                }
                return booleanResult;
            case 15:
                // A link button counts only when it exists and has a non-empty title.
                return (mLinkButton != null && !StringUtils2.isEmpty(mLinkButton.mTitle));
            case 2465:
                // Zero for describeContents: no file descriptors are flagged.
                return 0;
            case 13:
                return (mButtons != null && mButtons.size() > 0);
            case 11391: {
                Parcel parcel = (Parcel) params[0];
                int i = (Integer) params[1];
                // Parent fields go first so that super(in) in the Parcel constructor reads them
                // back before this class's fields.
                super.writeToParcel(parcel, i);
                parcel.writeString(mBannerSeq);
                parcel.writeString(mBackgroundColor);
                parcel.writeParcelable(mImageContent, i);
                parcel.writeParcelable(mLinkButton, i);
                // writeTypedList pairs with createTypedArrayList and each element type's CREATOR;
                // a null list is written as a marker and comes back as null.
                parcel.writeTypedList(mGuideList);
                parcel.writeTypedList(mButtons);
                parcel.writeString(mTitle);
                parcel.writeString(mLoginType);
                parcel.writeString(mLinkType);
                parcel.writeString(mLinkUrl);
                parcel.writeString(mImageUrl);
                // Width and height are the only int fields and must stay readInt on the reading
                // side.
                parcel.writeInt(mImageWidth);
                parcel.writeInt(mImageHeight);
                parcel.writeString(gaCategory);
                parcel.writeString(gaAction);
                parcel.writeString(gaLabel);
                return null;
            }
        }
        // Passes the reduced index, not the original id, to the parent.
        return super.dispatch(methodIndex, params);
    }

    @Override
    public Object dispatch(int methodId, Object... params) {
        // Routes calls to the parent's dispatch through this class's switch first.
        return invokeFullScreen(methodId, params);
    }

    @Override
    public int describeContents() {
        // Passes 2465 as the id; the remainder it produces picks the branch, and the result is
        // cast to int.
        return (int) invokeFullScreen(2465);
    }

    /**
     * 생성자.
     */
    public FullScreenFeatureBanner() {
        super();
    }

    /**
     * 배너 아이디를 반환.
     *
     * @return 배너 아이디.
     */
    public String getBannerSeq() {
        return (String) invokeFullScreen(376041);
    }

    /**
     * 배너 아이디 지정.
     *
     * @param bannerSeq 배너 아이디.
     */
    public void setBannerSeq(String bannerSeq) {
        // The value goes as params[0], and the setter branch casts it to String and returns null.
        invokeFullScreen(873378, bannerSeq);
    }

    /**
     * 배경 색상 반환.
     *
     * @return 배경 색상.
     */
    public String getBackgroundColor() {
        return (String) invokeFullScreen(776330);
    }

    /**
     * 배경 색상 지정.
     *
     * @param backgroundColor 배경 색상.
     */
    public void setBackgroundColor(String backgroundColor) {
        invokeFullScreen(1103847, backgroundColor);
    }

    /**
     * 파싱된 배경 색상을 반환.
     *
     * @return 파싱된 배경 색상.
     */
    public int getParsedBackgroundColor() {
        // -1 for an empty or unparseable color, otherwise the parsed ARGB int.
        return (int) invokeFullScreen(958282);
    }

    /**
     * 이미지 컨텐츠 지정.
     *
     * @param imageContent 이미지 컨텐츠.
     */
    public void setImageContent(FeatureBanner imageContent) {
        // params[0] is cast to FeatureBanner; hasImageContent later reads its mImageUrl.
        invokeFullScreen(84931, imageContent);
    }

    /**
     * 링크 버튼을 지정.
     *
     * @param linkButton 링크 버튼.
     */
    public void setLinkButton(FeatureBanner linkButton) {
        invokeFullScreen(946162, linkButton);
    }

    /**
     * 가이드 리스트 지정.
     *
     * @param guideList 가이드 리스트.
     */
    public void setGuideList(List<FullScreenGuide> guideList) {
        // Stored directly without the dispatcher; hasGuideList reads the same field.
        this.mGuideList = guideList;
    }

    /**
     * 링크 버튼을 가지고 있는지를 반환.
     *
     * @return 링크 버튼을 가지고 있는지 여부. true : 가지고 있음, false : 그렇지 않음.
     */
    public boolean hasLinkButton() {
        return (boolean) invokeFullScreen(1188755);
    }

    /**
     * 가이드 리스트를 가지고 있는지를 반환.
     *
     * @return 가이드 리스트를 가지고 있는지 여부. true : 가지고 있음, false : 그렇지 않음.
     */
    public boolean hasGuideList() {
        return (boolean) invokeFullScreen(48534);
    }

    /**
     * 버튼 리스트를 가지고 있는지를 반환.
     *
     * @return 버튼 리스트를 가지고 있는지 여부. true : 가지고 있음, false : 그렇지 않음.
     */
    public boolean hasButtons() {
        return (boolean) invokeFullScreen(667163);
    }

    /**
     * 이미지 컨텐츠를 가지고 있는지를 반환.
     *
     * @return 이미지 컨텐츠를 가지고 있는지 여부. true : 가지고 있음. false : 그렇지 않음.
     */
    public boolean hasImageContent() {
        return (boolean) invokeFullScreen(485216);
    }

    /**
     * 버튼 지정.
     *
     * @param buttons 버튼 리스트.
     */
    public void setButtons(List<PaycoDialogExposureSpec> buttons) {
        // A direct store like setGuideList; hasButtons treats null and empty lists the same way.
        this.mButtons = buttons;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // parcel and i travel as params[0] and params[1], and i is cast back to Integer.
        invokeFullScreen(569371, parcel, i);
    }

    public static final String TAG;

    static {
        // TAG is set once at class load from a decoder call keyed by a seed-derived value, where
        // ~c & s | ~s & c is s ^ c.
        int seed = SeedProviderT.getSeedValue();
        TAG = PayloadParser.unmask("", (short) (~-8651 & seed | ~seed & ~0x21ca));
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FullScreenFeatureBanner> CREATOR = new FullScreenFeatureBannerCreator();

    public FullScreenFeatureBanner(Parcel in) {
        // Reads in write order: parent state, id, color, the two sub-banners through
        // FeatureBanner's class loader, the two typed lists, then the strings and the two ints.
        super(in);
        this.mBannerSeq = in.readString();
        this.mBackgroundColor = in.readString();
        this.mImageContent = in.readParcelable(FeatureBanner.class.getClassLoader());
        this.mLinkButton = in.readParcelable(FeatureBanner.class.getClassLoader());
        this.mGuideList = in.createTypedArrayList(FullScreenGuide.CREATOR);
        this.mButtons = in.createTypedArrayList(PaycoDialogExposureSpec.CREATOR);
        this.mTitle = in.readString();
        this.mLoginType = in.readString();
        this.mLinkType = in.readString();
        this.mLinkUrl = in.readString();
        this.mImageUrl = in.readString();
        this.mImageWidth = in.readInt();
        this.mImageHeight = in.readInt();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }

}
