package event;

import request.Request;

/** A queued log call: the request it belongs to and its arguments. */
public class LogEvent {
    public Request request;
    public Object[] args;
}
