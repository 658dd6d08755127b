package app.ui;

public class InvoiceCancelResponse extends ApiResponse<CancelResponse> {
}
