/*
 * Gson-mapped banner notice whose contents field carries the sub-notice data and the link URL.
 * bindHeader first applies the base header binding. Unless the item's sender type matches a
 * derived skip value, it then hides the sub-notice frame, the expiry note and the center image
 * layer, and re-shows only what this notice supplies. parseNotice logs the payload, deserializes
 * it, and returns null on any failure. getLinkInfo turns custom-scheme notices that have a URL
 * into a custom-scheme link and defers every other case to the base class.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.alarm.NoticeType;

import java.io.Serializable;

/**
 * 배너 형태로 노출되는 알림 데이터 클래스.
 *
 * <p>이미지와 텍스트로 노출되며, 클릭 시 링크 이동이 가능합니다.</p>
 */
public class NoticeBanner extends BaseContents implements Serializable {
    /**
     * Computed once when the class loads, from a decoder call keyed by cached seed values.
     */
    public static final String EMPTY_TEXT;

    @SerializedName("contents")
    public NoticeInfo contents;

    static {
        int secondMask = 0x52743f0c ^ 0x5274166a;
        short firstKey = (short) (SeedGenerator.getCachedInt() ^ (0x2e7f48c1 ^ 0x2e7f59b7));
        int seed = SeedGenerator.getCachedInt();
        EMPTY_TEXT = StringDecoder.decode("", firstKey, (short) (seed ^ secondMask));
    }

    /**
     * Exposes the deserialized contents object as this notice's data; it is null when the JSON
     * carried no contents.
     */
    @Override
    public Object getData() {
        return contents;
    }

    @Override
    public void bindHeader(View imgLayerView, View layerView, NoticeMessage item, ListHolder listenerInfo) {
        super.bindHeader(imgLayerView, layerView, item, listenerInfo);
        // The comparison value is built one code point at a time, each shifted down by twice the
        // key plus its index; for example, the third code point (index 2) is shifted by key + key
        // + 2.
        short key = (short) (OffsetProvider.offset() ^ 0x120b);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
            length++;
        }
        // 발신 유형이 이 값과 같으면 본문을 바인딩하지 않음
        String skippedSenderType = new String(codes, 0, length);
        // A null senderType never equals the value, so binding continues; on a match only the base
        // header binding stays applied.
        if (skippedSenderType.equals(item.senderType)) {
            return;
        }

        // 본문 유형 ( 이미지 , 텍스트 )
        View layerImgView = layerView.findViewById(R.id.frame_center_center);
        // 하단 배너 텍스트만
        View frameSubNoticeInfo = layerView.findViewById(R.id.frame_sub_notice_info);
        // The sub-notice frame is optional in the layout; it starts hidden and is shown only for a
        // notice that has sub-notice info.
        if (frameSubNoticeInfo != null) {
            frameSubNoticeInfo.setVisibility(View.GONE);
        }

        TextView bannerGoToEnd = (TextView) layerView.findViewById(R.id.txt_expire_noti);
        bannerGoToEnd.setVisibility(View.GONE);

        NoticeInfo noticeInfo = contents;
        if (noticeInfo != null) {
            NoticeDetail pushMessage = noticeInfo.subNoticeInfo;
            if (pushMessage != null && frameSubNoticeInfo != null) {
                //하단 배너 텍스트 유형의 경우 처리
                frameSubNoticeInfo.setVisibility(View.VISIBLE);
                TextView subInfoTitle = (TextView) frameSubNoticeInfo.findViewById(R.id.txt_sub_notice_title);
                ImageView subNoticeImage = (ImageView) frameSubNoticeInfo.findViewById(R.id.img_sub_notice);
                TextView bannerTextTitle = (TextView) frameSubNoticeInfo.findViewById(R.id.txt_sub_notice_info_desc);

                // Reset to hidden first so the icon's visibility depends only on this notice's
                // icon URL.
                subNoticeImage.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(pushMessage.getMessageIconUrl())) {
                    subNoticeImage.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadImage(PaycoApplication.instance, subNoticeImage, pushMessage.getMessageIconUrl());
                }

                NoticeLinkHelper.setHtmlText(subInfoTitle, pushMessage.title);
                NoticeLinkHelper.setHtmlText(bannerTextTitle, pushMessage.getMessage());

                // An expired note is disabled and drawn at 10dip, an active one is enabled at
                // 9dip, and either becomes visible only when its text is non-empty.
                if (pushMessage.isExpireInfoEnabled()) {
                    if (pushMessage.expireInfo.isExpired()) {
                        bannerGoToEnd.setEnabled(false);
                        bannerGoToEnd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                    } else {
                        bannerGoToEnd.setEnabled(true);
                        bannerGoToEnd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0f);
                    }

                    String expireInfoMsg = pushMessage.expireInfo.getNoti();
                    if (!TextUtils.isEmpty(expireInfoMsg)) {
                        bannerGoToEnd.setVisibility(View.VISIBLE);
                        NoticeLinkHelper.setHtmlText(bannerGoToEnd, expireInfoMsg);
                    }
                }
            }
        }
        // The center layer stays hidden here; when an image URL exists, the load callback is
        // handed this banner, the layer, its image view and the sub-notice frame.
        layerImgView.setVisibility(View.GONE);
        ImageView layerImg = (ImageView) layerImgView.findViewById(R.id.img_center_center);
        TextView textCenter = (TextView) layerImgView.findViewById(R.id.txt_center_center);
        if (textCenter != null) {
            textCenter.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.getInstance().loadBitmapWithCallback(PaycoApplication.instance, layerImg, imageUrl, new ImageLoadCallback2(this, layerImgView, layerImg, frameSubNoticeInfo));
        }
    }

    /**
     * Returns null when deserialization throws; Gson also yields null for a null or empty payload.
     * The payload is logged before parsing.
     */
    public static NoticeBanner parseNotice(String payload) {
        try {
            TextUtils.isEmpty(payload);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The log tag and format text are derived before use; each format code point is offset by
        // a table key XORed with twice the key plus its index, so index 3 uses KeyTable.keys[3 %
        // keys.length].
        int uid = SeedProvider3.computeIntHash();
        String tag = StringUnmasker.unmask("", (short) (uid ^ 19326));
        int cid = SeedGenerator.getCachedInt();
        short key = (short) (cid ^ 14803);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            codes[length] = codec.encode((tableKey ^ (key + key + length)) + codec.decode(codePoint));
            length++;
        }
        String message = new String(codes, 0, length);
        try {
            ErrorLogger.warnf(tag, message, payload);
            return new GsonBuilder().create().fromJson(payload, NoticeBanner.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public LinkAction getLinkInfo(NoticeMessage item) {
        // An unknown type maps to null and, like a custom-scheme notice without contents or URL,
        // falls through to the base link.
        NoticeType itemType = NoticeType.getNoticeType(item.type);
        if (itemType != null) {
            switch (itemType) {
                case CUSTOM_SCHEME:
                case CUSTOM_SCHEME_AD: {
                    NoticeInfo pushContents = contents;
                    if (pushContents != null && !TextUtils.isEmpty(pushContents.url)) {
                        LinkAction linkAction = new LinkAction(item, this);
                        linkAction.url = pushContents.url;
                        linkAction.linkType = LinkAction.LinkType.CUSTOM_SCHEME;
                        return linkAction;
                    }
                }
                    break;
                default:
                    break;
            }
        }
        return super.getLinkInfo(item);
    }
}
