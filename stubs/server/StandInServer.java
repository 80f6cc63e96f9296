// Stand-in for the app's server (it can't be had): one small HTTP server on the loopback address that answers the
// endpoints the app calls, in the shapes of its network models, each answer computed from the request. Routes are
// found at run time from the app's own Endpoints fields (the path after Endpoints.baseUrl), never written here.
// Verdicts, client config, bank list, cyber-report types, banners and browsers come from the data files in
// stubs/server/data (system property standin.data names another folder). Sign-in is a plain stand-in (the code is
// printed, or fixed by standin.signInCode); every licence and activation endpoint refuses; payments stay unpaid.
// Start: java ... server.StandInServer [port]   and point the app at it with
// -Dapp.api.baseUrl=http://127.0.0.1:<port>/ (ApiServiceImpl.BASE_URL_PROPERTY).
package server;

import com.bitbaan.antimalware.utils.KP;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.request.Endpoints;

public class StandInServer {

    /** Folder of the data files (default stubs/server/data under the working directory). */
    public static final String DATA_PROPERTY = "standin.data";
    /** Fixed sign-in and recovery code instead of a random one (for scripted runs). */
    public static final String CODE_PROPERTY = "standin.signInCode";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One route: the Endpoints field it comes from, its method and its path pattern. */
    private static final class Route {
        final String field;
        final String method;
        final String template;
        final Pattern pattern;

        Route(String field, String method, String template) {
            this.field = field;
            this.method = method;
            this.template = template;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{[^}]+\\}").matcher(template);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }

        boolean isTemplate() {
            return template.contains("{");
        }
    }

    /** A signed-in user (or guest). */
    private static final class Session {
        final String token;
        final String username;
        String recoveryEmail;
        String recoveryCode;
        final Map<String, JsonObject> devices = new LinkedHashMap<>();

        Session(String token, String username) {
            this.token = token;
            this.username = username;
        }
    }

    /** A login waiting for its code. */
    private static final class PendingLogin {
        final String username;
        final String code;
        final JsonObject device;

        PendingLogin(String username, String code, JsonObject device) {
            this.username = username;
            this.code = code;
            this.device = device;
        }
    }

    /**
     * The method each endpoint is called with, by Endpoints field (from ApiServiceImpl); a field
     * missing here is answered for any method.
     */
    private static final Map<String, String> METHODS = new LinkedHashMap<>();

    static {
        for (String f : new String[]{"path2", "path3", "path4", "path6", "path7", "path8", "path9", "path13", "path14",
                "path15", "path16", "path19", "path20", "path21", "path22", "path23", "path27", "path29", "path33"}) {
            METHODS.put(f, "POST");
        }
        for (String f : new String[]{"path10", "path11", "path12", "path17", "path18", "path24", "path25", "path26",
                "path28", "path30", "path31"}) {
            METHODS.put(f, "GET");
        }
        METHODS.put("path5", "DELETE");
        METHODS.put("path32", "DELETE");
    }

    private final Path dataDir;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, PendingLogin> pendingLogins = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private Path uploadDir;

    /** Everything the app sent that the server keeps: uploads, reports, ignored/detached apps, clicks... */
    public final List<String> records = Collections.synchronizedList(new ArrayList<>());
    /** The last sign-in or recovery code handed out. */
    public volatile String lastCode;

    public StandInServer() {
        this(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data")));
    }

    public StandInServer(Path dataDir) {
        this.dataDir = dataDir;
        findRoutes();
    }

    /** Reads every pathN field of Endpoints and keeps the part after the base URL as the route. */
    private void findRoutes() {
        for (Field field : Endpoints.class.getFields()) {
            if (field.getType() != String.class || !Modifier.isStatic(field.getModifiers())
                    || !field.getName().matches("path\\d+")) {
                continue;
            }
            try {
                String full = (String) field.get(null);
                if (full == null || !full.startsWith(Endpoints.baseUrl)) {
                    continue;
                }
                routes.add(new Route(field.getName(), METHODS.get(field.getName()), full.substring(Endpoints.baseUrl.length())));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Plain paths before paths with a {placeholder}, so a fixed path never falls into a pattern.
        routes.sort((a, b) -> Boolean.compare(a.isTemplate(), b.isTemplate()));
    }

    /** Starts listening on 127.0.0.1 (port 0 = any free port) and returns the base URL to give the app. */
    public synchronized String start(int port) throws IOException {
        uploadDir = Files.createTempDirectory("standin-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer standIn = new StandInServer();
        String base = standIn.start(port);
        System.out.println("[stand-in server] listening at " + base + " (" + standIn.routes.size() + " routes)");
        System.out.println("[stand-in server] run the app with -Dapp.api.baseUrl=" + base);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().startsWith("/") ? uri.getPath().substring(1) : uri.getPath();
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("pay/")) {
                send(exchange, 402, "text/plain", "This stand-in takes no payments.".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = null;
            List<String> params = new ArrayList<>();
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (m.matches() && (candidate.method == null || candidate.method.equals(method))) {
                    route = candidate;
                    for (int i = 1; i <= m.groupCount(); i++) {
                        params.add(m.group(i));
                    }
                    break;
                }
            }
            if (route == null) {
                sendJson(exchange, 404, error(404, "No such endpoint: " + method + " /" + path));
                return;
            }
            Request request = new Request(exchange, body, params);
            answer(route.field, request);
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(500, "Stand-in server error: " + e));
        } finally {
            exchange.close();
        }
    }

    /** One request: its headers, body, path parameters and the session of its bearer token. */
    private final class Request {
        final HttpExchange exchange;
        final byte[] body;
        final List<String> params;

        Request(HttpExchange exchange, byte[] body, List<String> params) {
            this.exchange = exchange;
            this.body = body;
            this.params = params;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String text = text().trim();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        String query(String name) {
            String query = exchange.getRequestURI().getRawQuery();
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                if (key.equals(name)) {
                    return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        Session session() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return null;
            }
            return sessions.get(auth.substring("Bearer ".length()).trim());
        }
    }

    private void answer(String field, Request r) throws IOException {
        HttpExchange x = r.exchange;
        switch (field) {
            case "path2":
                login(r);
                return;
            case "path3":
                verifyCode(r);
                return;
            case "path10":
                sendJson(x, 200, data(readData("config.json")));
                return;
            default:
                break;
        }
        Session session = r.session();
        if (session == null) {
            // The app reads data.token of a 401 answer (null: sign in again).
            JsonObject unauthorized = error(401, "Sign in first.");
            JsonObject tokenData = new JsonObject();
            tokenData.add("token", JsonNull.INSTANCE);
            unauthorized.add("data", tokenData);
            sendJson(x, 401, unauthorized);
            return;
        }
        switch (field) {
            case "path4": // logout
                sessions.remove(session.token);
                sendJson(x, 200, ok());
                return;
            case "path5": // detach app files
                record("detach", r.text());
                sendJson(x, 200, ok());
                return;
            case "path6": // ignore apps
                record("ignore", r.text());
                sendJson(x, 200, ok());
                return;
            case "path7":
                submitApps(r);
                return;
            case "path8":
                scanResults(r);
                return;
            case "path9":
                upload(r, "apk");
                return;
            case "path11":
                sendJson(x, 200, data(readData("banks.json")));
                return;
            case "path12":
                sendJson(x, 200, data(readData("cyber-report-types.json")));
                return;
            case "path13":
                upload(r, "cyber-report");
                return;
            case "path14": { // recovery email
                JsonElement email = field(r.json(), "email");
                if (email == null || email.isJsonNull() || !email.getAsString().contains("@")) {
                    sendJson(x, 400, error(400, "Enter a valid email address."));
                    return;
                }
                session.recoveryEmail = email.getAsString();
                sendJson(x, 200, ok());
                return;
            }
            case "path15": { // send an app-lock recovery code
                if (session.recoveryEmail == null) {
                    sendJson(x, 400, error(400, "No recovery email is set."));
                    return;
                }
                session.recoveryCode = newCode();
                System.out.println("[stand-in server] recovery code for " + session.recoveryEmail + ": " + session.recoveryCode);
                JsonObject d = new JsonObject();
                d.addProperty("email", session.recoveryEmail);
                sendJson(x, 200, data(d));
                return;
            }
            case "path16": { // check the recovery code
                JsonElement code = field(r.json(), "code");
                if (session.recoveryCode != null && code != null && !code.isJsonNull()
                        && session.recoveryCode.equals(code.getAsString())) {
                    session.recoveryCode = null;
                    sendJson(x, 200, ok());
                } else {
                    sendJson(x, 400, error(400, "The code is not correct."));
                }
                return;
            }
            case "path17": {
                JsonObject d = new JsonObject();
                d.addProperty("email", session.recoveryEmail);
                sendJson(x, 200, data(d));
                return;
            }
            case "path18":
                sendJson(x, 200, data(readData("banners.json").get("banners")));
                return;
            case "path19":
                record("banner-click", r.params.isEmpty() ? "" : r.params.get(0));
                sendJson(x, 200, ok());
                return;
            case "path20":
                sendJson(x, 200, data(verdicts(r.json(), false)));
                return;
            case "path21":
                sendJson(x, 200, data(verdicts(r.json(), true)));
                return;
            case "path22":
                record("app", r.text());
                sendJson(x, 200, ok());
                return;
            case "path23":
                browserConfigs(r);
                return;
            case "path24": {
                JsonArray list = new JsonArray();
                for (JsonElement name : readData("browsers.json").getAsJsonArray("popular")) {
                    JsonObject item = new JsonObject();
                    item.add("text", name);
                    list.add(item);
                }
                sendJson(x, 200, data(list));
                return;
            }
            case "path25":
                sendJson(x, 200, data(readData("licences.json").get("products")));
                return;
            case "path26": { // licence status: never premium
                JsonObject status = new JsonObject();
                status.addProperty("isPremiumUser", false);
                status.addProperty("isPremiumDevice", false);
                status.addProperty("remainingDays", 0);
                sendJson(x, 200, data(status));
                return;
            }
            case "path27":
                startPurchase(r);
                return;
            case "path28":
                sendJson(x, 200, data(payments()));
                return;
            case "path30": { // one payment: never successful
                JsonObject payment = new JsonObject();
                payment.addProperty("paymentTransactionId", r.params.isEmpty() ? "" : r.params.get(0));
                payment.addProperty("paymentNumber", paymentNumber(r.params.isEmpty() ? "" : r.params.get(0)));
                payment.addProperty("successful", false);
                sendJson(x, 200, data(payment));
                return;
            }
            case "path31": {
                JsonObject d = new JsonObject();
                JsonArray devices = new JsonArray();
                session.devices.values().forEach(devices::add);
                d.add("devices", devices);
                sendJson(x, 200, data(d));
                return;
            }
            case "path32":
                session.devices.remove(r.params.isEmpty() ? "" : r.params.get(0));
                sendJson(x, 200, ok());
                return;
            case "path29": // store purchase check
                record("store-purchase", r.text());
                // falls through: refused as an activation code is
            case "path33": // activation code
                sendJson(x, 400, error(40020, "This licence is not valid."));
                return;
            default:
                sendJson(x, 404, error(404, "Not answered by the stand-in: " + field));
        }
    }

    // ---------------------------------------------------------------- sign-in

    private void login(Request r) throws IOException {
        JsonElement body = r.json();
        JsonElement device = field(body, "issuerDevice");
        String deviceId = device != null && device.isJsonObject() ? string(device, "uniqueIdentifier") : null;
        String authKey = string(body, "authKey");
        if (deviceId == null || authKey == null || !authKey.equals(KP.tk(deviceId))) {
            sendJson(r.exchange, 400, error(400, "The device key is not valid."));
            return;
        }
        String username = string(body, "username");
        String loginType = string(body, "loginType");
        JsonObject deviceRecord = deviceRecord(device.getAsJsonObject());
        JsonObject d = new JsonObject();
        if (username == null || username.isEmpty() || "GUEST_USER".equals(loginType)) {
            Session session = new Session("guest-" + UUID.randomUUID(), null);
            session.devices.put(string(deviceRecord, "id"), deviceRecord);
            sessions.put(session.token, session);
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", session.token);
            d.add("token", token);
        } else {
            String reference = UUID.randomUUID().toString();
            String code = newCode();
            pendingLogins.put(reference, new PendingLogin(username, code, deviceRecord));
            System.out.println("[stand-in server] sign-in code for " + username + ": " + code);
            d.addProperty("reference", reference);
            d.addProperty("otpTime", 120);
        }
        sendJson(r.exchange, 200, data(d));
    }

    private void verifyCode(Request r) throws IOException {
        JsonElement body = r.json();
        String reference = string(body, "reference");
        String code = string(body, "code");
        PendingLogin pending = reference == null ? null : pendingLogins.get(reference);
        if (pending == null || code == null || !pending.code.equals(code)) {
            sendJson(r.exchange, 400, error(400, "The code is not correct."));
            return;
        }
        pendingLogins.remove(reference);
        // The app signs in with the value it gets back here: the stand-in's token is the user name.
        Session session = sessions.computeIfAbsent(pending.username, token -> new Session(token, pending.username));
        session.devices.put(string(pending.device, "id"), pending.device);
        JsonObject d = new JsonObject();
        d.addProperty("phoneNumber", session.token);
        sendJson(r.exchange, 200, data(d));
    }

    private JsonObject deviceRecord(JsonObject device) {
        JsonObject record = device.deepCopy();
        String id = string(device, "uniqueIdentifier");
        record.addProperty("id", id);
        String brand = string(device, "brand");
        record.addProperty("name", brand == null ? "Device" : brand);
        // With its zone, so that the network client's plain Gson reads it into Device.lastSeen.
        record.addProperty("lastSeen", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).format(new java.util.Date()));
        return record;
    }

    private String newCode() {
        String fixed = System.getProperty(CODE_PROPERTY);
        String code = fixed != null && !fixed.isEmpty() ? fixed : String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        lastCode = code;
        return code;
    }

    // ---------------------------------------------------------------- scans and verdicts

    private void submitApps(Request r) throws IOException {
        JsonElement body = r.json();
        if (!body.isJsonArray()) {
            sendJson(r.exchange, 400, error(400, "A list of apps was expected."));
            return;
        }
        StringBuilder hashes = new StringBuilder();
        List<String> list = new ArrayList<>();
        for (JsonElement app : body.getAsJsonArray()) {
            String sha = string(app, "sha256");
            list.add(sha);
            hashes.append(sha);
        }
        String scanKey = r.header("scan-key");
        if (scanKey == null || !scanKey.equals(KP.sck(hashes.toString()))) {
            sendJson(r.exchange, 400, error(400, "The scan key is not valid."));
            return;
        }
        sendJson(r.exchange, 200, data(scanItems(list)));
    }

    private void scanResults(Request r) throws IOException {
        JsonElement hashes = field(r.json(), "sha256Hashes");
        List<String> list = new ArrayList<>();
        if (hashes != null && hashes.isJsonArray()) {
            for (JsonElement h : hashes.getAsJsonArray()) {
                list.add(h.getAsString());
            }
        }
        sendJson(r.exchange, 200, data(scanItems(list)));
    }

    private JsonArray scanItems(List<String> hashes) {
        JsonObject bad = readData("known-bad.json");
        JsonArray items = new JsonArray();
        for (String sha : hashes) {
            boolean malware = contains(bad.getAsJsonArray("sha256"), sha);
            JsonObject item = new JsonObject();
            item.addProperty("id", sha);
            item.addProperty("sha256", sha);
            item.addProperty("scanStatus", "done");
            JsonObject result = new JsonObject();
            result.addProperty("isMalware", malware);
            result.addProperty("status", malware ? "malware" : "clean");
            item.add("scanResult", result);
            items.add(item);
        }
        return items;
    }

    /** One verdict per item sent (links by host and hash; for SMS also by sender). */
    private JsonArray verdicts(JsonElement body, boolean sms) {
        JsonObject bad = readData("known-bad.json");
        JsonArray out = new JsonArray();
        if (!body.isJsonArray()) {
            return out;
        }
        for (JsonElement item : body.getAsJsonArray()) {
            String url = string(item, "url");
            String sha = string(item, "sha256");
            boolean dangerous = (sha != null && contains(bad.getAsJsonArray("sha256"), sha))
                    || (url != null && badHost(bad.getAsJsonArray("links"), url));
            if (sms) {
                String sender = string(item, "sender");
                dangerous |= sender != null && contains(bad.getAsJsonArray("senders"), sender);
            }
            JsonObject verdict = new JsonObject();
            verdict.addProperty("sha256", sha);
            verdict.addProperty("isMalware", dangerous);
            out.add(verdict);
        }
        return out;
    }

    private static boolean badHost(JsonArray links, String url) {
        String host = url;
        try {
            URI uri = URI.create(url.contains("://") ? url : "http://" + url);
            if (uri.getHost() != null) {
                host = uri.getHost();
            }
        } catch (IllegalArgumentException ignored) {
            // not a URL: compare the text itself
        }
        host = host.toLowerCase(Locale.ROOT);
        for (JsonElement link : links) {
            String bad = link.getAsString().toLowerCase(Locale.ROOT);
            if (host.equals(bad) || host.endsWith("." + bad)) {
                return true;
            }
        }
        return false;
    }

    private void browserConfigs(Request r) throws IOException {
        JsonElement body = r.json();
        JsonArray out = new JsonArray();
        JsonArray configs = readData("browsers.json").getAsJsonArray("configs");
        if (body.isJsonArray()) {
            for (JsonElement asked : body.getAsJsonArray()) {
                String name = string(asked, "packageName");
                for (JsonElement config : configs) {
                    if (name != null && name.equals(string(config, "packageName"))) {
                        JsonObject copy = config.getAsJsonObject().deepCopy();
                        copy.add("versionCode", field(asked, "versionCode"));
                        out.add(copy);
                    }
                }
            }
        }
        sendJson(r.exchange, 200, data(out));
    }

    // ---------------------------------------------------------------- uploads and reports

    private void upload(Request r, String kind) throws IOException {
        String contentType = r.header("Content-Type");
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> files = new ArrayList<>();
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (m.find()) {
                parseMultipart(r.body, m.group(1), fields, files);
            }
        }
        record(kind, GSON.toJson(fields) + " files=" + files);
        if ("cyber-report".equals(kind)) {
            if (isBlank(fields.get("TypeId")) || isBlank(fields.get("Description"))) {
                sendJson(r.exchange, 400, error(400, "A report needs a type and a description."));
                return;
            }
            JsonObject d = new JsonObject();
            d.addProperty("message", "Your report was received (" + files.size() + " file(s)).");
            sendJson(r.exchange, 200, data(d));
        } else {
            if (files.isEmpty()) {
                sendJson(r.exchange, 400, error(400, "No file was sent."));
                return;
            }
            sendJson(r.exchange, 200, ok());
        }
    }

    /** Splits a multipart body into form fields and saved files (recorded as name:sha256). */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<String> files) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2);
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String partName = name.find() ? name.group(1) : "";
            if (fileName.find()) {
                String safe = Paths.get(fileName.group(1)).getFileName().toString();
                Path saved = uploadDir.resolve(UUID.randomUUID() + "-" + safe);
                Files.write(saved, content);
                files.add(safe + ":" + sha256(content));
            } else {
                fields.put(partName, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    // ---------------------------------------------------------------- payments (never paid)

    private final Map<String, Integer> paymentNumbers = new ConcurrentHashMap<>();
    private final Map<String, String> paymentDates = new ConcurrentHashMap<>();
    private final Map<String, String> paymentPrices = new ConcurrentHashMap<>();

    private void startPurchase(Request r) throws IOException {
        String id = UUID.randomUUID().toString();
        paymentNumbers.put(id, paymentNumbers.size() + 1);
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        paymentDates.put(id, iso.format(new java.util.Date()));
        record("purchase", r.text());
        paymentPrices.put(id, priceTextOf(r.json()));
        JsonObject d = new JsonObject();
        d.addProperty("paymentTransactionId", id);
        // A store approach gets the product's SKU to buy through the store; any other a payment page.
        JsonObject storeProduct = storeProductOf(r.json());
        if (storeProduct != null) {
            JsonObject inApp = new JsonObject();
            inApp.addProperty("skuId", storeProduct.getAsJsonObject("licenseStoreData").get("skuId").getAsString());
            inApp.addProperty("developerPayload", "{\"PaymentTransactionId\":\"" + id + "\"}");
            d.add("inAppBillingData", inApp);
        } else {
            JsonObject direct = new JsonObject();
            direct.addProperty("redirectUrl", baseUrl() + "pay/" + id);
            d.add("directPaymentData", direct);
        }
        sendJson(r.exchange, 200, data(d));
    }

    /** The product of the request's approach when that approach is store billing, else null. */
    private JsonObject storeProductOf(JsonElement request) {
        if (!request.isJsonObject() || !request.getAsJsonObject().has("approachId")) {
            return null;
        }
        String approachId = request.getAsJsonObject().get("approachId").getAsString();
        for (JsonElement product : readData("licences.json").getAsJsonArray("products")) {
            for (JsonElement approach : product.getAsJsonObject().getAsJsonArray("approaches")) {
                JsonObject a = approach.getAsJsonObject();
                if (a.get("id").getAsString().equals(approachId)
                        && "inAppBilling".equals(a.getAsJsonObject("paymentGateway").get("paymentType").getAsString())) {
                    return product.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** What the licence price the request names costs ("" when it names none the data holds). */
    private String priceTextOf(JsonElement request) {
        if (request.isJsonObject() && request.getAsJsonObject().has("licensePriceId")) {
            String priceId = request.getAsJsonObject().get("licensePriceId").getAsString();
            for (JsonElement product : readData("licences.json").getAsJsonArray("products")) {
                JsonObject price = product.getAsJsonObject().getAsJsonObject("licensePrice");
                if (price.get("id").getAsString().equals(priceId)) {
                    return price.get("effectivePriceText").getAsString();
                }
            }
        }
        return "";
    }

    private int paymentNumber(String id) {
        Integer n = paymentNumbers.get(id);
        return n == null ? 0 : n;
    }

    private JsonArray payments() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> entry : paymentNumbers.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("title", "Licence");
            p.addProperty("paymentNumber", entry.getValue());
            p.addProperty("finalPriceText", paymentPrices.get(entry.getKey()));
            p.addProperty("status", "failed");
            p.addProperty("statusDescription", "Not paid");
            p.addProperty("gatewayTitle", "Stand-in");
            p.addProperty("createdAt", paymentDates.get(entry.getKey()));
            list.add(p);
        }
        return list;
    }

    // ---------------------------------------------------------------- helpers

    private void record(String kind, String what) {
        records.add(kind + " " + what);
    }

    private JsonObject readData(String name) {
        File file = dataDir.resolve(name).toFile();
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in data file missing: " + file, e);
        }
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = ok();
        JsonElement copy = data == null ? JsonNull.INSTANCE : data.deepCopy();
        if (copy.isJsonObject()) {
            copy.getAsJsonObject().remove("_comment");
        }
        answer.add("data", copy);
        return answer;
    }

    private static JsonObject ok() {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", 200);
        JsonObject answer = new JsonObject();
        answer.add("meta", meta);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("meta", meta);
        answer.add("error", error);
        return answer;
    }

    private static JsonElement field(JsonElement object, String name) {
        return object != null && object.isJsonObject() ? object.getAsJsonObject().get(name) : null;
    }

    private static String string(JsonElement object, String name) {
        JsonElement value = field(object, name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (JsonElement e : array) {
            if (e.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha256(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
