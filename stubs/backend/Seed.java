// Stand-in for the app's backend, which cannot be had here: the configuration and the seed data
// of the replacement server, the smallest set that lets every screen show something. Ids are
// fixed so tests can refer to them.
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {
    static final int SYSTEM_ID = 8;
    static final String ANDROID_VERSION = "0.0.1", UPDATE_CONTENT = "修复已知问题";
    static final String SERVICE_PHONE = "400-000-0000", SERVICE_QQ = "100000", CASH_OUT_TIME = "1-3个工作日";
    static final int CASH_OUT_LOWER = 1, CASH_OUT_UPPER = 500, CASH_OUT_PER_DAY = 3;
    static final int INVITE_PERCENT_1 = 10, INVITE_PERCENT_2 = 5;
    /** Seconds a paid task stays under platform review (审核中) before it goes live. */
    static final long REVIEW_DELAY = 30;
    static final long REFRESH_UNIT = 50;
    static final long[][] REFRESH_PACKAGES = {{10, 400}, {30, 1000}, {50, 1500}, {100, 2500}, {200, 4500}};
    static final List<String> REFRESH_TIPS = List.of("购买数量越多单价越低", "购买的刷新次数长期有效", "会员每日赠送免费刷新次数");
    static final int NOVICE_GUIDE = 1, NOVICE_SHARE = 1, NOVICE_APPOINT = 2, NOVICE_ANY_TASK = 3, NOVICE_ANY_TASK_NUM = 3, NOVICE_DAYS = 7;
    static final int NOVICE_APPOINT_TASK = 1;
    /** Tiers 1..3: name, month and year price, top price per hour, free refreshes a day, service fee %, cash-out fee % (whole numbers). */
    static final Store.Tier[] TIERS = {
            new Store.Tier(1, "普通会员", 0, 0, 2, 0, 10, 5),
            new Store.Tier(2, "白银会员", 30, 300, 1, 3, 6, 3),
            new Store.Tier(3, "黄金会员", 60, 600, 1, 10, 3, 1)};

    static final String PHONE_OFFICIAL = "13800000000", PHONE_DEMO = "13800000001", PHONE_MEMBER = "13800000002";

    /** The server's own H5 pages (/h5/{key}): title and text. */
    static final Map<String, String[]> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("about_us", new String[] {"关于我们", "任务平台连接任务发布者和完成者：发布者发布任务，用户领取并按步骤完成后获得奖励。"});
        PAGES.put("membership_rights", new String[] {"会员权益", "会员享受更低的发布服务费和提现手续费、每日免费刷新次数和更低的置顶价格。"});
        PAGES.put("new_people_rules", new String[] {"新人须知", "新用户注册7天内完成新手引导、分享、指定任务和任意任务可获得现金奖励。"});
        PAGES.put("privacy_statement", new String[] {"隐私政策", "我们只收集提供服务所必需的信息（手机号、任务提交内容），不会向第三方出售您的信息。"});
        PAGES.put("publishing_rules", new String[] {"发布规则", "发布任务需预付全部奖励，经平台审核后上架；未被领取的名额在下架时退回余额。"});
        PAGES.put("ranking_rules", new String[] {"排行规则", "排行榜按用户完成的任务数量和累计收益计算。"});
        PAGES.put("user_agreement", new String[] {"用户协议", "使用本平台即表示您同意遵守平台规则，诚信完成任务，不发布违法违规内容。"});
    }

    static String page(String key) {
        return PAGES.get(key)[1];
    }

    private Seed() {
    }

    static void load(Store s) {
        long now = s.now();
        category(s, 1, "下载注册", true, 50, 5000, 5, 50, 1, 48, 1, 72);
        category(s, 2, "关注点赞", true, 10, 1000, 10, 10, 1, 24, 1, 48);
        category(s, 3, "问卷调查", false, 30, 2000, 5, 30, 1, 24, 1, 48);

        banner(s, 1, "邀请好友赚佣金", 1, 1, 1, "");
        banner(s, 2, "新手任务指南", 1, 2, 0, "/h5/new_people_rules");
        banner(s, 3, "平台发布规则", 2, 2, 0, "/h5/publishing_rules");
        banner(s, 4, "开通会员享特权", 3, 1, 2, "");
        banner(s, 5, "会员权益说明", 4, 2, 0, "/h5/membership_rights");

        notice(s, 1, "欢迎使用", "领取任务，按步骤完成并提交，审核通过后奖励自动到账。");
        notice(s, 2, "提现说明", "单笔提现" + CASH_OUT_LOWER + "-" + CASH_OUT_UPPER + "元，每日最多" + CASH_OUT_PER_DAY + "次，" + CASH_OUT_TIME + "到账。");

        Store.User official = user(s, 1, PHONE_OFFICIAL, "官方任务", 0, 100000);
        official.vip = 3;
        official.vipExpire = now + 365 * Store.DAY;
        official.wxOpenid = "seed-openid-1";
        official.alipayName = "官方";
        official.alipayAccount = "official@example.com";
        Store.User demo = user(s, 2, PHONE_DEMO, "演示用户", 1, 6000);
        demo.wxOpenid = "seed-openid-2";
        Store.User member = user(s, 3, PHONE_MEMBER, "下级用户", 2, 0);

        String publish = "{\"data\":[{\"type\":1,\"title\":\"复制链接\",\"editDescription\":\"打开链接下载\",\"edit_content\":\"" + s.base
                + "/h5/about_us\"},{\"type\":0,\"image_content\":\"按示例图完成注册\",\"imageURL\":\"" + s.base + "/static/step_example.png\"}]}";
        String collect = "{\"data\":[{\"type\":0,\"image_content\":\"上传注册成功截图\",\"imageURL\":\"" + s.base
                + "/static/step_example.png\"},{\"type\":1,\"editDescription\":\"填写注册手机号\",\"edit_content\":\"\"}]}";
        task(s, 1, official, 1, "示例应用", "下载并注册账号", 200, 100, 2, 24, publish, collect, now);
        task(s, 2, official, 2, "示例账号", "关注并点赞最新内容", 50, 200, 1, 12, publish, collect, now - 600).topUntil = now + 48 * Store.HOUR;
        task(s, 3, official, 3, "示例调研", "填写5分钟问卷", 300, 50, 6, 24, publish, collect, now - 1200);
        task(s, 4, official, 1, "示例工具", "注册并完成实名", 800, 20, 24, 48, publish, collect, now - 1800);
        Store.Task own = task(s, 5, demo, 2, "演示账号", "关注演示账号", 100, 10, 1, 12, publish, collect, now - 2400);
        s.log(demo, 4, "发布任务", -own.escrow, "已支付", "publish", 0);
        demo.coin -= own.escrow;

        Store.Receipt review = s.addReceipt(1, own, member, 3);
        review.posted = now;
        review.collect = "{\"data\":[{\"type\":0,\"image_content\":\"上传注册成功截图\",\"imageURL\":\"" + s.base + "/static/step_example.png\",\"collectImageURL\":\""
                + s.base + "/static/step_example.png\"},{\"type\":1,\"editDescription\":\"填写注册手机号\",\"edit_content\":\"" + PHONE_MEMBER + "\"}]}";
        s.pass(s.addReceipt(2, s.tasks.get(3), demo, 3), s.tasks.get(3));
        s.addReceipt(3, s.tasks.get(1), member, 4);
    }

    private static void category(Store s, int id, String name, boolean hot, long priceMin, long priceMax, int numLow, long priceLow,
                                 int doneMin, int doneMax, int auditMin, int auditMax) {
        Store.Category c = new Store.Category();
        c.id = id;
        c.name = name;
        c.hot = hot;
        c.priceMin = priceMin;
        c.priceMax = priceMax;
        c.numLow = numLow;
        c.priceLow = priceLow;
        c.doneMin = doneMin;
        c.doneMax = doneMax;
        c.auditMin = auditMin;
        c.auditMax = auditMax;
        s.categories.add(c);
    }

    private static void banner(Store s, int n, String name, int type, int jumpType, int jumpApp, String h5) {
        Store.Banner b = new Store.Banner();
        b.name = name;
        b.type = type;
        b.jumpType = jumpType;
        b.jumpApp = jumpApp;
        b.h5 = h5;
        b.img = "/static/banner_" + n + ".png";
        s.banners.add(b);
    }

    private static void notice(Store s, int id, String title, String content) {
        s.notify(0, 0, title, content, null, 0, "");
        s.notices.get(s.notices.size() - 1).id = id;
    }

    private static Store.User user(Store s, int id, String phone, String nickname, int parent, long gift) {
        Store.User u = s.newUser(id, phone);
        u.nickname = nickname;
        u.parent = parent;
        if (gift > 0) {
            u.coin = gift;
            s.log(u, 3, "系统赠送", gift, "已到账", "gift", 0);
        }
        return u;
    }

    private static Store.Task task(Store s, int id, Store.User by, int cat, String project, String title, long price, int total,
                                   int hoursDone, int hoursAudit, String publish, String collect, long refresh) {
        Store.Task t = new Store.Task();
        t.id = id;
        t.userId = by.id;
        t.cat = cat;
        t.project = project;
        t.title = title;
        t.explain = "按步骤完成" + title + "，提交截图和信息，审核通过后奖励到账。";
        t.logo = "/static/logo_" + id + ".png";
        t.price = price;
        t.total = total;
        t.hoursDone = hoursDone;
        t.hoursAudit = hoursAudit;
        t.fee = s.tier(by).fee;
        t.stepPublish = publish;
        t.stepCollect = collect;
        t.status = 1;
        t.escrow = price * total;
        t.refresh = refresh;
        t.created = t.approveAt = refresh;
        s.tasks.put(id, t);
        return t;
    }
}
