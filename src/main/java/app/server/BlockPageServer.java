/*
 * Serves warning and browser-calibration pages from an HTTP server on the loopback interface, plus
 * the fonts, images and stylesheet those pages reference. Pages are read from assets and their
 * %placeholders filled in. Every resource or ignore link they contain carries a token derived from
 * the device id, which the /resources and /ignore handlers check before acting. The /blocked page
 * is built from whatever entry is in session when the request arrives, so that field must be set
 * first. start() creates and wires the server, and handlers turn failures into bare status
 * responses.
 */
package app.server;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import app.network.model.PackageUrlEntry;
import app.prefs.settings.SettingsStore;
import app.security.model2.Language;
import app.util.AppLog;
import app.util.DeviceUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.util2.AppUtils;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.antiPhishing.AccessibilityAntiPhishingService;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class BlockPageServer {
    public final SettingsStore config;
    /**
     * SHA-256 of the device id, computed once and put into every resource and ignore link;
     * requests whose token differs get 401.
     */
    public final String token;
    public final Context context;
    public HttpServer server;
    public final String logTag;
    /**
     * Blocked URL, previous URL and source package used by buildBlockedPage; while it is null the
     * /blocked handler answers 404.
     */
    public PackageUrlEntry session;
    /**
     * Pool that runs the handlers; start() shuts down any earlier pool before making a new one.
     */
    public ExecutorService executorService;

    public BlockPageServer(final Context context, final SettingsStore config) {
        this.logTag = BlockPageServer.class.getSimpleName();
        this.config = config;
        this.context = context;
        this.token = AppUtils.sha256OfString(config.getDeviceId());
    }

    /**
     * Builds the link from the resource's own type and entry name, e.g. R.drawable.logo_sign
     * becomes /resources?type=drawable&resourceId=logo_sign&token=<token>, which the handler
     * resolves back by name.
     */
    public final String buildResourceUrl(final int resId) {
        return "/resources?type=" + this.context.getResources().getResourceTypeName(resId) + "&" + "resourceId" + "=" + this.context.getResources().getResourceEntryName(resId) + "&" + "token" + "=" + this.token;
    }

    public final boolean isPersian() {
        return this.config.getContentLanguage() == Language.PERSIAN;
    }

    /**
     * Fills the calibration template with the title, a custom-scheme link carrying the URL-encoded
     * package name, and a font link chosen by content language.
     */
    public String buildCalibratePage(final String s) {
        return this.readAssetAsString(this.isPersian() ? "calibrate_browser_fa.html" : "calibrate_browser_en.html").replace("%header_title", "Calibrating").replace("%title", this.context.getResources().getString(R.string.title_checking_browser)).replace("%calibrate_link", "exampleapp://calibrate/browser?package=" + Uri.encode(s)).replace("%iran_yekan_regular", this.buildResourceUrl(this.isPersian() ? R.font.iran_yekan_mobile_regular : R.font.iran_yekan_mobile_regular_en));
    }

    public String buildBlockedPage() {
        final String page = this.readAssetAsString(this.isPersian() ? "warning_fa.html" : "warning_en.html");
        final StringBuilder sb = new StringBuilder();
        // The token and id parameters are exactly what the /ignore handler compares, and link and
        // package are URL-encoded so an & or = inside the blocked URL cannot split the query.
        sb.append("/ignore?link=");
        sb.append(Uri.encode(this.session.url));
        sb.append("&");
        sb.append("package");
        sb.append("=");
        sb.append(Uri.encode(this.session.packageInfo.packageName));
        sb.append("&");
        sb.append("token");
        sb.append("=");
        sb.append(this.token);
        sb.append("&");
        sb.append("id");
        sb.append("=");
        sb.append(this.config.getDeviceId());
        final String withIgnoreLink = page.replace("%ignore_link", sb.toString());
        // When ensureHttpPrefix returns null, the literal text null goes into %back_link so the
        // template still gets a value.
        final String ensureHttpPrefix = DeviceUtils.ensureHttpPrefix(this.session.previousUrl);
        String replace = withIgnoreLink.replace("%back_link", (ensureHttpPrefix == null) ? "null" : ensureHttpPrefix).replace("%website_name", DeviceUtils.extractDomain(this.session.url)).replace("%img_bitbaan_logo", this.buildResourceUrl(R.drawable.logo_sign)).replace("%img_warning", this.buildResourceUrl(R.drawable.ic_warning_white));
        int regularFont;
        if (this.isPersian()) {
            regularFont = R.font.iran_yekan_mobile_regular;
        } else {
            regularFont = R.font.iran_yekan_mobile_regular_en;
        }
        String withRegularFont = replace.replace("%iran_yekan_regular", this.buildResourceUrl(regularFont));
        int mediumFont;
        if (this.isPersian()) {
            mediumFont = R.font.iran_yekan_mobile_medium;
        } else {
            mediumFont = R.font.iran_yekan_mobile_medium_en;
        }
        return withRegularFont.replace("%iran_yekan_medium", this.buildResourceUrl(mediumFont));
    }

    /**
     * Renders a drawable, found by entry name, into a full-quality PNG of its intrinsic size. An
     * unknown name gives id 0, so getDrawable throws Resources.NotFoundException, which the
     * handler answers with 404.
     */
    public final ByteArrayOutputStream loadDrawableAsPng(final String s) {
        Drawable drawable = ContextCompat.getDrawable(this.context, this.context.getResources().getIdentifier(s, "drawable", this.context.getPackageName()));
        // Below API 21 the drawable is wrapped and mutated so setting its bounds does not change
        // state shared with other users of the resource.
        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        // A drawable without an intrinsic size reports -1 here, which makes createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream;
    }

    /**
     * Reads a whole asset as UTF-8, one char at a time, then points %bootstrap_link at the asset
     * route of /resources. Returns null on IOException, so callers that chain replace() throw and
     * their handler answers with an error status.
     */
    public String readAssetAsString(final String s) {
        try {
            final InputStream open = this.context.getAssets().open(s);
            final StringBuilder sb = new StringBuilder();
            try (final Reader reader = new BufferedReader(new InputStreamReader(open, Charset.forName(StandardCharsets.UTF_8.name())))) {
                int read;
                while ((read = reader.read()) != -1) {
                    sb.append((char)read);
                }
            }
            return sb.toString().replace("%bootstrap_link", "/resources?type=asset&resourceId=bootstrap.min.css&token=" + this.token);
        }
        catch (IOException ex) {
            Timber.tag(this.logTag).e(ex);
            return null;
        }
    }

    /**
     * A pair without = maps to an empty string, e.g. "a&b=2" gives {a="", b="2"}. For "b=1=2" only
     * "1" is kept, and a repeated key keeps its last value. A null query returns null, so handlers
     * calling get() on it throw.
     */
    public final Map<String, String> parseQuery(final String s) {
        if (s == null) {
            return null;
        }
        final HashMap<String, String> hashMap = new HashMap<>();
        for (final String pair : s.split("&")) {
            final String[] split2 = pair.split("=");
            if (split2.length > 1) {
                hashMap.put(Uri.decode(split2[0]), Uri.decode(split2[1]));
            }
            else {
                hashMap.put(Uri.decode(split2[0]), "");
            }
        }
        return hashMap;
    }

    public final void logInfo(final String s) {
        AppLog.logTaggedMessage(this.logTag, s);
    }

    /**
     * Passing 0 as the length makes HttpServer use chunked encoding, and closing the body ends the
     * exchange. Failures here, such as headers already sent, are only logged.
     */
    public final void sendErrorStatus(final HttpExchange exchange, final Exception ex, final int status) {
        try {
            if (ex != null) {
                Timber.tag(this.logTag).e(ex);
            }
            exchange.sendResponseHeaders(status, 0L);
            final OutputStream b = exchange.getResponseBody();
            b.write("".getBytes(StandardCharsets.UTF_8));
            b.close();
        }
        catch (Exception ex2) {
            Timber.tag(this.logTag).e(ex2);
        }
    }

    public final void sendStatus(final HttpExchange exchange, final int status) {
        this.sendErrorStatus(exchange, null, status);
    }

    public final void sendError(final HttpExchange exchange, final Exception ex) {
        this.sendErrorStatus(exchange, ex, 500);
    }

    public final void sendText(final HttpExchange exchange, final String s) {
        try {
            // The length is counted in UTF-8 bytes, not chars, so multi-byte Persian text gets a
            // matching Content-Length.
            exchange.sendResponseHeaders(200, s.getBytes(StandardCharsets.UTF_8).length);
            final OutputStream b = exchange.getResponseBody();
            b.write(s.getBytes(StandardCharsets.UTF_8));
            b.close();
        }
        catch (Exception ex) {
            this.sendError(exchange, ex);
        }
    }

    // Starts the local HTTP server that serves the warning and calibration pages to the browser
    public void start() {
        try {
            // Binds only to the loopback address on a fixed port, so apps on the device can reach
            // the pages but the network cannot. A backlog of 0 means the system default.
            this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 32217), 0);
            // A repeated start() interrupts the earlier pool's running handlers before the new
            // pool replaces it.
            if (this.executorService != null) {
                this.executorService.shutdownNow();
                this.executorService = null;
                AppLog.logTaggedMessage(this.logTag, "reset executorService");
            }
            final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
            this.executorService = cachedThreadPool;
            // setExecutor refuses a server that is already started.
            this.server.setExecutor(cachedThreadPool);
            this.server.createContext("/calibrate", exchange -> {
                try {
                    this.sendText(exchange, this.buildCalibratePage(this.parseQuery(exchange.getRequestURI().getRawQuery()).get("package")));
                }
                catch (Exception ex) {
                    this.sendError(exchange, ex);
                }
            });
            this.server.createContext("/blocked", exchange -> {
                try {
                    this.logInfo(exchange.getRequestURI().toString());
                    this.sendText(exchange, this.buildBlockedPage());
                }
                catch (Exception ex) {
                    // Any failure while building this page, including a null session, is answered
                    // with 404 rather than 500.
                    this.sendErrorStatus(exchange, ex, 404);
                }
            });
            this.server.createContext("/resources", exchange -> {
                try {
                    final Map<String, String> query = this.parseQuery(exchange.getRequestURI().getRawQuery());
                    // The token is checked first. A request with no query makes get() throw and
                    // gets 500, and a wrong or absent token gets 401.
                    if (!this.token.equals(query.get("token"))) {
                        this.sendStatus(exchange, 401);
                        return;
                    }
                    else {
                        final String type = query.get("type");
                        final String resourceId = query.get("resourceId");
                        try {
                            // The asset route serves the stylesheet; the length sent is whatever
                            // available() reports for the asset stream.
                            if ("asset".equals(type)) {
                                final InputStream open = this.context.getAssets().open(resourceId);
                                exchange.sendResponseHeaders(200, open.available());
                                this.copyStream(open, exchange.getResponseBody());
                            }
                            else if ("drawable".equals(type)) {
                                final ByteArrayOutputStream loadDrawableAsPng = this.loadDrawableAsPng(resourceId);
                                exchange.sendResponseHeaders(200, loadDrawableAsPng.size());
                                exchange.getResponseBody().write(loadDrawableAsPng.toByteArray());
                                exchange.getResponseBody().close();
                            }
                            else {
                                // Any other type, such as font, is resolved by name and type
                                // through getIdentifier and streamed as raw bytes.
                                final InputStream openRawResource = this.context.getResources().openRawResource(this.context.getResources().getIdentifier(resourceId, type, this.context.getPackageName()));
                                exchange.sendResponseHeaders(200, openRawResource.available());
                                this.copyStream(openRawResource, exchange.getResponseBody());
                            }
                        }
                        catch (Resources.NotFoundException ex) {
                            this.sendErrorStatus(exchange, ex, 404);
                        }
                    }
                }
                catch (Exception ex2) {
                    this.sendError(exchange, ex2);
                }
            });
            // Needs both the token and the raw device id, which buildBlockedPage put in the link,
            // before asking the anti-phishing service to ignore the link for that package; a bad
            // token gets 401 and a wrong id gets 403.
            this.server.createContext("/ignore", exchange -> {
                try {
                    final Map<String, String> query = this.parseQuery(exchange.getRequestURI().getRawQuery());
                    if (!this.token.equals(query.get("token"))) {
                        this.sendStatus(exchange, 401);
                        return;
                    }
                    if (!this.config.getDeviceId().equals(query.get("id"))) {
                        this.sendStatus(exchange, 403);
                        return;
                    }
                    AccessibilityAntiPhishingService.ignoreLink(this.context, query.get("link"), query.get("package"));
                    this.sendStatus(exchange, 200);
                }
                catch (Exception ex) {
                    this.sendError(exchange, ex);
                }
            });
            this.server.start();
            AppLog.logTaggedMessage(this.logTag, "Server is Running on port:" + this.server.getAddress().getPort());
        }
        catch (Exception ex) {
            Timber.tag(this.logTag).e(ex);
        }
    }

    /**
     * Copies in 4 KB chunks until end of stream, then closes both streams. Closing the response
     * body completes the exchange, so callers must not write afterwards.
     */
    public final void copyStream(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final byte[] array = new byte[4096];
        while (true) {
            final int read = inputStream.read(array);
            if (read == -1) {
                break;
            }
            outputStream.write(array, 0, read);
        }
        inputStream.close();
        outputStream.close();
    }
}
