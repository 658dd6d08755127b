package app.ui;

public class ResponseExtra {
}
