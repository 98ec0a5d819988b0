// Stands in for the app's backend: home banners and menu, news, courses, services and sign-ups,
// the forum (posts, comments, replies, likes) and the user's own posts and sign-ups.
package com.cyreto.compass.xiexin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.xiexin.server.Backend.ApiError;
import com.cyreto.compass.xiexin.server.Backend.Req;

import java.util.ArrayList;
import java.util.List;

final class Content {

    private static String uid(JSONObject u) { return u == null ? null : String.valueOf(u.get("id")); }

    /** the row's text fields contain the request's searchKey (or queryText), or no key was sent */
    private static boolean found(Req r, JSONObject row, String... fields) {
        String k = Backend.blank(r.param("searchKey")) ? r.param("queryText") : r.param("searchKey");
        if (Backend.blank(k)) return true;
        for (String f : fields) if (row.getString(f) != null && row.getString(f).contains(k.trim())) return true;
        return false;
    }

    /** the row's field equals the request parameter of the same name, or the parameter is blank */
    private static boolean eq(Req r, JSONObject row, String name) {
        return Backend.blank(r.param(name)) || r.param(name).equals(row.getString(name));
    }

    private static List<Object> newest(List<Object> rows) {
        rows.sort((x, y) -> String.valueOf(((JSONObject) y).get("createTime")).compareTo(String.valueOf(((JSONObject) x).get("createTime"))));
        return rows;
    }

    private static JSONObject copy(JSONObject row, String idName) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        v.put(idName, String.valueOf(row.get("id")));
        return v;
    }

    private static JSONObject need(Backend b, String table, Object id, String what) throws ApiError {
        JSONObject row = b.find(table, id);
        if (row == null) throw new ApiError("500", what + "不存在或已删除");
        return row;
    }

    private static void author(Backend b, JSONObject v, Object userId) {
        JSONObject u = b.find("users", userId);
        v.put("nickname", u == null ? "" : u.getString("nickname"));
        v.put("avatar", u == null ? "" : u.getString("avatar"));
    }

    private static JSONObject news(JSONObject n) {
        JSONObject v = copy(n, "newsId");
        v.put("newsCoverImgList", n.get("newsCoverImg"));
        return v;
    }

    private static JSONObject serve(Backend b, JSONObject s, JSONObject me) {
        JSONObject v = copy(s, "serveId");
        v.put("isServeApply", applied(b, s, me) ? "1" : "0");
        for (Object t : b.table("serveTypes"))
            if (String.valueOf(s.get("serveType")).equals(((JSONObject) t).getString("serveType"))) v.put("serveTypeName", ((JSONObject) t).getString("serveTypeName"));
        return v;
    }

    private static boolean applied(Backend b, JSONObject s, JSONObject me) {
        if (me == null) return false;
        for (Object o : b.table("serveApplies"))
            if (String.valueOf(s.get("id")).equals(((JSONObject) o).getString("serveId")) && uid(me).equals(((JSONObject) o).getString("userId"))) return true;
        return false;
    }

    private static int count(Backend b, String table, String field, Object id) {
        int n = 0;
        for (Object o : b.table(table)) if (String.valueOf(id).equals(((JSONObject) o).getString(field))) n++;
        return n;
    }

    private static JSONObject forum(Backend b, JSONObject f) {
        JSONObject v = copy(f, "forumId");
        author(b, v, f.get("userId"));
        v.put("userId", String.valueOf(f.get("userId")));
        v.put("fkId", String.valueOf(f.get("id")));
        v.put("logisticsNo", String.valueOf(f.get("userId")));
        v.put("commentCount", String.valueOf(count(b, "forumComments", "forumId", f.get("id"))));
        return v;
    }

    private static JSONObject reply(Backend b, JSONObject p) {
        JSONObject v = copy(p, "forumReplyId"), s = b.find("users", p.get("userId")), t = b.find("users", p.get("reviceUserId"));
        v.put("userId", String.valueOf(p.get("userId")));
        v.put("sendUserId", String.valueOf(p.get("userId")));
        v.put("sendUserNickName", s == null ? "" : s.getString("nickname"));
        v.put("sendUserAvatar", s == null ? "" : s.getString("avatar"));
        v.put("reviceUserNickName", t == null ? "" : t.getString("nickname"));
        v.put("content", p.getString("forumReplyContent"));
        return v;
    }

    private static JSONObject comment(Backend b, JSONObject c, JSONObject me) {
        JSONObject v = copy(c, "forumCommentId");
        author(b, v, c.get("userId"));
        v.put("userId", String.valueOf(c.get("userId")));
        v.put("content", c.getString("forumCommentContent"));
        v.put("name", v.getString("nickname"));
        v.put("photo", v.getString("avatar"));
        v.put("remark", c.getString("forumCommentContent"));
        v.put("picList", new JSONArray());
        int likes = 0;
        boolean mine = false;
        for (Object o : b.table("likes")) {
            JSONObject l = (JSONObject) o;
            if (!String.valueOf(c.get("id")).equals(l.getString("fkId"))) continue;
            likes++;
            mine |= me != null && uid(me).equals(l.getString("userId"));
        }
        v.put("likesCount", String.valueOf(likes));
        v.put("isLike", mine ? "2" : "1");
        JSONArray replies = new JSONArray();
        for (Object o : b.table("forumReplies"))
            if (String.valueOf(c.get("id")).equals(((JSONObject) o).getString("forumCommentId"))) replies.add(reply(b, (JSONObject) o));
        v.put("forumReplyRespList", replies);
        return v;
    }

    static void register(Backend b) {
        b.route("GET", "home/button/banner", r -> {
            JSONObject d = new JSONObject(true);
            d.put("bannerResp", sorted(b.table("banners")));
            d.put("buttonResp", sorted(b.table("buttons")));
            return d;
        });

        b.route("GET", "home/news/type", r -> b.table("newsTypes"));
        b.route("GET", "home/news/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("news")) {
                JSONObject n = (JSONObject) o;
                if (eq(r, n, "newsType") && eq(r, n, "newsHot") && found(r, n, "newsTitle", "newsContent")) rows.add(news(n));
            }
            return Backend.page(newest(rows), r);
        });
        b.route("GET", "home/news/detail/{id}", r -> {
            JSONObject n = need(b, "news", r.pathVars.get("id"), "资讯"), v = news(n);
            n.put("newsCount", n.getIntValue("newsCount") + 1); // the screen adds the view it is showing itself
            return v;
        });

        b.route("GET", "home/subject/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("subjects")) {
                JSONObject s = (JSONObject) o;
                if (eq(r, s, "subjectHot") && found(r, s, "subjectTitle", "subjectIntroduction")) rows.add(copy(s, "subjectId"));
            }
            return Backend.page(newest(rows), r);
        });
        b.route("GET", "home/subject/detail/{id}", r -> {
            JSONObject s = need(b, "subjects", r.pathVars.get("id"), "课程");
            s.put("subjectCount", s.getIntValue("subjectCount") + 1);
            return copy(s, "subjectId");
        });

        b.route("GET", "home/serve/type", r -> b.table("serveTypes"));
        b.route("GET", "home/serve/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("serves")) {
                JSONObject s = (JSONObject) o;
                if ("2".equals(s.getString("serveCheck")) && eq(r, s, "serveType") && eq(r, s, "serveHot") && found(r, s, "serveTitle", "serveIntroduction"))
                    rows.add(serve(b, s, r.user));
            }
            return Backend.page(newest(rows), r);
        });
        b.route("GET", "home/serve/detail/{id}", r -> serve(b, need(b, "serves", r.pathVars.get("id"), "服务"), r.user));
        b.route("POST", "home/serve/apply/user/list", r -> {
            JSONObject s = need(b, "serves", r.must("serveId"), "服务");
            boolean owner = r.user != null && uid(r.user).equals(s.getString("userId"));
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("serveApplies")) {
                JSONObject a = (JSONObject) o;
                if (!String.valueOf(s.get("id")).equals(a.getString("serveId"))) continue;
                JSONObject v = copy(a, "serveApplyId");
                String p = a.getString("phonenumber");
                if (!(owner && "1".equals(r.param("isShow"))) && p != null && p.length() == 11) v.put("phonenumber", p.substring(0, 3) + "****" + p.substring(7));
                rows.add(v);
            }
            return Backend.page(newest(rows), r);
        });
        b.route("POST", "home/serve/apply", r -> {
            JSONObject me = r.requireUser(), s = need(b, "serves", r.must("serveId"), "服务");
            String name = r.must("userName"), phone = r.must("phonenumber");
            if (!phone.matches("1\\d{10}")) throw new ApiError("500", "请输入正确的手机号");
            if (uid(me).equals(s.getString("userId"))) throw new ApiError("500", "不能报名自己发布的服务");
            if (!"2".equals(s.getString("serveCheck"))) throw new ApiError("500", "该服务未上架");
            if (applied(b, s, me)) throw new ApiError("500", "您已报名");
            if (Backend.now().compareTo(s.getString("serveEndTime")) > 0) throw new ApiError("500", "报名已截止");
            JSONObject a = new JSONObject(true);
            a.put("id", b.nextId());
            a.put("serveId", String.valueOf(s.get("id")));
            a.put("userId", uid(me));
            a.put("userName", name);
            a.put("phonenumber", phone);
            a.put("serveApplyRemark", r.param("serveApplyRemark"));
            a.put("createTime", Backend.now());
            b.table("serveApplies").add(a);
            return null;
        });
        b.route("POST", "home/serve/publish", r -> {
            JSONObject me = r.requireUser();
            String title = r.must("serveTitle"), intro = r.must("serveIntroduction"), type = r.must("serveType"), end = r.must("serveEndTime");
            boolean known = false;
            for (Object t : b.table("serveTypes")) known |= type.equals(((JSONObject) t).getString("serveType"));
            if (!known) throw new ApiError("500", "服务类型不存在");
            if (!end.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) throw new ApiError("500", "截止时间格式错误");
            if (end.compareTo(Backend.now()) < 0) throw new ApiError("500", "截止时间不能早于当前时间");
            JSONObject s = new JSONObject(true);
            s.put("id", b.nextId());
            s.put("serveTitle", title);
            s.put("serveIntroduction", intro);
            s.put("serveContent", r.param("serveContent"));
            s.put("serveType", type);
            s.put("serveEndTime", end);
            s.put("serveHot", "0");
            s.put("serveCheck", "2"); // no reviewer in the stand-in: a new posting goes straight on the shelf
            s.put("userId", uid(me));
            s.put("createTime", Backend.now());
            b.table("serves").add(s);
            return copy(s, "serveId");
        });
        b.route("GET", "my/serve/apply/list", r -> {
            JSONObject me = r.requireUser();
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("serves")) if (applied(b, (JSONObject) o, me)) rows.add(serve(b, (JSONObject) o, me));
            return Backend.page(newest(rows), r);
        });
        b.route("GET", "my/distribute/serve/list", r -> {
            JSONObject me = r.requireUser();
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("serves")) if (uid(me).equals(((JSONObject) o).getString("userId"))) rows.add(serve(b, (JSONObject) o, me));
            return Backend.page(newest(rows), r);
        });

        b.route("GET", "home/forum/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("forums")) {
                JSONObject f = forum(b, (JSONObject) o);
                if ("3".equals(f.getString("forumCheck")) && eq(r, f, "oneType") && found(r, f, "forumContent", "nickname")) rows.add(f);
            }
            return Backend.page(newest(rows), r);
        });
        b.route("GET", "home/forum/detail/{id}", r -> {
            JSONObject f = need(b, "forums", r.pathVars.get("id"), "帖子");
            f.put("forumCount", f.getIntValue("forumCount") + 1);
            return forum(b, f);
        });
        b.route("GET", "my/distribute/forum/list", r -> {
            JSONObject me = r.requireUser();
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("forums"))
                if (uid(me).equals(((JSONObject) o).getString("userId"))) rows.add(forum(b, (JSONObject) o));
            return Backend.page(newest(rows), r);
        });
        b.route("POST", "home/forum/publish", r -> {
            JSONObject me = r.requireUser();
            JSONArray imgs = new JSONArray();
            JSONArray in = r.body.getJSONArray("forumImgList");
            if (in != null) for (Object o : in) if (!Backend.blank(((JSONObject) o).get("forumPublishImage"))) imgs.add(((JSONObject) o).getString("forumPublishImage"));
            JSONArray pics = r.body.getJSONArray("picList"); // the video post: its picture list holds the uploaded video
            String video = pics == null || pics.isEmpty() ? null : pics.getJSONObject(0).getString("path");
            String text = Backend.blank(r.param("forumContent")) ? r.param("remark") : r.param("forumContent");
            if (Backend.blank(text) && imgs.isEmpty() && video == null) throw new ApiError("500", "请输入内容");
            JSONObject f = new JSONObject(true);
            f.put("id", b.nextId());
            f.put("userId", uid(me));
            f.put("forumContent", text);
            if (video != null || !imgs.isEmpty()) f.put("forumImg", video != null ? new JSONArray() : imgs); // the app reads no list as no media
            if (video != null) f.put("videoUrl", video);
            if (!Backend.blank(r.param("oneType"))) f.put("oneType", r.param("oneType"));
            f.put("forumCount", 0);
            f.put("forumCheck", "3"); // no reviewer in the stand-in: a new post is approved at once
            f.put("createTime", Backend.now());
            b.table("forums").add(f);
            return forum(b, f);
        });
        b.route("POST", "myUser/deleteMyFb", r -> {
            JSONObject me = r.requireUser();
            if (!"1".equals(r.param("type"))) throw new ApiError("500", "不支持的删除类型");
            JSONObject f = need(b, "forums", r.must("id"), "帖子");
            if (!uid(me).equals(f.getString("userId"))) throw new ApiError("500", "只能删除自己发布的帖子");
            b.table("forums").remove(f);
            List<Object> gone = new ArrayList<>();
            for (Object o : b.table("forumComments")) if (String.valueOf(f.get("id")).equals(((JSONObject) o).getString("forumId"))) gone.add(o);
            b.table("forumComments").removeAll(gone);
            gone.clear();
            for (Object o : b.table("forumReplies")) if (String.valueOf(f.get("id")).equals(((JSONObject) o).getString("forumId"))) gone.add(o);
            b.table("forumReplies").removeAll(gone);
            return null;
        });
        b.route("GET", "home/forum/comment", r -> {
            String fid = Backend.blank(r.param("forumId")) ? r.must("fkId") : r.param("forumId");
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("forumComments")) if (fid.equals(((JSONObject) o).getString("forumId"))) rows.add(comment(b, (JSONObject) o, r.user));
            return Backend.page(newest(rows), r);
        });
        b.route("POST", "home/forum/comment", r -> {
            JSONObject me = r.requireUser(), f = need(b, "forums", r.must("forumId"), "帖子");
            String text = r.must("forumCommentContent");
            if (Backend.blank(r.param("forumCommentId"))) {
                JSONObject c = new JSONObject(true);
                c.put("id", b.nextId());
                c.put("forumId", String.valueOf(f.get("id")));
                c.put("userId", uid(me));
                c.put("forumCommentContent", text);
                c.put("createTime", Backend.now());
                b.table("forumComments").add(c);
                return comment(b, c, me);
            }
            JSONObject c = need(b, "forumComments", r.param("forumCommentId"), "评论");
            String to = Backend.blank(r.param("reviceUserId")) ? c.getString("userId") : r.param("reviceUserId");
            if (b.find("users", to) == null) throw new ApiError("500", "回复的用户不存在");
            if (uid(me).equals(to)) throw new ApiError("500", "您不能回复自己");
            JSONObject p = new JSONObject(true);
            p.put("id", b.nextId());
            p.put("forumId", c.getString("forumId"));
            p.put("forumCommentId", String.valueOf(c.get("id")));
            p.put("userId", uid(me));
            p.put("reviceUserId", to);
            p.put("forumReplyContent", text);
            p.put("createTime", Backend.now());
            b.table("forumReplies").add(p);
            return reply(b, p);
        });
        b.route("GET", "home/forum/reply", r -> {
            String cid = r.must("forumCommentId");
            List<Object> rows = new ArrayList<>();
            for (Object o : b.table("forumReplies")) if (cid.equals(((JSONObject) o).getString("forumCommentId"))) rows.add(reply(b, (JSONObject) o));
            rows.sort((x, y) -> ((JSONObject) x).getString("createTime").compareTo(((JSONObject) y).getString("createTime")));
            JSONObject page = Backend.page(rows, r);
            page.put("data", page.get("rows")); // CommentDetailChildFrag reads it as a whole list (data)
            return page;
        });
        b.route("POST", "likes/saveLikes", r -> {
            JSONObject me = r.requireUser();
            JSONObject c = need(b, "forumComments", r.must("fkId"), "评论");
            if (like(b, me, c) != null) throw new ApiError("500", "您已点赞");
            JSONObject l = new JSONObject(true);
            l.put("id", b.nextId());
            l.put("userId", uid(me));
            l.put("type", r.param("type"));
            l.put("fkId", String.valueOf(c.get("id")));
            b.table("likes").add(l);
            return null;
        });
        b.route("POST", "likes/deleteLikes", r -> {
            JSONObject me = r.requireUser();
            JSONObject l = like(b, me, need(b, "forumComments", r.must("fkId"), "评论"));
            if (l == null) throw new ApiError("500", "您还未点赞");
            b.table("likes").remove(l);
            return null;
        });
    }

    private static JSONObject like(Backend b, JSONObject me, JSONObject c) {
        for (Object o : b.table("likes")) {
            JSONObject l = (JSONObject) o;
            if (uid(me).equals(l.getString("userId")) && String.valueOf(c.get("id")).equals(l.getString("fkId"))) return l;
        }
        return null;
    }

    private static JSONArray sorted(JSONArray rows) {
        JSONArray out = new JSONArray();
        out.addAll(rows);
        out.sort((x, y) -> ((JSONObject) x).getIntValue("sort") - ((JSONObject) y).getIntValue("sort"));
        return out;
    }
}
