package app.base;

import java.util.List;

/**
 * Default diff: no items count as the same, so every change redraws the whole list.
 */
public abstract class BaseDiffCallback<T> extends c.y.d.n_2.b_2 {


    public final List<T> oldItems;
    public final List<T> newItems;

    public BaseDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return true;
    }

}
