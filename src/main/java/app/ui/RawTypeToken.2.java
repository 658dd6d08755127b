package app.ui;

import com.google.gson.reflect.TypeToken;

public class RawTypeToken extends TypeToken {
}
