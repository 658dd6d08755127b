package com.pridabex.banner;

/**
 * One ladder column: the label at its top and the reward label at its bottom.
 */
public class LadderViewModel {

    public String start;
    public String end;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
