/*
 * Static helpers of several kinds: a global error sink with a replaceable handler, lenient %s
 * formatting, precondition and thread checks that throw on failure, toasts with a custom layout,
 * notifications for the scan state, and a Gson setup. All the toast overloads funnel into
 * showToastMessage. Every notification built here opens the splash screen through
 * createSplashPendingIntent. The only mutable state is the volatile errorHandler, which
 * setErrorHandler writes and onError reads. Each Gson helper builds a new Gson instance per call,
 * configured the same way by createGson.
 */
package app.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.splash.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.ui.binding.LayoutToastBinding;

import app.security.model2.ScanStatus;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class ToastUtils {

    /**
     * Volatile, so a handler set on one thread is seen by onError on another. Null means no
     * handler, and errors then go straight to the thread's uncaught-exception handler.
     */
    public static volatile Consumer<? super Throwable> errorHandler;

    // RxJava 2
    public static void onError(Throwable error) {
        // Read once into a local, so a concurrent setErrorHandler cannot swap or clear the handler
        // between the null check and the call.
        Consumer handler = errorHandler;
        // Errors of the listed bug types pass through unchanged; any other type is wrapped. For
        // example, an IOException arrives as UndeliverableException(IOException), while an
        // IllegalStateException arrives as itself.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException)
                && !(error instanceof MissingBackpressureException)
                && !(error instanceof IllegalStateException)
                && !(error instanceof NullPointerException)
                && !(error instanceof IllegalArgumentException)
                && !(error instanceof CompositeException)) {
            // errors that are not bugs are wrapped as undeliverable
            error = new UndeliverableException(error);
        }
        if (handler != null) {
            // The method returns only if the handler accepts normally. If the handler throws, its
            // exception goes to the uncaught-exception handler first, and if that returns, the
            // original error is printed and delivered below as well.
            try {
                handler.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        }
        // Reached with no handler or after a failing one. The error goes to the current thread's
        // uncaught-exception handler.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        // Passing null restores the path where errors go straight to the uncaught-exception
        // handler.
        ToastUtils.errorHandler = handler;
    }

    // messages
    public static String formatLenient(@CheckForNull String template, @CheckForNull Object... args) {
        // The caller's args array is overwritten in place with each element's lenient string form
        // before formatting. The capacity estimates 16 characters per argument; the double cast
        // does not change the value.
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            args[i] = lenientToString(args[i]);
            ++i;
        }
        StringBuilder builder = new StringBuilder((int) ((double) (template.length() + 16 * args.length)));

        i = 0;
        int placeholderStart;
        // Each %s takes the next argument in order. Once the arguments run out, any remaining %s
        // stays as literal text: template "a%sb%s" with args ("x") gives "axb%s".
        while (i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());
        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Same algorithm and output as formatLenient, including the in-place rewrite of args; only the
     * form of the capacity expression differs.
     */
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            args[i] = lenientToString(args[i]);
            ++i;
        }
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);

        i = 0;
        int placeholderStart;
        while (i < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());
        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
        // Null-safe equality: two nulls give true, and a null first with a non-null second gives
        // false without calling equals.
        return first == second || (first != null && first.equals(second));
    }

    public static Object[] checkNonNullElements(Object[] array, int step) {
        // Checks only indexes 0 to step - 1, so elements past step are not checked. A step larger
        // than the array length throws ArrayIndexOutOfBoundsException. The same array is returned.
        for (int i = 0, arrayLength = step; i < arrayLength; ++i) {
            checkIndex(array[i], i);
        }
        return array;
    }

    public static Scheduler callScheduler(Callable<Scheduler> handler) {
        try {

            // A null result throws inside the try, so it reaches wrapOrThrow like any exception
            // from call(). That helper rethrows Errors, returns RuntimeExceptions as they are, and
            // wraps checked exceptions in a RuntimeException.
            Scheduler scheduler = ObjectHelper.requireNonNull(handler.call(), "Scheduler Callable result can't be null");

            return scheduler;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Object checkIndex(@CheckForNull Object element, int index) {
        if (element == null) {
            // The message carries only the position, for example "at index 2".
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    private static String lenientToString(@CheckForNull Object o) {
        if (o == null) {
            // Null prints as "null" and never reaches toString.
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Default toString() behavior - see Object.toString()
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

    
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    
    public static void checkArgumentMessage(boolean expression,
                                            Object errorMessage) {
        if (!expression) {
            // String.valueOf runs only on failure, so the message object is converted to text only
            // when it is needed; a null message becomes "null".
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures the truth of an expression involving state.
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    
    public static void checkStateMessage(boolean expression,
                                         Object errorMessage) {
        if (!expression) {
            // String.valueOf runs only on failure; a null message becomes the text "null".
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @throws NullPointerException if {@code reference} is null
     */
    @EnsuresNonNull("#1")
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            // The message is always the fixed text "null reference"; use requireNonNullWithMessage
            // for a custom one.
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails; will be converted to a
     *                     string using {@link String#valueOf(Object)}
     * @throws NullPointerException if {@code reference} is null
     */
    @EnsuresNonNull("#1")
    public static <T> T requireNonNullWithMessage(T reference,
                                                  Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Ensures that a String passed as a parameter to the calling method is not empty string.
     *
     * @param string a string reference
     * @throws IllegalArgumentException if {@code string} is null or empty
     */
    @EnsuresNonNull("#1")
    public static String requireNonEmpty(String string) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so both throw. A
        // string of spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    
    @EnsuresNonNull("#1")
    public static String requireNonEmptyWithMessage(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    // Thread checks

    /**
     * Checks that the calling code is on a thread associated with the specified {@link Handler}, or
     * throws an exception otherwise.
     */
    public static void checkCalledOnThread(Handler handler) {
        // Loopers are compared by identity. A thread without a Looper gets null here, which never
        // equals the handler's Looper, and the message then names it "null current looper".
        Looper currentLooper = Looper.myLooper();
        if (currentLooper != handler.getLooper()) {
            String currentThreadName =
                    currentLooper != null ? currentLooper.getThread().getName() : "null current looper";
            String handlerThreadName = handler.getLooper().getThread().getName();
            throw new IllegalStateException(
                    "Must be called on " + handlerThreadName + " thread, but got " + currentThreadName + ".");
        }
    }

    /**
     * Checks that the calling code is on main thread.
     */
    public static void checkMainThread(final String detailMessage) {
        // True only when the calling thread's Looper is the main Looper; threads without a Looper
        // count as not main.
        boolean isMain = Looper.getMainLooper() == Looper.myLooper();
        if (!isMain) {
            throw new IllegalStateException(detailMessage);
        }
    }

    /**
     * Checks that the calling code is not on main thread.
     */
    public static void checkNotMainThread(final String detailMessage) {
        boolean isMain = Looper.getMainLooper() == Looper.myLooper();
        if (isMain) {
            throw new IllegalStateException(detailMessage);
        }
    }

    /*app helpers*/
    public static void showToastRes(Context context, @StringRes int message) {
        // Resolves the string resource, then shows it with LENGTH_SHORT.
        showToastMessage(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static void showToastText(Context context, String message) {
        // The string and resource overloads below all end here or in showToastRes, with
        // LENGTH_SHORT unless a duration is passed.
        showToastMessage(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, @StringRes int message) {
        showToastRes(context, message);
    }

    public static void showMessage(Context context, @StringRes int message) {
        showToastRes(context, message);
    }

    public static void showToast(Context context, String message) {
        showToastText(context, message);
    }

    public static void show(Context context, String message) {
        showToastText(context, message);
    }

    public static void show(Context context, String message, int duration) {
        // Overloads that take a duration pass it through unchanged.
        showToastMessage(context, message, duration);
    }

    public static void showToast(Context context, String message, int duration) {
        showToastMessage(context, message, duration);
    }

    public static void showToastWithDuration(Context context, String message, int duration) {
        showToastMessage(context, message, duration);
    }

    public static void showToastMessage(Context context, String message, int duration) {
        // Inflates the custom layout with no parent, then sets the text and the app font. The
        // Toast constructor needs a thread with a Looper, so callers must be on one.
        LayoutToastBinding toastBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_toast, null, false);
        toastBinding.textMessage.setText(message);
        toastBinding.textMessage.setTypeface(ResourcesCompat.getFont(context, R.font.iran_yekan_mobile_localize));
        Toast toast = new Toast(context);
        // The inflated root replaces the default toast view.
        toast.setView(toastBinding.getRoot());
        toast.setDuration(duration);
        toast.show();
    }

    public static PendingIntent createSplashPendingIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // Flag is 0 below API 23, where FLAG_IMMUTABLE does not exist.
        int flag = 0;

        if (Build.VERSION.SDK_INT >= 23)
            flag = PendingIntent.FLAG_IMMUTABLE;

        // Request code 0 and the same intent on every call, with no update or cancel flag, so
        // repeated calls return the matching existing PendingIntent.
        return PendingIntent.getActivity(context, 0, intent, flag);
    }

    public static Notification buildDefaultNotification(Context context) {
        // Ongoing, so the user cannot swipe it away. Priority -2 is the minimum. On API 26 and
        // later, a channel with this id must exist for the notification to show.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.ic_nav_about)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setContentTitle(context.getString(R.string.title_default_service_notification))
                        .setContentIntent(createSplashPendingIntent(context))
                        .setPriority(-2);

        return notificationBuilder.build();
    }

    public static Notification createScanNotification(String message,
                                                      Context context,
                                                      int maxProgress,
                                                      int progress) {
        // Priority 1 is high. When maxProgress and progress are both 0, no progress bar is shown,
        // which is what the SCANNING case below gets along with empty text.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                        .setOngoing(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setSmallIcon(R.drawable.scan_anim)
                        .setContentTitle(context.getResources().getString(R.string.message_scanning_by_count))
                        .setContentText(message)
                        .setContentIntent(createSplashPendingIntent(context))
                        .setPriority(1)
                        .setProgress(maxProgress, progress, false);

        return notificationBuilder.build();
    }

    public static Notification buildScanStatusNotification(ScanStatus state, Context context) {
        // A null status or a null state falls back to the default notification.
        if (state != null && state.state != null) {
            ScanStatus.ScanState stateType = state.state;
            int threatCount;
            NotificationCompat.Builder notificationBuilder;
            switch (stateType) {
                case PROTECTED: // protected
                    // PROTECTED uses low priority (-1) and the safe color, with no badge number.
                    notificationBuilder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                            .setOngoing(true)
                            .setSmallIcon(R.drawable.ic_shield_fill)
                            .setColor(context.getResources().getColor(R.color.colorStateSafe))
                            .setContentTitle(context.getResources().getString(R.string.text_state_protected))
                            .setContentIntent(createSplashPendingIntent(context))
                            .setPriority(-1);

                    return notificationBuilder.build();
                case SCANNING:
                    return createScanNotification("", context, 0, 0);

                case NEED_SCAN:
                    // The threat count fills the title format and the badge number. This case sets
                    // no color.
                    threatCount = state.threatCount;
                    notificationBuilder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                            .setOngoing(true)
                            .setSmallIcon(R.drawable.ic_nav_about)
                            .setContentTitle(String.format(context.getString(R.string.format_description_need_scan),
                                    threatCount))
                            .setContentIntent(createSplashPendingIntent(context))
                            .setPriority(1)
                            .setNumber(threatCount);

                    return notificationBuilder.build();
                case NOT_FIRST_SCANNED:    // need scan
                    // The badge number is fixed at 1 whatever the threat count.
                    notificationBuilder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                            .setOngoing(true)
                            .setSmallIcon(R.drawable.ic_warning)
                            .setColor(context.getResources().getColor(R.color.colorWarning))
                            .setContentTitle(context.getString(R.string.title_need_first_scan))
                            .setContentIntent(createSplashPendingIntent(context))
                            .setPriority(1)
                            .setNumber(1);

                    return notificationBuilder.build();
                case WARNING:
                    threatCount = state.threatCount;
                    notificationBuilder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                            .setOngoing(true)
                            .setSmallIcon(R.drawable.ic_warning)
                            .setColor(context.getResources().getColor(R.color.colorWarning))
                            .setContentTitle(String.format(context.getString(R.string.description_vulnerability),
                                    threatCount))
                            .setContentIntent(createSplashPendingIntent(context))
                            .setPriority(1)
                            .setNumber(threatCount);

                    return notificationBuilder.build();
                // DANGER puts the count in the title but sets no badge number.
                case DANGER:    // danger
                    threatCount = state.threatCount;
                    notificationBuilder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                            .setOngoing(true)
                            .setSmallIcon(R.drawable.ic_warning)
                            .setColor(context.getResources().getColor(R.color.colorError))
                            .setContentTitle(String.format(context.getString(R.string.format_title_danger_state),
                                    threatCount))
                            .setContentIntent(createSplashPendingIntent(context))
                            .setPriority(1);

                    return notificationBuilder.build();
            }
            // Any enum value without a case lands here and gets the default notification.
            return buildDefaultNotification(context);
        }

        return buildDefaultNotification(context);

    }

    public static Notification buildNotification(Context context,
                                                      String title,
                                                      String message, int drawable) {
        // Goes to a separate user channel with maximum priority (2), and auto-cancel removes it
        // when it is tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "USER_CHANNEL_ID")
                        .setAutoCancel(true)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setSmallIcon(drawable)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(createSplashPendingIntent(context))
                        .setPriority(2);

        return notificationBuilder.build();
    }

    /*app gson helpers*/
    public static Gson createGson() {
        // Only fields marked @Expose are read or written, and dates use the given pattern with no
        // time zone.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    public static GsonParserFactory createParserFactory() {
        // Hands a Gson built by createGson to the networking library's parser factory.
        return new GsonParserFactory(createGson());
    }

    public static <T> String toJson(final T object) {
        // Serializes with the runtime class, so fields of a subclass are included; a null object
        // throws at getClass.
        return createGson().toJson(object, object.getClass());
    }

    public static <T> T fromJson(final String json, final Class<T> classOfT) {
        // Uses the same configuration, so fields without @Expose in the JSON are ignored.
        return createGson().fromJson(json, classOfT);
    }
}
