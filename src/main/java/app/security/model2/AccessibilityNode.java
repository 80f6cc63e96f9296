/*
 * Mutable single-field box: node is public, so a later step can swap it in place; the empty
 * constructor leaves it null.
 */
package app.security.model2;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holder of an AccessibilityNodeInfo (a copy obtained from the event source), so the node can be
 * handed on and replaced through Rx chains.
 */
public class AccessibilityNode {

    public AccessibilityNodeInfo node;

    public AccessibilityNode() {
    }

    public AccessibilityNode(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
