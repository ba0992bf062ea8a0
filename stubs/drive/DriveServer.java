/*
 * Stand-in for the Google Drive v3 REST server (www.googleapis.com), which can't be reached here.
 * A small HTTP server on localhost doing the calls GoogleDriveServiceHelper makes through the
 * served Drive client: create a folder (metadata only), create and update a file with content
 * (resumable upload, as the client sends it), list files by the query and fields sent, read a
 * file's content (alt=media). Each file is kept in a folder as <id> (content) and <id>.json
 * (metadata). Requests need a Bearer token, as the sign-in stand-in's GoogleAuthUtil gives.
 * Start: java -cp target/classes:<gson jar> drive.DriveServer [port] [folder] (README).
 */
package drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class DriveServer {
    private static final Pattern CLAUSE = Pattern.compile(
            "'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents|(\\w+)\\s*(!=|=)\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|(\\w+))");

    private final HttpServer server;
    private final File dir;
    private final Map<String, JsonObject> uploads = new HashMap<>();

    public DriveServer(int port, File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    /** The value for the app's drive.root.url setting. */
    public String rootUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DriveServer s = new DriveServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                new File(args.length > 1 ? args[1] : "drive-files"));
        System.out.println("Drive stand-in at " + s.rootUrl() + ", files in " + s.dir.getAbsolutePath());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            send(ex, 401, new byte[0]);
            return;
        }
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        String method = override != null ? override : ex.getRequestMethod();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        String id = path.replaceFirst("^/(upload/|download/)?drive/v3/files/?", "");
        byte[] body = body(ex);

        if (q.containsKey("upload_id")) {
            // the content of a resumable upload: the file is written once it has come
            JsonObject file = uploads.remove(q.get("upload_id"));
            JsonElement fields = file.remove("fields");
            Files.write(new File(dir, file.get("id").getAsString()).toPath(), body);
            sendJson(ex, save(file), fields == null ? null : fields.getAsString());
        } else if (path.startsWith("/upload/")) {
            // start of a resumable upload (create: POST, update: PATCH): metadata now, content next
            JsonObject file = method.equals("POST") ? newFile(body) : update(load(id), body);
            if (q.containsKey("fields")) file.addProperty("fields", q.get("fields"));
            String uploadId = UUID.randomUUID().toString();
            uploads.put(uploadId, file);
            ex.getResponseHeaders().add("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            send(ex, 200, new byte[0]);
        } else if (method.equals("POST")) {
            sendJson(ex, save(newFile(body)), q.get("fields"));
        } else if (method.equals("GET") && id.isEmpty()) {
            list(ex, q.getOrDefault("q", ""), q.get("fields"));
        } else if (method.equals("GET") && "media".equals(q.get("alt"))) {
            send(ex, 200, Files.readAllBytes(new File(dir, id).toPath()));
        } else {
            send(ex, 404, new byte[0]);
        }
    }

    private void list(HttpExchange ex, String query, String fields) throws IOException {
        JsonArray files = new JsonArray();
        File[] metas = dir.listFiles((d, name) -> name.endsWith(".json"));
        for (File meta : metas) {
            JsonObject file = JsonParser.parseString(Files.readString(meta.toPath())).getAsJsonObject();
            if (matches(file, query)) files.add(select(file, inner(fields)));
        }
        JsonObject result = new JsonObject();
        result.add("files", files);
        send(ex, 200, result.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The clauses of the query, all joined by "and": 'x' in parents, field = 'x', field != 'x', field = true. */
    private static boolean matches(JsonObject file, String query) {
        Matcher m = CLAUSE.matcher(query);
        while (m.find()) {
            if (m.group(1) != null) {
                if (!file.getAsJsonArray("parents").contains(new JsonPrimitive(unescape(m.group(1))))) return false;
                continue;
            }
            String value = m.group(4) != null ? unescape(m.group(4)) : m.group(5);
            JsonElement field = file.get(m.group(2));
            boolean equal = field != null && field.getAsString().equals(value);
            if (equal != m.group(3).equals("=")) return false;
        }
        return true;
    }

    private JsonObject newFile(byte[] body) {
        JsonObject file = update(new JsonObject(), body);
        String now = Instant.now().toString();
        file.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        file.addProperty("createdTime", now);
        file.addProperty("trashed", false);
        // with no parent given, Drive puts the file in the root of My Drive
        if (!file.has("parents")) {
            JsonArray root = new JsonArray();
            root.add("root");
            file.add("parents", root);
        }
        return file;
    }

    private static JsonObject update(JsonObject file, byte[] body) {
        if (body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                file.add(e.getKey(), e.getValue());
            }
        }
        file.addProperty("modifiedTime", Instant.now().toString());
        return file;
    }

    private JsonObject load(String id) throws IOException {
        return JsonParser.parseString(Files.readString(new File(dir, id + ".json").toPath())).getAsJsonObject();
    }

    private JsonObject save(JsonObject file) throws IOException {
        Files.writeString(new File(dir, file.get("id").getAsString() + ".json").toPath(), file.toString());
        return file;
    }

    private static void sendJson(HttpExchange ex, JsonObject file, String fields) throws IOException {
        send(ex, 200, select(file, fields).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Only the fields asked for, e.g. "id" or "id, name, modifiedTime". */
    private static JsonObject select(JsonObject file, String fields) {
        if (fields == null) return file;
        JsonObject shown = new JsonObject();
        for (String f : fields.split(",")) {
            if (file.has(f.trim())) shown.add(f.trim(), file.get(f.trim()));
        }
        return shown;
    }

    /** The fields of each file in a list's "nextPageToken, files(id, name)". */
    private static String inner(String fields) {
        if (fields == null || !fields.contains("files(")) return null;
        return fields.substring(fields.indexOf("files(") + 6, fields.lastIndexOf(')'));
    }

    private static String unescape(String s) {
        return s.replaceAll("\\\\(.)", "$1");
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return in.readAllBytes();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
