/*
 * Stand-in for the maker's backend server: the in-memory state of BackendServer.
 */
package com.pellero.palmesh.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the server has been sent: users by phone, the SMS codes sent, the sessions (tokens), the
 * dolls with their members and settings, albums and stories, and each doll's play and download
 * state. Dolls, albums and stories are kept as the JSON objects the app reads (UserRobot,
 * StoryAlbum, Story), so handlers answer with them as they are.
 */
public class BackendState {
    public static final long SMS_CODE_TTL_MS = 5 * 60 * 1000L;
    public static final long TOKEN_TTL_MS = 7 * 24 * 3600 * 1000L;

    public final SecureRandom random = new SecureRandom();
    /** Added to this machine's clock: the server's own time. */
    public volatile long clockOffsetMs;

    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, User> usersById = new ConcurrentHashMap<>();
    public final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    public final Set<String> requestIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** "service code" of every answer, in order. */
    public final List<String> answers = new CopyOnWriteArrayList<>();

    /** Dolls by sn, as UserRobot JSON; members and settings live inside. */
    public final Map<String, JsonObject> dolls = new ConcurrentHashMap<>();
    /** Member user ids of each doll (sn), the admin first. */
    public final Map<String, List<String>> dollMembers = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> albums = new ConcurrentHashMap<>();
    /** Stories of each album id. */
    public final Map<String, List<JsonObject>> stories = new ConcurrentHashMap<>();
    /** What each doll (sn) plays now. */
    public final Map<String, JsonObject> playState = new ConcurrentHashMap<>();
    /** Each doll's (sn) downloads, by story id. */
    public final Map<String, Map<String, JsonObject>> downloads = new ConcurrentHashMap<>();

    public static class User {
        public String userId;
        public String mobile;
        public String username;
        public String poster;
        public String openId;
        public String unionId;
        public String wxNickName;
        public String email;
    }

    public static class SmsCode {
        public String codeId;
        public String code;
        public long expiresAt;
    }

    public static class Session {
        public String token;
        public String userId;
        public long expiresAt;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    public boolean firstUseOfRequestId(String requestId) {
        return requestId == null || requestIds.add(requestId);
    }

    public SmsCode sendSmsCode(String phone) {
        SmsCode code = new SmsCode();
        code.codeId = UUID.randomUUID().toString();
        code.code = String.format("%06d", random.nextInt(1000000));
        code.expiresAt = now() + SMS_CODE_TTL_MS;
        smsCodes.put(phone, code);
        System.out.println("backend stand-in: SMS to " + phone + ": " + code.code);
        return code;
    }

    /** True once for a code sent to the phone that is still fresh; the code is used up. */
    public boolean useSmsCode(String phone, String codeId, String value) {
        SmsCode code = smsCodes.get(phone);
        if (code == null || code.expiresAt < now() || !code.code.equals(value)
                || (codeId != null && !codeId.equals(code.codeId))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public synchronized User userByPhone(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(100000 + usersById.size() + 1);
            user.mobile = phone;
            user.username = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            usersByPhone.put(phone, user);
            usersById.put(user.userId, user);
        }
        return user;
    }

    /** A new session for the user; the user's earlier sessions end (one device at a time). */
    public synchronized Session openSession(User user) {
        sessions.values().removeIf(session -> session.userId.equals(user.userId));
        Session session = new Session();
        session.token = UUID.randomUUID().toString().replace("-", "");
        session.userId = user.userId;
        session.expiresAt = now() + TOKEN_TTL_MS;
        sessions.put(session.token, session);
        return session;
    }

    /** The session's user; 5019 for a token the server never gave or has ended, 5018 when it expired. */
    public User checkToken(String token) throws BackendServer.BizError {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            throw new BackendServer.BizError(BackendServer.TOKEN_INVALID, "用户非法");
        }
        if (session.expiresAt < now()) {
            throw new BackendServer.BizError(BackendServer.TOKEN_EXPIRE, "登录状态过期");
        }
        return usersById.get(session.userId);
    }

    /** Lets every session of the user run out now, as time passing would. */
    public void expireSessions(String userId) {
        for (Session session : sessions.values()) {
            if (session.userId.equals(userId)) {
                session.expiresAt = now() - 1;
            }
        }
    }

    public List<JsonObject> dollsOf(String userId) {
        List<JsonObject> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : dollMembers.entrySet()) {
            JsonObject doll = dolls.get(entry.getKey());
            if (doll != null && entry.getValue().contains(userId)) {
                result.add(doll);
            }
        }
        return result;
    }

    /** WeChat: the authorisation codes its app handed out, each to the WeChat user it stands for (openId, wxNickName). */
    public final Map<String, User> wxGrants = new ConcurrentHashMap<>();
    /** WeChat users who logged in with no account yet, by the bindAccountKey they were given. */
    public final Map<String, User> pendingWxBinds = new ConcurrentHashMap<>();
    /** Uploaded files and published downloads, by name (GET /files/<name>). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The feedback sent, as FeedbackReq JSON with the sender's userId. */
    public final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    /** The app release published for download, as VersionUpdateResp JSON; null when there is none. */
    public volatile JsonObject appRelease;
    /** The relation each member set for a doll, by "sn/userId". */
    public final Map<String, String> memberRelations = new ConcurrentHashMap<>();
    /** What each doll (sn) reported of its use (RobotUseRecordV2 JSON), oldest first. */
    public final Map<String, List<JsonObject>> useRecords = new ConcurrentHashMap<>();
    /** Each doll's (sn) dialogue with the child (Dialogue JSON), oldest first. */
    public final Map<String, List<JsonObject>> dialogues = new ConcurrentHashMap<>();
    /** The stories each doll (sn) played (RecentPlayStory JSON), oldest first. */
    public final Map<String, List<JsonObject>> recentPlays = new ConcurrentHashMap<>();
    /** The LED colour {red, green, blue} each doll (sn) was last set to. */
    public final Map<String, JsonObject> dollLights = new ConcurrentHashMap<>();
    /** The latest local-story report of each doll (sn). */
    public final Map<String, JsonObject> localStories = new ConcurrentHashMap<>();
    /** Map-book packages of each doll (sn), as GameBook JSON. */
    public final Map<String, List<JsonObject>> gameBooks = new ConcurrentHashMap<>();
    /** Local-story delete transfers by transferId: robotSn, deleteStatus and what was asked. */
    public final Map<String, JsonObject> deleteTransfers = new ConcurrentHashMap<>();
    /** AI stories of each doll (sn), as AIGCStory JSON. */
    public final Map<String, List<JsonObject>> aigcStories = new ConcurrentHashMap<>();
    /** Question records of each doll (sn), as AIGCStoryQuestionRecord JSON. */
    public final Map<String, List<JsonObject>> aigcQuestions = new ConcurrentHashMap<>();
    /** AI story levels, lowest first, as AIGCLevel JSON with the story count each needs ("minStories"). */
    public final List<JsonObject> aigcLevels = new CopyOnWriteArrayList<>();
    /** Share links made, to the story id each opens. */
    public final Map<String, String> shareLinks = new ConcurrentHashMap<>();
    /** Member invites by code: robotSn, invitePhone, inviterId, expiresAt (SettingsHandlers). */
    public final Map<String, JsonObject> invites = new ConcurrentHashMap<>();
    /** The newest firmware the server offers, by VersionType name, as VersionUpdateResp JSON. */
    public final Map<String, JsonObject> releases = new ConcurrentHashMap<>();
    /** Each doll's (sn) running upgrade: target version, stage, status, progress. */
    public final Map<String, JsonObject> upgrades = new ConcurrentHashMap<>();
    /** Hobby tags each doll (sn) has been given beyond the shared ones. */
    public final Map<String, List<String>> hobbyTags = new ConcurrentHashMap<>();
    /** The H5 pages this server shows, by name (GET /h5/<name>). */
    public final Map<String, byte[]> pages = new ConcurrentHashMap<>();
}
