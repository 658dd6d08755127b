package app.ui;

// The state GiftInfo2.getStatus() derives: an expiry notice, an arrived gift, or none.
public enum GiftStatus {
    None,
    Arrival,
    ExpireNoti
}
