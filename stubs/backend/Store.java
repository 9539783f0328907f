// Stand-in for the app's backend, which cannot be had here: the in-memory state of the replacement
// server and the work behind every TaskApi endpoint (users, SMS login, tasks and receipts, orders,
// money, VIP, refreshes, invites, notices). One lock, the Store itself, guards all of it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {
    static final long HOUR = 3600, DAY = 24 * HOUR;
    static final String NO_STEPS = "{\"data\":[]}";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final Set<String> OPEN = Set.of("/app/init/app_info", "/app/login/send_sms_code", "/app/login/sms_login");

    /** A business failure, answered as {status: 0, code, msg, data}. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg, Object data) {
            super(msg, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its named form fields, the authorization header and the first file part. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        String auth, fileName = "", fileType = "";
        byte[] file;
        User user;
    }

    static final class Tier {
        final int type, month, year, top, refresh, fee, cash;
        final String name;

        Tier(int type, String name, int month, int year, int top, int refresh, int fee, int cash) {
            this.type = type; this.name = name; this.month = month; this.year = year;
            this.top = top; this.refresh = refresh; this.fee = fee; this.cash = cash;
        }
    }

    static final class User {
        int id, vip = 1, parent, anyNum, freeUsed, paidRefresh, cashOuts, platformRead;
        String phone, nickname = "", avatar = "/static/avatar.png", sex = "", birthday = "", profession = "", education = "",
                alipayName = "", alipayAccount = "", wxOpenid = "", token = "", freeDay = "", cashDay = "";
        long coin, history, vipExpire, created, bannedUntil, noviceUntil, tokenAt;
        boolean guide, share, appoint, anyTask;
    }

    static final class Category {
        int id, numLow, doneMin, doneMax, auditMin, auditMax;
        String name;
        boolean hot;
        long priceMin, priceMax, priceLow;
    }

    static final class Banner {
        int type, jumpType, jumpApp;
        String name, img, h5 = "";
    }

    static final class Task {
        int id, userId, cat, total, hoursDone, hoursAudit, fee, status;
        String project = "", title = "", explain = "", logo = "", stepPublish = NO_STEPS, stepCollect = NO_STEPS, reason = "";
        long price, escrow, refresh, topUntil, created, approveAt;
        boolean deleted;
    }

    static final class Receipt {
        int id, taskId, userId, status;
        long created, posted, updated, rejected;
        String reason = "", reasonImg = "", collect = "", fail = "";
    }

    static final class Order {
        String no, kind;
        int userId, taskId, status;
        long amount, a, created;
    }

    static final class CashLog {
        int userId, type, from;
        String name, state, kind;
        long amount, fee, time;
    }

    static final class Notice {
        int id, userId, type, taskId, userDone;
        String title, content, taskTitle = "", reason = "";
        boolean read;
        long time;
    }

    static final class Sms {
        String code;
        long sent;
        int tries = 5;
        boolean used;
    }

    final String base;
    long clockOffset;
    int seq = 100;
    private final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    final Map<Integer, Receipt> receipts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Category> categories = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<CashLog> logs = new ArrayList<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    Store(String base) {
        this.base = base;
        routes.put("/app/init/app_info", this::appInfo);
        routes.put("/app/login/send_sms_code", this::sendSms);
        routes.put("/app/login/sms_login", this::smsLogin);
        routes.put("/app/init/user_info", r -> m("forbidden_expire_time", r.user.bannedUntil > now() ? time(r.user.bannedUntil) : ""));
        routes.put("/app/banner/get_all", this::banners);
        routes.put("/app/task_category/get_all", this::categories);
        routes.put("/app/common/config_service", r -> m("id", 1, "content_about_us", Seed.page("about_us"), "content_cash_out_time", Seed.CASH_OUT_TIME,
                "content_user_agreement", Seed.page("user_agreement"), "service_phone", Seed.SERVICE_PHONE, "service_qq", Seed.SERVICE_QQ));
        routes.put("/app/notice/user", r -> page(r, rows(notices.stream().filter(n -> n.userId == r.user.id), this::noticeRow)));
        routes.put("/app/notice/get_count", r -> m("count", notices.stream().filter(n -> n.userId == r.user.id && !n.read).count()));
        routes.put("/app/notice/read", r -> { notices.stream().filter(n -> n.userId == r.user.id).forEach(n -> n.read = true); return m("count", 0); });
        routes.put("/app/notice/platform", r -> page(r, rows(notices.stream().filter(n -> n.userId == 0), this::noticeRow)));
        routes.put("/app/notice/get_count_platform", r -> m("count", notices.stream().filter(n -> n.userId == 0 && n.id > r.user.platformRead).count()));
        routes.put("/app/notice/read_notice_platform", r -> {
            notices.stream().filter(n -> n.userId == 0).forEach(n -> r.user.platformRead = Math.max(r.user.platformRead, n.id));
            return m("count", 0);
        });
        routes.put("/app/user_center/info", this::userInfo);
        routes.put("/app/user_center/update_info", this::updateInfo);
        routes.put("/app/user_center/spread_url", r -> m("url", base + "/h5/invite?code=" + r.user.id, "app_logo", base + "/static/app_logo.png"));
        routes.put("/app/user_center/spread_poster", r -> m("url", base + "/uploads/poster_" + r.user.id + ".png", "app_logo", base + "/static/app_logo.png"));
        routes.put("/app/user_center/my_subordinate", this::subordinates);
        routes.put("/app/user_center/my_income", this::myIncome);
        routes.put("/app/user_center/cash_log", r -> {
            int type = intOr(r, "type", 0);
            return page(r, rows(logs.stream().filter(l -> l.userId == r.user.id && (type == 0 || l.type == type)), l -> logRow(l, r.user)));
        });
        routes.put("/app/task_publish/get_all", this::hall);
        routes.put("/app/task_publish/get_one", this::taskDetail);
        routes.put("/app/user_task_receive/receive_one", this::receive);
        routes.put("/app/user_task_receive/abandon_one", this::abandon);
        routes.put("/app/user_task_receive/post_one", this::submit);
        routes.put("/app/user_task_receive/get_all", this::myReceipts);
        routes.put("/app/user_task_publish/query_price", r -> m("amount", yuan(quote(r.user, intOr(r, "type", 1), r)), "order_number", ""));
        routes.put("/app/user_task_publish/post_one", this::publish);
        routes.put("/app/user_task_publish/modify_one", this::modify);
        routes.put("/app/user_task_publish/get_all", this::myPublished);
        routes.put("/app/user_task_publish/start_stop_one", this::startStop);
        routes.put("/app/user_task_publish/disabled_one", this::takeDown);
        routes.put("/app/user_task_publish/delete_one", this::delete);
        routes.put("/app/user_task_publish/refresh_one", this::refreshOne);
        routes.put("/app/user_task_publish/top_one", r -> order(r.user, "top", quote(r.user, 4, r), taskId(r), needInt(r, "task_top_time", "置顶时长")));
        routes.put("/app/user_task_publish/add_num", r -> order(r.user, "add_num", quote(r.user, 2, r), taskId(r), needInt(r, "num_add", "加量数量")));
        routes.put("/app/user_task_publish/add_price", r -> order(r.user, "add_price", quote(r.user, 3, r), taskId(r), needMoney(r, "price_add", "加价金额")));
        routes.put("/app/user_task_publish/modify_logo", r -> {
            Task t = ownTask(r.user, taskId(r));
            t.logo = need(r, "task_logo", "请上传任务图标");
            return m();
        });
        routes.put("/app/user_task_publish/get_all_receive", this::taskReceipts);
        routes.put("/app/user_task_publish/pass_one", r -> {
            Receipt rc = publisherReceipt(r);
            pass(rc, tasks.get(rc.taskId));
            return m();
        });
        routes.put("/app/user_task_publish/reject_one", this::reject);
        routes.put("/app/user_task_refresh/info", r -> m("num_arr", Arrays.stream(Seed.REFRESH_PACKAGES).map(p -> m("num", String.valueOf(p[0]), "amount", yuan(p[1]))).collect(Collectors.toList()),
                "num_task_refresh_free", freeLeft(r.user), "num_task_refresh_pay", r.user.paidRefresh, "tips_arr", Seed.REFRESH_TIPS));
        routes.put("/app/user_task_refresh/get_amount", r -> m("amount", yuan(refreshPrice(needInt(r, "num", "购买数量"))), "order_number", ""));
        routes.put("/app/user_task_refresh/buy", r -> {
            int num = needInt(r, "num", "购买数量");
            return order(r.user, "refresh", refreshPrice(num), 0, num);
        });
        routes.put("/app/vip/info", this::vipInfo);
        routes.put("/app/vip/buy", this::buyVip);
        routes.put("/app/user_center/recharge_coin", r -> order(r.user, "recharge", needMoney(r, "amount", "充值金额"), 0, 0));
        routes.put("/app/pay/coin", this::payByBalance);
        routes.put("/app/pay/create", r -> {
            payable(r);
            // This stub never opens an online payment. It always fails with 1202 after payable has
            // checked the order, and the order stays unpaid until it is paid from the balance or
            // marked paid through markPaid.
            throw err(1202, "在线支付暂不可用，订单未支付");
        });
        routes.put("/app/user_cash_out/info", this::cashOutInfo);
        routes.put("/app/user_cash_out/post_one", this::cashOut);
        routes.put("/app/user_cash_out/list", r -> page(r, rows(logs.stream().filter(l -> l.userId == r.user.id && l.type == 2), l -> logRow(l, r.user))));
        routes.put("/app/new_user/info", this::noviceInfo);
        routes.put("/app/new_user/done", this::noviceDone);
        routes.put("/app/common/upload_file", this::upload);
        // Not in TaskApi: the ranking lists' data (RankingListViewModel has no endpoint of its own).
        routes.put("/app/ranking/get_all", this::ranking);
    }

    // ---------------------------------------------------------------- dispatch, auth, sweep

    synchronized Object call(String path, Req r) {
        Function<Req, Object> h = routes.get(path);
        if (h == null) throw new ApiError(404, "接口不存在", null);
        sweep();
        if (!OPEN.contains(path)) r.user = auth(r.auth, !path.equals("/app/init/user_info"));
        return h.apply(r);
    }

    long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    private User auth(String header, boolean banCheck) {
        String token = header == null ? "" : header.trim();
        if (token.startsWith("{")) {
            try {
                JsonElement t = JsonParser.parseString(token).getAsJsonObject().get("token");
                token = t == null || t.isJsonNull() ? "" : t.getAsString();
            } catch (RuntimeException e) {
                token = "";
            }
        } else if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        Integer id = tokens.get(token);
        if (id == null) throw err(1003, "请先登录");
        User u = users.get(id);
        if (u == null) throw err(1103, "用户不存在，请重新登录");
        if (!token.equals(u.token) || now() - u.tokenAt > 30 * DAY) throw err(1006, "登录已失效，请重新登录");
        if (banCheck && u.bannedUntil > now()) throw banned(u);
        return u;
    }

    private ApiError banned(User u) {
        return new ApiError(1105, "账号已被禁用", m("forbidden_expire_time", time(u.bannedUntil)));
    }

    /** Lazy clock work: deadlines of receipts, automatic review, VIP expiry, stale orders. */
    private void sweep() {
        long now = now();
        for (Receipt rc : receipts.values()) {
            Task t = tasks.get(rc.taskId);
            if (rc.status == 4 && rc.created + t.hoursDone * HOUR <= now || rc.status == 5 && rc.rejected + t.hoursDone * HOUR <= now) {
                fail(rc, t, "已超时");
                notify(rc.userId, 4, "任务已失效", "您领取的任务「" + t.title + "」已超时失效", t, 0, "");
            } else if (rc.status == 3 && rc.posted + t.hoursAudit * HOUR <= now) {
                pass(rc, t);
            }
        }
        for (Task t : tasks.values()) {
            if (t.status == 3 && !t.deleted && t.approveAt <= now) {
                t.status = 1;
                t.refresh = now;
                notify(t.userId, 5, "任务审核通过", "您发布的任务「" + t.title + "」已通过审核", t, 0, "");
            }
        }
        for (User u : users.values()) if (u.vip > 1 && u.vipExpire <= now) u.vip = 1;
        for (Order o : orders.values()) if (o.status == 0 && o.created + 1800 <= now) o.status = 2;
    }

    // ---------------------------------------------------------------- login and content

    /** The newest app version the server offers. */
    String latestVersion = Seed.ANDROID_VERSION;

    private Object appInfo(Req r) {
        Map<String, Object> d = m("system_id", Seed.SYSTEM_ID, "android_version", latestVersion, "update_content", Seed.UPDATE_CONTENT,
                "android_download_url", base + "/download/app.apk", "domain_api", base, "update", newer(latestVersion, str(r, "android_version")));
        for (String page : Seed.PAGES.keySet()) d.put("url_" + page, base + "/h5/" + page);
        return d;
    }

    static boolean newer(String latest, String have) {
        try {
            String[] a = latest.split("\\."), b = have.split("\\.");
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D.*", "")) : 0;
                if (x != y) return x > y;
            }
        } catch (RuntimeException e) {
            return false;
        }
        return false;
    }

    private Object sendSms(Req r) {
        String phone = str(r, "phone");
        if (!phone.matches("1\\d{10}")) throw err(1001, "手机号格式不正确");
        Sms old = sms.get(phone);
        if (old != null && now() - old.sent < 60) throw err(1004, "验证码发送太频繁，请稍后再试");
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.sent = now();
        sms.put(phone, s);
        // The code is only printed to standard output here and never reaches the phone, unlike a
        // real SMS login service, which delivers it as a text message; a client can only log in
        // with a code read from this output or from lastSmsCode.
        System.out.println("SMS to " + phone + ": " + s.code);
        return m();
    }

    private Object smsLogin(Req r) {
        String phone = str(r, "phone"), code = r.p.containsKey("sms_code") ? str(r, "sms_code") : str(r, "code");
        if (!phone.matches("1\\d{10}")) throw err(1001, "手机号格式不正确");
        if (code.isEmpty()) throw err(1001, "请输入验证码");
        Sms s = sms.get(phone);
        if (s == null || s.used || s.tries <= 0 || now() - s.sent > 300) throw err(1002, "验证码错误或已过期");
        if (!s.code.equals(code)) {
            s.tries--;
            throw err(1002, "验证码错误或已过期");
        }
        s.used = true;
        User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(++seq, phone);
            User inviter = users.get(intOr(r, "invite_code", 0));
            if (inviter != null && inviter != u) u.parent = inviter.id;
        }
        if (u.bannedUntil > now()) throw banned(u);
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        u.token = token.toString();
        u.tokenAt = now();
        tokens.put(u.token, u.id);
        return m("token", u.token, "user_id", String.valueOf(u.id), "time", String.valueOf(u.tokenAt));
    }

    User newUser(int id, String phone) {
        User u = new User();
        u.id = id;
        u.phone = phone;
        u.created = now();
        u.noviceUntil = now() + Seed.NOVICE_DAYS * DAY;
        users.put(id, u);
        return u;
    }

    private Object banners(Req r) {
        int type = intOr(r, "type", 0);
        List<Object> list = banners.stream().filter(b -> type == 0 || b.type == type).map(b -> m("banner_img_url_domain", abs(b.img),
                "banner_name", b.name, "type_jump", b.jumpType, "jump_app", b.jumpApp, "jump_h5", abs(b.h5))).collect(Collectors.toList());
        return m("count", list.size(), "list", list);
    }

    private Object categories(Req r) {
        boolean hot = intOr(r, "is_hot", 0) == 1;
        return page(r, categories.stream().filter(c -> !hot || c.hot).map(c -> m("task_category_id", c.id, "task_category_name", c.name,
                "task_price_min", yuan(c.priceMin), "task_price_max", yuan(c.priceMax), "limit_num_low", c.numLow, "limit_price_low", yuan(c.priceLow),
                "task_time_done_min", "" + c.doneMin, "task_time_done_max", "" + c.doneMax, "task_time_audit_min", "" + c.auditMin,
                "task_time_audit_max", "" + c.auditMax)).collect(Collectors.toList()));
    }

    private Map<String, Object> noticeRow(Notice n) {
        return m("id", n.id, "system_id", Seed.SYSTEM_ID, "type", n.type, "user_id", n.userId, "user_id_done", n.userDone, "user_task_publish_id", n.taskId,
                "title", n.title, "content", n.content, "create_time", time(n.time), "task_title", n.taskTitle, "reject_reason_content", n.reason,
                "status", 1, "status_name", "已发布", "creator_name", "平台", "editor_name", "平台");
    }

    void notify(int userId, int type, String title, String content, Task t, int userDone, String reason) {
        Notice n = new Notice();
        n.id = ++seq;
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.content = content;
        n.taskId = t == null ? 0 : t.id;
        n.taskTitle = t == null ? "" : t.title;
        n.userDone = userDone;
        n.reason = reason;
        n.time = now();
        notices.add(n);
    }

    // ---------------------------------------------------------------- user centre

    private Object userInfo(Req r) {
        User u = r.user;
        return m("config_vip_info", tierRow(tier(u)), "user_coin", yuan(u.coin), "user_history_coin", yuan(u.history), "user_id", u.id, "user_vip_type", u.vip,
                "user_alipay_account", u.alipayAccount, "user_alipay_name", u.alipayName, "user_avatar", abs(u.avatar), "user_birthday", u.birthday,
                "user_education", u.education, "user_nickname", u.nickname, "user_phone", u.phone, "user_profession", u.profession, "user_qq", "",
                "user_sex", u.sex, "user_vip_expire_time", u.vip > 1 ? time(u.vipExpire) : "", "user_vip_type_name", tier(u).name,
                "user_wx_account", "", "user_wx_openid", u.wxOpenid);
    }

    private Object updateInfo(Req r) {
        User u = r.user;
        if (intOr(r, "id", u.id) != u.id) throw err(1001, "用户信息不匹配");
        r.p.forEach((k, raw) -> {
            String v = raw.trim();
            switch (k) {
                case "wx_nickname" -> u.nickname = v;
                case "wx_avatar" -> u.avatar = v;
                case "sex" -> u.sex = v;
                case "birthday" -> u.birthday = v;
                case "profession" -> u.profession = v;
                case "education" -> u.education = v;
                case "alipay_name" -> u.alipayName = v;
                case "alipay_account" -> u.alipayAccount = v;
                case "wx_openid" -> u.wxOpenid = v;
                default -> { }
            }
        });
        return m();
    }

    private Object subordinates(Req r) {
        int me = r.user.id;
        boolean second = intOr(r, "type", 1) == 2;
        Predicate<User> f = u -> second ? users.containsKey(u.parent) && users.get(u.parent).parent == me : u.parent == me;
        return page(r, rows(users.values().stream().filter(f), u -> m("id", u.id, "phone", mask(u.phone), "wx_avatar", abs(u.avatar),
                "wx_nickname", u.nickname, "benefit", yuan(sum(l -> l.userId == me && "invite".equals(l.kind) && l.from == u.id)))));
    }

    private Object myIncome(Req r) {
        String today = day(now()), yesterday = day(now() - DAY);
        Predicate<CashLog> mine = l -> l.userId == r.user.id && "invite".equals(l.kind);
        return m("income_today", yuan(sum(mine.and(l -> day(l.time).equals(today)))),
                "income_yesterday", yuan(sum(mine.and(l -> day(l.time).equals(yesterday)))), "income_total", yuan(sum(mine)));
    }

    private Map<String, Object> logRow(CashLog l, User u) {
        return m("amount", (l.amount < 0 ? "-" : "+") + money(Math.abs(l.amount)), "cash_type_name", l.name, "create_time", time(l.time),
                "icon_ranking", 0, "status_name", l.state, "type", l.type, "user_image", abs(u.avatar));
    }

    void log(User u, int type, String name, long amount, String state, String kind, int from) {
        CashLog l = new CashLog();
        l.userId = u.id;
        l.type = type;
        l.name = name;
        l.amount = amount;
        l.state = state;
        l.kind = kind;
        l.from = from;
        l.time = now();
        logs.add(l);
    }

    /** Income: balance up, logged as type 3; everything but refunds also counts as earnings. */
    void credit(User u, long cents, String name, String kind, int from) {
        if (u == null || cents <= 0) return;
        u.coin += cents;
        if (!"refund".equals(kind)) u.history += cents;
        log(u, 3, name, cents, "已到账", kind, from);
    }

    private Object ranking(Req r) {
        boolean byCount = intOr(r, "sort", 0) == 4;
        Map<Integer, Long> score = new HashMap<>();
        for (User u : users.values()) {
            long v = byCount ? receipts.values().stream().filter(x -> x.userId == u.id && x.status == 1).count() : u.history;
            if (v > 0) score.put(u.id, v);
        }
        return page(r, score.keySet().stream().map(users::get).sorted(Comparator.comparing((User u) -> -score.get(u.id)).thenComparing(u -> u.id))
                .map(u -> m("amount", byCount ? String.valueOf(score.get(u.id)) : money(score.get(u.id)), "cash_type_name", nick(u), "create_time", "",
                        "icon_ranking", 0, "status_name", "", "type", u.id, "user_image", abs(u.avatar))).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- task hall and receipts

    int done(Task t) {
        return (int) receipts.values().stream().filter(x -> x.taskId == t.id && x.status == 1).count();
    }

    int count(Task t, Integer... states) {
        List<Integer> s = Arrays.asList(states);
        return (int) receipts.values().stream().filter(x -> x.taskId == t.id && s.contains(x.status)).count();
    }

    int available(Task t) {
        return Math.max(0, t.total - count(t, 1, 3, 4, 5));
    }

    static long actual(Task t) {
        return (t.price * (100 - t.fee) + 50) / 100;
    }

    private boolean live(Task t) {
        return t.status == 1 && !t.deleted && available(t) > 0;
    }

    private String catName(Task t) {
        return categories.stream().filter(c -> c.id == t.cat).map(c -> c.name).findFirst().orElse("");
    }

    private Comparator<Task> defaultOrder() {
        long now = now();
        return Comparator.comparing((Task t) -> t.topUntil > now ? 0 : 1).thenComparing(t -> -users.get(t.userId).vip)
                .thenComparing(t -> -t.refresh).thenComparing(t -> -t.id);
    }

    private Object hall(Req r) {
        String kw = str(r, "keywords").toLowerCase();
        int cat = intOr(r, "task_category_id", 0);
        Predicate<Task> f = t -> live(t) && (cat == 0 || t.cat == cat)
                && (kw.isEmpty() || (t.title + "\n" + t.project + "\n" + catName(t) + "\n" + t.explain).toLowerCase().contains(kw))
                && within(r, "task_time_done", t.hoursDone * 100L) && within(r, "task_time_audit", t.hoursAudit * 100L) && within(r, "task_price", actual(t));
        Comparator<Task> order = switch (intOr(r, "sort", 0)) {
            case 1 -> Comparator.comparing((Task t) -> -done(t)).thenComparing(defaultOrder());
            case 2 -> Comparator.comparing((Task t) -> steps(t.stepCollect).size()).thenComparing(t -> t.hoursDone).thenComparing(defaultOrder());
            case 3 -> Comparator.comparing((Task t) -> -t.refresh).thenComparing(t -> -t.id);
            case 4 -> Comparator.comparing((Task t) -> -actual(t)).thenComparing(defaultOrder());
            default -> defaultOrder();
        };
        Map<String, Object> d = page(r, tasks.values().stream().filter(f).sorted(order).map(this::hallRow).collect(Collectors.toList()));
        d.put("task_category", categories.stream().map(c -> m("id", c.id, "task_category_name", c.name)).collect(Collectors.toList()));
        return d;
    }

    /** Inclusive bounds from {prefix}_min / {prefix}_max (value in cents); an empty, zero or too small max means no upper bound. */
    private static boolean within(Req r, String prefix, long value) {
        long min = Math.max(0, cents(str(r, prefix + "_min"))), max = cents(str(r, prefix + "_max"));
        return value >= min && (max <= 0 || max < min || value <= max);
    }

    private Map<String, Object> hallRow(Task t) {
        return m("user_task_publish_id", t.id, "user_id", t.userId, "system_id", Seed.SYSTEM_ID, "vip_type", users.get(t.userId).vip,
                "is_top", t.topUntil > now() ? 1 : 0, "task_num_total", t.total, "task_num_done", done(t), "task_num_available", available(t),
                "project_name", t.project, "task_title", t.title, "task_category_name", catName(t), "task_logo", abs(t.logo),
                "task_price", money(t.price), "task_price_actual", money(actual(t)), "task_service_fee", money(t.price - actual(t)),
                "status", String.valueOf(t.status), "reject_reason_content", t.status == 4 ? t.reason : "");
    }

    private Object taskDetail(Req r) {
        User u = r.user;
        Task t;
        if (intOr(r, "type", 1) == 3) {
            Set<String> seen = Arrays.stream(str(r, "user_task_publish_id").split(",")).map(String::trim).collect(Collectors.toSet());
            t = tasks.values().stream().filter(x -> live(x) && x.userId != u.id && !seen.contains(String.valueOf(x.id)))
                    .min(defaultOrder()).orElseThrow(() -> err(1301, "没有更多任务了"));
        } else {
            t = task(taskId(r));
        }
        Receipt last = latest(u.id, t.id);
        int status = t.userId == u.id ? 4 : last == null || last.status == 2 ? 1 : last.status == 3 || last.status == 1 ? 3 : 2;
        return m("status", status, "publish_info", m("user_task_publish_id", t.id, "status", t.status, "task_num_total", t.total,
                "task_num_done", done(t), "task_num_available", available(t), "task_time_done", t.hoursDone, "task_time_audit", t.hoursAudit,
                "project_name", t.project, "task_category_name", catName(t), "task_category_id", t.cat, "task_explain", t.explain,
                "task_logo", abs(t.logo), "task_price", money(t.price), "task_price_actual", money(actual(t)),
                "task_step_publish", t.stepPublish, "task_step_collect", t.stepCollect, "task_title", t.title),
                "receive_info", last == null ? null : m("user_task_receive_id", last.id, "status", last.status, "create_time", last.created,
                        "update_time", last.updated, "reject_time", last.rejected, "reject_reason_content", last.reason,
                        "reject_reason_img", abs(last.reasonImg), "task_step_collect_receive", collect(last)));
    }

    private Receipt latest(int userId, int taskId) {
        return receipts.values().stream().filter(x -> x.userId == userId && x.taskId == taskId).max(Comparator.comparing(x -> x.id)).orElse(null);
    }

    private Object receive(Req r) {
        User u = r.user;
        Task t = task(taskId(r));
        if (t.status != 1) throw err(1302, "任务已暂停或下架");
        if (t.userId == u.id) throw err(1302, "不能领取自己发布的任务");
        Receipt last = latest(u.id, t.id);
        if (last != null && last.status >= 3) throw err(1303, "您已领取该任务");
        if (receipts.values().stream().anyMatch(x -> x.userId == u.id && x.taskId == t.id && x.status == 1)) throw err(1302, "您已完成过该任务");
        if (available(t) <= 0) throw err(1302, "名额已满");
        addReceipt(++seq, t, u, 4);
        notify(t.userId, 1, "任务被领取", nick(u) + " 领取了您的任务「" + t.title + "」", t, u.id, "");
        return m();
    }

    Receipt addReceipt(int id, Task t, User u, int status) {
        Receipt rc = new Receipt();
        rc.id = id;
        rc.taskId = t.id;
        rc.userId = u.id;
        rc.status = status;
        rc.created = rc.updated = now();
        receipts.put(id, rc);
        return rc;
    }

    private Object abandon(Req r) {
        Receipt rc = receipt(r);
        if (rc.userId != r.user.id) throw err(1304, "不是您领取的任务");
        if (rc.status != 4 && rc.status != 5) throw err(1303, "当前状态不能放弃");
        fail(rc, tasks.get(rc.taskId), "已放弃");
        return m();
    }

    private void fail(Receipt rc, Task t, String why) {
        rc.status = 2;
        rc.fail = why;
        rc.updated = now();
        if (t.deleted || t.status == 2) refundUnused(t);
    }

    private Object submit(Req r) {
        Receipt rc = receipt(r);
        if (rc.userId != r.user.id) throw err(1304, "不是您领取的任务");
        if (rc.status != 4 && rc.status != 5) throw err(1303, "当前状态不能提交");
        String json = str(r, "task_step_collect_receive");
        for (JsonElement e : parseSteps(json)) {
            JsonObject s = e.getAsJsonObject();
            String key = s.has("type") && s.get("type").getAsInt() == 0 ? "collectImageURL" : "edit_content";
            if (!s.has(key) || s.get(key).isJsonNull() || s.get(key).getAsString().trim().isEmpty()) throw err(1001, "请完成所有步骤后再提交");
        }
        Task t = tasks.get(rc.taskId);
        rc.collect = json;
        rc.status = 3;
        rc.posted = rc.updated = now();
        rc.rejected = 0;
        rc.reason = rc.reasonImg = "";
        notify(t.userId, 2, "任务待审核", nick(r.user) + " 提交了任务「" + t.title + "」，请及时审核", t, r.user.id, "");
        return m();
    }

    private Object myReceipts(Req r) {
        int type = intOr(r, "type", 1);
        List<Integer> states = type == 2 ? List.of(1) : type == 3 ? List.of(2) : List.of(3, 4, 5);
        return page(r, rows(receipts.values().stream().filter(x -> x.userId == r.user.id && states.contains(x.status)), rc -> {
            Task t = tasks.get(rc.taskId);
            return m("user_task_receive_id", rc.id, "user_task_publish_id", t.id, "user_id", rc.userId, "status", rc.status,
                    "task_time_done", t.hoursDone, "task_time_audit", t.hoursAudit, "hours_post", hoursSince(rc.posted), "hours_reject", hoursSince(rc.rejected),
                    "status_name", receiptName(rc), "task_logo", abs(t.logo), "task_title", t.title, "project_name", t.project,
                    "task_price", money(t.price), "task_price_actual", money(actual(t)), "task_step_collect_receive", collect(rc),
                    "create_time", time(rc.created), "update_time", time(rc.updated), "end_time", time(deadline(rc, t)), "reject_time", time(rc.rejected),
                    "reject_reason_content", rc.reason, "reject_reason_img", abs(rc.reasonImg));
        }));
    }

    private static String receiptName(Receipt rc) {
        return switch (rc.status) {
            case 1 -> "已通过";
            case 2 -> rc.fail.isEmpty() ? "已失效" : rc.fail;
            case 3 -> "待审核";
            case 4 -> "进行中";
            default -> "已驳回";
        };
    }

    private static long deadline(Receipt rc, Task t) {
        return switch (rc.status) {
            case 4 -> rc.created + t.hoursDone * HOUR;
            case 5 -> rc.rejected + t.hoursDone * HOUR;
            case 3 -> rc.posted + t.hoursAudit * HOUR;
            default -> 0;
        };
    }

    private double hoursSince(long t) {
        return t == 0 ? 0 : Math.round((now() - t) / 360.0) / 10.0;
    }

    private static String collect(Receipt rc) {
        return rc.collect.isEmpty() ? NO_STEPS : rc.collect;
    }

    void pass(Receipt rc, Task t) {
        rc.status = 1;
        rc.updated = now();
        long reward = actual(t);
        t.escrow = Math.max(0, t.escrow - t.price);
        User w = users.get(rc.userId);
        credit(w, reward, "任务收入", "task", 0);
        notify(w.id, 3, "任务已通过", "您提交的任务「" + t.title + "」已通过，奖励" + money(reward) + "元已到账", t, 0, "");
        User p1 = users.get(w.parent);
        if (p1 != null) {
            credit(p1, reward * Seed.INVITE_PERCENT_1 / 100, "合伙人收益", "invite", w.id);
            credit(users.get(p1.parent), reward * Seed.INVITE_PERCENT_2 / 100, "合伙人收益", "invite", w.id);
        }
        if (now() < w.noviceUntil) {
            if (!w.anyTask && ++w.anyNum >= Seed.NOVICE_ANY_TASK_NUM) {
                w.anyTask = true;
                credit(w, Seed.NOVICE_ANY_TASK * 100L, "新手奖励", "novice", 0);
            }
            if (!w.appoint && t.id == Seed.NOVICE_APPOINT_TASK) {
                w.appoint = true;
                credit(w, Seed.NOVICE_APPOINT * 100L, "新手奖励", "novice", 0);
            }
        }
    }

    // ---------------------------------------------------------------- publisher

    private int taskId(Req r) {
        return intOr(r, "user_task_publish_id", 0);
    }

    private Task task(int id) {
        Task t = tasks.get(id);
        if (t == null || t.deleted) throw err(1301, "任务不存在");
        return t;
    }

    private Task ownTask(User u, int id) {
        Task t = task(id);
        if (t.userId != u.id) throw err(1304, "不是您发布的任务");
        return t;
    }

    private Receipt receipt(Req r) {
        Receipt rc = receipts.get(intOr(r, "user_task_receive_id", 0));
        if (rc == null) throw err(1301, "领取记录不存在");
        return rc;
    }

    private Receipt publisherReceipt(Req r) {
        Receipt rc = receipt(r);
        if (tasks.get(rc.taskId).userId != r.user.id) throw err(1304, "不是您发布的任务");
        if (rc.status != 3) throw err(1303, "该记录不在待审核状态");
        return rc;
    }

    /** Validates a priced action and returns its amount in cents (query_price and the order creators share it). */
    private long quote(User u, int type, Req r) {
        if (type == 1) {
            Task probe = new Task();
            probe.cat = intOr(r, "task_category_id", 0);
            long[] pn = priceAndNum(r, probe, probe.cat == 0 ? null : category(probe.cat));
            return pn[0] * pn[1];
        }
        Task t = ownTask(u, taskId(r));
        if (t.status != 1 && t.status != 5 && (type == 4 || t.status != 3)) throw err(1303, "任务当前状态不能进行此操作");
        return switch (type) {
            case 2 -> t.price * needInt(r, "num_add", "加量数量");
            case 3 -> needMoney(r, "price_add", "加价金额") * (t.total - done(t));
            case 4 -> tier(u).top * 100L * needInt(r, "task_top_time", "置顶时长");
            default -> throw err(1001, "查询类型不正确");
        };
    }

    private Category category(int id) {
        return categories.stream().filter(c -> c.id == id).findFirst().orElseThrow(() -> err(1001, "请选择任务分类"));
    }

    /** task_price (cents) and task_num from the request or the task, checked against the category. */
    private long[] priceAndNum(Req r, Task t, Category c) {
        long price = r.p.containsKey("task_price") ? cents(str(r, "task_price")) : t.price;
        int num = intOr(r, "task_num", intOr(r, "task_num_total", t.total));
        if (price <= 0) throw err(1001, "请填写正确的任务单价");
        if (num <= 0) throw err(1001, "请填写正确的任务数量");
        if (c != null) {
            long min = Math.max(c.priceMin, c.priceLow);
            if (price < min || price > c.priceMax) throw err(1001, "任务单价需在" + money(min) + "-" + money(c.priceMax) + "元之间");
            if (num < c.numLow) throw err(1001, "任务数量不能少于" + c.numLow);
        }
        return new long[] {price, num};
    }

    /** Reads the task fields of post_one/modify_one (absent keys keep the task's value), checks all, then stores them. */
    private void fill(Task t, Req r, boolean priced) {
        Category c = category(intOr(r, "task_category_id", t.cat));
        String project = str(r, "project_name", t.project), title = str(r, "task_title", t.title), explain = str(r, "task_explain", t.explain),
                logo = str(r, "task_logo", t.logo), sp = str(r, "task_step_publish", t.stepPublish), sc = str(r, "task_step_collect", t.stepCollect);
        if (project.isEmpty() || title.isEmpty()) throw err(1001, "请填写项目名称和任务标题");
        int doneH = intOr(r, "task_time_done", t.hoursDone), auditH = intOr(r, "task_time_audit", t.hoursAudit);
        if (doneH < Math.max(1, c.doneMin) || doneH > c.doneMax) throw err(1001, "完成时限需在" + c.doneMin + "-" + c.doneMax + "小时之间");
        if (auditH < Math.max(1, c.auditMin) || auditH > c.auditMax) throw err(1001, "审核时限需在" + c.auditMin + "-" + c.auditMax + "小时之间");
        parseSteps(sp.isEmpty() ? NO_STEPS : sp);
        parseSteps(sc.isEmpty() ? NO_STEPS : sc);
        long[] pn = priced ? priceAndNum(r, t, c) : priceAndNum(r, t, null);
        if (!priced && (pn[0] != t.price || pn[1] != t.total)) throw err(1303, "请使用加价/加量");
        t.cat = c.id;
        t.project = project;
        t.title = title;
        t.explain = explain;
        t.logo = logo;
        t.stepPublish = sp.isEmpty() ? NO_STEPS : sp;
        t.stepCollect = sc.isEmpty() ? NO_STEPS : sc;
        t.hoursDone = doneH;
        t.hoursAudit = auditH;
        t.price = pn[0];
        t.total = (int) pn[1];
    }

    private Object publish(Req r) {
        User u = r.user;
        int id = taskId(r);
        Task t;
        if (id > 0) {
            t = ownTask(u, id);
            if (t.status != 2) throw err(1303, "该任务不能重新提交");
        } else {
            t = new Task();
            t.userId = u.id;
        }
        fill(t, r, true);
        if (id <= 0) {
            t.id = ++seq;
            t.created = now();
            tasks.put(t.id, t);
        }
        t.status = 2;
        t.reason = "待支付";
        t.fee = tier(u).fee;
        orders.values().stream().filter(o -> o.taskId == t.id && o.status == 0).forEach(o -> o.status = 2);
        return order(u, "publish", Math.max(0, t.price * (t.total - done(t)) - t.escrow), t.id, 0);
    }

    private Object modify(Req r) {
        Task t = ownTask(r.user, taskId(r));
        if (t.status != 5 && t.status != 4 && t.status != 2) throw err(1303, "请先暂停任务再修改");
        boolean unpaid = t.status == 2 && "待支付".equals(t.reason);
        fill(t, r, unpaid);
        if (unpaid) orders.values().stream().filter(o -> o.taskId == t.id && o.status == 0).forEach(o -> o.amount = t.price * t.total);
        if (t.status == 4) {
            t.status = 3;
            t.reason = "";
            t.approveAt = now() + Seed.REVIEW_DELAY;
        }
        return m();
    }

    private Object myPublished(Req r) {
        List<Integer> states = intOr(r, "type", 1) == 2 ? List.of(2, 3, 4) : List.of(1, 5);
        return page(r, rows(tasks.values().stream().filter(t -> t.userId == r.user.id && !t.deleted && states.contains(t.status)), t -> m(
                "user_task_publish_id", t.id, "status", t.status, "num_auditing", count(t, 3), "num_un_commit", count(t, 4, 5),
                "task_num_total", t.total, "task_num_done", done(t), "task_num_available", available(t), "status_name", taskStatusName(t),
                "task_title", t.title, "project_name", t.project, "task_category_name", catName(t), "task_logo", abs(t.logo),
                "task_price", money(t.price), "task_price_actual", money(actual(t)), "reject_reason_content", t.status == 4 ? t.reason : "")));
    }

    private String taskStatusName(Task t) {
        return switch (t.status) {
            case 1 -> done(t) >= t.total ? "已完成" : "进行中";
            case 2 -> t.reason;
            case 3 -> "审核中";
            case 4 -> "审核未通过";
            default -> "已暂停";
        };
    }

    private Object startStop(Req r) {
        Task t = ownTask(r.user, taskId(r));
        int to = intOr(r, "status", 0);
        if (!(to == 5 && t.status == 1 || to == 1 && t.status == 5)) throw err(1303, "任务当前状态不能进行此操作");
        t.status = to;
        return m();
    }

    private Object takeDown(Req r) {
        Task t = ownTask(r.user, taskId(r));
        if (t.status == 2) throw err(1303, "任务已下架");
        t.status = 2;
        t.reason = "已下架";
        long refunded = refundUnused(t);
        notify(t.userId, 5, "任务已下架", "您的任务「" + t.title + "」已下架，退回" + money(refunded) + "元", t, 0, "");
        return m();
    }

    /** Gives back the escrow of the task's free slots to its publisher; returns the amount. */
    long refundUnused(Task t) {
        long amount = Math.min(t.escrow, t.price * available(t));
        t.escrow -= amount;
        credit(users.get(t.userId), amount, "任务退款", "refund", 0);
        return amount;
    }

    private Object delete(Req r) {
        Task t = ownTask(r.user, taskId(r));
        if (t.status != 2 && t.status != 4) throw err(1303, "请先下架任务");
        if (count(t, 3, 4, 5) > 0) throw err(1303, "任务还有未完成的领取记录");
        t.deleted = true;
        refundUnused(t);
        orders.values().stream().filter(o -> o.taskId == t.id && o.status == 0).forEach(o -> o.status = 2);
        return m();
    }

    private Object refreshOne(Req r) {
        User u = r.user;
        Task t = ownTask(u, taskId(r));
        if (t.status != 1) throw err(1303, "只有进行中的任务可以刷新");
        if (freeLeft(u) > 0) u.freeUsed++;
        else if (u.paidRefresh > 0) u.paidRefresh--;
        else throw err(1303, "刷新次数不足");
        t.refresh = now();
        return m();
    }

    private Object taskReceipts(Req r) {
        Task t = ownTask(r.user, taskId(r));
        int type = intOr(r, "type", 1);
        List<Integer> states = type == 2 ? List.of(1) : type == 3 ? List.of(4, 5) : List.of(3);
        Stream<Receipt> s = receipts.values().stream().filter(x -> x.taskId == t.id && states.contains(x.status));
        List<Map<String, Object>> list = (type == 1 ? s.sorted(Comparator.comparing((Receipt x) -> x.posted).thenComparing(x -> x.id))
                : s.sorted(Comparator.comparing((Receipt x) -> -x.id))).map(rc -> {
                    User w = users.get(rc.userId);
                    return m("user_task_receive_id", rc.id, "user_id", rc.userId, "status", rc.status, "wx_avatar", abs(w.avatar), "wx_nickname", nick(w),
                            "create_time", time(rc.created), "post_time", time(rc.posted), "update_time", time(rc.updated), "reject_time", time(rc.rejected),
                            "end_time", time(deadline(rc, t)), "task_step_collect_receive", collect(rc));
                }).collect(Collectors.toList());
        return page(r, list);
    }

    private Object reject(Req r) {
        Receipt rc = publisherReceipt(r);
        String reason = need(r, "reject_reason_content", "请填写驳回理由");
        Task t = tasks.get(rc.taskId);
        rc.status = 5;
        rc.rejected = rc.updated = now();
        rc.reason = reason;
        rc.reasonImg = str(r, "reject_reason_img");
        notify(rc.userId, 6, "任务被驳回", "您提交的任务「" + t.title + "」被驳回：" + reason, t, r.user.id, reason);
        return m();
    }

    // ---------------------------------------------------------------- orders and money

    private Map<String, Object> order(User u, String kind, long amount, int taskId, long a) {
        Order o = new Order();
        o.no = String.format("%d%04d", now(), ++seq);
        o.kind = kind;
        o.userId = u.id;
        o.taskId = taskId;
        o.amount = amount;
        o.a = a;
        o.created = now();
        orders.put(o.no, o);
        return m("order_number", o.no, "amount", yuan(amount));
    }

    private Order payable(Req r) {
        Order o = orders.get(str(r, "order_number"));
        if (o == null || o.userId != r.user.id) throw err(1203, "订单不存在");
        if (o.status != 0) throw err(1203, o.status == 1 ? "订单已支付" : "订单已关闭");
        return o;
    }

    private Object payByBalance(Req r) {
        Order o = payable(r);
        if ("recharge".equals(o.kind)) throw err(1203, "充值订单不能用余额支付");
        if (o.amount > r.user.coin) throw err(1201, "余额不足");
        r.user.coin -= o.amount;
        apply(o);
        return m();
    }

    /** Marks an order paid and gives what it bought. */
    void apply(Order o) {
        User u = users.get(o.userId);
        Task t = tasks.get(o.taskId);
        long now = now();
        o.status = 1;
        String name;
        switch (o.kind) {
            case "recharge" -> {
                u.coin += o.amount;
                log(u, 1, "在线充值", o.amount, "已到账", "recharge", 0);
                return;
            }
            case "publish" -> {
                t.escrow += o.amount;
                t.status = 3;
                t.reason = "";
                t.approveAt = now + Seed.REVIEW_DELAY;
                name = "发布任务";
            }
            case "top" -> {
                t.topUntil = Math.max(now, t.topUntil) + o.a * HOUR;
                name = "任务置顶";
            }
            case "add_num" -> {
                t.total += (int) o.a;
                t.escrow += o.amount;
                name = "任务加量";
            }
            case "add_price" -> {
                t.price += o.a;
                t.escrow += o.amount;
                name = "任务加价";
            }
            case "refresh" -> {
                u.paidRefresh += (int) o.a;
                name = "购买刷新";
            }
            default -> {
                int type = (int) o.a / 10;
                long days = o.a % 10 == 1 ? 30 : 365;
                u.vipExpire = (u.vip == type ? Math.max(now, u.vipExpire) : now) + days * DAY;
                u.vip = type;
                u.freeUsed = 0;
                u.freeDay = day(now);
                notify(u.id, 5, "会员开通成功", "您已开通" + Seed.TIERS[type - 1].name + "，有效期至" + time(u.vipExpire), null, 0, "");
                name = "购买会员";
            }
        }
        log(u, 4, name, -o.amount, "已支付", o.kind, 0);
    }

    private long refreshPrice(int num) {
        for (long[] p : Seed.REFRESH_PACKAGES) if (p[0] == num) return p[1];
        return num * Seed.REFRESH_UNIT;
    }

    int freeLeft(User u) {
        if (!day(now()).equals(u.freeDay)) {
            u.freeDay = day(now());
            u.freeUsed = 0;
        }
        return Math.max(0, tier(u).refresh - u.freeUsed);
    }

    private Object vipInfo(Req r) {
        User u = r.user;
        List<Object> show = new ArrayList<>();
        String[] names = {"发布服务费", "提现手续费", "每日免费刷新", "置顶价格(元/小时)"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> row = m("name", names[i]);
            for (Tier t : Seed.TIERS) row.put(Seed.TIERS[0] == t ? "普通会员" : t.type == 2 ? "白银会员" : "黄金会员",
                    i == 0 ? t.fee + "%" : i == 1 ? t.cash + "%" : i == 2 ? t.refresh + "次" : t.top + "元");
            show.add(row);
        }
        return m("user_id", u.id, "user_avatar", abs(u.avatar), "user_nickname", u.nickname, "user_phone", u.phone, "user_coin", money(u.coin),
                "user_vip_expire_time", u.vip > 1 ? time(u.vipExpire) : "", "user_vip_type", tier(u).name, "user_vip_info", tierRow(tier(u)),
                "config_vip_info", Arrays.stream(Seed.TIERS).map(t -> {
                    Map<String, Object> row = tierRow(t);
                    row.put("vip_type", t.type);
                    row.put("vip_name", t.name);
                    return row;
                }).collect(Collectors.toList()), "config_vip_info_show", show);
    }

    private static Map<String, Object> tierRow(Tier t) {
        return m("num_task_refresh", t.refresh, "percent_cash_out", t.cash, "percent_task_service_fee", t.fee, "price_task_top", t.top,
                "price_vip_month", t.month, "price_vip_year", t.year);
    }

    private Object buyVip(Req r) {
        int type = intOr(r, "vip_type", 0), period = intOr(r, "vip_time_type", 0);
        if (type != 2 && type != 3 || period != 1 && period != 2) throw err(1001, "请选择会员类型和时长");
        if (r.user.vip > type) throw err(1303, "您已是更高等级的会员");
        Tier t = Seed.TIERS[type - 1];
        return order(r.user, "vip", (period == 1 ? t.month : t.year) * 100L, 0, type * 10 + period);
    }

    private int cashOutsToday(User u) {
        if (!day(now()).equals(u.cashDay)) {
            u.cashDay = day(now());
            u.cashOuts = 0;
        }
        return u.cashOuts;
    }

    private Object cashOutInfo(Req r) {
        User u = r.user;
        return m("user_id", u.id, "cash_out_limit_lower_amount", Seed.CASH_OUT_LOWER, "cash_out_limit_upper_amount", Seed.CASH_OUT_UPPER,
                "num_cash_out_limit", Seed.CASH_OUT_PER_DAY, "num_cash_out_used", cashOutsToday(u),
                "amount_cash_out_total", (int) (-sum(l -> l.userId == u.id && l.type == 2) / 100), "coin", yuan(u.coin),
                "alipay_name", u.alipayName, "alipay_account", u.alipayAccount, "wx_account", "", "phone", u.phone,
                "content_cash_out_time", Seed.CASH_OUT_TIME);
    }

    private Object cashOut(Req r) {
        User u = r.user;
        long amount = needMoney(r, "amount", "提现金额");
        if (u.alipayName.isEmpty() || u.alipayAccount.isEmpty()) throw err(1401, "请先绑定提现账户");
        if (amount < Seed.CASH_OUT_LOWER * 100L || amount > Seed.CASH_OUT_UPPER * 100L)
            throw err(1401, "单笔提现金额需在" + Seed.CASH_OUT_LOWER + "-" + Seed.CASH_OUT_UPPER + "元之间");
        if (cashOutsToday(u) >= Seed.CASH_OUT_PER_DAY) throw err(1401, "今日提现次数已用完");
        if (amount > u.coin) throw err(1201, "余额不足");
        u.coin -= amount;
        u.cashOuts++;
        log(u, 2, "余额提现", -amount, "待打款", "withdraw", 0);
        CashLog w = logs.get(logs.size() - 1);
        w.fee = amount * tier(u).cash / 100;
        notify(u.id, 5, "提现申请已提交", "提现" + money(amount) + "元（手续费" + money(w.fee) + "元）已提交，等待打款", null, 0, "");
        return m();
    }

    private Object noviceInfo(Req r) {
        User u = r.user;
        return m("config", m("guide_price", Seed.NOVICE_GUIDE, "share_price", Seed.NOVICE_SHARE, "appoint_task_price", Seed.NOVICE_APPOINT,
                        "any_task_price", Seed.NOVICE_ANY_TASK, "any_task_num", Seed.NOVICE_ANY_TASK_NUM, "appoint_task_user_task_publish_id", Seed.NOVICE_APPOINT_TASK),
                "user", m("new_user_guide", u.guide ? 1 : 0, "new_user_share", u.share ? 1 : 0, "new_user_appoint_task", u.appoint ? 1 : 0,
                        "new_user_any_task", u.anyTask ? 1 : 0, "user_any_task_num", u.anyNum, "new_user_expire_time", (int) u.noviceUntil));
    }

    private Object noviceDone(Req r) {
        User u = r.user;
        int type = intOr(r, "type", 0);
        if (type != 1 && type != 2) throw err(1001, "参数错误");
        boolean open = now() < u.noviceUntil;
        if (type == 1 && !u.guide && open) {
            u.guide = true;
            credit(u, Seed.NOVICE_GUIDE * 100L, "新手奖励", "novice", 0);
        } else if (type == 2 && !u.share && open) {
            u.share = true;
            credit(u, Seed.NOVICE_SHARE * 100L, "新手奖励", "novice", 0);
        }
        return m();
    }

    // ---------------------------------------------------------------- uploads

    private Object upload(Req r) {
        if (r.file == null || r.file.length == 0) throw err(1001, "请选择图片");
        if (r.file.length > 10 << 20) throw err(1001, "图片不能超过10MB");
        String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.') + 1).toLowerCase()
                : r.fileType.toLowerCase().replaceFirst("^image/", "");
        if (ext.equals("jpeg")) ext = "jpg";
        if (!Set.of("png", "jpg", "gif", "webp", "bmp").contains(ext)) throw err(1001, "只能上传图片");
        String name = "img" + (++seq) + "." + ext;
        uploads.put(name, r.file);
        return m("relative_url", "/uploads/" + name, "absolute_url", base + "/uploads/" + name);
    }

    synchronized byte[] uploaded(String name) {
        return uploads.get(name);
    }

    synchronized boolean hasUser(int id) {
        return users.containsKey(id);
    }

    // ---------------------------------------------------------------- helpers

    Tier tier(User u) {
        return Seed.TIERS[Math.max(1, Math.min(3, u.vip)) - 1];
    }

    static ApiError err(int code, String msg) {
        return new ApiError(code, msg, null);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Rows newest first (highest id or latest insertion first). */
    private static <T> List<Map<String, Object>> rows(Stream<T> items, Function<T, Map<String, Object>> row) {
        List<Map<String, Object>> list = items.map(row).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    /** {count: total, list: one page}; page is 1-based, page_size defaults to 10 (20 with no paging keys at all). */
    static Map<String, Object> page(Req r, List<?> all) {
        boolean none = !r.p.containsKey("page") && !r.p.containsKey("page_size") && !r.p.containsKey("limit");
        int size = Math.max(1, intOr(r, "page_size", intOr(r, "limit", none ? 20 : 10)));
        int from = (int) Math.min(all.size(), (long) (Math.max(1, intOr(r, "page", 1)) - 1) * size);
        return m("count", all.size(), "list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    static String str(Req r, String k) {
        String v = r.p.get(k);
        return v == null ? "" : v.trim();
    }

    private static String str(Req r, String k, String absent) {
        return r.p.containsKey(k) ? str(r, k) : absent;
    }

    private static String need(Req r, String k, String msg) {
        String v = str(r, k);
        if (v.isEmpty()) throw err(1001, msg);
        return v;
    }

    static int intOr(Req r, String k, int def) {
        try {
            return new BigDecimal(str(r, k)).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int needInt(Req r, String k, String label) {
        int v = intOr(r, k, 0);
        if (v <= 0) throw err(1001, "请填写正确的" + label);
        return v;
    }

    private static long needMoney(Req r, String k, String label) {
        long v = cents(str(r, k));
        if (v <= 0) throw err(1001, "请填写正确的" + label);
        return v;
    }

    static long cents(String s) {
        try {
            return new BigDecimal(s).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String money(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    static double yuan(long cents) {
        return cents / 100.0;
    }

    private long sum(Predicate<CashLog> f) {
        return logs.stream().filter(f).mapToLong(l -> l.amount).sum();
    }

    static String time(long seconds) {
        return seconds == 0 ? "" : TIME.format(Instant.ofEpochSecond(seconds));
    }

    static String day(long seconds) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault()).toString();
    }

    String abs(String url) {
        return url == null ? "" : url.startsWith("/") ? base + url : url;
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static String nick(User u) {
        return u.nickname.isEmpty() ? mask(u.phone) : u.nickname;
    }

    static JsonArray steps(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("data");
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static JsonArray parseSteps(String json) {
        JsonArray a;
        try {
            a = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("data");
        } catch (RuntimeException e) {
            a = null;
        }
        if (a == null) throw err(1001, "步骤内容格式不正确");
        return a;
    }

    // ---------------------------------------------------------------- test hooks (called by TaskServer)

    synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    synchronized void markPaid(String orderNumber) {
        Order o = orders.get(orderNumber);
        if (o == null || o.status != 0) throw new IllegalStateException("no unpaid order " + orderNumber);
        apply(o);
    }

    synchronized void setDisabled(String phone, boolean disabled) {
        users.values().stream().filter(u -> u.phone.equals(phone)).forEach(u -> u.bannedUntil = disabled ? now() + 7 * DAY : 0);
    }

    synchronized void advanceClock(long seconds) {
        clockOffset += seconds;
    }

    synchronized void rejectReview(int taskId, String reason) {
        Task t = tasks.get(taskId);
        if (t == null || t.status != 3) throw new IllegalStateException("task " + taskId + " is not under review");
        t.status = 4;
        t.reason = reason;
    }
}
