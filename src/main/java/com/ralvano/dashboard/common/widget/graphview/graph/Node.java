package com.ralvano.dashboard.common.widget.graphview.graph;

/**
 * A graph node holding the caller's data. The layout manager sets its position and size in pixels;
 * subNode marks a node drawn beside its parent's line, nextNode a node drawn as a plain connector.
 */
public class Node {
    private final Object data;
    private float x;
    private float y;
    private float width;
    private float height;
    private boolean subNode;
    private boolean nextNode;

    public Node(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public boolean isSubNode() {
        return subNode;
    }

    public void setSubNode(boolean subNode) {
        this.subNode = subNode;
    }

    public boolean isNextNode() {
        return nextNode;
    }

    public void setNextNode(boolean nextNode) {
        this.nextNode = nextNode;
    }
}
