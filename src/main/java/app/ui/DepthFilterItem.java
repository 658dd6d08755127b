package app.ui;

/**
 * 들여쓰기 단계(depth)를 가진 하위 필터 항목.
 */
public abstract class DepthFilterItem extends FilterItem {
    public int depth;
}
