/*
 * Turns string selection events into a call that opens the payment page for the sender's activity,
 * group tag and category name. All three callbacks pass the same fixed flags and differ only in
 * which string they forward.
 */
package app.ui;

public class MessageDispatcher2 implements StringEventCallback {
    public final ExtraClickListener sender;
    public MessageDispatcher2(ExtraClickListener receiver) {
        this.sender = receiver;
    }

    @Override
    public void onItemSelected(String name) {
        // The selected name itself becomes the string argument to openPaymentPage.
        ActivityLauncher7.openPaymentPage(this.sender.activity, this.sender.groupInfo.groupTag, this.sender.categoryInfo.categoryName, true, name, false, true, false);
    }

    @Override
    public void onPairChanged(String key, String value) {
        // The key is ignored, and only the value reaches openPaymentPage, exactly as in
        // onPairUpdated.
        ActivityLauncher7.openPaymentPage(this.sender.activity, this.sender.groupInfo.groupTag, this.sender.categoryInfo.categoryName, true, value, false, true, false);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        ActivityLauncher7.openPaymentPage(this.sender.activity, this.sender.groupInfo.groupTag, this.sender.categoryInfo.categoryName, true, value, false, true, false);
    }

    // Routes a numeric call code to the matching method.
    @Override
    public Object dispatch(int i, Object... args) {
        // The two-argument codes expect both args[0] and args[1] to be Strings.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                onItemSelected((String) args[0]);
                return null;
            case 11025:
                onPairChanged((String) args[0], (String) args[1]);
                return null;
            case 11475:
                onPairUpdated((String) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }
}
