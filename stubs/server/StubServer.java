// Stands in for the app's backend server (which can't be had here): HTTP on 127.0.0.1, state in memory from seed.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** One server per test: each start loads the seed afresh. Files (seeded and uploaded) are served at /files/. */
public class StubServer {
    private HttpServer http;
    private Backend backend;
    private final Map<String, byte[]> files = new HashMap<>();

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in listening at " + server.url());
    }

    /** Binds 127.0.0.1:port (0 = a free port) and loads the seed; its "@/" URLs become this server's. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            seed = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("@/", url());
        }
        Matcher m = Pattern.compile(Pattern.quote(url()) + "files/([\\w.]+)").matcher(seed);
        while (m.find()) files.put(m.group(1), m.group(1).endsWith(".mp4") ? mp4() : png(m.group(1).hashCode() & 0xffffff));
        backend = new Backend(JSON.parseObject(seed));
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (api.base.url): http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code sent to that phone (the console print stands in for the SMS gateway), or null. */
    public synchronized String lastCode(String phone) {
        return backend.st.getJSONObject("codes").getString(phone);
    }

    /** The live state: techs, shops, orders, posts, comments, likes, feedback, codes … */
    public JSONObject state() {
        return backend.st;
    }

    /** A technician as stored (UserInfo fields plus authStatus, shopId, follow and "auth", the submitted AuthInfo). */
    public synchronized JSONObject tech(int id) {
        return backend.byId("techs", "" + id);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("/files/")) {
            byte[] b = files.get(path.substring(7));
            String ext = path.substring(path.lastIndexOf('.') + 1);
            reply(ex, b == null ? 404 : 200, ext.equals("png") ? "image/png" : ext.equals("mp4") ? "video/mp4" : "image/jpeg", b == null ? new byte[0] : b);
            return;
        }
        int k = path.indexOf("work/api/");
        JSONObject env = new JSONObject().fluentPut("code", 0).fluentPut("message", "ok");
        try {
            if (k < 0) throw new Backend.Err(404, "未实现");
            String ep = path.substring(k + 9);
            env.put("data", ep.equals("aliSts/upload") ? upload(ex.getRequestHeaders().getFirst("Content-Type"), body)
                    : backend.call(ep, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders().getFirst("uid"), ex.getRequestHeaders().getFirst("token")));
        } catch (Backend.Err e) {
            env.fluentPut("code", e.code).put("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.fluentPut("code", 500).put("message", "服务器错误");
        }
        reply(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps the multipart part "file" and answers its URL on this server. */
    private JSONObject upload(String type, byte[] body) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new Backend.Err(1, "请上传文件");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (int i = s.indexOf(boundary), next; i >= 0; i = next) {
            next = s.indexOf("\r\n" + boundary, i + boundary.length());
            int h = s.indexOf("\r\n\r\n", i);
            if (next < 0 || h < 0 || h > next) break;
            String head = s.substring(i, h);
            if (head.contains("name=\"file\"")) {
                Matcher m = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(head);
                String name = "up" + (files.size() + 1) + (m.find() && m.group(1) != null ? m.group(1) : ".jpg");
                files.put(name, java.util.Arrays.copyOfRange(body, h + 4, next));
                return new JSONObject().fluentPut("url", url() + "files/" + name);
            }
            next += 2;
        }
        throw new Backend.Err(1, "请上传文件");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int e = pair.indexOf('=');
                q.put(URLDecoder.decode(e < 0 ? pair : pair.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(pair.substring(e + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An 8×8 PNG of one colour, for the seed's images. */
    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The seed's video: an MP4 file-type box, enough for a player stand-in that only takes its URL. */
    private static byte[] mp4() {
        return ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(0x200)
                .put("isomiso2".getBytes(StandardCharsets.ISO_8859_1)).array();
    }
}
