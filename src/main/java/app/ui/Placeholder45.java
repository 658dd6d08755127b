package app.ui;

public class Placeholder45 {}
