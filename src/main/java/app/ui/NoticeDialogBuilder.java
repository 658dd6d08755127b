/*
 * Collects a notice popup's title, message, button text, link and exposure specs in public fields
 * through chainable setters, then build creates the notice object from the builder. Each setter
 * except setExposureSpecs, and build as well, goes through a private dispatch switch keyed by a
 * fixed code.
 */
package app.ui;

import com.milevo.payapp.model.common.LinkBase;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.milevo.payapp.model.common.dialog.PaycoSimpleNoticeForDialog;

import java.util.List;

/**
 * 안내 팝업
 *
 */
public final class NoticeDialogBuilder {
    /**
     * Each field stays null until its setter is called; build does not check them.
     */
    public String titleText;
    public String messageText;
    public String buttonText;
    public LinkBase link;
    public List<PaycoDialogExposureSpec> exposureSpecs;

    /**
     * Sets title
     *
     * @param title title
     * @return this
     */
    public NoticeDialogBuilder setTitle(String title) {
        return (NoticeDialogBuilder) dispatch(0xFEAEF, title);
    }

    /**
     * Sets notice message
     *
     * @param message
     * @return this
     */
    public NoticeDialogBuilder setMessage(String message) {
        return (NoticeDialogBuilder) dispatch(0x11369C, message);
    }

    /**
     * Sets exposure specs
     *
     * @param specs
     * @return this
     */
    public NoticeDialogBuilder setExposureSpecs(List<PaycoDialogExposureSpec> specs) {
        // The list is assigned as given, so later changes to it made through the caller's
        // reference are seen through this builder.
        exposureSpecs = specs;
        return this;
    }

    /**
     * Sets button name
     *
     * @param buttonText button name
     * @return this
     */
    public NoticeDialogBuilder setButtonText(String buttonText) {
        return (NoticeDialogBuilder) dispatch(0xA8CD6, buttonText);
    }

    /**
     * Sets link
     *
     * @param link link
     * @return this
     */
    public NoticeDialogBuilder setLink(LinkBase link) {
        return (NoticeDialogBuilder) dispatch(0x9708C, link);
    }

    /**
     * Build
     *
     * @return notice for dialog
     */
    public PaycoSimpleNoticeForDialog build() {
        return (PaycoSimpleNoticeForDialog) dispatch(0x4126D);
    }

    /**
     * The key is hack modulo 0x586c8949 XOR the next MersenneRandom value. A key with no case
     * returns null, and the calling setter or build passes that null back.
     */
    private Object dispatch(int hack, Object... args) {
        switch (hack % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The notice is constructed from this builder, with null as its second constructor
                // argument.
                return new PaycoSimpleNoticeForDialog(this, null);
            case 6:
                link = (LinkBase) args[0];
                return this;
            case 3:
                titleText = (String) args[0];
                return this;
            case 4:
                buttonText = (String) args[0];
                return this;
            case 2:
                messageText = (String) args[0];
                return this;
        }
        return null;
    }

    public Object invoke(int hack, Object... args) {
        return dispatch(hack, args);
    }

}
