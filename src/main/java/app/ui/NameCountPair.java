package app.ui;

import java.io.Serializable;

public class NameCountPair implements Serializable {
    public String name;
    public int count;

    public NameCountPair(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
