package app.ui;

public class PaymentPlaceholder {
}
