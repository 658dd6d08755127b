/*
 * Notice message body parsed from JSON with Gson. Every instance accessor except isSecondTheme
 * funnels into handleBase. handleBase picks a case from the remainder of the passed code over a
 * divisor built from MersenneRandom.nextInt(). Its cases either hide the centered frame and set
 * HTML message text, lay out the selection checkbox and sender profile image, build a LinkAction,
 * or give the Default view type. isSecondTheme decides directly from the message's notice type.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.alarm.NoticeType;

import java.io.Serializable;

/**
 * 알림톡 메시지 본문(contents)의 공통 부모. notice type 별 하위 클래스가 본문, 링크, 바인딩을 바꿔 준다.
 */
public class BaseContents implements Serializable {

    /** 알림 말풍선의 레이아웃 유형 */
    public enum ViewType {
        Default,
        Order,
        Sendmoney,
        Non
    }

    /**
     * Both fields stay null when their JSON keys are missing.
     */
    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("banner")
    public NoticeInfo banner;

    /**
     * type 을 알 수 없는 알림 메시지를 공통 본문으로 해석한다.
     */
    public static BaseContents fromMessage(String json) {
        // Null, empty and malformed JSON all yield null, so callers must null-check. Parse errors
        // are printed, not rethrown.
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return new GsonBuilder().create().fromJson(json, BaseContents.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getData() {
        return handleBase(1103839);
    }

    public void bindHeader(View convertView, View layerView, NoticeMessage message, ListHolder holder) {
        // Arguments go in the order convertView, layerView, message, holder, and the handleBase
        // cases index args by these positions.
        handleBase(242601, convertView, layerView, message, holder);
    }

    public void bindFooter(View convertView, View layerView, NoticeMessage message, ListHolder holder) {
        handleBase(97044, convertView, layerView, message, holder);
    }

    public LinkAction getLinkInfo(NoticeMessage message) {
        // The cast throws ClassCastException if the case reached returns something other than a
        // LinkAction or null.
        return (LinkAction) handleBase(497337, message);
    }

    public ViewType getViewType(NoticeMessage message) {
        return (ViewType) handleBase(1031064, message);
    }

    public boolean isSecondTheme(NoticeMessage message) {
        // 광고형 커스텀 스킴 알림이 말풍선 레이아웃으로 올 때 두 번째 테마를 쓴다.
        return NoticeType.getNoticeType(message.type) == NoticeType.CUSTOM_SCHEME_AD;
    }

    private Object handleBase(int code, Object... args) {
        // The divisor is recomputed on every call, so the case reached depends on that value as
        // well as on code. With the positive codes passed here, Java's remainder is never
        // negative.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // This branch reads only args[1] and args[2]. Layouts lacking either ID skip that
                // step instead of failing.
                View layerView = (View) args[1];
                NoticeMessage message = (NoticeMessage) args[2];
                View centerFrame = layerView.findViewById(R.id.frame_center_center);
                if (centerFrame != null) {
                    centerFrame.setVisibility(View.GONE);
                }
                TextView centerTop = (TextView) layerView.findViewById(R.id.txt_center_top);
                if (centerTop != null) {
                    NoticeLinkHelper.setHtmlText(centerTop, message.message);
                }
                return null;
            }
            case 4: {
                View convertView = (View) args[0];
                NoticeMessage message = (NoticeMessage) args[2];
                ListHolder holder = (ListHolder) args[3];
                View leftArea = convertView.findViewById(R.id.frame_left_area);
                // Layouts without the left area stop here. Once it exists, chk_select,
                // frame_profile and img_profile are assumed present and are not null-checked.
                if (leftArea == null) {
                    return null;
                }
                leftArea.setVisibility(View.VISIBLE);
                CheckBox select = (CheckBox) convertView.findViewById(R.id.chk_select);
                View profileFrame = convertView.findViewById(R.id.frame_profile);
                ImageView profileImage = (ImageView) convertView.findViewById(R.id.img_profile);
                // INVISIBLE, unlike GONE, still reserves the checkbox's space in the row.
                select.setVisibility(holder.expanded ? View.VISIBLE : View.INVISIBLE);
                profileFrame.setVisibility(View.INVISIBLE);
                // The profile image shows only when the row is not expanded and senderBiUrl is
                // set. For example, an expanded row or an empty URL leaves the frame INVISIBLE
                // from the line above.
                if (!holder.expanded && !TextUtils.isEmpty(message.senderBiUrl)) {
                    profileFrame.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadWithAppContext(profileImage, message.senderBiUrl);
                }
                return null;
            }
            case 7:
                // args[0] must be the NoticeMessage; this body is handed to the link as its
                // contents.
                return new LinkAction((NoticeMessage) args[0], this);
            case 9:
                return null;
            case 14:
                return ViewType.Default;
            default:
                return null;
        }
    }

    /**
     * Public entry to the same switch, passing the arguments through unchanged.
     */
    public Object dispatch(int code, Object... args) {
        return handleBase(code, args);
    }
}
