package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class WebViewNavigator5 implements StringEventCallback {
    public final TargetCouponEventHandler handler;

    public WebViewNavigator5(TargetCouponEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemSelected(String url) {
        // Returning here skips the launch entirely; nothing is kept for later.
        if (handler.fragment.isInvalid()) {
            return;
        }

        FragmentActivity activity = handler.fragment.requireActivity();
        ActivityLauncher11 launcher = new ActivityLauncher11(handler.fragment.requireActivity())
                .putMenuType(SubGnbType.WEBVIEW);
        short offset = (short) (SeedHolder.value() ^ 0xffff9f14);
        int seed = SeedHolder.value();
        ActivityLauncher11 finalLauncher = launcher
                .putTextD(ReflectionHelper.decodeString("", offset, (short) (~-29194 & seed | ~seed & ~0x7209)))
                .putFlagI(false)
                .putTextC(url);
        // All three callbacks use request code 0, so a result handler cannot tell them apart by
        // code.
        ActivityLauncher7.startForResult(activity, finalLauncher, 0);
    }

    @Override
    public void onPairUpdated(String first, String second) {
        if (handler.fragment.isInvalid()) {
            return;
        }

        FragmentActivity activity = handler.fragment.requireActivity();
        ActivityLauncher11 launcher = new ActivityLauncher11(handler.fragment.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
        // Here the title is built locally from a seed-based offset and a ShortTable key that
        // cycles by index, unlike the helper-decoded titles of the other two callbacks.
        int seedA = SeedGenerator.getCachedInt();
        short offsetA = (short) (~27947 & seedA | ~seedA & 0x6D2B);
        int length = "".length();
        int[] result = new int[length];
        int index = 0;
        CodePointIterator iterator = new CodePointIterator("");

        while (iterator.hasNext()) {
            int charCode = iterator.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
            int normalized = strategy.measure(charCode);
            short keyValue = ShortTable.values[index % ShortTable.values.length];
            result[index] = strategy.transform(normalized - (keyValue ^ (offsetA + index)));
            index++;
        }
        String decodedTitle = new String(result, 0, index);
        ActivityLauncher11 designatedLauncher = launcher.putTextD(decodedTitle);
        ActivityLauncher11 withCodes = designatedLauncher.putFlagI(false);
        // Only second becomes the URL text; first is unused here, as in onPairChanged.
        ActivityLauncher11 finalLauncher = withCodes.putTextC(second);
        ActivityLauncher7.startForResult(activity, finalLauncher, 0);
    }

    @Override
    public void onPairChanged(String first, String second) {
        if (handler.fragment.isInvalid()) {
            return;
        }

        FragmentActivity activity = handler.fragment.requireActivity();
        ActivityLauncher11 launcher = new ActivityLauncher11(handler.fragment.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
        int seedB = PcgRandom.seedInt();
        short offsetB = (short) ((seedB | 0xFFFFD4C2) & (~seedB | ~-11070));
        String intermediate = CertificateUtil.decodeStringA("", offsetB);
        ActivityLauncher11 finalLauncher = launcher.putTextD(intermediate).putFlagI(false).putTextC(second);
        ActivityLauncher7.startForResult(activity, finalLauncher, 0);
    }
}
