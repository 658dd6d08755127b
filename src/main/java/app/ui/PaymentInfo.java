package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PaymentInfo implements SessionSource {

    public Short status;

    public List<Version> cardList;

    public Boolean enabled;

    public Boolean visible;

    public String token;

    public String memo;

    public Short type;

    public List<Short> codes;

    public Integer count;

    public Short level;

    public Short mode;

    public Integer amount;

    public Boolean confirmed;

    public Boolean refundable;

    public List<String> tags;

    public Short priority;

    public String returnUrl;

    public String callbackUrl;

    public String errorMessage;

    public List<PngHeader> items;

    public String name;

    public PaymentInfo(int status, List<Version> cardList, boolean enabled, boolean visible, String token,
                       String memo, short type, List<Short> codes, int count, short level,
                       short mode, int amount, boolean confirmed, boolean refundable, List<String> tags,
                       short priority) {
        this.status = (short) status;
        if (cardList != null) this.cardList = new ArrayList<>(cardList);
        this.enabled = enabled;
        this.visible = visible;
        this.token = token;
        this.memo = memo;
        this.type = type;
        if (codes != null) this.codes = new ArrayList<>(codes);
        this.count = count;
        this.level = level;
        this.mode = mode;
        this.amount = amount;
        this.confirmed = confirmed;
        this.refundable = refundable;
        if (tags != null) this.tags = new ArrayList<>(tags);
        this.priority = priority;
        this.returnUrl = null;
        this.callbackUrl = null;
        this.errorMessage = null;
    }

    @Override
    public CallbackTask createSession() {
        return getTask();
    }

    public MetadataStatement3 getTask() {
        MetadataStatement3 session = new MetadataStatement3(this, null);
        session.validate();
        return session;
    }

    public PaymentInfo setItems(List<PngHeader> items)
    {
        if (items != null) {
            this.items = new ArrayList<>(items);
        }
        return this;
    }

    public Object dispatch(int selector, Object... args)
    {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())){
        case 587:
            return getTask();
        case 1:
            return createSession();
        default:
            return null;
        }
    }

    public Object invoke(int selector, Object... args)
    {
        return dispatch(selector, args);
    }
}
