/*
 * Bundles what a file-list screen needs: an RxJava stream of items, an ordering, a title,
 * select-all and loading flags, and LiveData for a result.
 */
package app.security.model2;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import java.util.Comparator;

public class ListState {

    public Observable<? extends FileItem> items;
    public Comparator<FileItem> sorter;
    public boolean selectAll = false;
    public String title;
    /**
     * Created with each instance, and neither constructor takes it as an argument.
     */
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<Boolean>();
    public boolean loading = false;

    public ListState(Observable<? extends FileItem> items, String title, Comparator<FileItem> sorter, boolean selectAll, boolean loading) {
        this.items = items;
        this.sorter = sorter;
        this.title = title;
        this.selectAll = selectAll;
        this.loading = loading;
    }

    public ListState() {
    }
}
