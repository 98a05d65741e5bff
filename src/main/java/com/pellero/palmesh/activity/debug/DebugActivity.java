/*
 * Debug screen whose buttons send hand-built requests to a device test server. Each report method
 * builds a Request with a random requestId, a service name, version "1.0" and a base map holding a
 * serial. It stores its data map as Base64 JSON via setDataObject and sends the serialized
 * envelope through the DeviceClientMonitor singleton, which opens its WebSocket on first use.
 * queryStory instead posts a generic map over HTTP and collects its subscription in a lazily
 * created CompositeDisposable that onDestroy releases.
 */
package com.pellero.palmesh.activity.debug;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.FileUtils;
import com.pellero.palmesh.utils.JsonUtils;

import app.databinding.ActivityDebugBinding;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import logging.Logger;

public class DebugActivity extends AppCompatActivity implements View.OnClickListener {
	public ActivityDebugBinding binding;
	public io.reactivex.disposables.CompositeDisposable disposables;

	/**
	 * Pads the view by the system-bar insets so content clears the status and navigation bars, and
	 * returns the insets unconsumed.
	 */
	public static WindowInsetsCompat applyWindowInsets(View v,
			WindowInsetsCompat insets) {
		Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
		v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
		return insets;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, com.pellero.palmesh.R.layout.activity_debug);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
				(v, insets) -> applyWindowInsets(v, insets));

		// Opens the socket up front so the first button press need not connect; it does nothing if
		// a client already exists.
		DeviceClientMonitor.getInstance().ensureConnected();

		binding.textFourth.setOnClickListener(this);
		binding.navigationBar.titleText.setOnClickListener(this);
		binding.textThird.setOnClickListener(this);
		binding.textFifth.setOnClickListener(this);
		binding.textSecond.setOnClickListener(this);
		binding.textFirst.setOnClickListener(this);
	}

	@Override
	public void onDestroy() {
		if (disposables != null) {
			disposables.dispose();
		}
		super.onDestroy();
	}

	public Timer timer;

	public void reportRobotInfo() {
		Map<String,Object> base = new HashMap<>();
		base.put("sn","sn1");

		Request request = Request.builder().requestId(UUID.randomUUID().toString()).service("report_robot_info").version("1.0")
				.base(base)
				.build();

		HashMap<String, Object> data = new HashMap<>();
		data.put("version","1.0.0");
		data.put("wifiName","abc");
		HashMap<String, Object> storage = new HashMap<>();
		data.put("storage",storage);
		storage.put("totalSpace",10000000);
		storage.put("usedSpace",1000000);
		data.put("power",0.1);
		HashMap<String, Object> config = new HashMap<>();
		data.put("config",config);
		HashMap<String, Object> shutDown = new HashMap<>();
		config.put("shutDown",shutDown);
		shutDown.put("autoShutdown",true);

		request.setDataObject(data);

		DeviceClientMonitor.getInstance().send(JsonUtils.toJson(request));
	}

	public final void reportLocalStory() {
		Map<String, Object> base = new HashMap<>();
		base.put("sn", "sn");

		Request request = Request.builder().requestId(UUID.randomUUID().toString()).service("robot_report_local_story").version("1.0")
				.base(base)
				.build();

		HashMap<String, Object> data = new HashMap<>();
		data.put("versionType","ROBOT");
		data.put("version","1.0.0.001");
		// Parses story.txt as a JSON object and forwards only its ipAlbum entry.
		data.put("ipAlbum", JsonUtils.toMap(FileUtils.readText("story.txt")).get("ipAlbum"));

		request.setDataObject(data);

		DeviceClientMonitor.getInstance().send(JsonUtils.toJson(request));
	}

	public void reportRobotUpgrade() {
		Map<String,Object> base = new HashMap<>();
		base.put("sn","sn1");

		Request request = Request.builder().requestId(UUID.randomUUID().toString()).service("report_robot_upgrade").version("1.0")
				.base(base)
				.build();

		HashMap<String, Object> data = new HashMap<>();
		data.put("version","1.0.1");
		data.put("status","DOWNLOADING");
		data.put("progress",0.1);

		request.setDataObject(data);

		DeviceClientMonitor.getInstance().send(JsonUtils.toJson(request));
	}

	/**
	 * Schedules a single run after 3000 ms that logs once; with no period given, the task does not
	 * repeat.
	 */
	public final void startPingTimer() {
		timer = new Timer();

		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Logger.info("ping");

			}
		}, 3000L);
	}

	public void queryStory(){
		// The container is created on the first query only, which is why onDestroy checks it for
		// null.
		if (disposables == null) {
			disposables = new io.reactivex.disposables.CompositeDisposable();
		}

		HashMap<String, Object> search = new HashMap<>();
		search.put("serviceVersion", "1.0");
		search.put("service", "story_query");
		search.put("robotSn", "sn");
		search.put("ipId", "zzx");
		search.put("storyAlbumId", "6722f727003a8c446e6d85e5");
		search.put("albumType", StoryAlbumType.IP);
		search.put("pageIndex", 1);
		search.put("pageSize", 20);

		// Map keys are unique, so these puts replace the earlier service and albumType values. The
		// posted map carries service robot_report_local_story, both storyAlbumId and albumId, and
		// the raw text of story.txt under ipAlbum.
		search.put("service", "robot_report_local_story");
		search.put("albumType", StoryAlbumType.IP);
		search.put("albumId", "6722f727003a8c446e6d85e5");
		search.put("ipAlbum", FileUtils.readText("story.txt"));

		ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().postGenericRequest(search)).setDisposable(disposables)
							.setCallback(new StoryQueryCallback()).execute();

	}

	/**
	 * Streams temp_asr.speex as numbered chunks of at most 700 bytes that share one unique id,
	 * then sends a closing frame with len -1. For a 1500-byte file the chunks are bytes 0-700,
	 * 700-1400 and 1400-1500 with seq 1, 2 and 3, and the closing frame has seq 4. An empty file
	 * sends only the closing frame, with seq 1.
	 */
	public void sendVoiceMessage(){
		String unique = UUID.randomUUID().toString();

		byte[] fileBuffer = FileUtils.readBytes("temp_asr.speex");

		byte[] resultbytes = new byte[fileBuffer.length];//转换出来的byte

		int sendLen = 700;
		int seq=1;
		int start = 0, end = 0;
		int doneLen = 0;

		while(end < fileBuffer.length){
			// Only the final chunk shrinks to the bytes left; after it, end equals the length and
			// the loop stops.
			if(end + sendLen > fileBuffer.length){
				sendLen = fileBuffer.length - end;
			}
			start = end;
			end += sendLen;

            byte[] sendBuffer = Arrays.copyOfRange(fileBuffer, start, end);

			// Reassembles the chunks into resultbytes so the check after the loop can confirm the
			// slices covered the file exactly.
			System.arraycopy(sendBuffer,0,resultbytes,start,sendBuffer.length);

			doneLen += sendBuffer.length;

			Map<String,Object> base = new HashMap<>();
			base.put("sn","DCC111111AA");

			Request request = Request.builder().requestId(UUID.randomUUID().toString()).service("leave_voice_message").version("1.0")
					.base(base)
					.build();

			HashMap<String, Object> data = new HashMap<>();
			data.put("unique",unique);
			data.put("audioFormat","SPEEX_16k");
			data.put("seq",seq);
			data.put("len",sendBuffer.length);
			data.put("audio", Base64Utils.encode(sendBuffer));

			request.setDataObject(data);

			DeviceClientMonitor.getInstance().send(JsonUtils.toJson(request));

			seq++;
		}

		if(Arrays.equals(fileBuffer,resultbytes)){
			Logger.info("equal");
		}

		//end
		Map<String,Object> base = new HashMap<>();
		base.put("sn","DCC111111AA");

		Request request = Request.builder().requestId(UUID.randomUUID().toString()).service("leave_voice_message").version("1.0")
				.base(base)
				.build();

		HashMap<String, Object> data = new HashMap<>();
		data.put("unique",unique);
		data.put("audioFormat","SPEEX_16k");
		data.put("seq",seq);
		// len -1 marks the end of the stream; this frame carries no audio.
		data.put("len",-1);

		request.setDataObject(data);

		DeviceClientMonitor.getInstance().send(JsonUtils.toJson(request));

		Logger.info("audio length:%d, read length:%d", fileBuffer.length, doneLen);
	}



	@Override
	public void onClick(View v) {
		// Each of the five text views triggers one action; the title closes the screen, and
		// textSecond connects only when no client exists yet.
		if(v == binding.textFourth){
			reportLocalStory();
		}else if(v == binding.navigationBar.titleText){
			finish();
		}else if(v == binding.textThird){
			reportRobotInfo();
		}else if(v == binding.textFifth){
			reportRobotUpgrade();
		}else if(v == binding.textSecond){
			DeviceClientMonitor.getInstance().ensureConnected();
		}else if(v == binding.textFirst){
			queryStory();
		}
	}

	/**
	 * Callback for queryStory; every method is empty, so the response and any error are dropped.
	 */
	public class StoryQueryCallback implements ResultCallback<Resp<Map<String, Object>>>{
		@Override
		public void onStart() {

		}

		@Override
		public void onSuccess(Resp<Map<String, Object>> mapResp) {

		}

		@Override
		public void onError(String msg) {

		}

		@Override
		public void onComplete() {
		}
	}
}
