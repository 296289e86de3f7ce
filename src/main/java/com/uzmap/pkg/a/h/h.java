/*
 * Writes messages to the Android log, turning WebView console levels into a priority code and each
 * code into a log call. a(MessageLevel) gives 0 for LOG, 1 for WARNING, 2 for TIP or DEBUG and 3
 * for ERROR. a(int, String) then sends 0 to info, 1 to warn, 2 to debug and 3 to error under the
 * tag "app3c".
 */
package com.uzmap.pkg.a.h;

import android.util.Log;
import android.webkit.ConsoleMessage;

public class h {

	// Maps a WebView console level to the priority used by a(int, String)
	public static int a(ConsoleMessage.MessageLevel level) {
		int priority;
		switch (level) {
			case TIP:
			case DEBUG:
				priority = 2;
				break;
			case LOG:
				priority = 0;
				break;
			case WARNING:
				priority = 1;
				break;
			case ERROR:
				priority = 3;
				break;
			// Unknown levels fall back to 0, the info level.
			default:
				priority = 0;
		}
		return priority;
	}

	public static void a(int priority, String message) {
		switch (priority) {
			case 0:
				a("app3c", message);
				break;
			case 1:
				c("app3c", message);
				break;
			case 2:
				b("app3c", message);
				break;
			case 3:
				d("app3c", message);
				break;
			// Any other number logs at info, like 0.
			default:
				a("app3c", message);
				break;
		}
	}

	public static void a(String msg) {
		c("acw", msg);
	}

	public static void a(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void b(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void c(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.e(tag, msg);
	}
}
