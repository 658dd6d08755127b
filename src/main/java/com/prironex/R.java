package com.prironex;

public final class R {
}
