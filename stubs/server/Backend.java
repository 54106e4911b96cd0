// Stands in for the app's backend server (which can't be had here): its state and endpoints, answers computed from both.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

class Backend {
    /** A refused call: the envelope carries this code and message. */
    static class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final String[] AUTH_KEYS = {"realName", "idNumber", "idAImage", "idBImage", "avatarImage", "jobImage",
            "healthImage", "credentialsImages", "skillTags", "description", "createDate"};
    private static final double NEAR_METRES = 30000;

    final JSONObject st;
    private final Random random = new Random();

    Backend(JSONObject seed) {
        st = seed;
        st.put("codes", new JSONObject());
        st.put("orders", orders(st.getJSONObject("orderGen"), filter("services", o -> o.getString("shopId").equals(st.getJSONObject("orderGen").getString("shopId")))));
    }

    Object call(String ep, Map<String, String> q, String uid, String token) {
        JSONObject me = ep.matches("(workUser|workOrder|communication)/.*") && !ep.equals("communication/types") ? session(uid, token) : null;
        switch (ep) {
            case "commons/sendMsgCode": {
                String phone = phone(q.get("phone"));
                String code = String.format("%06d", random.nextInt(1000000));
                st.getJSONObject("codes").put(phone, code);
                // This stub sends no text message: the code is only printed to standard output.
                System.out.println("[SMS stand-in] code for " + phone + ": " + code);
                return null;
            }
            case "commons/login": {
                String phone = phone(q.get("phone"));
                checkCode(phone, q.get("code"));
                JSONObject t = first("techs", o -> phone.equals(o.getString("phone")));
                if (t == null) {
                    t = newTech(phone);
                    st.getJSONArray("techs").add(t);
                }
                t.put("loginDate", now());
                return user(t);
            }
            case "commons/loginByToken": {
                JSONObject t = first("techs", o -> o.getString("id").equals(q.get("workId")) && o.getString("token").equals(q.get("token")));
                if (t == null) throw new Err(401, "登录已失效，请重新登录");
                return user(t);
            }
            case "commons/getEnums": return st.getJSONObject("enums");
            case "communication/types": return st.getJSONArray("types");
            case "workUser/info": return user(me);
            case "workUser/sum": return sum(me);
            case "workUser/workStatus": return new JSONObject().fluentPut("authStatus", me.getIntValue("authStatus"))
                    .fluentPut("joinStatus", me.getIntValue("shopId") > 0 ? 1 : 0);
            case "workUser/shop": return byId("shops", me.getString("shopId"));
            case "workUser/join": return join(me, q.get("inviteCode"));
            case "workUser/remove": {
                if (me.getIntValue("shopId") == 0) throw new Err(1, "暂未加入商家");
                me.fluentPut("shopId", 0).put("joinDate", "");
                return null;
            }
            case "workUser/feedback": {
                if (blank(q.get("content"))) throw new Err(1, "请填写反馈内容");
                if (blank(q.get("phone"))) throw new Err(1, "请填写联系电话");
                st.getJSONArray("feedback").add(new JSONObject().fluentPut("workId", me.get("id")).fluentPut("phone", q.get("phone"))
                        .fluentPut("content", q.get("content")).fluentPut("type", q.get("type")).fluentPut("createDate", now()));
                return null;
            }
            case "workUser/updateMobile": {
                String phone = phone(q.get("phone"));
                checkCode(phone, q.get("code"));
                if (first("techs", o -> phone.equals(o.getString("phone")) && o != me) != null) throw new Err(1, "该手机号已被使用");
                me.put("phone", phone);
                return user(me);
            }
            case "workUser/authenticationInfo": {
                JSONObject a = me.getJSONObject("auth");
                if (a != null) return a;
                a = new JSONObject().fluentPut("workId", me.getString("id"));
                for (String k : AUTH_KEYS) a.put(k, "");
                return a;
            }
            case "workUser/authentication": return authenticate(me, q);
            case "workUser/skills": return st.getJSONArray("skills");
            case "workUser/services": {
                List<String> ids = Arrays.asList(me.getString("serviceIds").split(","));
                return filter("services", o -> o.getIntValue("shopId") == me.getIntValue("shopId") && me.getIntValue("shopId") > 0
                        && (ids.contains(o.getString("id")) || blank(me.getString("serviceIds"))));
            }
            case "workUser/shopAddress": return filter("points", o -> o.getString("workId").equals(me.getString("id")));
            case "workUser/setTimeAndWeeks": {
                String start = q.get("startTime"), end = q.get("endTime"), weeks = q.get("weeks");
                if (start == null || end == null || !start.matches("\\d{2}:\\d{2}") || !end.matches("\\d{2}:\\d{2}")) throw new Err(1, "时间格式不正确");
                if (weeks == null || !weeks.matches("([1-7](,[1-7])*)?")) throw new Err(1, "服务日期不正确");
                me.fluentPut("startDate", start).fluentPut("endDate", end).put("weeks", weeks);
                return user(me);
            }
            case "workOrder/page": return page(filter("orders", o -> o.getString("workUserId").equals(me.getString("id"))
                    && o.getString("status").equals(q.get("status"))), q, Comparator.comparing((JSONObject o) -> -o.getIntValue("id")));
            case "workOrder/info": return order(me, q.get("id"), null);
            case "workOrder/accept": return order(me, q.get("id"), "1").fluentPut("status", 2).fluentPut("acceptDate", now());
            case "workOrder/unAccept": return order(me, q.get("id"), "1").fluentPut("status", -1).fluentPut("refuseDate", now())
                    .fluentPut("refuseReason", "技师拒单");
            case "workOrder/success": return order(me, q.get("id"), "2").fluentPut("status", 4).fluentPut("finishTime", now());
            case "communication/page": return posts(me, q);
            case "communication/info": return post(post(q.get("id")), me, q);
            case "communication/commentList": return comments(me, q);
            case "communication/comment": return comment(me, q);
            case "communication/like": return like(me, q);
            default: throw new Err(404, "未实现");
        }
    }

    // ---- technicians ----

    private JSONObject session(String uid, String token) {
        JSONObject t = uid == null || token == null ? null : byId("techs", uid);
        if (t == null || !token.equals(t.getString("token"))) throw new Err(401, "请先登录");
        return t;
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Err(1, "请输入正确的手机号");
        return phone;
    }

    private void checkCode(String phone, String code) {
        if (blank(code) || !code.equals(st.getJSONObject("codes").getString(phone))) throw new Err(1, "验证码错误");
    }

    private JSONObject newTech(String phone) {
        int id = nextId("techs");
        JSONObject t = new JSONObject().fluentPut("id", id).fluentPut("phone", phone).fluentPut("token", UUID.randomUUID().toString().replace("-", ""))
                .fluentPut("userName", "技师" + phone.substring(7)).fluentPut("status", 1).fluentPut("sex", 0).fluentPut("score", 0)
                .fluentPut("createDate", now()).fluentPut("authStatus", 2).fluentPut("shopId", 0).fluentPut("follow", 0);
        for (String k : new String[]{"avatar", "skillTags", "description", "serviceIds", "weeks", "startDate", "endDate", "address", "joinDate"}) t.put(k, "");
        return t;
    }

    /** The UserInfo the app reads: the technician without the stored authentication, with its shop's name. */
    private JSONObject user(JSONObject t) {
        JSONObject u = (JSONObject) t.clone();
        u.remove("auth");
        JSONObject shop = byId("shops", t.getString("shopId"));
        u.put("shopName", shop == null ? "" : shop.getString("shopName"));
        return u;
    }

    private JSONObject sum(JSONObject me) {
        int done = 0, scored = 0, good = 0;
        Map<String, Integer> served = new java.util.HashMap<>();
        for (JSONObject o : filter("orders", o -> o.getString("workUserId").equals(me.getString("id")) && o.getIntValue("status") == 4)
                .toJavaList(JSONObject.class)) {
            int score = o.getIntValue("commentScore");
            done++;
            if (score > 0) scored++;
            if (score >= 4) good++;
            served.merge(o.getString("contactPhone"), 1, Integer::sum);
        }
        // 回头率: the share of the customers served (completed orders) who came back for another.
        int back = (int) served.values().stream().filter(n -> n > 1).count();
        return new JSONObject().fluentPut("goodRate", rate(good, scored)).fluentPut("returnRate", rate(back, served.size()))
                .fluentPut("follow", me.getIntValue("follow")).fluentPut("successOrder", done);
    }

    private static String rate(int part, int whole) {
        return String.format(java.util.Locale.ROOT, "%.1f", whole == 0 ? 0.0 : part * 100.0 / whole);
    }

    private JSONObject join(JSONObject me, String code) {
        if (blank(code)) throw new Err(1, "请输入商家邀请码");
        if (me.getIntValue("shopId") > 0) throw new Err(1, "已加入商家，请先解除");
        JSONObject shop = first("shops", o -> code.equals(o.getString("inviteCode")));
        if (shop == null) throw new Err(1, "邀请码无效");
        me.fluentPut("shopId", shop.getIntValue("id")).put("joinDate", now());
        return shop;
    }

    private Object authenticate(JSONObject me, Map<String, String> q) {
        String[][] map = {{"realName", "name"}, {"idNumber", "idNo"}, {"idAImage", "idAImage"}, {"idBImage", "idBImage"},
                {"avatarImage", "avatarImage"}, {"jobImage", "jobImage"}, {"healthImage", "healthImage"},
                {"credentialsImages", "otherImage"}, {"skillTags", "skillTags"}, {"description", "description"}};
        JSONObject a = new JSONObject().fluentPut("workId", me.getString("id")).fluentPut("createDate", now());
        for (String[] m : map) a.put(m[0], q.getOrDefault(m[1], ""));
        me.fluentPut("auth", a).fluentPut("authStatus", 0).fluentPut("skillTags", a.get("skillTags")).put("description", a.get("description"));
        return null;
    }

    // ---- orders ----

    /** The seed describes its orders compactly: how many in each state; each takes a contact and a service of the shop in turn. */
    private static JSONArray orders(JSONObject g, JSONArray services) {
        List<String[]> plan = new ArrayList<>();
        for (int i = 0; i < g.getIntValue("new"); i++) plan.add(new String[]{"1", null});
        for (int i = 0; i < g.getIntValue("process"); i++) plan.add(new String[]{"2", null});
        for (Object s : g.getJSONArray("done")) plan.add(new String[]{"4", s.toString()});
        for (Object r : g.getJSONArray("cancel")) plan.add(new String[]{"-1", r.toString()});
        JSONArray contacts = g.getJSONArray("contacts"), remarks = g.getJSONArray("remarks");
        JSONArray out = new JSONArray();
        for (int n = 0; n < plan.size(); n++) {
            int id = n + 1, status = Integer.parseInt(plan.get(n)[0]);
            JSONArray c = contacts.getJSONArray(n % contacts.size());
            JSONObject s = services.getJSONObject(n % services.size());
            String day = String.format("2026-12-%02d", 1 + n % 28), created = String.format("2026-11-%02d 10:%02d:00", 1 + n % 28, n % 60);
            JSONObject o = new JSONObject().fluentPut("id", id).fluentPut("orderSn", String.format("SN20261101%04d", id))
                    .fluentPut("shopId", g.get("shopId")).fluentPut("workUserId", g.get("workId")).fluentPut("status", status)
                    .fluentPut("orderMode", 1 + n % 3).fluentPut("count", 1 + n % 2).fluentPut("contactName", c.get(0)).fluentPut("contactPhone", c.get(1))
                    .fluentPut("contactAddress", c.get(2)).fluentPut("avatar", c.get(3)).fluentPut("serviceId", s.get("id"))
                    .fluentPut("serviceName", s.get("serviceName")).fluentPut("serviceImage", s.get("image"))
                    .fluentPut("price", Double.parseDouble(s.getString("salePrice")) * (1 + n % 2)).fluentPut("userRemark", remarks.get(n % remarks.size()))
                    .fluentPut("serviceTime", String.format("%s %02d:00", day, 9 + n % 8)).fluentPut("createDate", created).fluentPut("commentScore", 0);
            if (status != 1 && status != -1) o.put("acceptDate", created);
            if (status == 4) o.fluentPut("finishTime", day + " 18:00:00").fluentPut("commentScore", Integer.parseInt(plan.get(n)[1]));
            if (status == -1) o.fluentPut("refuseDate", created).fluentPut("refuseReason", plan.get(n)[1]);
            out.add(o);
        }
        return out;
    }

    private JSONObject order(JSONObject me, String id, String needStatus) {
        JSONObject o = byId("orders", id);
        if (o == null || !o.getString("workUserId").equals(me.getString("id"))) throw new Err(1, "订单不存在");
        if (needStatus != null && !needStatus.equals(o.getString("status"))) {
            throw new Err(1, "1".equals(needStatus) ? "该订单不是新订单，无法操作" : "该订单不在进行中，无法完成");
        }
        return o;
    }

    // ---- feed ----

    private JSONArray posts(JSONObject me, Map<String, String> q) {
        String type = q.getOrDefault("type", "-2");
        Predicate<JSONObject> keep;
        if ("1".equals(q.get("isMe"))) keep = o -> o.getIntValue("userType") == 1 && o.getString("userId").equals(me.getString("id"))
                && ("-2".equals(type) || type.equals(o.getString("dynamicType")));
        else if ("-1".equals(type)) keep = o -> located(q) && metres(o, q) <= NEAR_METRES;
        else if ("-2".equals(type)) keep = o -> true;
        else keep = o -> type.equals(o.getString("dynamicType"));
        JSONArray list = new JSONArray();
        for (Object o : page(filter("posts", keep), q, Comparator.comparing((JSONObject o) -> o.getString("createDate")).reversed())) {
            list.add(post((JSONObject) o, me, q));
        }
        return list;
    }

    private JSONObject post(String id) {
        JSONObject p = byId("posts", id);
        if (p == null) throw new Err(1, "动态不存在");
        return p;
    }

    private JSONObject post(JSONObject p, JSONObject me, Map<String, String> q) {
        JSONObject c = (JSONObject) p.clone();
        if (c.getIntValue("userType") == 2) {
            JSONObject shop = byId("shops", c.getString("userId"));
            c.fluentPut("userName", shop.get("shopName")).fluentPut("avatar", shop.get("shopAvatar")).fluentPut("score", shop.get("score"));
        } else {
            JSONObject t = byId("techs", c.getString("userId"));
            c.fluentPut("userName", t.get("userName")).fluentPut("avatar", t.get("avatar")).fluentPut("skillTags", t.get("skillTags"));
        }
        return c.fluentPut("commentCount", filter("comments", o -> o.getString("circleId").equals(p.getString("id"))).size())
                .fluentPut("likeCount", likes("1", p.getString("id"))).fluentPut("isLike", liked("1", p.getString("id"), me))
                .fluentPut("juli", located(q) ? Math.round(metres(p, q)) : 0).fluentPut("status", 1);
    }

    /** Whether the request gives the reader's position. */
    private static boolean located(Map<String, String> q) {
        return !blank(q.get("lat")) && !blank(q.get("lng"));
    }

    private static double metres(JSONObject p, Map<String, String> q) {
        double la1 = Math.toRadians(p.getDoubleValue("lat")), la2 = Math.toRadians(Double.parseDouble(q.get("lat")));
        double dLa = la2 - la1, dLo = Math.toRadians(Double.parseDouble(q.get("lng")) - p.getDoubleValue("lng"));
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private JSONArray comments(JSONObject me, Map<String, String> q) {
        String id = post(q.get("id")).getString("id"), pid = blank(q.get("pid")) ? "0" : q.get("pid");
        JSONArray list = filter("comments", o -> o.getString("circleId").equals(id) && o.getString("parentId").equals(pid));
        list.sort(Comparator.comparing((Object o) -> -((JSONObject) o).getIntValue("id")));
        JSONArray out = new JSONArray();
        for (Object o : list) out.add(review((JSONObject) o, me));
        return out;
    }

    private JSONObject review(JSONObject c, JSONObject me) {
        JSONObject t = byId("techs", c.getString("userId"));
        return ((JSONObject) c.clone()).fluentPut("communicationId", c.get("circleId")).fluentPut("userType", 1)
                .fluentPut("userName", t.get("userName")).fluentPut("avatar", t.get("avatar")).fluentPut("status", 1)
                .fluentPut("commentCount", filter("comments", o -> o.getString("parentId").equals(c.getString("id"))).size())
                .fluentPut("likeCount", likes("2", c.getString("id"))).fluentPut("isLike", liked("2", c.getString("id"), me));
    }

    private JSONObject comment(JSONObject me, Map<String, String> q) {
        if (blank(q.get("comment"))) throw new Err(1, "评论内容不能为空");
        JSONObject p = post(q.get("id"));
        JSONObject parent = blank(q.get("pid")) ? null : byId("comments", q.get("pid"));
        if (!blank(q.get("pid")) && (parent == null || !parent.getString("circleId").equals(p.getString("id")))) throw new Err(1, "评论不存在");
        JSONObject c = new JSONObject().fluentPut("id", nextId("comments")).fluentPut("circleId", p.getIntValue("id"))
                .fluentPut("parentId", parent == null ? 0 : parent.getIntValue("id")).fluentPut("userId", me.getIntValue("id"))
                .fluentPut("respondentId", parent == null ? 0 : parent.getIntValue("userId")).fluentPut("content", q.get("comment"))
                .fluentPut("createDate", now());
        st.getJSONArray("comments").add(c);
        return review(c, me);
    }

    private JSONObject like(JSONObject me, Map<String, String> q) {
        String type = q.get("type"), id = q.get("id");
        if ("1".equals(type)) post(id);
        else if (!"2".equals(type)) throw new Err(1, "点赞类型不正确");
        else if (byId("comments", id) == null) throw new Err(1, "评论不存在");
        String key = type + ":" + id + ":" + me.getString("id");
        JSONArray likes = st.getJSONArray("likes");
        if (!likes.remove(key)) likes.add(key);
        return new JSONObject().fluentPut("isLike", liked(type, id, me)).fluentPut("likeCount", likes(type, id));
    }

    private int likes(String type, String id) {
        int n = 0;
        for (Object k : st.getJSONArray("likes")) if (k.toString().startsWith(type + ":" + id + ":")) n++;
        return n;
    }

    private boolean liked(String type, String id, JSONObject me) {
        return st.getJSONArray("likes").contains(type + ":" + id + ":" + me.getString("id"));
    }

    // ---- helpers ----

    private static JSONArray page(JSONArray list, Map<String, String> q, Comparator<JSONObject> order) {
        List<JSONObject> all = list.toJavaList(JSONObject.class);
        all.sort(order);
        int num = Math.max(1, integer(q.get("pageNum"), 1)), size = Math.max(1, integer(q.get("pageSize"), 20));
        JSONArray out = new JSONArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) out.add(all.get(i));
        return out;
    }

    private static int integer(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Err(1, "参数错误");
        }
    }

    JSONArray filter(String key, Predicate<JSONObject> keep) {
        JSONArray out = new JSONArray();
        for (Object o : st.getJSONArray(key)) if (keep.test((JSONObject) o)) out.add(o);
        return out;
    }

    JSONObject first(String key, Predicate<JSONObject> keep) {
        JSONArray a = filter(key, keep);
        return a.isEmpty() ? null : a.getJSONObject(0);
    }

    JSONObject byId(String key, String id) {
        return id == null ? null : first(key, o -> id.equals(o.getString("id")));
    }

    private int nextId(String key) {
        int max = 0;
        for (Object o : st.getJSONArray(key)) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return max + 1;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
