// Stand-in for the remote content service that the app's lists come from (the service.ashx URL
// the code names, one list per header "hi"), for runs and tests on this machine. The app reaches
// it through the JVM's proxy properties; answers are computed from stubs/server/content.json.
package com.talviren.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ContentServer {

    public static final String SERVICE_URL = "http://mobservices3.yoka.com/service.ashx/";
    public static final String IMG_URL = "http://img.ttzc.example/pic/";
    public static final String DETAIL_URL = "http://m.ttzc.example/detail/";
    public static final String UPDATE_URL = "http://dl.ttzc.example/update/ttzc.apk";

    private static final String DIR = "stubs/server/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String APK = "application/vnd.android.package-archive";
    private static final int ITEM_PAGE = 20;

    static class Tab {
        int id;
        String title;
    }

    static class Entry {
        int id, cat, pv;
        boolean head;
        String type, title, shortTitle;
        List<String> tags = new ArrayList<>();
    }

    static class Content {
        List<Tab> tabs;
        List<Entry> entries;
    }

    private final Gson gson = new Gson();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Content content;
    private final HttpServer server;

    private ContentServer(int port) throws IOException {
        content = gson.fromJson(new String(read("content.json"), StandardCharsets.UTF_8), Content.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static ContentServer start(int port) {
        try {
            return new ContentServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Entry detail = find(e -> path.equals(path(detailUrl(e))));
            if (path.equals(path(SERVICE_URL))) {
                service(ex);
            } else if (path.startsWith(path(IMG_URL))) {
                send(ex, 200, "image/png", read("placeholder.png"));
            } else if (detail != null) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + detail.title
                        + "</title></head><body><h1>" + detail.title + "</h1></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(path(UPDATE_URL))) {
                download(ex);
            } else {
                send(ex, 404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void service(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String hi = String.valueOf(ex.getRequestHeaders().getFirst("hi"));
        int cat = num(p.get("cateid"), 0);
        int page = num(p.get("pageindex"), 1);
        int size = num(p.get("pagesize"), ITEM_PAGE);
        Map<String, Object> c = new LinkedHashMap<>();
        Object contents = c;
        switch (hi) {
            case "256":
                paged(c, "artModelList", select(e -> e.type.equals("art")), page, size, this::item);
                c.put("picList", map(select(e -> e.type.equals("pic") && e.head), this::item));
                c.put("videoList", map(select(e -> e.type.equals("video")), this::item));
                break;
            case "257":
                List<Entry> banners = select(e -> e.type.equals("banner") && e.cat == cat);
                // a category without banners is answered without a Data array
                if (banners.isEmpty()) break;
                paged(c, "Data", banners, 1, Integer.MAX_VALUE,
                        e -> map("ID", e.id, "Title", e.title, "NewVerFocusImgUrl", imgUrl(e), "DetailUrl", detailUrl(e)));
                break;
            case "258":
                paged(c, "artModelList", select(e -> e.type.equals("art") && e.cat == cat), page, size, this::item);
                break;
            case "263":
                paged(c, "picModelList", select(e -> e.type.equals("pic")), page, size, this::item);
                break;
            case "267":
                contents = content.tabs.stream().map(t -> map("Id", t.id, "Title", t.title)).collect(Collectors.toList());
                break;
            case "268":
                paged(c, "Data", select(e -> e.type.equals("dujia") && e.cat == cat), page, size, e -> {
                    Map<String, Object> m = item(e);
                    m.put("typeId", e.cat);
                    m.put("typeName", content.tabs.stream().filter(t -> t.id == e.cat).findFirst().get().title);
                    return m;
                });
                break;
            case "230":
                paged(c, "Data", select(e -> e.tags.contains(p.get("label"))), page, ITEM_PAGE, e -> {
                    Map<String, Object> m = item(e);
                    m.put("Dics", String.join(",", e.tags));
                    m.put("LikerCount", m.remove("pv"));
                    return m;
                });
                break;
            default:
                send(ex, 400, TEXT, ("unknown hi: " + hi).getBytes(StandardCharsets.UTF_8));
                return;
        }
        String json = gson.toJson(map("State", map("Code", 0, "Msg", "ok"), "Contents", contents));
        send(ex, 200, JSON, json.getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange ex) throws IOException {
        byte[] b = read("update.apk");
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            send(ex, 200, APK, b);
            return;
        }
        String[] r = range.substring(6).split("-", 2);
        int from = Integer.parseInt(r[0].trim());
        int to = r[1].trim().isEmpty() ? b.length - 1 : Math.min(Integer.parseInt(r[1].trim()), b.length - 1);
        if (from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
            send(ex, 416, TEXT, "range not satisfiable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        send(ex, 206, APK, Arrays.copyOfRange(b, from, to + 1));
    }

    private Map<String, Object> item(Entry e) {
        return map("ID", e.id, "Title", e.title, "ShortTitle", e.shortTitle, "ThumbnailImg", imgUrl(e),
                "DetailUrl", detailUrl(e), "pv", String.valueOf(e.pv), "Dics", e.tags);
    }

    private static void paged(Map<String, Object> c, String key, List<Entry> all, int page, int size,
                              Function<Entry, Map<String, Object>> f) {
        int from = (int) Math.min(all.size(), Math.max(0L, (long) (page - 1) * size));
        c.put("TotalCount", all.size());
        c.put(key, map(all.subList(from, (int) Math.min(all.size(), (long) from + size)), f));
    }

    private List<Entry> select(Predicate<Entry> p) {
        return content.entries.stream().filter(p).collect(Collectors.toList());
    }

    private Entry find(Predicate<Entry> p) {
        return content.entries.stream().filter(p).findFirst().orElse(null);
    }

    private static List<Map<String, Object>> map(List<Entry> list, Function<Entry, Map<String, Object>> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String imgUrl(Entry e) {
        return IMG_URL + e.id + ".png";
    }

    private static String detailUrl(Entry e) {
        return DETAIL_URL + e.id + ".html";
    }

    private static String path(String url) {
        return URI.create(url).getPath();
    }

    private static int num(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String s : (Objects.toString(ex.getRequestURI().getRawQuery(), "") + "&" + body).split("&")) {
            int i = s.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(s.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(s.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static byte[] read(String name) throws IOException {
        return Files.readAllBytes(Paths.get(DIR, name));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        }
    }
}
