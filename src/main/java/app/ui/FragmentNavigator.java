package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class FragmentNavigator implements StringEventCallback {
    public final TargetCouponEventHandler2 fragment;

    public FragmentNavigator(TargetCouponEventHandler2 fragment) {
        this.fragment = fragment;
    }

    // The call site code picks the case through a runtime key
    private Object navigate(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 6142:
                {
                    String str = (String) args[0];
                    // This check runs before requireActivity, which throws IllegalStateException
                    // when the fragment has no activity.
                    if (this.fragment.fragment.isInvalid()) {
                        break;
                    }
                    FragmentActivity requireActivity = this.fragment.fragment.requireActivity();
                    ActivityLauncher11 launcher = new ActivityLauncher11(this.fragment.fragment.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
                    int seedCached = KeyTable.getIntValue();
                    // The (k | c) & (~k | ~c) form reduces to the key XOR the constant, truncated
                    // to a short.
                    short s3 = (short) ((seedCached | 0x16f2) & (~seedCached | ~5874));
                    // Decodes the page text one character at a time
                    int[] iArr = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i3 = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measure = strategy.measure(nextChar);
                        // Because + binds tighter than ^, each code is the mask byte for this
                        // index XOR (2 * s3 + i3), plus the character's measure; (s3 & s3) + (s3 |
                        // s3) is just 2 * s3.
                        iArr[i3] = strategy.transform((MaskBytes.values[i3 % MaskBytes.values.length] ^ (s3 & s3) + (s3 | s3) + i3) + measure);
                        i3++;
                    }
                    // Text C is the single string from onItemSelected.
                    ActivityLauncher7.startForResult(requireActivity, launcher.putTextD(new String(iArr, 0, i3)).putFlagI(false).putTextC(str), 0);
                    break;
                }
            case 11025:
                {
                    String str = (String) args[0];
                    String str2 = (String) args[1];
                    if (this.fragment.fragment.isInvalid()) {
                        break;
                    }
                    // For onLoad, text D comes from one TextDecoder call and text C is the second
                    // argument.
                    ActivityLauncher7.startForResult(this.fragment.fragment.requireActivity(),
                            new ActivityLauncher11(this.fragment.fragment.requireActivity()).putMenuType(SubGnbType.WEBVIEW)
                            .putTextD(TextDecoder.decode("", (short) (MaskHolder.getIntValue() ^ 0xeeb))).putFlagI(false)
                            .putTextC(str2), 0);
                    break;
                }
            case 11475:
                {
                    String str = (String) args[0];
                    String str2 = (String) args[1];
                    if (this.fragment.fragment.isInvalid()) {
                        break;
                    }
                    FragmentActivity requireActivity = this.fragment.fragment.requireActivity();
                    ActivityLauncher11 launcher = new ActivityLauncher11(this.fragment.fragment.requireActivity()).putMenuType(SubGnbType.WEBVIEW);
                    int seedCached = MaskSource.getIntValue();
                    // This reduces to the key XOR a constant, truncated to a short.
                    short s5 = (short) (~-25151 & seedCached | ~seedCached & ~0x623e);
                    // Decodes the page text one character at a time
                    int[] iArr = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        // ((s5 | i) & (~s5 | ~i)) is s5 XOR i, so each code is the character's
                        // measure shifted by s5 XOR its index.
                        iArr[i] = strategy.transform(((s5 | i) & (~s5 | ~i)) + strategy.measure(nextChar));
                        // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3. After the
                        // loop, i is the decoded length used to build the String.
                        i = (i & 1) + (i | 1);
                    }
                    // For onPage, text C is the second argument.
                    ActivityLauncher7.startForResult(requireActivity, launcher.putTextD(new String(iArr, 0, i)).putFlagI(false).putTextC(str2), 0);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        return navigate(callSite, args);
    }

    @Override
    public void onItemSelected(String str) {
        navigate(673292, str);
    }

    @Override
    public void onLoad(String str, String str2) {
        navigate(763085, str, str2);
    }

    @Override
    public void onPage(String str, String str2) {
        navigate(229815, str, str2);
    }
}
