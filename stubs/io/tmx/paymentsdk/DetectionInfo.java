// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Which card edges the scanner currently sees in a preview frame.
package io.tmx.paymentsdk;

public class DetectionInfo {

    public boolean topEdge;
    public boolean bottomEdge;
    public boolean leftEdge;
    public boolean rightEdge;

    public int numVisibleEdges() {
        return (topEdge ? 1 : 0) + (bottomEdge ? 1 : 0) + (leftEdge ? 1 : 0) + (rightEdge ? 1 : 0);
    }

    public boolean detected() {
        return numVisibleEdges() == 4;
    }
}
