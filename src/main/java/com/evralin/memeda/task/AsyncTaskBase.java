package com.evralin.memeda.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Base of the screens' loaders. start() runs doInBackground on a new thread and hands its Message
 * to the main looper: onSuccess when doInBackground returned normally, onFailure when it threw
 * (services return null on failure, so reading the result throws) or when onSuccess itself threw
 * on such a result. A Message whose what a subclass changed to anything else goes to onProgress.
 */
public abstract class AsyncTaskBase {
	private static final int SUCCESS = 1;
	private static final int FAILURE = 2;

	protected Context context;

	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == SUCCESS) {
				try {
					onSuccess();
				} catch (RuntimeException e) {
					e.printStackTrace();
					onFailure();
				}
			} else if (msg.what == FAILURE) {
				onFailure();
			} else {
				onProgress(msg);
			}
		}
	};

	public AsyncTaskBase(Context context) {
		this.context = context;
	}

	public void start() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message msg = handler.obtainMessage(SUCCESS);
				try {
					doInBackground(msg);
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = FAILURE;
				}
				handler.sendMessage(msg);
			}
		}, getClass().getSimpleName()).start();
	}

	/** Runs off the UI thread. */
	public abstract void doInBackground(Message msg);

	/** Runs on the UI thread after doInBackground returned normally. */
	public abstract void onSuccess();

	/** Runs on the UI thread when the background step failed. */
	public void onFailure() {
	}

	/** Runs on the UI thread for a Message that is neither success nor failure. */
	public void onProgress(Message msg) {
	}
}
