/*
 * Process-wide holder of one WebSocket connection to a device test server, created lazily by
 * connect() when send() or ensureConnected() finds no client. Incoming text frames are parsed as
 * Response. A push_message of type VERSION_UPDATE starts a timer that reports simulated download
 * progress over the same socket in steps of 10 up to 100. The client, progress and progressTimer
 * fields are shared between callers, the socket callbacks and the timer thread, and the nested
 * classes are JSON payload holders with field-by-field equality.
 */
package com.pellero.palmesh.activity.debug;

import androidx.annotation.Keep;

import com.pellero.palmesh.utils.JsonUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import dev.gustavoavila.websocketclient.WebSocketClient;

import logging.Logger;

import app.config.AppConfig;

public class DeviceClientMonitor {
	public static volatile DeviceClientMonitor instance;

	public WebSocketClient client;

	public Timer timer;

	public Timer progressTimer;
	public int progress = 0;

	/**
	 * Synchronized so that concurrent first calls cannot create two monitors and two sockets.
	 */
	public synchronized static DeviceClientMonitor getInstance() {
		if (instance == null) {
			instance = new DeviceClientMonitor();
		}
		return instance;
	}

	/**
	 * The open and close callbacks end here and change no state; after a close the client field
	 * keeps the old instance, so connect() is not called again.
	 */
	public final void onOpened() {

	}

	public final void onClosed() {

	}

	/**
	 * Cancels and drops the timer so a later start creates a fresh one, and resets progress to 0.
	 * It is also called from inside the timer's own task once 100 is reached.
	 */
	public final void stopProgressTimer() {
		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer = null;
		}
		progress = 0;
	}

	/**
	 * Restarts from zero: any running timer is stopped first, so a repeated VERSION_UPDATE begins
	 * again at 10. The task runs at once and then every 5000 ms, so it reports 10 immediately, 20
	 * after 5 s and 100 after 45 s, ten reports in all, and then cancels itself.
	 */
	public final void startProgressTimer() {
		stopProgressTimer();

		progress = 0;
		progressTimer = new Timer();

		progressTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Without a client the tick is skipped and progress is not advanced.
				if (client == null) {
					return;
				}

				progress += 10;
				sendUpgradeStatus(progress);

				if (progress >= 100) {
					stopProgressTimer();
				}
			}
		}, 0, 5000);
	}

	/**
	 * Builds a new client on each call, so callers check for null first. The URI is the configured
	 * server plus the /robot path and an sn query parameter.
	 */
	public final void connect() {
		URI uri = null;
		try {
			// A malformed URI is rethrown unchecked, so connect() never returns without a client.
			// The test server's address comes from AppConfig's setting robotTestServer.
			String server = AppConfig.getInstance().getSetting("robotTestServer");
			uri = new URI((server != null ? server : "ws://192.168.5.3:8870") + "/robot" +
					"?sn=sn");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		client = new WebSocketClient(uri) {
			@Override
			public void onBinaryReceived(byte[] data) {

			}

			@Override
			public void onCloseReceived(int code, String reason) {
				Logger.info("onCloseReceived");
				onClosed();
			}

			@Override
			public void onException(Exception e) {
				Logger.error("onException", e);
				onClosed();
			}

			@Override
			public void onOpen() {
				Logger.info("onOpen");
				onOpened();
			}

			@Override
			public void onPingReceived(byte[] bytes) {
				Logger.info("onPingReceived");
				client.sendPong("pong".getBytes());
			}

			@Override
			public void onPongReceived(byte[] data) {

			}

			@Override
			public void onTextReceived(String msg) {
				Logger.info("onTextReceived:%s", msg);
				Response response = JsonUtils.fromJson(msg, Response.class);
				Logger.info("onTextReceived response data:%s", response.getDataString());
				if ("push_message".equals(response.getService())) {
					Logger.info("onTextReceived pushmessage data:%s", Response.getDataString(response.getData()));
					// The push payload is read in layers: the Response data string becomes
					// PushMessageData, and for VERSION_UPDATE its msgData string becomes
					// VersionUpdateData.
					PushMessageData messageData = JsonUtils.fromJson(response.getDataString(), PushMessageData.class);
					String msgData = messageData.getMsgData();
					Logger.info("onTextReceived pushmessage msgData:%s", msgData);
					if("VERSION_UPDATE".equals(messageData.getMsgType())){
						// The parsed link, version and md5 are only logged; the only reaction is
						// the simulated progress from startProgressTimer.
						VersionUpdateData versionUpdateData = JsonUtils.fromJson(msgData,VersionUpdateData.class);
						Logger.info("onTextReceived versionUpdateData:%s", versionUpdateData);

						startProgressTimer();
					}else if("ROBOT_CONFIG_UPDATE".equals(messageData.getMsgType())){

					}
				}
			}
		};

		// Timeouts are in milliseconds, 10 s to connect and 60 s to read, and after a lost
		// connection the client retries every 3000 ms.
		client.setConnectTimeout(10 * 1000);
		client.setReadTimeout(60 * 1000);
		client.enableAutomaticReconnection(3000L);

		client.connect();
	}

	public void send(String s) {
		// Connects lazily and then sends at once, without waiting for onOpen.
		if (client == null) {
			connect();
		}

		client.send(s);
	}

	public void sendUpgradeStatus(int progress) {
		Logger.info("sendUpgradeStatus:%d", progress);

		Map<String, Object> base = new HashMap<>();
		base.put("sn", "sn1");

		Request request = Request.builder().requestId(UUID.randomUUID().toString()).service("report_robot_upgrade").version("1.0")
				.base(base)
				.build();

		HashMap<String, Object> data = new HashMap<>();
		data.put("version", "1.0.1");
		data.put("status", "DOWNLOADING");
		data.put("downloadProgress", progress);

		request.setDataObject(data);

		// This routes through the singleton's send, which is this same instance, so a missing
		// client gets connected here too.
		DeviceClientMonitor.getInstance().send(JsonUtils.toJson(request));
	}

	public void ensureConnected() {
		if (client == null) {
			connect();
		}
	}

	@Keep
	public static class PushMessageData{
		private String msgType;
		private String msgData;

		/**
		 * Keeps equals symmetric with subclasses, because both sides must accept each other.
		 */
		public boolean canEqual(final Object other) {
			return other instanceof PushMessageData;
		}

	    public boolean equals(final Object o) {
	        if (o == this) return true;
	        if (!(o instanceof PushMessageData)) return false;
	        final PushMessageData other = (PushMessageData) o;
	        if (!other.canEqual((Object) this)) return false;
	        final Object this$msgType = this.getMsgType();
	        final Object other$msgType = other.getMsgType();
	        if (this$msgType == null ? other$msgType != null : !this$msgType.equals(other$msgType)) return false;
	        final Object this$msgData = this.getMsgData();
	        final Object other$msgData = other.getMsgData();
	        if (this$msgData == null ? other$msgData != null : !this$msgData.equals(other$msgData)) return false;
	        return true;
	    }

	    public String getMsgData() {
	        return this.msgData;
	    }

	    public String getMsgType() {
	        return this.msgType;
	    }

	    /**
	     * Each field is mixed in as result*59 plus its hash, using 43 for null. With both fields
	     * null the result is (1*59+43)*59+43 = 6061.
	     */
	    public int hashCode() {
	        final int PRIME = 59;
	        int result = 1;
	        final Object $msgType = this.getMsgType();
	        result = result * PRIME + ($msgType == null ? 43 : $msgType.hashCode());
	        final Object $msgData = this.getMsgData();
	        result = result * PRIME + ($msgData == null ? 43 : $msgData.hashCode());
	        return result;
	    }

	    public void setMsgData(String msgData) {
	        this.msgData = msgData;
	    }

	    public void setMsgType(String msgType) {
	        this.msgType = msgType;
	    }

	    public String toString() {
	        return "DeviceClientMonitor.PushMessageData(msgType=" + this.getMsgType() + ", msgData=" + this.getMsgData() + ")";
	    }
	}

	@Keep
	public static class VersionUpdateData{
		private String link;
		private String version;
		private String md5;

		public boolean canEqual(final Object other) {
			return other instanceof VersionUpdateData;
		}

	    public boolean equals(final Object o) {
	        if (o == this) return true;
	        if (!(o instanceof VersionUpdateData)) return false;
	        final VersionUpdateData other = (VersionUpdateData) o;
	        if (!other.canEqual((Object) this)) return false;
	        final Object this$link = this.getLink();
	        final Object other$link = other.getLink();
	        if (this$link == null ? other$link != null : !this$link.equals(other$link)) return false;
	        final Object this$version = this.getVersion();
	        final Object other$version = other.getVersion();
	        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
	        final Object this$md5 = this.getMd5();
	        final Object other$md5 = other.getMd5();
	        if (this$md5 == null ? other$md5 != null : !this$md5.equals(other$md5)) return false;
	        return true;
	    }

	    /**
	     * Same scheme as PushMessageData, applied to link, version and md5 in that order.
	     */
	    public int hashCode() {
	        final int PRIME = 59;
	        int result = 1;
	        final Object $link = this.getLink();
	        result = result * PRIME + ($link == null ? 43 : $link.hashCode());
	        final Object $version = this.getVersion();
	        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
	        final Object $md5 = this.getMd5();
	        result = result * PRIME + ($md5 == null ? 43 : $md5.hashCode());
	        return result;
	    }

	    public String getLink() {
	        return this.link;
	    }

	    public String getVersion() {
	        return this.version;
	    }

	    public String getMd5() {
	        return this.md5;
	    }

	    public void setLink(String link) {
	        this.link = link;
	    }

	    public void setVersion(String version) {
	        this.version = version;
	    }

	    public void setMd5(String md5) {
	        this.md5 = md5;
	    }

	    public String toString() {
	        return "DeviceClientMonitor.VersionUpdateData(link=" + this.getLink() + ", version=" + this.getVersion() + ", md5=" + this.getMd5() + ")";
	    }
	}
}
