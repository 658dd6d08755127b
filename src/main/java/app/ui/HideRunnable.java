package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;

public class HideRunnable implements Runnable {

    public final MultiSelectContactFragment screen;

    public HideRunnable(MultiSelectContactFragment multiSelectContactFragment) {
        this.screen = multiSelectContactFragment;
    }

    private Object updateRecipientView(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                this.screen.adapter.notifyDataSetChanged();
                Object[] logArgs = new Object[1];
                logArgs[0] = this.screen.filterText;
                int tagKey = MersenneRandom.nextInt();
                int tagShift = MersenneRandom.nextInt();
                String tag = Sha256Util.decodeString("",
                        (short) (~-14318 & tagKey | ~tagKey & ~0x37ed), (short) (~-23251 & tagShift | ~tagShift & ~0x5ad2));
                int baseKey = MersenneRandom.nextInt();
                short base = (short) (~-15103 & baseKey | ~baseKey & ~0x3afe);
                int stepKey = MersenneRandom.nextInt();
                short step = (short) (~-4464 & stepKey | ~stepKey & ~0x116f);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    short mask = ShortTable.values[index % ShortTable.values.length];
                    int sum = base + base;
                    int carry = index * step;
                    // adds carry to sum bit by bit
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = ~sum & mask | ~mask & sum;
                    while (value != 0) {
                        int partial = shift ^ value;
                        value = (shift & value) << 1;
                        shift = partial;
                    }
                    decoded[index] = strategy.transform(shift);
                    index++;
                }
                ErrorLogger.warnf(tag, new String(decoded, 0, index), logArgs);
                this.screen.sendButton.setEnabled(false);
                if (!(this.screen.adapter.getItemCount() != 0 || TextUtils.isEmpty(this.screen.filterText))) {
                    if (PhoneFormatter.isValidLandline(this.screen.filterText)) {
                        this.screen.emptyWrap.setVisibility(8);
                        this.screen.sendButton.setVisibility(0);
                        String clearNumber = PhoneFormatter.cleanNumber(this.screen.filterText);
                        if (clearNumber.length() < 10) {
                            MultiSelectContactFragment.hideSendButton(this.screen);
                        } else if (PhoneFormatter.isChinaMobile(clearNumber)) {
                            this.screen.sendArrowImage.setVisibility(0);
                            this.screen.inputPhoneText.setTextColor(this.screen.blackColor);
                            this.screen.sendButton.setEnabled(true);
                        } else {
                            ToastUtil.makeToast(PaycoApplication.instance, ResourceIds6.string.sendmoney_receiver_phonenumber_invalid, 0).show();
                            MultiSelectContactFragment.hideSendButton(this.screen);
                        }
                        String formatted = PhoneFormatter.formatNumber(clearNumber);
                        int separatorKey = SeedGenerator.getCachedInt();
                        this.screen.inputPhoneText.setText(formatted + CertificateUtil.decodeStringA("", (short) ((separatorKey | 0x1438) & (~separatorKey | ~5176))) + this.screen.initialText);
                    } else {
                        this.screen.emptyWrap.setVisibility(0);
                        this.screen.sendButton.setVisibility(8);
                    }
                } else {
                    this.screen.emptyWrap.setVisibility(8);
                    this.screen.sendButton.setVisibility(8);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        updateRecipientView(167300, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return updateRecipientView(i, args);
    }
}
