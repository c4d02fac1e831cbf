// Stand-in for xunlei downloadlib's GetTaskId (not served here): a download task's id.
package com.xunlei.downloadlib.parameter;

public class GetTaskId {
    public final long taskId;

    public GetTaskId(long taskId) {
        this.taskId = taskId;
    }
}
