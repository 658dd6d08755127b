package app.ui;

public class DefaultList extends ApiResponse55<TermsResponse> {
}
