package com.renvovan.rainbowchat.logic.chat_friend.sendvoice;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.audio.AudioRecorder;

import java.io.File;

/**
 * The voice recording popup's logic: start() records, the popup's send button stops and sends
 * the recording to the chat ("0" a friend, "1" a temp chat, "2" a group), cancel drops it. The
 * popup supplies its views (findViewById) and closes itself (closeUI).
 */
public abstract class SendVoiceWrapper {
	protected final Activity parentActivity;
	private final String friendUid;
	private final String usedFor;
	private final AudioRecorder recorder;
	private final Handler handler = new Handler();
	private String filePath = null;
	private long startTime = 0;
	private boolean recording = false;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			TextView time = (TextView) findViewById(R.id.imr_voice_recording_time);
			if (time != null && recording)
				time.setText((SystemClock.elapsedRealtime() - startTime) / 1000 + "\"");
			if (recording)
				handler.postDelayed(this, 500);
		}
	};

	public SendVoiceWrapper(Activity parentActivity, String friendUid, String usedFor) {
		this.parentActivity = parentActivity;
		this.friendUid = friendUid;
		this.usedFor = usedFor;
		this.recorder = new AudioRecorder(parentActivity);
	}

	protected abstract View findViewById(int resId);

	/** Closes the popup. */
	public abstract void closeUI();

	public void start() {
		View send = findViewById(R.id.imr_voice_recording_send);
		if (send != null)
			send.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					stop(true);
					closeUI();
				}
			});
		View cancel = findViewById(R.id.imr_voice_recording_cancel);
		if (cancel != null)
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					stop(false);
					closeUI();
				}
			});
		String dir = SendVoiceHelper.getSendVoiceSavedDir(parentActivity);
		if (dir == null || recording)
			return;
		filePath = dir + "/" + SendVoiceHelper.TEMP_VOICE_FILE_NAME_PREFIX + System.currentTimeMillis() + ".amr";
		startTime = SystemClock.elapsedRealtime();
		recorder.startRecord(filePath);
		recording = true;
		handler.post(tick);
	}

	/** Stops recording; send: send the recording, else delete it. */
	public void stop(boolean send) {
		if (!recording)
			return;
		recording = false;
		recorder.stopRecord();
		long duration = SystemClock.elapsedRealtime() - startTime;
		if (send)
			new SendVoiceProcessor(parentActivity, usedFor, friendUid, filePath, duration).doSend();
		else
			new File(filePath).delete();
	}
}
