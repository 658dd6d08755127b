/*
 * Notice list entry whose contents field, read from the JSON key "contents", drives both its row
 * binding and its link. Binding lets the base class bind the header first. It then shows the
 * contents image, with a gift marker, when an image URL is present, and hides the bottom center
 * text. Link resolution points gift shop notices at a ticket or order detail and otherwise defers
 * to the base class. handle() covers these operations and sends other codes to the base dispatch.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.alarm.NoticeType;

import java.io.Serializable;

public class NoticeEntry extends BaseContents implements Serializable {
    @SerializedName("contents")
    public DetailNavigation contents;

    private Object handle(int op, Object... args) {
        Object obj = null;
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                View convertView = (View) args[0];
                View view = (View) args[1];
                NoticeMessage message = (NoticeMessage) args[2];
                ListHolder viewHolder = (ListHolder) args[3];
                // The base header is bound first, so it is filled even when contents is null.
                super.bindHeader(convertView, view, message, viewHolder);
                View contentsLayout = view.findViewById(ResourceIds6.id.frame_image_wrap);
                if (this.contents != null) {
                    String imageUrl = this.contents.imageUrl;
                    // A null or empty URL leaves the image frame at whatever visibility the layout
                    // or an earlier bind gave it.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageView contentsImage = (ImageView) contentsLayout.findViewById(ResourceIds6.id.img_image);
                        ImageView iconForYou = (ImageView) contentsLayout.findViewById(ResourceIds6.id.img_for_you);
                        // Both image views must exist in this layout before the frame is made
                        // visible.
                        if (!(contentsImage == null || iconForYou == null)) {
                            contentsLayout.setVisibility(0);
                            // The marker is VISIBLE (0) only when the order type string equals the
                            // GIFT enum's toString(); otherwise it is GONE (8) and takes no space.
                            iconForYou.setVisibility(OrderType.ORDER_TYPE.GIFT.toString().equals(this.contents.orderType) ? 0 : 8);
                            // The bitmap loads with the application instance and a
                            // ResizingBitmapCallback that holds the image view and the row's
                            // holder.
                            ImageLoader2.getInstance().loadBitmapWithCallback(PaycoApplication.instance, contentsImage, imageUrl, new ResizingBitmapCallback(this, contentsImage, viewHolder));
                        }
                    }
                }
                TextView txtCenterBottom = (TextView) view.findViewById(ResourceIds6.id.txt_center_bottom);
                if (txtCenterBottom != null) {
                    // Whenever the bottom center text exists, it is set to GONE.
                    txtCenterBottom.setVisibility(8);
                    break;
                }
                break;
            case 7:
                NoticeMessage message2 = (NoticeMessage) args[0];
                // A LinkAction is created first but is only returned for the two gift shop detail
                // types; every other path replaces it with the base class result.
                LinkAction linkAction = new LinkAction(message2, this);
                obj = linkAction;
                // An unknown type, returned as null by getNoticeType, goes straight to the base
                // link.
                NoticeType noticeType = NoticeType.getNoticeType(message2.type);
                if (noticeType != null) {
                    switch (noticeType) {
                        case GIFT_SHOP:
                            if (this.contents != null) {
                                switch (this.contents.getDetailType()) {
                                    case TicketDetail:
                                        // Both detail cases copy detailId as the link value and
                                        // differ only in link type.
                                        linkAction.linkValue = this.contents.detailId;
                                        linkAction.linkType = LinkAction.LinkType.GIFTSHOP_TICKET_DETAIL;
                                        obj = linkAction;
                                        break;
                                    case OrderDetail:
                                        linkAction.linkValue = this.contents.detailId;
                                        linkAction.linkType = LinkAction.LinkType.GIFTSHOP_ORDER_DETAIL;
                                        obj = linkAction;
                                        break;
                                    default:
                                        obj = super.getLinkInfo(message2);
                                        break;
                                }
                            } else {
                                obj = super.getLinkInfo(message2);
                            }
                            break;
                        default:
                            obj = super.getLinkInfo(message2);
                            break;
                    }
                } else {
                    obj = super.getLinkInfo(message2);
                }
                break;
            case 9:
                obj = this.contents;
                break;
            default:
                // Unhandled cases reach BaseContents with the reduced code, not the original op.
                return super.dispatch(code, args);
        }
        return obj;
    }

    /**
     * Returns null when the input is empty, when Gson throws, or when the code does not reach the
     * parsing case.
     */
    public static NoticeEntry fromJson9(String param1) {
        return (NoticeEntry) parseJson(1164502, param1);
    }

    public static Object parseJson(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 22:
                String param = (String) args[0];
                try {
                    // TextUtils.isEmpty covers both null and the empty string, so neither reaches
                    // Gson.
                    return !TextUtils.isEmpty(param) ? (NoticeEntry) new GsonBuilder().create().fromJson(param, NoticeEntry.class) : null;
                } catch (Exception e) {
                    // A parse exception is printed and swallowed, so callers only ever see null.
                    e.printStackTrace();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object getData() {
        return handle(1018929, new Object[0]);
    }

    @Override
    public void bindHeader(View rootView, View convertView, NoticeMessage message, ListHolder listHolder) {
        handle(327511, rootView, convertView, message, listHolder);
    }

    @Override
    public LinkAction getLinkInfo(NoticeMessage entry) {
        return (LinkAction) handle(230477, entry);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
