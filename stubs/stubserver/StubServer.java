// Stands in for the app's REST backend (the server behind api/I*ApiService): an in-memory server
// on 127.0.0.1 over the JDK's HttpServer, with catalog data from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StubServer {

    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Gson GSON = new Gson();
    static final Random RND = new Random();
    static final String ACC = "/api/Account/", V1 = "/api/v1/";
    static final String[] POSITIONS = {"IndexSlider", "IndexGrid", "IndexDestination", "IndexHotList", "TravelTopSlider",
            "TravelGrid", "TravelHotList", "HotelCityBottom", "LocalTopList", "SpecialtyTop", "AppStartAD", "OrderSuccess"};
    static final String[] BANNER_TYPES = {"酒店", "团购", "旅游", "目的地", "特产", "优惠券"};
    static final String[] SUBS = {"DealOrders", "HotelOrders", "TravelOrders"};

    static HttpServer server;
    static String base;
    static byte[] png;
    static int nextId;
    static final Map<String, Handler> routes = new HashMap<>();
    static final Map<String, List<JsonObject>> tables = new HashMap<>();
    static final Map<String, Integer> tokens = new HashMap<>(), thirds = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();

    interface Handler {
        JsonObject run(Req r) throws Exception;
    }

    /** Answered as Status 1 with this Message; the request's changes to the tables are undone. */
    static class Fail extends RuntimeException {
        Fail(String m) {
            super(m);
        }
    }

    // ---------------------------------------------------------------- public API

    public static synchronized String start() {
        try {
            return start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized String start(int port) throws IOException {
        if (server != null) return base;
        if (routes.isEmpty()) routes();
        // Every /img/ request is answered with the one 64×64 single-colour PNG built here,
        // whatever image name or avatar the path asks for.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64 * 64; x++) img.setRGB(x % 64, x / 64, 0xF39C12);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        png = bo.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        reset();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    public static synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Pays an order as the payment provider would: status 2, codes issued, commissions confirmed. */
    public static synchronized void markPaid(int orderId) {
        // No route pays an order: only this call moves an order from status 1 to 2, issues its
        // codes and confirms its commissions, so without it orders stay unpaid whatever the
        // payment client reports.
        JsonObject o = find("orders", orderId);
        if (o == null || i(o, "Status") != 1) return;
        put(o, "PayDate", now(), "PayPrice", d(o, "Total"));
        setStatus(o, 2);
        for (JsonObject c : t("commissions")) if (i(c, "OrderID") == orderId) put(c, "CommissionStatus", 1);
        int cat = i(o, "CatTag");
        for (int k = 0; (cat == 2 || cat == 4 || cat == 5) && k < i(o, "DealCount") + i(o, "TravelCount"); k++)
            t("codes").add(obj("ID", nextId++, "UserId", i(o, "_uid"), "Code", String.format("%04d%08d", orderId % 10000, RND.nextInt(100000000)),
                    "AddTime", now(), "CodeName", s(o, "Title"), "AddByUid", 0, "AddByUname", "", "OrderId", orderId));
    }

    /** Marks a paid order as used (stayed, received), so it can be commented on. */
    public static synchronized void markUsed(int orderId) {
        JsonObject o = find("orders", orderId);
        // No route moves an order to status 3 either; only this call does, and MakeComment needs
        // status 3.
        if (o != null && (i(o, "Status") == 2 || i(o, "Status") == 8)) setStatus(o, 3);
    }

    public static synchronized void reset() {
        tokens.clear();
        thirds.clear();
        codes.clear();
        lastCodes.clear();
        nextId = 1000;
        // All data lives in memory: this reloads seed.json, throws away every change since, and
        // gives each seeded user the new-user coupons again; start calls it, so each start begins
        // from the seed.
        load(new JsonParser().parse(new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), UTF8)));
        for (JsonObject u : t("users")) welcome(u);
    }

    static void load(JsonElement all) {
        tables.clear();
        for (Map.Entry<String, JsonElement> e : all.getAsJsonObject().entrySet())
            if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) t(e.getKey()).add(x.getAsJsonObject());
    }

    // ---------------------------------------------------------------- HTTP

    static class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        String auth;

        Req(HttpExchange ex) throws IOException {
            parse(ex.getRequestURI().getRawQuery());
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
            raw = bo.toByteArray();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("urlencoded")) parse(new String(raw, UTF8));
            else if (ct.contains("json") && raw.length > 0) body = new JsonParser().parse(new String(raw, UTF8)).getAsJsonObject();
            auth = ex.getRequestHeaders().getFirst("Authorization");
        }

        void parse(String s) throws IOException {
            for (String kv : s == null ? new String[0] : s.split("&")) {
                int k = kv.indexOf('=');
                if (k > 0) q.put(URLDecoder.decode(kv.substring(0, k), "UTF-8"), URLDecoder.decode(kv.substring(k + 1), "UTF-8"));
            }
        }

        String s(String k) {
            String v = q.get(k);
            return v == null ? "" : v.trim();
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) d(k);
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k));
        }

        /** The token is the last word of Authorization: the app sends "bearer <token>". */
        String token() {
            String a = auth == null ? "" : auth.trim();
            return a.substring(a.lastIndexOf(' ') + 1);
        }

        JsonObject user() {
            Integer id = tokens.get(token());
            if (id == null) throw new Fail("请先登录");
            return find("users", id);
        }

        boolean located() {
            return d("latitude") != 0 || d("longitude") != 0;
        }

        /** Metres from the request's latitude/longitude to the row's Latitude/Longitude. */
        int dist(JsonObject o) {
            if (!located()) return 0;
            double la1 = Math.toRadians(d("latitude")), la2 = Math.toRadians(StubServer.d(o, "Latitude"));
            double dl = Math.toRadians(StubServer.d(o, "Longitude") - d("longitude"));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            return (int) Math.round(12742000 * Math.asin(Math.sqrt(h)));
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out = png;
        try {
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            JsonObject res = null;
            if (path.startsWith("/img/")) type = "image/png";
            else if (h == null) {
                status = routes.containsKey("GET " + path) || routes.containsKey("POST " + path) ? 405 : 404;
                res = fail("No route " + ex.getRequestMethod() + " " + path);
            } else {
                Req r = new Req(ex);
                synchronized (StubServer.class) {
                    // On Fail only the tables are rolled back from this JSON copy; tokens,
                    // verification codes and nextId keep their changes, and any other exception
                    // leaves the tables as the handler left them and answers 500.
                    String before = GSON.toJson(tables);
                    try {
                        res = h.run(r);
                    } catch (Fail f) {
                        res = fail(f.getMessage());
                        load(new JsonParser().parse(before));
                    }
                }
            }
            if (res != null) out = res.toString().getBytes(UTF8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = fail(String.valueOf(e)).toString().getBytes(UTF8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    // ---------------------------------------------------------------- JSON and table helpers

    static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    static JsonObject ok(Object data) {
        JsonObject o = obj("Status", 0, "Message", "成功");
        return data == null ? o : put(o, "Data", data);
    }

    static JsonObject fail(String m) {
        return obj("Status", 1, "Message", m);
    }

    static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    static double d(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : "";
    }

    static boolean b(JsonObject o, String k) {
        return "true".equalsIgnoreCase(s(o, k)) || "1".equals(s(o, k));
    }

    static JsonArray arr(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<JsonObject> t(String table) {
        if (!tables.containsKey(table)) tables.put(table, new ArrayList<JsonObject>());
        return tables.get(table);
    }

    static JsonObject find(String table, int id) {
        for (JsonObject o : t(table)) if (i(o, "ID") == id) return o;
        return null;
    }

    static JsonObject need(String table, int id, String msg) {
        JsonObject o = find(table, id);
        if (o == null) throw new Fail(msg);
        return o;
    }

    /** Rows of a table that belong to the user, newest first. */
    static List<JsonObject> mine(String table, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : t(table)) if (i(o, "_uid") == i(u, "ID")) l.add(0, o);
        return l;
    }

    static JsonObject own(String table, JsonObject u, int id, String msg) {
        JsonObject o = find(table, id);
        if (o == null || i(o, "_uid") != i(u, "ID")) throw new Fail(msg);
        return o;
    }

    /** One page of output views; pages count from 0. */
    static List<JsonObject> page(List<JsonObject> l, int page, int size) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = Math.max(0, page) * size; k < l.size() && k < (Math.max(0, page) + 1) * size; k++) out.add(view(l.get(k)));
        return out;
    }

    static boolean match(String kw, JsonObject o, String... keys) {
        for (String k : keys) if (s(o, k).contains(kw)) return true;
        return false;
    }

    static void sort(List<JsonObject> l, final String key, final boolean desc) {
        Collections.sort(l, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return desc ? Double.compare(d(b, key), d(a, key)) : Double.compare(d(a, key), d(b, key));
            }
        });
    }

    /** SortTypeEnum: 1 price, 2 rank, 4 distance, 8 newest, 16 sales. */
    static void sortType(List<JsonObject> l, int type, String priceKey) {
        String[] keys = {priceKey, "Rank", "Distance", "ID", "SaleNumber"};
        for (int k = 0; k < keys.length; k++) if (type == 1 << k) sort(l, keys[k], k == 1 || k >= 3);
    }

    static JsonArray pics(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(o, "Pics")) a.add(new JsonPrimitive(base + "/img/" + e.getAsString() + ".png"));
        return a;
    }

    /** A copy for output: "_" keys and Rooms left out, Pics (image names) given as FullPathImages and Images. */
    static JsonObject view(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getKey().startsWith("_") && !e.getKey().equals("Pics") && !e.getKey().equals("Rooms")) c.add(e.getKey(), e.getValue());
        return o.has("Pics") ? put(c, "FullPathImages", pics(o), "Images", arr(o, "Pics").size() > 0 ? arr(o, "Pics").get(0).getAsString() : "") : c;
    }

    static JsonArray labels(int bits, String... names) {
        JsonArray a = new JsonArray();
        for (int k = 0; k < names.length; k++) if ((bits & 1 << k) != 0) a.add(new JsonPrimitive(names[k]));
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The yyyy-MM-dd day `add` days after `from` (today when from is not a date). */
    static String day(String from, int add) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(f.parse(from.substring(0, 10)));
        } catch (Exception ignored) {
        }
        c.add(Calendar.DATE, add);
        return f.format(c.getTime());
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---------------------------------------------------------------- accounts, scores, coupons, gift boxes

    static JsonObject byMobile(String m) {
        for (JsonObject u : t("users")) if (s(u, "Mobile").equals(m)) return u;
        return null;
    }

    static JsonObject newUser(String mobile, String pw) {
        JsonObject u = obj("ID", nextId++, "Mobile", mobile, "_pw", pw, "Name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "Email", "", "UserHead", "", "Sex", 0, "Score", 0, "Level", 0, "Roles", new JsonArray());
        t("users").add(u);
        welcome(u);
        return u;
    }

    static void welcome(JsonObject u) {
        for (JsonObject ct : t("couponTypes")) if (b(ct, "NewUser")) issueCoupon(u, i(ct, "ID"));
    }

    static JsonObject login(JsonObject u) {
        String tok = UUID.randomUUID().toString().replace("-", "");
        // A token stays valid until Signout or reset; expires_in and expires are sent but nothing
        // checks them, and tokens live only in memory.
        tokens.put(tok, i(u, "ID"));
        return obj("access_token", tok, "token_type", "bearer", "userName", s(u, "Mobile"), "userId", "" + i(u, "ID"),
                "expires_in", "1209599", "refresh_token", "", "issued", now(), "expires", day(null, 14));
    }

    static JsonObject userInfo(JsonObject u) {
        double coupons = 0;
        for (JsonObject c : mine("coupons", u)) if (usable(c)) coupons += d(c, "Amount");
        return obj("ID", i(u, "ID"), "Name", s(u, "Name"), "Mobile", s(u, "Mobile"), "Email", s(u, "Email"), "UserHead", s(u, "UserHead"),
                "Sex", i(u, "Sex"), "SignTimes", i(u, "SignTimes"), "IsSignToday", day(null, 0).equals(s(u, "_signed")), "Score", i(u, "Score"),
                "CouponAmount", coupons, "Level", i(u, "Level"), "Roles", arr(u, "Roles"));
    }

    static boolean business(JsonObject u) {
        return u != null && arr(u, "Roles").contains(new JsonPrimitive("Business"));
    }

    static void checkCode(String phone, int type, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone + ":" + type))) throw new Fail("验证码错误");
        codes.remove(phone + ":" + type);
    }

    static void checkPasswords(String pw, String confirm) {
        if (pw.isEmpty()) throw new Fail("请输入密码");
        if (!pw.equals(confirm)) throw new Fail("两次输入的密码不一致");
    }

    static void addScore(JsonObject u, int n, String info) {
        if (i(u, "Score") + n < 0) throw new Fail("积分不足");
        put(u, "Score", i(u, "Score") + n);
        t("scoreRecords").add(obj("ID", nextId++, "_uid", i(u, "ID"), "UserID", i(u, "ID"), "CreateTime", now(), "Info", info, "Rated", n, "Number", n));
    }

    static void issueCoupon(JsonObject u, int typeId) {
        JsonObject ct = need("couponTypes", typeId, "优惠券不存在");
        t("coupons").add(obj("ID", nextId++, "_uid", i(u, "ID"), "Title", s(ct, "Title"), "Amount", d(ct, "Amount"), "AmountLimit", d(ct, "AmountLimit"),
                "_platform", i(ct, "Platform"), "BeginDate", now(), "ExpireDate", day(null, i(ct, "Days")) + " 23:59:59", "IsUsed", false));
    }

    static boolean usable(JsonObject c) {
        return !b(c, "IsUsed") && s(c, "ExpireDate").compareTo(now()) > 0;
    }

    static JsonObject issueGift(JsonObject u, int typeId) {
        JsonObject gt = need("giftTypes", typeId, "法宝不存在");
        JsonObject g = obj("ID", nextId++, "_uid", i(u, "ID"), "UserID", i(u, "ID"), "GiftTypeID", typeId, "GiftValue", i(gt, "GiftValue"),
                "GiftName", s(gt, "GiftName"), "Info", s(gt, "Info"), "AddByName", s(u, "Mobile"), "AddTime", now(),
                "ExpireTime", day(null, i(gt, "Days")) + " 23:59:59", "HasUsed", false);
        t("gifts").add(g);
        return g;
    }

    static JsonObject giftView(JsonObject g) {
        return put(view(g), "IsExpire", s(g, "ExpireTime").compareTo(now()) < 0, "IsWillExpire", s(g, "ExpireTime").compareTo(day(null, 7)) < 0);
    }

    /** {earned and not cancelled, withdrawable = confirmed minus withdrawn}. */
    static double[] commissions(JsonObject u) {
        double total = 0, confirmed = 0;
        for (JsonObject c : mine("commissions", u)) {
            if (i(c, "CommissionStatus") != 2) total += d(c, "CommissionAmout");
            if (i(c, "CommissionStatus") == 1) confirmed += d(c, "CommissionAmout");
        }
        return new double[]{money(total), money(confirmed - d(u, "_withdrawn"))};
    }

    // ---------------------------------------------------------------- catalog

    static String cityName(int id) {
        JsonObject c = find("cities", id);
        return c == null ? "" : s(c, "Name");
    }

    static double minPrice(JsonObject h) {
        double m = 0;
        for (JsonElement e : arr(h, "Rooms")) {
            double p = d(e.getAsJsonObject(), "CurrentPrice");
            if (m == 0 || p < m) m = p;
        }
        return m;
    }

    static JsonObject hotelView(JsonObject h, Req r) {
        return put(view(h), "ServiceList", labels(i(h, "Service"), "WIFI", "停车位", "早餐"),
                "PropertyList", labels(i(h, "Property"), "无需预约", "随时退", "积分抵现", "首次入住", "有房满赠"), "Min", minPrice(h), "Distance", r.dist(h));
    }

    /** Deals, travels and cities as the beans read them, with the distance from the request's position. */
    static JsonObject itemView(JsonObject o, Req r) {
        JsonObject v = put(view(o), "Distance", r.dist(o));
        for (String k : new String[]{"PropertyList", "DealSpecifications", "DealSpecificationPrices", "TravelSpecifications", "TravelSpecificationPrices"})
            if (o.has("Title") && !v.has(k)) v.add(k, new JsonArray());
        return v;
    }

    /** Banners at these positions for the city (CityID 0 = every city); a Url starting with "/" is on this server. */
    static List<JsonObject> banners(int city, int... positions) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : t("banners"))
            for (int p : positions)
                if (i(b, "Position") == p && (city == 0 || i(b, "CityID") == 0 || i(b, "CityID") == city))
                    l.add(put(view(b), "PositionName", POSITIONS[p], "TypeName", i(b, "Type") < BANNER_TYPES.length ? BANNER_TYPES[i(b, "Type")] : "网页",
                            "CityName", cityName(i(b, "CityID")), "Citys", new JsonArray(), "Url", s(b, "Url").startsWith("/") ? base + s(b, "Url") : s(b, "Url")));
        return l;
    }

    static List<JsonObject> comments(int id, int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : t("comments")) if (i(c, "ItemID") == id && i(c, "OrderType") == type) l.add(0, c);
        return l;
    }

    /** A hotel's Rank and RankCount are the mean and the number of its comments' ranks. */
    static void rate(JsonObject h) {
        List<JsonObject> l = comments(i(h, "ID"), 2);
        double sum = 0;
        for (JsonObject c : l) sum += d(c, "Rank");
        put(h, "Rank", sum / l.size(), "RankCount", l.size());
    }

    static JsonObject near(JsonObject o, Req r, int type, String title, double price, String desc, JsonArray props) {
        return obj("ID", i(o, "ID"), "NearbyType", type, "CategoryID", i(o, "CategoryID"), "Title", title, "Description", desc, "Price", price,
                "Rank", d(o, "Rank"), "FullPathImages", pics(o), "PropertyList", props, "Distance", r.dist(o));
    }

    /** The nights of a stay as yyyy-MM-dd, at least one. */
    static List<String> nights(String in, String out) {
        List<String> l = new ArrayList<>();
        String n = day(in, 0), end = day(out.isEmpty() ? n : out, 0);
        do {
            l.add(n);
            n = day(n, 1);
        } while (n.compareTo(end) < 0 && l.size() < 60);
        return l;
    }

    /** Friday and Saturday nights cost the WeekendPrice when the room has one. */
    static double stayPrice(JsonObject room, List<String> nights) {
        double sum = 0;
        for (String n : nights) {
            Calendar c = Calendar.getInstance();
            c.set(Integer.parseInt(n.substring(0, 4)), Integer.parseInt(n.substring(5, 7)) - 1, Integer.parseInt(n.substring(8, 10)));
            boolean weekend = c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
            sum += weekend && d(room, "WeekendPrice") > 0 ? d(room, "WeekendPrice") : d(room, "CurrentPrice");
        }
        return sum;
    }

    /** Rooms of this type that live orders hold on a night (only the free ones when onlyFree). */
    static int booked(int roomId, String night, boolean onlyFree) {
        int n = 0;
        for (JsonObject o : t("orders"))
            for (JsonElement e : arr(o, "HotelOrders")) {
                JsonObject h = e.getAsJsonObject();
                if (i(o, "Status") != 5 && i(o, "Status") != 6 && i(h, "RoomID") == roomId && arr(h, "_nights").contains(new JsonPrimitive(night))
                        && (!onlyFree || b(h, "_free"))) n += i(h, "Number");
            }
        return n;
    }

    static int available(JsonObject room, List<String> nights) {
        int m = Integer.MAX_VALUE;
        for (String n : nights) m = Math.min(m, i(room, "RoomCount") - booked(i(room, "ID"), n, false));
        return Math.max(0, m);
    }

    static int freeRemain(JsonObject room, String night) {
        return Math.max(0, i(room, "DayFreeCount") - booked(i(room, "ID"), night, true));
    }

    /** {hotel, room} for a room ID or UniqueID. */
    static JsonObject[] room(int roomId, String uniqueId) {
        for (JsonObject h : t("hotels"))
            for (JsonElement e : arr(h, "Rooms"))
                if (i(e.getAsJsonObject(), "ID") == roomId || s(e.getAsJsonObject(), "UniqueID").equals(uniqueId)) return new JsonObject[]{h, e.getAsJsonObject()};
        throw new Fail("房间不存在");
    }

    static JsonObject priceRow(JsonObject item, String list, String key) {
        for (JsonElement e : arr(item, list)) if (s(e.getAsJsonObject(), "SpecificationKey").equals(key)) return e.getAsJsonObject();
        return null;
    }

    static void checkStock(JsonObject deal, String key, int n) {
        JsonObject pr = priceRow(deal, "DealSpecificationPrices", key);
        if (pr != null && i(pr, "Stock") < n) throw new Fail(s(deal, "Title") + " 库存不足");
    }

    // ---------------------------------------------------------------- orders

    static void setStatus(JsonObject o, int st) {
        String[] names = {"--", "待付款", i(o, "DealerType") == 4 ? "待使用" : "待发货", "待评价", "已完成", "已取消", "退款完成", "申请退款", "待收货"};
        String name = i(o, "DealerType") == 2 && st <= 2 ? (st == 1 ? "预订成功" : "待入住") : names[st];
        put(o, "Status", st, "StatusName", name);
        for (String k : SUBS)
            for (JsonElement e : arr(o, k)) put(e.getAsJsonObject(), "Status", st, "StatusName", name, "CanComment", st == 3 && !b(e.getAsJsonObject(), "_commented"));
    }

    /** GetMyOrders tabs: 0 all, 1 unpaid, 2 to use or to ship, 3 to comment, 4 after sales. */
    static boolean inTab(JsonObject o, int tab) {
        int st = i(o, "Status");
        return tab == 0 || tab == 1 && st == 1 || tab == 2 && (st == 2 || st == 8) || tab == 3 && st == 3 || tab == 4 && (st == 6 || st == 7);
    }

    /** Prices, checks and books an order; byGift books a free room with a gift box or with score. */
    static JsonObject place(JsonObject u, JsonObject in, boolean byGift) {
        int uid = i(u, "ID"), id = nextId++, platform;
        double goods = 0, freight = 0, giftMoney = 0, scoreMoney = 0, night = 0;
        JsonObject o = obj("ID", id, "_uid", uid, "CreateTime", now(), "PayDate", "", "PayPrice", 0, "Memo", s(in, "Memo"),
                "GuestName", s(in, "GuestName"), "RecName", s(in, "GuestName"), "Mobile", s(in, "Mobile"), "GiftId", 0, "Integral", 0);
        JsonArray subs = new JsonArray(), deals = arr(in, "DealOrders"), hotels = arr(in, "HotelOrders"), travels = arr(in, "TravelOrders");
        if (deals.size() > 0) {
            boolean special = true;
            int count = 0;
            for (JsonElement e : deals) {
                JsonObject it = e.getAsJsonObject(), d = need("deals", i(it, "ItemID"), "商品不存在"), pr;
                int n = Math.max(1, i(it, "ItemCount"));
                String key = s(it, "SpecificationKey"), addr = s(d.getAsJsonObject("Dealer"), "Address");
                checkStock(d, key, n);
                double p = (pr = priceRow(d, "DealSpecificationPrices", key)) == null ? d(d, "CurrentPrice") : d(pr, "Price");
                if (pr != null) put(pr, "Stock", i(pr, "Stock") - n);
                put(d, "SaleNumber", i(d, "SaleNumber") + n);
                special &= b(d, "IsSpecialty");
                subs.add(obj("ID", nextId++, "DealID", i(d, "ID"), "DealTitle", s(d, "Title"), "Number", n, "Price", p, "Total", money(p * n),
                        "PayPrice", 0, "CouponPrice", 0, "SpecificationKey", key, "SpecificationName", s(it, "SpecificationName"),
                        "FullPathImages", pics(d), "DealerAddress", addr, "Tips", s(d, "Tips"), "Memo", s(in, "Memo")));
                if (count == 0) put(o, "Title", s(d, "Title"), "ItemID", i(d, "ID"), "Info", s(it, "SpecificationName"), "DealerAddress", addr);
                goods += p * n;
                count += n;
                for (JsonObject c : mine("carts", u)) if (i(c, "DealID") == i(d, "ID") && s(c, "SpecificationKey").equals(key)) t("carts").remove(c);
            }
            if (deals.size() > 1) put(o, "Title", s(o, "Title") + " 等" + deals.size() + "件商品");
            freight = special && goods < 98 ? 10 : 0;
            put(o, "DealOrders", subs, "DealerType", 1, "CatTag", special ? 1 : 2, "DealCount", count);
            platform = 3;
            if (i(in, "RecAddressID") > 0) {
                JsonObject a = own("addresses", u, i(in, "RecAddressID"), "收货地址不存在");
                put(o, "RecAddressID", i(a, "ID"), "RecName", s(a, "RecName"), "Mobile", s(a, "Mobile"), "RecArea", s(a, "RecArea"), "RecAddress", s(a, "Address"));
            }
        } else if (hotels.size() > 0) {
            JsonObject it = hotels.get(0).getAsJsonObject();
            JsonObject[] hr = room(i(it, "ItemID"), null);
            JsonObject h = hr[0], rm = hr[1];
            List<String> ns = nights(s(it, "StartDate"), s(it, "EndDate"));
            int n = Math.max(1, i(it, "ItemCount"));
            if (available(rm, ns) < n) throw new Fail("房间已订满");
            goods = stayPrice(rm, ns) * n;
            // as PlaceOrderActivity.updatePrice: a gift box's value replaces one night's room price (a one-night stay's whole price)
            night = ns.size() == 1 ? goods : d(rm, "CurrentPrice");
            JsonObject sub = obj("ID", nextId++, "OrderCode", "H" + id, "OrderID", id, "UserID", uid, "ShopID", i(h, "ID"), "ShopName", s(h, "ShopName"),
                    "ShopAddress", s(h, "Address"), "ShopLatitude", d(h, "Latitude"), "ShopLongitude", d(h, "Longitude"), "ShopPhone", s(h, "Phone"),
                    "RoomTitle", s(rm, "Title"), "RoomID", i(rm, "ID"), "Number", n, "Price", stayPrice(rm, ns), "Total", money(goods), "Memo", s(in, "Memo"),
                    "Images", s(view(h), "Images"), "CheckInDate", ns.get(0), "CheckOutDate", day(ns.get(ns.size() - 1), 1), "FullPathImages", pics(h),
                    "CreateTime", now(), "_nights", ns, "_free", byGift);
            if (byGift) {
                if (i(rm, "DayFreeCount") == 0 || ns.size() != 1) throw new Fail("该房型不支持免费房");
                if (freeRemain(rm, ns.get(0)) < n) throw new Fail("当日免费房已满");
                if (i(in, "Integral") > 0) {
                    int cost = i(rm, "IntegralOrder") * n;
                    if (cost <= 0) throw new Fail("该房型不支持积分兑换");
                    addScore(u, -cost, "积分订房 " + s(h, "ShopName"));
                    put(o, "Integral", cost, "IntegralMoney", scoreMoney = goods);
                } else if (i(in, "GiftId") <= 0) throw new Fail("请选择法宝");
            }
            subs.add(sub);
            put(o, "HotelOrders", subs, "DealerType", 2, "CatTag", 3, "HotelCount", n, "DealerAddress", s(h, "Address"), "Title", s(h, "ShopName"),
                    "Info", s(rm, "Title") + " " + ns.get(0) + " 共" + ns.size() + "晚", "ItemID", i(h, "ID"));
            platform = 1;
        } else if (travels.size() > 0) {
            JsonObject it = travels.get(0).getAsJsonObject(), tr = need("travels", i(it, "ItemID"), "线路不存在");
            int n = Math.max(1, i(it, "ItemCount")), cat = b(tr, "IsTicket") ? 5 : 4;
            JsonObject pr = priceRow(tr, "TravelSpecificationPrices", s(it, "SpecificationKey"));
            double p = pr == null ? d(tr, "Price") : d(pr, "Price");
            put(tr, "SaleNumber", i(tr, "SaleNumber") + n);
            subs.add(obj("ID", nextId++, "OrderID", id, "UserID", uid, "TravelID", i(tr, "ID"), "TravelTitle", s(tr, "Title"), "CatId", "" + i(tr, "CategoryID"),
                    "CatName", s(tr, "CategoryName"), "CatTag", "" + cat, "Latitude", d(tr, "Latitude"), "Longitude", d(tr, "Longitude"),
                    "DealerName", s(tr, "Title"), "DealerID", i(tr, "ID"), "TravelAddr", s(tr, "Address"), "TravelPhone", s(tr, "Phone"), "Tips", s(tr, "Tips"),
                    "FullPathImages", pics(tr), "Images", s(view(tr), "Images"), "Number", n, "Price", p, "CouponPrice", 0, "PayPrice", 0, "Total", money(p * n),
                    "Memo", s(in, "Memo"), "SpecificationKey", s(it, "SpecificationKey"), "SpecificationName", s(it, "SpecificationName"),
                    "DepartureDate", s(it, "StartDate"), "CreateTime", now()));
            goods = p * n;
            put(o, "TravelOrders", subs, "DealerType", 4, "CatTag", cat, "TravelCount", n, "DealerAddress", s(tr, "Address"), "Title", s(tr, "Title"),
                    "Info", s(it, "SpecificationName"), "ItemID", i(tr, "ID"));
            platform = 2;
        } else throw new Fail("订单中没有商品");
        if (i(in, "GiftId") > 0) {
            JsonObject g = own("gifts", u, i(in, "GiftId"), "法宝不存在");
            if (b(g, "HasUsed") || s(g, "ExpireTime").compareTo(now()) < 0) throw new Fail("法宝已使用或已过期");
            giftMoney = byGift ? goods : hotels.size() > 0 ? night - i(g, "GiftValue") : Math.min(goods, i(g, "GiftValue"));
            put(g, "HasUsed", true);
            put(o, "GiftId", i(g, "ID"), "GiftName", s(g, "GiftName"), "GiftValue", giftMoney);
        }
        double couponMoney = 0;
        for (JsonElement e : arr(in, "Coupons")) {
            JsonObject c = own("coupons", u, e.getAsInt(), "优惠券不存在");
            if (!usable(c)) throw new Fail("优惠券已使用或已过期");
            if (i(c, "_platform") != 0 && i(c, "_platform") != platform) throw new Fail("该优惠券不适用于此订单");
            if (goods < d(c, "AmountLimit")) throw new Fail("未满足优惠券使用条件");
            put(c, "IsUsed", true);
            couponMoney += d(c, "Amount");
        }
        double sum = money(Math.max(0, goods + freight - couponMoney - giftMoney - scoreMoney));
        put(o, "_coupons", arr(in, "Coupons"), "Freight", freight, "CouponPrice", couponMoney, "OrderGoodsTotal", money(goods), "Total", sum,
                "PayPrice", sum, "OrderID1", i(subs.get(0).getAsJsonObject(), "ID"));
        setStatus(o, 1);
        JsonObject ref = find("users", i(in, "RefereeID"));
        if (business(ref) && ref != u && sum > 0)
            t("commissions").add(obj("ID", nextId++, "_uid", i(ref, "ID"), "OrderID", id, "OrderName", id, "CommissionAmout", money(sum * 0.05),
                    "CommissionStatus", 0, "StatusChangeReason", ""));
        t("orders").add(o);
        List<JsonObject> done = Collections.singletonList(obj("Result", "下单成功")), none = new ArrayList<>();
        return ok(obj("Order", view(o), "DealOrderResults", deals.size() > 0 ? done : none,
                "HotelOrderResults", hotels.size() > 0 ? done : none, "TravelOrderResults", travels.size() > 0 ? done : none));
    }

    // ---------------------------------------------------------------- routes

    static void routes() {
        on("GET", ACC + "CheckSignin", r -> ok(userInfo(r.user())));
        on("GET", ACC + "GetUserRelatedInfo", r -> {
            int[] n = new int[5];
            for (JsonObject o : mine("orders", r.user())) for (int k = 0; k < 5; k++) if (inTab(o, k)) n[k]++;
            return ok(obj("OrderCount", obj("All", n[0], "WaitPaid", n[1], "WaitUse", n[2], "WaitComment", n[3], "Aftermarket", n[4])));
        });
        // type 0 sign up, 1 sign in, 2 forgotten password, 3 third-party sign up
        on("GET", ACC + "GetVerification", r -> {
            String m = r.s("mobile"), c = String.format("%06d", RND.nextInt(1000000));
            if (!m.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (r.i("type") == 0 && byMobile(m) != null) throw new Fail("该手机号已注册");
            if ((r.i("type") == 1 || r.i("type") == 2) && byMobile(m) == null) throw new Fail("该手机号未注册");
            codes.put(m + ":" + r.i("type"), c);
            lastCodes.put(m, c);
            // No SMS is sent: the code is only printed here and kept for checkCode and lastCode.
            System.out.println("[SMS] to " + m + " (type " + r.i("type") + "): verification code " + c);
            return ok(null);
        });
        on("POST", ACC + "Signup", r -> {
            if (byMobile(r.s("PhoneNumber")) != null) throw new Fail("该手机号已注册");
            checkPasswords(r.s("Password"), r.s("ConfirmPassword"));
            checkCode(r.s("PhoneNumber"), 0, r.s("VerifyCode"));
            return ok(login(newUser(r.s("PhoneNumber"), r.s("Password"))));
        });
        on("POST", ACC + "Signin", r -> {
            JsonObject u = byMobile(r.s("PhoneNumber"));
            if (u == null || !s(u, "_pw").equals(r.s("Password"))) throw new Fail("手机号或密码错误");
            return ok(login(u));
        });
        on("POST", ACC + "SmsSignin", r -> {
            JsonObject u = byMobile(r.s("PhoneNumber"));
            if (u == null) throw new Fail("该手机号未注册");
            checkCode(r.s("PhoneNumber"), 1, r.s("VerifyCode"));
            return ok(login(u));
        });
        on("POST", ACC + "SigninByThirdPart", r -> {
            // The third-party id is taken as sent, with no check against QQ or WeChat; the links
            // made by SignupByThirdPart live only in memory and reset clears them.
            Integer uid = thirds.get(r.i("thirdPart") + ":" + r.s("id"));
            JsonObject tp = obj("ThirdPart", r.i("thirdPart"), "ThirdPartID", r.s("id"), "ThirdPartID2", r.s("id2"), "ThirdPartAppid", r.s("appid"), "IsNewUser", uid == null);
            if (uid == null) return ok(tp);
            JsonObject u = find("users", uid), tok = login(u);
            return ok(put(tp, "Name", s(u, "Name"), "Mobile", s(u, "Mobile"), "OAuthToken", obj("access_token", s(tok, "access_token"), "token_type", "bearer")));
        });
        on("POST", ACC + "SignupByThirdPart", r -> {
            JsonObject b = r.body, u = byMobile(s(b, "Mobile"));
            if (s(b, "ThirdPartID").isEmpty()) throw new Fail("缺少第三方账号");
            checkCode(s(b, "Mobile"), 3, s(b, "VerifyCode"));
            if (u == null) u = put(newUser(s(b, "Mobile"), UUID.randomUUID().toString()), "UserHead", s(b, "AvatarUrl"));
            if (u.get("Name").getAsString().startsWith("用户") && !s(b, "Name").isEmpty()) put(u, "Name", s(b, "Name"));
            thirds.put(i(b, "ThirdPart") + ":" + s(b, "ThirdPartID"), i(u, "ID"));
            return ok(login(u));
        });
        on("GET", ACC + "Signout", r -> {
            r.user();
            tokens.remove(r.token());
            return ok(null);
        });
        on("POST", ACC + "ChangeUserInfo", r -> {
            JsonObject u = r.user(), b = r.body;
            String m = s(b, "Mobile");
            if (!m.isEmpty() && !m.equals(s(u, "Mobile")) && byMobile(m) != null) throw new Fail("该手机号已被使用");
            put(u, "Mobile", m.isEmpty() ? s(u, "Mobile") : m, "Name", s(b, "Name").isEmpty() ? s(u, "Name") : s(b, "Name"), "Email", s(b, "Email"), "Sex", i(b, "Sex"));
            return ok(null);
        });
        on("POST", ACC + "ChangePassword", r -> {
            JsonObject u = r.user();
            if (!s(u, "_pw").equals(r.s("OldPassword"))) throw new Fail("原密码错误");
            checkPasswords(r.s("NewPassword"), r.s("ConfirmPassword"));
            put(u, "_pw", r.s("NewPassword"));
            return ok(null);
        });
        on("POST", ACC + "ForgetPassword", r -> {
            JsonObject u = byMobile(r.s("PhoneNumber"));
            if (u == null) throw new Fail("该手机号未注册");
            checkPasswords(r.s("NewPassword"), r.s("ConfirmPassword"));
            checkCode(r.s("PhoneNumber"), 2, r.s("VerifyCode"));
            put(u, "_pw", r.s("NewPassword"));
            return ok(null);
        });

        on("GET", V1 + "Banner/GetBanners", r -> {
            List<JsonObject> l = banners(r.i("CityId"), r.i("bannerPosition"));
            return ok(r.i("itemCount") > 0 ? page(l, r.i("page"), r.i("itemCount")) : l);
        });
        on("GET", V1 + "Banner/GetIndexBanner", r -> ok(banners(r.i("CityId"), 0, 1, 2)));
        on("GET", V1 + "Banner/GetTravelBanner", r -> ok(banners(r.i("CityId"), 4, 5)));
        on("GET", V1 + "City/GetCities", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : t("cities")) l.add(itemView(c, r));
            return ok(l);
        });
        // the default city is the open city nearest to the position
        on("GET", V1 + "City/GetCitiesAndDefault", r -> {
            List<JsonObject> l = new ArrayList<>();
            JsonObject def = null;
            for (JsonObject c : t("cities")) {
                JsonObject v = itemView(c, r);
                if (!r.b("onlyOpen") || b(c, "IsOpen")) l.add(v);
                if (b(c, "IsOpen") && (def == null || i(v, "Distance") < i(def, "Distance"))) def = v;
            }
            return put(ok(obj("CityDTOs", l, "DefaultDTO", def)), "Total", l.size());
        });
        on("GET", V1 + "Common/GetAppCityConfig", r -> {
            JsonObject conf = null;
            for (JsonObject c : t("cityConfigs")) if (i(c, "CityID") == r.i("cityId") || conf == null && b(c, "IsDefault")) conf = c;
            if (conf == null) throw new Fail("城市未配置");
            return put(ok(put(view(conf), "CityName", cityName(r.i("cityId")))), "Total", 1);
        });
        on("GET", V1 + "Common/GetComments", r -> ok(page(comments(r.i("id"), r.i("type")), r.i("pageIndex"), 10)));
        on("GET", V1 + "Common/GetTopComments", r -> ok(page(comments(r.i("id"), r.i("type")), 0, r.i("top"))));
        // NearbyType: 1 specialty, 2 deal, 3 hotel, 4 travel, 5 ticket; 0 all
        on("GET", V1 + "Common/GetNearby", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : t("deals"))
                l.add(near(d, r, b(d, "IsSpecialty") ? 1 : 2, s(d, "Title"), d(d, "CurrentPrice"), s(d, "Description"), arr(d, "PropertyList")));
            for (JsonObject h : t("hotels"))
                l.add(near(h, r, 3, s(h, "ShopName"), minPrice(h), s(h, "Address"), arr(hotelView(h, r), "PropertyList")));
            for (JsonObject tr : t("travels"))
                l.add(near(tr, r, b(tr, "IsTicket") ? 5 : 4, s(tr, "Title"), d(tr, "Price"), s(tr, "Description"), arr(tr, "PropertyList")));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject n : l)
                if ((r.i("nearbyType") == 0 || i(n, "NearbyType") == r.i("nearbyType")) && match(r.s("keyword"), n, "Title", "Description")) hits.add(n);
            sort(hits, "Distance", false);
            return ok(page(hits, r.i("pageIndex"), 10));
        });
        on("GET", V1 + "Common/GetWeixinPayInfo", r -> {
            JsonObject o = find("orders", r.i("orderId"));
            if (o == null || i(o, "Status") != 1 || d(o, "Total") <= 0) throw new Fail("订单无需支付");
            String nonce = UUID.randomUUID().toString().replace("-", ""), ts = "" + System.currentTimeMillis() / 1000;
            // AppID and PartnerId are fixed values, the PrepayId is made here rather than by
            // WeChat Pay, and Sign is a Java hash code, not the MD5 or HMAC-SHA256 signature
            // WeChat Pay's API defines.
            return ok(obj("AppID", "wxstub", "PartnerId", "1900000000", "PrepayId", "wx" + i(o, "ID") + ts, "PackageValue", "Sign=WXPay",
                    "NonceStr", nonce, "TimeStamp", ts, "Sign", Integer.toHexString((nonce + ts + d(o, "Total")).hashCode()).toUpperCase()));
        });

        // platform: 0 all of the user's coupons; 1 hotel, 2 travel, 3 deal: the usable ones for that kind
        on("GET", V1 + "Coupon/GetCoupons", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : mine("coupons", r.user()))
                if (r.i("platform") == 0 || usable(c) && (i(c, "_platform") == 0 || i(c, "_platform") == r.i("platform"))) l.add(c);
            return ok(page(l, 0, l.size()));
        });
        on("GET", V1 + "Coupon/CreateRedShare", r -> {
            JsonObject u = r.user();
            own("orders", u, r.i("itemId"), "订单不存在");
            for (JsonObject sh : mine("shares", u)) if (i(sh, "ItemID") == r.i("itemId") && i(sh, "RedPacketType") == r.i("type")) return ok(view(sh));
            // Amount, Total and Remain are fixed values for every share.
            JsonObject sh = obj("ID", nextId++, "_uid", i(u, "ID"), "UserId", i(u, "ID"), "ItemID", r.i("itemId"), "RedPacketType", r.i("type"),
                    "Code", UUID.randomUUID().toString().substring(0, 8).toUpperCase(), "Title", "旅行红包", "Info", "分享给好友，一起领红包",
                    "Amount", 50, "Total", 10, "Remain", 10, "CreateTime", now());
            t("shares").add(sh);
            return ok(view(sh));
        });

        // GetDeals and GetDealsFilter; dealCategory matches CategoryID or ParentID (15 = specialties)
        on("GET", V1 + "Deal/GetDeals", r -> {
            List<JsonObject> l = new ArrayList<>();
            int cat = r.i("dealCategory"), maxD = r.i("maxDistance");
            String orign = r.s("orign"), city = r.s("city");
            for (JsonObject d : t("deals")) {
                double p = d(d, "CurrentPrice");
                if (r.b("isSpecialty") && !b(d, "IsSpecialty") || cat != 0 && i(d, "CategoryID") != cat && i(d, "ParentID") != cat
                        || !orign.isEmpty() && !orign.equals(s(d, "Origin")) || !city.isEmpty() && !city.equals(cityName(i(d, "CityID"))) && !city.equals("" + i(d, "CityID"))
                        || p < r.i("minPrice") || r.i("maxPrice") > 0 && p > r.i("maxPrice") || d(d, "Rank") < r.i("minRank")
                        || !match(r.s("keyword"), d, "Title", "Description") || maxD > 0 && r.located() && r.dist(d) > maxD) continue;
                l.add(itemView(d, r));
            }
            sortType(l, r.i("sortType"), "CurrentPrice");
            return ok(page(l, r.i("pageIndex"), 10));
        });
        on("GET", V1 + "Deal/GetHotDeals", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : t("deals")) l.add(itemView(d, r));
            sort(l, "SaleNumber", true);
            return ok(page(l, 0, r.i("Count") > 0 ? r.i("Count") : 10));
        });
        on("GET", V1 + "Deal/GetDeal", r -> ok(itemView(need("deals", r.i("id"), "商品不存在"), r)));
        on("GET", V1 + "Deal/GetPushDeals", r -> {
            JsonObject d = need("deals", r.i("Ids"), "商品不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : t("deals")) if (o != d && b(o, "IsSpecialty") == b(d, "IsSpecialty")) l.add(itemView(o, r));
            sort(l, "SaleNumber", true);
            return ok(page(l, 0, 6));
        });
        on("GET", V1 + "Deal/GetSpecialtyFilter", r -> {
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject c : t("dealCategories")) if (i(c, "ParentID") == 15) cats.add(c);
            return ok(obj("CategoryList", cats, "PropertyList", t("specialtyProperties"), "OrginList", t("origins")));
        });

        // service and shopProperty are bit masks (HotelServiceTypeEnum, ShopPropertyEnum) a hotel must all have
        on("GET", V1 + "Hotel/GetHotels", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : t("hotels"))
                if ((i(h, "Service") & r.i("service")) == r.i("service") && (i(h, "Property") & r.i("shopProperty")) == r.i("shopProperty")
                        && match(r.s("keyword"), h, "ShopName", "Address", "CategoryName")) l.add(hotelView(h, r));
            if (r.located()) sort(l, "Distance", false);
            return put(ok(page(l, r.i("pageIndex"), 10)), "Total", l.size());
        });
        on("GET", V1 + "Hotel/GetHotel", r -> ok(hotelView(need("hotels", r.i("id"), "酒店不存在"), r)));
        on("GET", V1 + "Hotel/GetHotelRooms", r -> {
            JsonObject h = need("hotels", r.i("hotel"), "酒店不存在");
            List<String> ns = nights(r.s("checkInDate"), r.s("checkOutDate"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(h, "Rooms")) {
                JsonObject rm = e.getAsJsonObject(), v = put(view(rm), "HotelID", i(h, "ID"), "ShopID", i(h, "ID"), "ShopName", s(h, "ShopName"),
                        "DealerID", i(h, "ID"), "DealerName", s(h, "DealerName"), "RoomCount", available(rm, ns), "TotalPrice", stayPrice(rm, ns),
                        "CanUseFreeRoom", i(rm, "DayFreeCount") > 0 && ns.size() == 1);
                l.add(i(rm, "DayFreeCount") > 0 ? put(v, "DayFreeRemain", freeRemain(rm, ns.get(0))) : v);
            }
            return ok(l);
        });
        on("GET", V1 + "Hotel/GetRoomOrder", r -> {
            JsonObject[] hr = room(-1, r.s("roomId"));
            if (!s(hr[0], "UniqueID").equals(r.s("hotelId"))) throw new Fail("房间不存在");
            List<String> ns = nights(r.s("checkIn"), r.s("checkOut"));
            return ok(obj("AavailableRoomNum", available(hr[1], ns), "TotalPrice", stayPrice(hr[1], ns)));
        });

        on("POST", V1 + "Order/PlaceOrder", r -> place(r.user(), r.body, false));
        on("POST", V1 + "Order/HotelOrderByGift", r -> {
            if (arr(r.body, "HotelOrders").size() == 0) throw new Fail("请选择房间");
            return place(r.user(), r.body, true);
        });
        on("GET", V1 + "Order/GetMyOrders", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : mine("orders", r.user())) if (inTab(o, r.i("status"))) l.add(o);
            return ok(page(l, r.i("pageIndex"), 10));
        });
        on("GET", V1 + "Order/GetMyOrder", r -> ok(view(own("orders", r.user(), r.i("id"), "订单不存在"))));
        on("POST", V1 + "Order/CancelOrder", r -> {
            JsonObject u = r.user(), o = own("orders", u, r.i("orderId"), "订单不存在");
            if (i(o, "Status") != 1) throw new Fail("该订单不能取消");
            setStatus(o, 5);
            for (JsonElement e : arr(o, "_coupons")) put(find("coupons", e.getAsInt()), "IsUsed", false);
            if (i(o, "GiftId") > 0) put(find("gifts", i(o, "GiftId")), "HasUsed", false);
            if (i(o, "Integral") > 0) addScore(u, i(o, "Integral"), "取消订单退还积分");
            for (JsonObject c : t("commissions")) if (i(c, "OrderID") == i(o, "ID")) put(c, "CommissionStatus", 2, "StatusChangeReason", "订单已取消");
            return ok(null);
        });
        on("GET", V1 + "Order/GetOrderCodes", r -> {
            own("orders", r.user(), r.i("orderId"), "订单不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : t("codes")) if (i(c, "OrderId") == r.i("orderId")) l.add(c);
            return ok(l);
        });
        on("POST", V1 + "Order/ApplyRefund", r -> {
            JsonObject o = own("orders", r.user(), r.i("orderId"), "订单不存在");
            if (i(o, "Status") != 2 || d(o, "PayPrice") <= 0) throw new Fail("当前订单不支持退款");
            setStatus(o, 7);
            return ok(null);
        });
        // comments the sub-order OrderID1 (all when 0); the order is done when every sub-order has a comment
        on("POST", V1 + "Order/MakeComment", r -> {
            JsonObject u = r.user(), b = r.body, o = own("orders", u, i(b, "OrderID"), "订单不存在");
            if (i(o, "Status") != 3) throw new Fail("该订单当前不能评价");
            if (s(b, "Comment").isEmpty()) throw new Fail("请填写评价内容");
            boolean all = true;
            for (String k : SUBS)
                for (JsonElement e : arr(o, k)) {
                    if (i(e.getAsJsonObject(), "ID") == i(b, "OrderID1") || i(b, "OrderID1") == 0) put(e.getAsJsonObject(), "_commented", true);
                    all &= b(e.getAsJsonObject(), "_commented");
                }
            setStatus(o, all ? 4 : 3);
            JsonObject c = obj("ID", nextId++, "_uid", i(u, "ID"), "ItemID", i(b, "ItemID"), "OrderType", i(b, "DealerType"), "UserName", s(u, "Name"),
                    "UserHead", s(u, "UserHead"), "Content", s(b, "Comment"), "Rank", i(b, "Rank"), "CreateTime", now(),
                    "OrderID", i(o, "ID"), "OrderID1", i(b, "OrderID1"), "Pics", new JsonArray());
            t("comments").add(c);
            if (i(b, "DealerType") == 2) rate(need("hotels", i(b, "ItemID"), "酒店不存在"));
            return ok(i(c, "ID"));
        });
        // the multipart photos of ui/order/CommentUploadTask: one image per file part
        on("POST", V1 + "Order/UploadImages", r -> {
            JsonObject c = own("comments", r.user(), r.i("commentID"), "评论不存在");
            String body = new String(r.raw, "ISO-8859-1");
            // No image is stored: each "filename=" in the raw multipart body only adds a name to
            // Pics, and that name's /img/ URL serves the shared PNG.
            for (int k = body.indexOf("filename="); k >= 0; k = body.indexOf("filename=", k + 1))
                c.getAsJsonArray("Pics").add(new JsonPrimitive("comment" + i(c, "ID") + "_" + arr(c, "Pics").size()));
            return ok(null);
        });

        // the avatar of ui/main/UploadAvatarTask: the signed-in user's head becomes the uploaded image
        on("POST", ACC + "UploadAvatar", r -> {
            // The uploaded bytes are ignored; the head becomes an /img/ URL, which this server
            // answers with the shared PNG.
            put(r.user(), "UserHead", base + "/img/avatar" + i(r.user(), "ID") + ".png");
            return ok(null);
        });

        on("GET", V1 + "ScoreMall/GetScoreProductCategorys", r -> ok(t("scoreCategories")));
        // score is "min_max" or "min"
        on("GET", V1 + "ScoreMall/GetScoreProducts", r -> {
            String[] range = (r.s("score") + "_").split("_");
            int min = range.length > 0 ? Integer.parseInt(range[0]) : 0, max = range.length > 1 ? Integer.parseInt(range[1]) : Integer.MAX_VALUE;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : t("scoreProducts"))
                if (b(p, "IsUp") && (r.i("categoryId") <= 0 || i(p, "CategoryId") == r.i("categoryId")) && i(p, "NeedScore") >= min && i(p, "NeedScore") <= max)
                    l.add(p);
            return ok(page(l, r.i("pageIndex"), 10));
        });
        on("GET", V1 + "ScoreMall/GetScoreProduct", r -> ok(view(need("scoreProducts", r.i("id"), "商品不存在"))));
        // Property 0/1 virtual (Type 1 coupon, 2 gift box, issued at once), 2/3 goods shipped to an address
        on("POST", V1 + "ScoreMall/SubmitOrder", r -> {
            JsonObject u = r.user(), b = r.body, p = need("scoreProducts", i(b, "ScoreProductId"), "商品不存在");
            int n = Math.max(1, i(b, "Number"));
            boolean goods = i(p, "Property") >= 2;
            String recName = s(b, "RecName"), recMobile = s(b, "RecMobile"), recAddr = s(b, "RecAddr");
            if (i(p, "Number") < n) throw new Fail("库存不足");
            if (goods && i(b, "RecAddrId") > 0) {
                JsonObject a = own("addresses", u, i(b, "RecAddrId"), "收货地址不存在");
                recName = s(a, "RecName");
                recMobile = s(a, "Mobile");
                recAddr = s(a, "RecArea") + s(a, "Address");
            }
            if (goods && recAddr.isEmpty()) throw new Fail("请选择收货地址");
            addScore(u, -i(p, "NeedScore") * n, "兑换 " + s(p, "Name"));
            put(p, "Number", i(p, "Number") - n);
            for (int k = 0; k < n; k++) {
                if (i(p, "Type") == 1) issueCoupon(u, i(p, "TypeItemId"));
                if (i(p, "Type") == 2) issueGift(u, i(p, "TypeItemId"));
            }
            t("exchanges").add(obj("ID", nextId++, "_uid", i(u, "ID"), "UserId", i(u, "ID"), "ScoreProductId", i(p, "ID"), "ScoreProductName", s(p, "Name"),
                    "Number", n, "Score", i(p, "NeedScore") * n, "Remark", s(b, "Remark"), "RecName", recName, "RecMobile", recMobile, "RecAddr", recAddr,
                    "Addime", now(), "ExchangeTime", goods ? "" : now(), "HasExchanged", !goods, "SystemRemark", "",
                    "FirstImage", pics(p).size() > 0 ? pics(p).get(0).getAsString() : ""));
            return ok(null);
        });
        on("GET", V1 + "ScoreMall/GetUserExchanges", r -> ok(page(mine("exchanges", r.user()), r.i("pageIndex"), 10)));

        on("GET", V1 + "Travel/GetTravels", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject tr : t("travels")) {
                double p = d(tr, "Price");
                if (b(tr, "IsTicket") != r.b("ticket") || r.i("travelCategory") != 0 && i(tr, "CategoryID") != r.i("travelCategory")
                        || !s(tr, "Destination").contains(r.s("destinationCity")) || !s(tr, "Departure").contains(r.s("departureCity"))
                        || p < r.i("minPrice") || r.i("maxPrice") > 0 && p > r.i("maxPrice") || d(tr, "Rank") < r.i("minRank")) continue;
                l.add(itemView(tr, r));
            }
            sortType(l, r.i("sortType"), "Price");
            return ok(page(l, r.i("pageIndex"), r.i("pageCount") > 0 ? r.i("pageCount") : 10));
        });
        on("GET", V1 + "Travel/GetTravel", r -> ok(itemView(need("travels", r.i("id"), "线路不存在"), r)));

        String user = V1 + "User/";
        on("GET", user + "GiftBoxs", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : mine("gifts", r.user())) l.add(giftView(g));
            return ok(page(l, r.i("pageIndex"), 10));
        });
        // gift boxes work at hotels with free rooms (ShopPropertyEnum.HasFreeRoom); getFreeGift asks for free-room boxes only
        on("GET", user + "GiftEnableBoxs", r -> {
            JsonObject h = need("hotels", r.i("hotelId"), "酒店不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : mine("gifts", r.user()))
                if (!b(g, "HasUsed") && s(g, "ExpireTime").compareTo(day(r.s("checkInDate"), 0)) >= 0 && (i(h, "Property") & 16) != 0
                        && (!r.b("getFreeGift") || i(g, "GiftTypeID") == 1)) l.add(giftView(g));
            return ok(l);
        });
        on("GET", user + "ScoreRecords", r -> ok(page(mine("scoreRecords", r.user()), r.i("pageIndex"), 10)));
        on("GET", user + "GetGiftBoxByCode", r -> {
            JsonObject u = r.user();
            for (JsonObject c : t("giftCodes"))
                if (s(c, "Code").equalsIgnoreCase(r.s("code")) && !b(c, "_used")) return ok(giftView(issueGift(u, i(put(c, "_used", true), "GiftTypeID"))));
            throw new Fail("兑换码无效或已被使用");
        });
        on("POST", user + "UserCollectionGet", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : mine("collections", r.user())) if (r.i("Type") == 0 || i(c, "Type") == r.i("Type")) l.add(c);
            return ok(page(l, r.i("pageIndex"), 10));
        });
        on("POST", user + "UserCollectionAdd", r -> {
            JsonObject u = r.user();
            for (JsonObject c : mine("collections", u)) if (i(c, "ItemId") == r.i("ItemId") && i(c, "Type") == r.i("Type")) return ok(null);
            t("collections").add(obj("ID", nextId++, "_uid", i(u, "ID"), "UserId", i(u, "ID"), "ItemId", r.i("ItemId"), "Type", r.i("Type"), "Title", r.s("Title"),
                    "Content", r.s("Content"), "ImagePath", r.s("ImagePath"), "CreateTime", r.s("CreateTime").isEmpty() ? now() : r.s("CreateTime")));
            return ok(null);
        });
        on("GET", user + "UserCollectionDelete", r -> {
            JsonObject u = r.user();
            for (String id : r.s("Ids").split(",")) if (!id.trim().isEmpty()) t("collections").remove(own("collections", u, Integer.parseInt(id.trim()), "收藏不存在"));
            return ok(null);
        });
        on("POST", user + "UserSignGet", r -> ok(Collections.singletonList(obj("SignTimes", i(r.user(), "SignTimes")))));
        // SignTimes counts days in a row; each day's sign-in gives 5 score
        on("POST", user + "UserSign", r -> {
            JsonObject u = r.user();
            if (day(null, 0).equals(s(u, "_signed"))) throw new Fail("今天已经签到过了");
            put(u, "SignTimes", day(null, -1).equals(s(u, "_signed")) ? i(u, "SignTimes") + 1 : 1, "_signed", day(null, 0));
            addScore(u, 5, "每日签到");
            return ok(null);
        });

        on("POST", user + "RecAddressGet", r -> {
            List<JsonObject> l = new ArrayList<>(), all = mine("addresses", r.user());
            Collections.reverse(all);
            for (JsonObject a : all) if (r.i("getDefault") == 0 || b(a, "IsDefault")) l.add(a);
            return ok(page(l, 0, l.size()));
        });
        on("POST", user + "RecAddressAdd", r -> {
            JsonObject u = r.user(), b = r.body;
            if (s(b, "RecName").isEmpty() || s(b, "Mobile").isEmpty() || s(b, "Address").isEmpty()) throw new Fail("请填写完整的收货信息");
            JsonObject a = obj("ID", nextId++, "_uid", i(u, "ID"), "RecName", s(b, "RecName"), "Mobile", s(b, "Mobile"), "RecArea", s(b, "RecArea"),
                    "Address", s(b, "Address"), "IsDefault", false);
            boolean first = mine("addresses", u).isEmpty();
            t("addresses").add(a);
            if (first || b(b, "IsDefault")) makeDefault(u, a);
            return ok(null);
        });
        // IsDefault=1 makes the address the default one
        on("POST", user + "RecAddressAlter", r -> {
            JsonObject u = r.user(), a = own("addresses", u, i(r.body, "ID"), "地址不存在");
            for (String k : new String[]{"RecName", "Mobile", "RecArea", "Address"}) if (!s(r.body, k).isEmpty()) put(a, k, s(r.body, k));
            if (r.i("IsDefault") == 1) makeDefault(u, a);
            return ok(null);
        });
        on("POST", user + "RecAddressDelete", r -> {
            JsonObject u = r.user(), a = own("addresses", u, r.i("ID"), "地址不存在");
            t("addresses").remove(a);
            List<JsonObject> rest = mine("addresses", u);
            if (b(a, "IsDefault") && !rest.isEmpty()) makeDefault(u, rest.get(rest.size() - 1));
            return ok(null);
        });

        // one cart row per deal and specification key; adding again adds to its Amount
        on("POST", user + "ShoppingCarAdd", r -> {
            JsonObject u = r.user(), d = need("deals", r.i("DealID"), "商品不存在"), row = null;
            if (r.i("Amount") < 1) throw new Fail("数量不能小于1");
            for (JsonObject c : mine("carts", u)) if (i(c, "DealID") == i(d, "ID") && s(c, "SpecificationKey").equals(r.s("SpecificationKey"))) row = c;
            checkStock(d, r.s("SpecificationKey"), r.i("Amount") + (row == null ? 0 : i(row, "Amount")));
            if (row == null) t("carts").add(row = obj("ID", nextId++, "_uid", i(u, "ID"), "DealID", i(d, "ID"), "Amount", 0,
                    "SpecificationKey", r.s("SpecificationKey"), "SpecificationName", r.s("SpecificationName")));
            put(row, "Amount", i(row, "Amount") + r.i("Amount"));
            return ok(null);
        });
        on("POST", user + "ShoppingCarGet", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : mine("carts", r.user())) l.add(put(view(c), "DealDTO", itemView(find("deals", i(c, "DealID")), r)));
            return ok(l);
        });
        on("POST", user + "ShoppingCarDelete", r -> {
            JsonObject u = r.user();
            for (String id : r.s("Ids").split(",")) if (!id.trim().isEmpty()) t("carts").remove(own("carts", u, Integer.parseInt(id.trim()), "购物车中没有该商品"));
            return ok(null);
        });
        on("POST", user + "ShoppingCarAlter", r -> {
            JsonObject c = own("carts", r.user(), i(r.body, "ID"), "购物车中没有该商品");
            if (i(r.body, "Amount") < 1) throw new Fail("数量不能小于1");
            checkStock(find("deals", i(c, "DealID")), s(c, "SpecificationKey"), i(r.body, "Amount"));
            put(c, "Amount", i(r.body, "Amount"));
            return ok(null);
        });
        on("POST", user + "ShoppingCarAmountGet", r -> {
            int n = 0;
            for (JsonObject c : mine("carts", r.user())) n += i(c, "Amount");
            return ok(n);
        });

        // commissions: 5% of orders placed with a Business user's ID as RefereeID; 0 waiting, 1 confirmed (paid), 2 cancelled
        on("GET", V1 + "Commission/GetCommissionSummary", r -> {
            JsonObject u = r.user();
            if (!business(u)) throw new Fail("您还不是分销商");
            double[] m = commissions(u);
            return ok(obj("UserID", i(u, "ID"), "InviteCode", "Z" + i(u, "ID"), "TotalAmount", m[0], "CanWithdrawAmount", m[1],
                    "AccountName", s(u, "AccountName"), "AccountNumber", s(u, "AccountNumber"), "BankName", s(u, "BankName")));
        });
        on("GET", V1 + "Commission/GetCommissions", r -> ok(page(mine("commissions", r.user()), r.i("pageIndex"), 10)));
        on("POST", V1 + "Commission/ApplyWithdraw", r -> {
            JsonObject u = r.user();
            double can = commissions(u)[1];
            if (can < 100) throw new Fail("可提现金额满100元才能提现");
            // Nothing is paid out: the withdrawable sum is only added to _withdrawn, which lowers
            // every later withdrawable sum.
            put(u, "_withdrawn", d(u, "_withdrawn") + can);
            return ok(null);
        });
    }

    static void makeDefault(JsonObject u, JsonObject a) {
        for (JsonObject x : mine("addresses", u)) put(x, "IsDefault", x == a);
    }
}
