package app.ui.adapter.list;

import java.util.List;

/**
 * One expandable group of the list: a title and the child items shown under it when expanded.
 */
public class ListItem<T> {

    public final String title;

    public final List<T> items;

    public ListItem(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
