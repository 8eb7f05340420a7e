// Stand-in for the app's own server (app/download/ApiService), which can't be had here: it keeps
// releases, feedback, images and shared tasks in a folder. Run: java -cp gson.jar ClickerServer.java DIR [PORT]
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * releases/&lt;version&gt;.apk (with an optional &lt;version&gt;.properties holding content= and force=),
 * images/, feedback/*.json and tasks/&lt;24-character id&gt;.json under one folder.
 * Answers are wrapped as {"code":200000,"value":…}; NOT_FOUND when there is nothing to give.
 */
public class ClickerServer {
    static final int OK = 200000, NOT_FOUND = 404000;
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern TASK_ID = Pattern.compile("[0-9a-f]{24}");
    public final Path dir;
    private final HttpServer http;

    public ClickerServer(Path dir, int port) throws IOException {
        this.dir = dir;
        for (String folder : new String[]{"releases", "images", "feedback", "tasks"}) {
            Files.createDirectories(dir.resolve(folder));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** The base URL to point the app at (system property "clicker.server"). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ClickerServer server = new ClickerServer(Paths.get(args.length > 0 ? args[0] : "server-data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stand-in server " + server.url() + " keeps its data in " + server.dir.toAbsolutePath());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean get = "GET".equals(ex.getRequestMethod());
        try {
            if (get && path.equals("/api/v2/upgrade")) upgrade(ex);
            else if (get && path.equals("/api/v2/latestVersionInfo")) latestVersionInfo(ex);
            else if (get && path.startsWith("/api/v3/task/")) getTask(ex, path.substring("/api/v3/task/".length()));
            else if (!get && path.equals("/api/v3/task")) createTask(ex);
            else if (!get && path.equals("/api/v2/feedback")) feedback(ex);
            else if (!get && path.equals("/api/v2/upload/image")) uploadImage(ex);
            else if (get && (path.startsWith("/releases/") || path.startsWith("/images/"))) file(ex, path.substring(1));
            else send(ex, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The newest release when it is newer than the caller's "version" header. */
    private void upgrade(HttpExchange ex) throws IOException {
        Path apk = newestRelease();
        String caller = ex.getRequestHeaders().getFirst("version");
        if (apk == null || (caller != null && compareVersions(version(apk), caller) <= 0)) {
            reply(ex, NOT_FOUND, null);
            return;
        }
        Properties meta = new Properties();
        Path metaFile = apk.resolveSibling(version(apk) + ".properties");
        if (Files.exists(metaFile)) {
            try (Reader reader = Files.newBufferedReader(metaFile)) {
                meta.load(reader);
            }
        }
        JsonObject value = new JsonObject();
        value.addProperty("version", version(apk));
        value.addProperty("size", String.format("%.1fMB", Files.size(apk) / 1048576.0));
        value.addProperty("content", meta.getProperty("content", version(apk)));
        value.addProperty("url", base(ex) + "releases/" + apk.getFileName());
        value.addProperty("force", Boolean.parseBoolean(meta.getProperty("force")));
        value.addProperty("alert", "daily");
        reply(ex, OK, value);
    }

    /** The newest release whatever the caller's version: the app compares. */
    private void latestVersionInfo(HttpExchange ex) throws IOException {
        Path apk = newestRelease();
        if (apk == null) {
            reply(ex, NOT_FOUND, null);
            return;
        }
        JsonObject value = new JsonObject();
        value.addProperty("link", base(ex) + "releases/" + apk.getFileName());
        value.addProperty("size", Files.size(apk));
        value.addProperty("version", version(apk));
        reply(ex, OK, value);
    }

    private void createTask(HttpExchange ex) throws IOException {
        JsonElement task = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        Files.writeString(dir.resolve("tasks").resolve(id + ".json"), gson.toJson(task.getAsJsonObject()));
        JsonObject value = new JsonObject();
        value.addProperty("link", "clicker://task?taskId=" + id);
        reply(ex, OK, value);
    }

    private void getTask(HttpExchange ex, String id) throws IOException {
        Path file = dir.resolve("tasks").resolve(id + ".json");
        if (!TASK_ID.matcher(id).matches() || !Files.exists(file)) {
            reply(ex, NOT_FOUND, null);
            return;
        }
        reply(ex, OK, JsonParser.parseString(Files.readString(file)));
    }

    private void feedback(HttpExchange ex) throws IOException {
        JsonElement feedback = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Files.writeString(dir.resolve("feedback").resolve(System.currentTimeMillis() + "-" + UUID.randomUUID() + ".json"),
                gson.toJson(feedback.getAsJsonObject()));
        reply(ex, OK, null);
    }

    /** multipart/form-data: the part named "image" is stored and its link answered. */
    private void uploadImage(HttpExchange ex) throws IOException {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!boundary.find()) throw new IOException("not multipart");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        // each part: delimiter CRLF headers CRLF CRLF content CRLF; the last delimiter ends in "--"
        while (at >= 0 && body[at + delimiter.length] != '-') {
            int headStart = at + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delimiter, headEnd + 4);
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher file = Pattern.compile("name=\"image\"; filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                String name = file.group(1), extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
                String stored = UUID.randomUUID().toString().replace("-", "") + extension;
                Files.write(dir.resolve("images").resolve(stored), Arrays.copyOfRange(body, headEnd + 4, next - 2));
                JsonObject value = new JsonObject();
                value.addProperty("link", base(ex) + "images/" + stored);
                reply(ex, OK, value);
                return;
            }
            at = next;
        }
        reply(ex, NOT_FOUND, null);
    }

    /** A stored release or image, with its length and type. */
    private void file(HttpExchange ex, String relative) throws IOException {
        Path file = dir.resolve(relative).normalize();
        if (!file.startsWith(dir.normalize()) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", ("no " + relative).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = relative.endsWith(".apk") ? "application/vnd.android.package-archive"
                : URLConnection.guessContentTypeFromName(relative);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private Path newestRelease() throws IOException {
        try (Stream<Path> files = Files.list(dir.resolve("releases"))) {
            return files.filter(p -> p.toString().endsWith(".apk"))
                    .max(Comparator.comparing(ClickerServer::version, ClickerServer::compareVersions)).orElse(null);
        }
    }

    private static String version(Path apk) {
        String name = apk.getFileName().toString();
        return name.substring(0, name.length() - ".apk".length());
    }

    /** "3.1.10" is newer than "3.1.9": the parts compare as numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int cmp = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (cmp != 0) return cmp;
        }
        return 0;
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void reply(HttpExchange ex, int code, JsonElement value) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.add("value", value);
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
