/*
 * Drives a hold-to-talk voice button through the states IDLE, RECORDING and WILL_CANCEL. attach
 * must be called before any touch, since setState writes the button's text. A press starts a
 * recording into a timestamped AMR file, each move marks whether the finger is above the button,
 * and release or cancel stops the recording. The file then goes to the listener with its length in
 * ms, or is deleted when cancelled, too short or empty.
 */
package com.renvovan.rainbowchat.logic.audio;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceHelper;

import java.io.File;

/**
 * Hold-to-talk recording on a chat's voice button: pressing starts an AMR recording, releasing
 * hands the file and its length to the listener, sliding up out of the button cancels.
 */
public class AudioRecorderPanel {
	/** The recording's state. */
	public enum RecordState {
		IDLE, RECORDING, WILL_CANCEL
	}

	public interface OnRecordListener {
		void onRecordSuccess(String filePath, long duration);

		void onRecordFail(String message);

		void onRecordStateChanged(RecordState state);
	}

	private final Activity activity;
	private final AudioRecorder recorder;
	private OnRecordListener recordListener = null;
	private Button button = null;
	private String filePath = null;
	private long startTime = 0;
	private RecordState state = RecordState.IDLE;

	public AudioRecorderPanel(Activity activity) {
		this.activity = activity;
		this.recorder = new AudioRecorder(activity);
	}

	public void setRecordListener(OnRecordListener recordListener) {
		this.recordListener = recordListener;
	}

	/** Takes over the touches of the voice button (root is the chat's layout). */
	public void attach(LinearLayout root, Button button) {
		this.button = button;
		button.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						start();
						return true;
					case MotionEvent.ACTION_MOVE:
						// Only while recording: a finger above the button's top edge (negative y
						// in the button's own coordinates) switches to WILL_CANCEL, and moving
						// back down returns to RECORDING.
						if (state != RecordState.IDLE)
							setState(event.getY() < 0 ? RecordState.WILL_CANCEL : RecordState.RECORDING);
						return true;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// A system ACTION_CANCEL counts as a cancel whatever the state was.
						finish(state == RecordState.WILL_CANCEL || event.getAction() == MotionEvent.ACTION_CANCEL);
						return true;
				}
				return false;
			}
		});
	}

	private void setState(RecordState newState) {
		// Moves within the same zone keep arriving with an unchanged state, and this guard stops
		// the text and the listener from being updated on each of them.
		if (state == newState)
			return;
		state = newState;
		button.setText(newState == RecordState.IDLE ? R.string.imr_hold_to_talk
				: newState == RecordState.RECORDING ? R.string.imr_release_to_send : R.string.imr_release_to_cancel);
		if (recordListener != null)
			recordListener.onRecordStateChanged(newState);
	}

	private void start() {
		String dir = SendVoiceHelper.getSendVoiceSavedDir(activity);
		// With no directory nothing is recorded and the state stays IDLE, so the matching release
		// returns early in finish.
		if (dir == null) {
			if (recordListener != null)
				recordListener.onRecordFail(activity.getString(R.string.imr_no_storage));
			return;
		}
		filePath = dir + "/" + SendVoiceHelper.TEMP_VOICE_FILE_NAME_PREFIX + System.currentTimeMillis() + ".amr";
		// elapsedRealtime does not jump when the wall clock is changed, so the length measured in
		// finish stays correct.
		startTime = SystemClock.elapsedRealtime();
		recorder.startRecord(filePath);
		setState(RecordState.RECORDING);
	}

	private void finish(boolean cancel) {
		// A release after a failed start ends here, when no recorder runs and no file was chosen
		// for this press.
		if (state == RecordState.IDLE)
			return;
		recorder.stopRecord();
		long duration = SystemClock.elapsedRealtime() - startTime;
		setState(RecordState.IDLE);
		File f = new File(filePath);
		if (cancel) {
			f.delete();
		} else if (duration < SendVoiceHelper.MIN_DURATION_FOR_SEND * 1000 || !f.exists() || f.length() == 0) {
			f.delete();
			if (recordListener != null)
				recordListener.onRecordFail(activity.getString(R.string.imr_record_too_short));
		} else if (recordListener != null) {
			recordListener.onRecordSuccess(filePath, duration);
		}
	}
}
