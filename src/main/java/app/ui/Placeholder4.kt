package app.ui

public class Placeholder4
