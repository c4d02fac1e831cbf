// Stand-in for xunlei downloadlib's XLTaskHelper (not served here): stops download tasks off the main thread.
package com.xunlei.downloadlib;

import com.ttkx.live.App;
import com.xunlei.downloadlib.parameter.GetTaskId;

import java.util.ArrayList;
import java.util.List;

import app.view.DispatchRunnable;

public class XLTaskHelper {
    public final List<Long> stopped = new ArrayList<>();

    public void stopTask(GetTaskId taskId) {
        App.execute(new DispatchRunnable(this, taskId, -1));
    }

    public static void stopTaskNow(XLTaskHelper helper, GetTaskId taskId) {
        synchronized (helper.stopped) {
            helper.stopped.add(taskId.taskId);
        }
    }
}
