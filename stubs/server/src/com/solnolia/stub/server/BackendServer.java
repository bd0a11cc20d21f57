package com.solnolia.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the app's backend server: the host behind URLChooser's base URLs that every screen
 * reaches through ICarApis (Retrofit) and that the H5 "http" action reaches with h5Get/h5Post.
 * It keeps its own in-memory store, filled from stubs/server/seed.json and changed by the
 * requests, and answers the {code, msg, data} envelope that HttpResponse reads: code 200 is
 * success, 20006 means an api/icar/... call (other than api/icar/n/...) names no known user.
 * download/NAME.apk (the link n/versions gives) serves a small stand-in package.
 * The SMS gateway is stood in for by the server log (and lastSmsCode for tests). Any other path
 * answers 404.
 *
 * Start it from the command line with stubs/server/run.sh [port] (0 or nothing: a free port),
 * or in-process with BackendServer.start(0).
 */
public class BackendServer {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NO_USER = 20006;

    private interface Handler {
        Object handle(Store.User user, Map<String, String> params) throws Store.ApiError;
    }

    private static class Route {
        /** Parameters that name the user, tried in order; null for calls that need no user. */
        final String[] userKeys;
        final Handler handler;

        Route(String[] userKeys, Handler handler) {
            this.userKeys = userKeys;
            this.handler = handler;
        }
    }

    private final Object lock = new Object();
    private final File seedFile;
    private Store store;
    private final Map<String, Route> routes = new HashMap<>();
    /** The parameters of every routed call since the last reset, by path. */
    private final Map<String, List<Map<String, String>>> requests = new HashMap<>();
    /** The HTTP method of the last routed call since the last reset, by path. */
    private final Map<String, String> methods = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    private BackendServer(File seedFile) throws IOException {
        this.seedFile = seedFile;
        this.store = Store.load(seedFile);
        registerRoutes();
    }

    /** Starts a server with the seed from stubs/server/seed.json; port 0 picks a free port. */
    public static BackendServer start(int port) {
        return start(port, findSeed());
    }

    public static BackendServer start(int port, File seedFile) {
        try {
            BackendServer server = new BackendServer(seedFile);
            server.listen(port);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The seed file: stubs/server/seed.json in the working directory or one of its parents. */
    static File findSeed() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) {
                return f;
            }
            dir = dir.getParentFile();
        }
        throw new UncheckedIOException(new FileNotFoundException("stubs/server/seed.json not found from "
                + System.getProperty("user.dir")));
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain; charset=UTF-8", "Internal error".getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            }
        });
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Throws away every change made by requests and starts again from the seed. */
    public void reset() throws IOException {
        synchronized (lock) {
            store = Store.load(seedFile);
            requests.clear();
            methods.clear();
        }
    }

    // ---- accessors for tests ----

    /** The last SMS code made for that number and type (1 register, 2 forgot password, 4 code login), or null. */
    public String lastSmsCode(String mobile, int type) {
        synchronized (lock) {
            return store.smsCode(mobile, type);
        }
    }

    /** The code drawn in the last image made for that img_sid, or null. */
    public String imageCode(String sid) {
        synchronized (lock) {
            return store.imageCode(sid);
        }
    }

    /** The user id registered for the mobile, or -1. */
    public long userId(String mobile) {
        synchronized (lock) {
            Store.User u = store.userByMobile(mobile);
            return u == null ? -1 : u.id;
        }
    }

    /** The stored (encoded) password of the user with that mobile, or null. */
    public String password(String mobile) {
        synchronized (lock) {
            Store.User u = store.userByMobile(mobile);
            return u == null ? null : u.password;
        }
    }

    /** The device id last saved for the user (user/saveDeviceId or code login), or null. */
    public String deviceId(String mobile) {
        synchronized (lock) {
            Store.User u = store.userByMobile(mobile);
            return u == null ? null : u.deviceId;
        }
    }

    /** The push client id saved by user/insertUCRelation, or null. */
    public String clientId(String mobile) {
        synchronized (lock) {
            Store.User u = store.userByMobile(mobile);
            return u == null ? null : u.clientId;
        }
    }

    /** The id of the coupon's owner, or -1 when there is no such coupon. */
    public long couponOwner(String couponNum) {
        synchronized (lock) {
            return store.couponOwner(couponNum);
        }
    }

    /** Adds an order (orderType 0 appointment, 1 lease) for the user with that mobile; returns its id. */
    public long addOrder(String mobile, int orderType, int state, int carModelId, String createTime) {
        synchronized (lock) {
            return store.addOrder(store.userByMobile(mobile), orderType, state, carModelId, createTime);
        }
    }

    /** Adds a copy of the coupon copyOf, same owner, under the number couponNum. */
    public void copyCoupon(String copyOf, String couponNum) {
        synchronized (lock) {
            store.copyCoupon(copyOf, couponNum);
        }
    }

    /** Forgets the user with that mobile, as a closed account: its calls then answer 20006. */
    public void removeUser(String mobile) {
        synchronized (lock) {
            store.removeUser(mobile);
        }
    }

    /** Replaces the latest app version that n/versions compares with. */
    public void setLatestVersion(int versionCode, String versionName, boolean force) {
        synchronized (lock) {
            store.setLatestVersion(versionCode, versionName, force);
        }
    }

    /** The parameters of each call to that path (e.g. "api/icar/n/common/ads") since the last reset, oldest first. */
    public List<Map<String, String>> requests(String path) {
        synchronized (lock) {
            List<Map<String, String>> list = requests.get(path);
            return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
        }
    }

    /** The HTTP method ("GET", "POST") of the last call to that path since the last reset, or null. */
    public String method(String path) {
        synchronized (lock) {
            return methods.get(path);
        }
    }

    /** Adds copies of the car model, in the same cities, named after it with " 1", " 2", ... */
    public void copyCarModel(int id, int copies) {
        synchronized (lock) {
            store.copyCarModel(id, copies);
        }
    }

    /** Adds or renames an area; it counts as changed now for appInit/getInitParam. */
    public void putArea(long id, String areaName) {
        synchronized (lock) {
            store.putArea(id, areaName);
        }
    }

    // ---- routes ----

    private void route(String path, Handler handler) {
        routes.put(path, new Route(null, handler));
    }

    private void userRoute(String path, String[] userKeys, Handler handler) {
        routes.put(path, new Route(userKeys, handler));
    }

    private void registerRoutes() {
        route("api/icar/n/versions", (u, p) -> store.versions(p));
        route("api/icar/n/common/createVerificationCode", (u, p) -> store.createVerificationCode(p));
        route("api/icar/n/user/v2/register", (u, p) -> store.register(p));
        route("api/icar/n/user/v2/login", (u, p) -> store.login(p));
        route("api/icar/n/user/login", (u, p) -> store.codeLogin(p));
        route("api/icar/n/user/v2/forgotPwd", (u, p) -> store.forgotPassword(p));
        Handler carModels = (u, p) -> store.queryCarModels(p);
        route("api/icar/n/model/queryCarModels", carModels);
        route("api/icar/n/model/queryCarModelsByArea", carModels);
        route("api/icar/n/model/queryPromotionCarModelsByArea", (u, p) -> store.queryPromotionCarModels(p));
        route("api/icar/n/model/carDetail", (u, p) -> store.carDetail(p));
        route("api/icar/n/common/ads", (u, p) -> store.ads());
        route("api/appInit/getInitParam", (u, p) -> store.initParam(p));
        userRoute("api/icar/user/saveDeviceId", new String[]{"userId"}, (u, p) -> store.saveDeviceId(u, p));
        userRoute("api/icar/user/insertUCRelation", new String[]{"userId"}, (u, p) -> store.insertUCRelation(u, p));
        userRoute("api/icar/user/v2/changePwd", new String[]{"id"}, (u, p) -> store.changePassword(u, p));
        userRoute("api/icar/order/queryAllOrders", new String[]{"id", "mobile"}, (u, p) -> store.queryAllOrders(u, p));
        userRoute("api/icar/order/queryLeaseOrders", new String[]{"id"}, (u, p) -> store.queryLeaseOrders(u, p));
        userRoute("api/icar/order/queryAppointmentOrders", new String[]{"mobile"}, (u, p) -> store.queryAppointmentOrders(u, p));
        userRoute("api/icar/order/ifHasOrder", new String[]{"customerId"}, (u, p) -> store.ifHasOrder(u));
        userRoute("api/icar/coupon/getCustomerCouponInfo", new String[]{"customerId"}, (u, p) -> store.customerCoupons(u, p));
        userRoute("api/icar/coupon/transferCoupon", new String[]{"fromCustomerId"}, (u, p) -> store.transferCoupon(u, p));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        path = decode(path);
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        parseBody(readAll(ex.getRequestBody()), params);

        if (path.equals("api/icar/n/getImageCode")) {
            String sid = params.get("img_sid");
            String code;
            synchronized (lock) {
                code = store.newImageCode(sid);
            }
            log(method, path, params, "image code for sid " + sid + ": " + code);
            send(ex, 200, "image/png", Png.code(code));
            return;
        }
        if (path.startsWith("img/") && path.endsWith(".png")) {
            log(method, path, params, "image");
            send(ex, 200, "image/png", Png.solid(path));
            return;
        }

        if (path.startsWith("download/") && path.endsWith(".apk")) {
            log(method, path, params, "apk");
            send(ex, 200, "application/vnd.android.package-archive",
                    ("stand-in package " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }

        Route route = routes.get(path);
        if (route == null) {
            log(method, path, params, "404");
            send(ex, 404, "text/plain; charset=UTF-8", ("Not Found: /" + path).getBytes(StandardCharsets.UTF_8));
            return;
        }

        JsonObject envelope = new JsonObject();
        synchronized (lock) {
            if (!requests.containsKey(path)) {
                requests.put(path, new ArrayList<Map<String, String>>());
            }
            requests.get(path).add(params);
            methods.put(path, method);
            Store.User user = null;
            if (route.userKeys != null) {
                for (String key : route.userKeys) {
                    user = key.equals("mobile") ? store.userByMobile(params.get(key)) : store.userById(params.get(key));
                    if (user != null) {
                        break;
                    }
                }
            }
            if (route.userKeys != null && user == null) {
                envelope.addProperty("code", CODE_NO_USER);
                envelope.addProperty("msg", "登录已失效，请重新登录");
            } else {
                try {
                    Object data = route.handler.handle(user, params);
                    envelope.addProperty("code", CODE_SUCCESS);
                    envelope.addProperty("msg", "success");
                    envelope.add("data", store.toJson(data));
                } catch (Store.ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                }
            }
        }
        String json = store.gson().toJson(envelope).replace("{base}", baseUrl);
        log(method, path, params, "code " + envelope.get("code").getAsInt()
                + (envelope.has("data") ? "" : " " + envelope.get("msg").getAsString()));
        send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void log(String method, String path, Map<String, String> params, String result) {
        System.out.println("[stub-server] " + method + " /" + path + " " + params + " -> " + result);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * A form body (Retrofit's @Field, or the H5 action's "k=v&k2=v2"), or a JSON object whose
     * fields (or whose reqData's fields) are the parameters.
     */
    private static void parseBody(String body, Map<String, String> params) {
        String text = body.trim();
        if (text.isEmpty()) {
            return;
        }
        if (text.startsWith("{")) {
            JsonObject o = new JsonParser().parse(text).getAsJsonObject();
            if (o.has("reqData") && o.get("reqData").isJsonObject()) {
                o = o.getAsJsonObject("reqData");
            }
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            return;
        }
        parseForm(text, params);
    }

    private static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    /** URL-decodes; text that is not validly encoded stays as it is. */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    /** java BackendServer [port [seedFile]]: serves until the process is stopped. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        final BackendServer server = args.length > 1 ? start(port, new File(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                server.stop();
            }
        });
        System.out.println("[stub-server] backend stand-in listening at " + server.baseUrl());
    }
}
