package logging;

/**
 * Where the transport reports what it does.
 */
public interface LogSink {
    /** A call failed to reach the server. */
    void callFailed(int code, Throwable error);

    /** A call succeeded. */
    void callDone();

    /** The server refused a call. */
    void callRefused(String tag, int code, String message, Throwable error);

    /** The server's reply could not be read. */
    void replyUnreadable(int code, Throwable error);

    /** A call is sent. */
    void callSent(String tag, String message);
}
