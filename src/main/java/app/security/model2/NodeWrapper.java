/*
 * Keeps one form node behind a common text, class and focus interface. Subclasses must also supply
 * the Parcelable writing and a CREATOR, which this class leaves abstract.
 */
package app.security.model2;

import android.os.Parcelable;

/**
 * Parcelable holder of one node of a form (an autofill ViewNode or an accessibility node); the
 * subclass reads the node's text, class and focus.
 */
public abstract class NodeWrapper<T> implements Parcelable {

    public T node;

    public NodeWrapper(T node) {
        this.node = node;
    }

    public abstract String getText();

    public abstract String getClassName();

    public abstract boolean isFocused2();
}
