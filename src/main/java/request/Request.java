package request;

/** A request whose text names the log sink built for it. */
public class Request {
    public String request;

    public Request(String request) {
        this.request = request;
    }
}
