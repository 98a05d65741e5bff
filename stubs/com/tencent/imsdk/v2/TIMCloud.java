// Stand-in for Tencent's IM cloud, the server side of the Tencent IM SDK, which is not here. It runs in-process: the
// signatures the app's server issues to its users, which device each user is logged in on, the groups the app's
// server creates and their messages. The SDK stand-in (V2TIMManager) and the backend stand-in talk to it directly.
package com.tencent.imsdk.v2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TIMCloud {

    public static final int ERR_USER_SIG_EXPIRED = 70001;
    public static final int ERR_USER_SIG_INVALID = 70003;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final TIMCloud INSTANCE = new TIMCloud();

    /** A logged-in SDK: the cloud tells it when it is kicked off, when its signature runs out and of new messages. */
    public interface Device {

        default void onKickedOffline() {
        }

        default void onUserSigExpired() {
        }

        default void onRecvNewMessage(V2TIMMessage message) {
        }
    }

    private static class Signature {
        String userId;
        long expiresAt;
    }

    private static class Group {
        final Set<String> members = new LinkedHashSet<>();
        final List<V2TIMMessage> messages = new ArrayList<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Signature> signatures = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();

    public static TIMCloud getInstance() {
        return INSTANCE;
    }

    /** What the app's server makes with the app's secret key: a signature of the user, good for ttlMs. */
    public synchronized String genUserSig(String userId, long ttlMs) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String userSig = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        Signature signature = new Signature();
        signature.userId = userId;
        signature.expiresAt = System.currentTimeMillis() + ttlMs;
        signatures.put(userSig, signature);
        return userSig;
    }

    /** 0, or the error code; the device the user was logged in on before is kicked off. */
    public int login(String userId, String userSig, Device device) {
        Device previous;
        synchronized (this) {
            Signature signature = signatures.get(userSig);
            if (signature == null || !signature.userId.equals(userId)) {
                return ERR_USER_SIG_INVALID;
            }
            if (signature.expiresAt < System.currentTimeMillis()) {
                return ERR_USER_SIG_EXPIRED;
            }
            previous = devices.put(userId, device);
        }
        if (previous != null && previous != device) {
            previous.onKickedOffline();
        }
        return 0;
    }

    public synchronized void logout(String userId, Device device) {
        devices.remove(userId, device);
    }

    /** Lets the user's signatures run out now, as time passing would; the device the user is on is told. */
    public void expireUserSigs(String userId) {
        Device device;
        synchronized (this) {
            for (Signature signature : signatures.values()) {
                if (signature.userId.equals(userId)) {
                    signature.expiresAt = System.currentTimeMillis() - 1;
                }
            }
            device = devices.get(userId);
        }
        if (device != null) {
            device.onUserSigExpired();
        }
    }

    /** The app's server creates a group with these members; an existing group gets the members added. */
    public synchronized void createGroup(String groupId, Collection<String> memberIds) {
        groups.computeIfAbsent(groupId, id -> new Group()).members.addAll(memberIds);
    }

    /** A member's text to the group: kept, and handed to the other members who are logged in; null for a non-member. */
    public V2TIMMessage sendGroupMessage(String sender, String groupId, String text) {
        V2TIMMessage message;
        List<Device> receivers = new ArrayList<>();
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group == null || !group.members.contains(sender)) {
                return null;
            }
            message = new V2TIMMessage(UUID.randomUUID().toString(), sender, groupId, System.currentTimeMillis() / 1000,
                    new V2TIMTextElem(text));
            group.messages.add(message);
            for (String member : group.members) {
                Device device = devices.get(member);
                if (device != null && !member.equals(sender)) {
                    receivers.add(device);
                }
            }
        }
        for (Device device : receivers) {
            device.onRecvNewMessage(message);
        }
        return message;
    }

    /** The group's last count messages, oldest first; null for a non-member. */
    public synchronized List<V2TIMMessage> groupMessages(String member, String groupId, int count) {
        Group group = groups.get(groupId);
        if (group == null || !group.members.contains(member)) {
            return null;
        }
        return new ArrayList<>(group.messages.subList(Math.max(0, group.messages.size() - count), group.messages.size()));
    }
}
