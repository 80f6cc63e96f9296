/*
 * RxJava mapping function that turns each Uri into the result of DeviceUtils.copyUriToShareFile,
 * using the stored Context.
 */
package app.ui.cyberreport.attachment.picker;

import android.content.Context;
import android.net.Uri;

import app.util.DeviceUtils;

import io.reactivex.functions.Function;

public final class UriToFileMapper implements Function {

    public final Context context;

    public UriToFileMapper(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object it) {
        return DeviceUtils.copyUriToShareFile((Uri) it, context);
    }
}
