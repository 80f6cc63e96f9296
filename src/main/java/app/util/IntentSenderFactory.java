/*
 * Builds and launches Android intents: an IntentSender that opens a given activity carrying
 * autofill data, system settings screens, the home screen, a local calibration URL inside a given
 * app, and open and share choosers for a file. Most methods start an activity right away through
 * the given Context. createAutofillIntentSender instead wraps its intent in a PendingIntent and
 * returns it for later firing. The static requestCounter is state shared by all calls and gives
 * each of those PendingIntents its own request code. onSettingsOpened posts a delayed start of the
 * instruction screen, so it follows the opening of a settings screen.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Browser;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.appLock.setup.permissions.instruction.InstructionActivity;

import app.security.model.SavedCredential;
import app.security.model2.CredentialPair;
import app.security.model2.FormFieldNode;

import java.io.File;
import java.net.URLConnection;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public final class IntentSenderFactory {

    /**
     * Raised by one on each autofill sender, so successive PendingIntents get request codes 0, 1,
     * 2, and so on. Because of this they never match an earlier one, which FLAG_CANCEL_CURRENT
     * would otherwise cancel.
     */
    public static int requestCounter = 0;

    /**
     * @param userPreference if not null, this object will be passed with extra "PASSWORD" to
     *                       the activity which is passed as destinationActivity; the username
     *                       and password nodes are passed as separate AutofillId extras
     */
    public static IntentSender createAutofillIntentSender(
            Context context,
            CredentialPair<FormFieldNode> credentialPair,
            final Class<? extends Activity> destinationActivity,
            SavedCredential userPreference) {
        // credentialPair must be non-null, and any non-null node must wrap a non-null view node.
        Intent intent = new Intent(context, destinationActivity);

        int flags;

        // Every extra is optional; a null preference or a null node just leaves that key out of
        // the intent.
        if (userPreference != null)
            intent.putExtra("PASSWORD", userPreference);

        if (credentialPair.usernameNode != null)
            intent.putExtra("USERNAME_AUTOFILL_ID",
                    credentialPair.usernameNode.node.getAutofillId());

        if (credentialPair.passwordNode != null)
            intent.putExtra("PASSWORD_AUTOFILL_ID",
                    credentialPair.passwordNode.node.getAutofillId());

        // FLAG_IMMUTABLE exists only from API 23. FLAG_CANCEL_CURRENT cancels any matching
        // PendingIntent before this one is created.
        if (Build.VERSION.SDK_INT >= 23)
            flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        else
            flags = PendingIntent.FLAG_CANCEL_CURRENT;

        // Uses the counter's value before the increment: the first call gets request code 0 and
        // leaves the counter at 1.
        PendingIntent intentSender = PendingIntent.getActivity(
                context,
                requestCounter++,
                intent,
                flags);

        return intentSender.getIntentSender();
    }

    public static void openLocationSettings(final Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added here, so the context must be able to start activities
        // without it, as an Activity can.
        context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openWifiSettings(final Context context) {
        context.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
    }

    public static void openCalibrationPage(Context context, String packageName){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // The package name goes into the query string unencoded. setPackage limits resolution to
        // that one app, and EXTRA_APPLICATION_ID lets the browser reuse the window tied to that
        // id.
        browserIntent.setData(Uri.parse(
                "http://127.0.0.1:32217/calibrate?package=" + packageName));
        browserIntent.setPackage(packageName);
        browserIntent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName);
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(browserIntent);
    }

    public static void goToHome(Context context) {
        // ACTION_MAIN with CATEGORY_HOME resolves to the launcher. NEW_TASK lets a non-Activity
        // context start it, and the fade pair replaces the default transition.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(
                startMain,
                ActivityOptions
                        .makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
                        .toBundle());
    }

    public static void openFile(Context context, File file) {
        try {
            // The file URI is kept only below API N. From N on it is swapped for a content URI
            // from the provider with this authority, and getUriForFile throws if the file is
            // outside the provider's configured paths.
            Uri uri = Uri.fromFile(file);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context,
                        "com.bitbaan.antimalware.provider",
                        file);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the chosen app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(Intent.createChooser(
                    intent,
                    context.getString(R.string.title_open_with)));

        } catch (Exception e) {
            // Any failure, including a getUriForFile error or a failed start, is logged and shown
            // as a short toast instead of being thrown.
            Timber.e(e);
            ToastUtils.showToastMessage(
                    context,
                    context.getString(R.string.message_impossible_open_target_file),
                    Toast.LENGTH_SHORT);
        }
    }

    public static void shareFile(Context context, File file) {
        try {
            Uri uri = Uri.fromFile(file);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context,
                        "com.bitbaan.antimalware.provider",
                        file);
            }

            Intent share = new Intent(Intent.ACTION_SEND);
            // guessContentTypeFromName returns null for an unknown extension, and the intent is
            // then left without a type.
            share.setType(URLConnection.guessContentTypeFromName(file.getName()));
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A write grant is added as well as a read grant, so the receiving app may also write
            // through the URI.
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            context.startActivity(Intent.createChooser(
                    share,
                    context.getString(R.string.title_share_with)));
        } catch (Exception e) {
            Timber.e(e);
            ToastUtils.showToastMessage(
                    context,
                    context.getString(R.string.message_impossible_share_target_file),
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * Shows the location settings, where the user turns on what reading the Wi-Fi name needs.
     */
    public static void startSettings(Context context) {
        openLocationSettings(context);
    }

    /**
     * The lock screen was closed without unlocking: the user goes back to the home screen.
     */
    public static void notifyDismissed(Context context) {
        goToHome(context);
    }

    public static void logAction(Context context) {
        // Does nothing but forward to onSettingsOpened.
        onSettingsOpened(context);
    }

    /**
     * Called right after a system settings screen is opened: shows the instruction screen over it.
     */
    public static void onSettingsOpened(Context context) {
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
        // The instruction screen then starts 750 ms later, on top of the settings screen opened
        // just before, and NEW_TASK lets a non-Activity context start it.
        new Handler().postDelayed(() -> {
            final Intent instructionsIntent = new Intent(context, InstructionActivity.class);
            instructionsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(instructionsIntent);
        }, 750);
    }

}
