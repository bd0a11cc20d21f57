/*
 * Tracks BaseWebView instances in a static, newest-first list reached through a lazily built
 * singleton. push adds at the head, top reads the head (null when empty), and pop removes a view
 * wherever it sits.
 */
package com.solnolia.app.lib.base;

import android.util.Log;

import java.util.LinkedList;

public class WebViewStack {

	private static LinkedList<BaseWebView> taskList = new LinkedList<BaseWebView>();

	private static class Holder {
		public static WebViewStack INSTANCE = new WebViewStack();
	}

	private WebViewStack() {
	}

	public static WebViewStack getInstance() {
		return Holder.INSTANCE;
	}

	public void push(BaseWebView webView) {
		if (taskList != null) {
			// There is no duplicate check, so a view pushed twice needs two pops to leave the
			// list.
			taskList.addFirst(webView);
			Log.e("--------->hl", "taskList = " + taskList.size());
		}
	}

	public void pop(BaseWebView webView) {
		if (taskList != null && taskList.size() > 0) {
			if (taskList.remove(webView)) {
				printTaskInfo(webView, "pop");
			}
		}
	}

	public BaseWebView top() {
		BaseWebView webView = null;
		if (taskList != null && !taskList.isEmpty()) {
			webView = taskList.getFirst();
		}
		return webView;
	}

	private static void printTaskInfo(BaseWebView webView, String msg) {
		String name = webView.getClass().getSimpleName();
		int size = 0;
		if (taskList != null) {
			size = taskList.size();
		}
	}
}
