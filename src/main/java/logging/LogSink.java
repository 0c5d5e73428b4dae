package logging;

/**
 * Where the transport reports what it does.
 */
public interface LogSink {
    /** A call failed to reach the server. */
    void a(int code, Throwable error);

    /** A call succeeded. */
    void b();

    /** The server refused a call. */
    void c(String tag, int code, String message, Throwable error);

    /** The server's reply could not be read. */
    void d(int code, Throwable error);

    /** A call is sent. */
    void e(String tag, String message);
}
