package app.ui.adapter;

import app.ui.adapter.list.GroupList;
import app.ui.adapter.listener.SelectionListener;

public class SelectionController {
    public SelectionListener listener;
    public GroupList model;

    /**
     * listener may be null; onGroupClick then updates only the expanded flags.
     */
    public SelectionController(GroupList model, SelectionListener listener) {
        this.model = model;
        this.listener = listener;
    }
}
