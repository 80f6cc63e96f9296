/*
 * Turns the needsFile count into the card's description text, using the injected context to load
 * the format string.
 */
package app.home.needscan;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class NeedScanViewModel extends BaseViewModel<Object> {
    @SuppressLint("StaticFieldLeak")
    public final Context context;

    public MutableLiveData<String> scanMessage = new MutableLiveData<>();

    public NeedScanViewModel(AppSession dataSource, SchedulerProvider schedulerProvider, Context c) {
        super(dataSource, schedulerProvider);
        context = c;
    }

    /**
     * For a count of 4, the number 4 replaces the placeholder in the format string. Because this
     * uses setValue, it must run on the main thread.
     */
    public void updateDescription(Integer integer) {
        scanMessage.setValue(String.format(context.getString(R.string.format_description_need_scan), integer));
    }
}
