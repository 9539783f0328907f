// Stand-in for the app's backend, which cannot be had here: a small in-memory HTTP server on
// loopback (JDK com.sun.net.httpserver + Gson) that answers every endpoint of app.api.TaskApi from
// its own state in the BaseResult envelope {status, code, data, msg}, and serves uploads, plain
// generated images and its own H5 pages. Start: java backend.TaskServer [port] (default 18080).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class TaskServer {
    /** Seed users: 1 publishes the seed tasks (gold tier, balance 1000), 2 is a plain user invited by 1, 3 is invited by 2. */
    public static final String PHONE_OFFICIAL = Seed.PHONE_OFFICIAL, PHONE_DEMO = Seed.PHONE_DEMO, PHONE_MEMBER = Seed.PHONE_MEMBER;
    public static final int USER_OFFICIAL = 1, USER_DEMO = 2, USER_MEMBER = 3;
    /** Seed tasks 1-4 belong to user 1 (task 1 is the novice appointed task); task 5 belongs to user 2, with receipt 1 of user 3 awaiting review. */
    public static final int TASK_APPOINTED = 1, TASK_OF_DEMO = 5, RECEIPT_UNDER_REVIEW = 1;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private TaskServer(HttpServer http) {
        this.http = http;
        InetSocketAddress a = http.getAddress();
        String host = a.getAddress().getHostAddress();
        store = new Store("http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + a.getPort());
        Seed.load(store);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "task-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts the server on host:port (port 0 picks a free one) with fresh seed data. */
    public static TaskServer start(String host, int port) {
        try {
            TaskServer s = new TaskServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        TaskServer s = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Task backend stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** e.g. "http://127.0.0.1:18080/" */
    public String baseUrl() {
        return store.base + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test hooks

    /** The last SMS code sent to the phone (what the console shows), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** Marks an unpaid order paid as an outside payment would, and applies what it bought. */
    public void markPaid(String orderNumber) {
        store.markPaid(orderNumber);
    }

    /** Bans the account for 7 days (1105 on its calls) or lifts the ban. */
    public void setDisabled(String phone, boolean disabled) {
        store.setDisabled(phone, disabled);
    }

    /** Moves the server's clock forward (deadlines, automatic review, SMS timing, expiry). */
    public void advanceClock(long seconds) {
        store.advanceClock(seconds);
    }

    /** Platform review refuses a task under review (status 3 -> 4 with the reason); there is no admin screen. */
    public void rejectReview(int taskId, String reason) {
        store.rejectReview(taskId, reason);
    }

    /** Offers a newer app version, so app_info tells older apps to update. */
    public void releaseVersion(String version) {
        synchronized (store) {
            store.latestVersion = version;
        }
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            // OkHttp drops the leading space of " /app/user_cash_out/list"; a raw "/%20/app/..." is accepted too.
            String path = ex.getRequestURI().getPath().replaceFirst("^[\\s/]+", "/");
            if (path.startsWith("/app/")) api(ex, path);
            else file(ex, path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "server error".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Store.Req r = new Store.Req();
        r.auth = ex.getRequestHeaders().getFirst("authorization");
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), r);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = BOUNDARY.matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && b.find()) multipart(body, b.group(1), r);
        else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r);
        Map<String, Object> env = new LinkedHashMap<>();
        int status = 200;
        try {
            Object data = store.call(path, r);
            env.put("status", 1);
            env.put("code", 200);
            env.put("data", data);
            env.put("msg", "success");
        } catch (Store.ApiError e) {
            status = e.code == 404 ? 404 : 200;
            env.put("status", 0);
            env.put("code", e.code);
            env.put("data", e.data);
            env.put("msg", e.getMessage());
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void form(String query, Store.Req r) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!k.isEmpty()) r.p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts become fields (the empty-named one is dropped), the first part with a filename is the file. */
    private static void multipart(byte[] body, String boundary, Store.Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name"), fileName = attr(headers, "filename");
            if (fileName != null) {
                if (r.file == null) {
                    r.file = content;
                    r.fileName = fileName;
                    Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(headers);
                    r.fileType = ct.find() ? ct.group(1).trim() : "";
                }
            } else if (name != null && !name.isEmpty()) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    // ---- GET content: uploads, generated images, H5 pages

    private void file(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes = null;
        String type = "text/html; charset=utf-8";
        if (path.startsWith("/uploads/")) {
            bytes = store.uploaded(name);
            Matcher poster = Pattern.compile("poster_(\\d+)\\.png").matcher(name);
            if (bytes == null && poster.matches() && store.hasUser(Integer.parseInt(poster.group(1)))) {
                bytes = images.computeIfAbsent(name, n -> png(600, 900, new Color(0xE8, 0x4C, 0x3D), "INVITE CODE " + poster.group(1),
                        baseUrl() + "h5/invite?code=" + poster.group(1)));
            }
            type = "image/" + name.substring(name.lastIndexOf('.') + 1).replace("jpg", "jpeg");
        } else if (path.startsWith("/static/") && name.endsWith(".png")) {
            bytes = images.computeIfAbsent(name, TaskServer::staticImage);
            type = "image/png";
        } else if (path.equals("/h5/invite")) {
            bytes = invitePage(ex.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/h5/") && Seed.PAGES.containsKey(name)) {
            String[] page = Seed.PAGES.get(name);
            bytes = html(page[0], "<p>" + page[1] + "</p>").getBytes(StandardCharsets.UTF_8);
        }
        if (bytes == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    private static byte[] staticImage(String name) {
        int[] size = name.startsWith("banner") ? new int[] {750, 300} : name.startsWith("step") ? new int[] {300, 500} : new int[] {120, 120};
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.85f);
        return png(size[0], size[1], color, null, null);
    }

    /** A plain solid image, optionally with two lines of ASCII text (the invite poster). */
    private static byte[] png(int w, int h, Color color, String line1, String line2) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        if (line1 != null) {
            try {
                g.setColor(Color.WHITE);
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 36));
                g.drawString(line1, 40, h / 2);
                g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 16));
                g.drawString(line2, 40, h / 2 + 50);
            } catch (RuntimeException | Error e) {
                // No fonts on this machine: the poster stays a plain colour.
            }
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** Invite page: register with phone and SMS code, the inviter's id sent as invite_code. */
    private static String invitePage(String query) {
        Matcher m = Pattern.compile("code=(\\d+)").matcher(String.valueOf(query));
        String code = m.find() ? m.group(1) : "";
        return html("邀请注册", "<p>邀请人ID：" + code + "</p><form id=\"f\"><input type=\"hidden\" name=\"invite_code\" value=\"" + code + "\">"
                + "<p><input name=\"phone\" placeholder=\"手机号\"> <button type=\"button\" onclick=\"post('send_sms_code')\">获取验证码</button></p>"
                + "<p><input name=\"sms_code\" placeholder=\"验证码\"> <button type=\"button\" onclick=\"post('sms_login')\">注册</button></p></form><p id=\"m\"></p>"
                + "<script>function post(p){fetch('/app/login/'+p,{method:'POST',body:new FormData(document.getElementById('f'))})"
                + ".then(r=>r.json()).then(j=>{document.getElementById('m').textContent=j.msg})}</script>");
    }
}
