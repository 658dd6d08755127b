/*
 * Adapts step-listener callbacks onto one banner view: onCancel, onDone and dispatch each pass an
 * opcode to handleEvent, which may refresh the banner's shortcut list or stop its auto-scroll.
 */
package app.ui;

import com.milevo.payapp.widget.common.collection.ViewTemplateSwipeBannerWithTitleAndChocolateButtonView;

public class BannerTitleButtonCallback implements StepListener {
    public final ViewTemplateSwipeBannerWithTitleAndChocolateButtonView banner;

    public BannerTitleButtonCallback(ViewTemplateSwipeBannerWithTitleAndChocolateButtonView banner) {
        this.banner = banner;
    }

    private Object handleEvent(int opcode, Object... args) {
        // The divisor is 0x586c8949 XOR the current MersenneRandom.nextInt(), so which case a
        // fixed opcode reaches depends on that value; other remainders do nothing and null is
        // returned.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 411:
                this.banner.updateShortcutList();
                break;
            case 7069:
                this.banner.stopAutoScroll();
                break;
        }
        return null;
    }

    @Override
    public void onCancel() { this.handleEvent(849511); }

    @Override
    public void onDone() { this.handleEvent(1110899); }

    @Override
    public Object dispatch(int opcode, Object... args) { return this.handleEvent(opcode, args); }
}
