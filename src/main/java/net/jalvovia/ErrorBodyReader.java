/*
 * Holds an HttpURLConnection to turn a non-2xx response into a readable message, and disconnects
 * it on close, so it can sit in try-with-resources. readErrorBody returns null on success.
 * Otherwise it returns a header naming the URL and status code, followed by each line of the error
 * stream. An IOException raised while building that message is logged and its message returned
 * rather than thrown.
 */
package net.jalvovia;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ErrorBodyReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorBodyReader(HttpURLConnection connection) {
        super();
        this.connection = connection;
    }

    public final String readErrorBody() {
        boolean successful;
        final HttpURLConnection conn = this.connection;
        try {
            // Integer division keeps only the hundreds digit: 204 / 100 = 2 passes, 302 / 100 = 3
            // fails, and a -1 for an invalid response gives 0; an IOException here also counts as
            // failure.
            successful = conn.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
            successful = false;
        }
        if (!successful) {
            try {
                StringBuilder message = new StringBuilder("Unable to fetch ");
                message.append(conn.getURL());
                message.append(". Failed with ");
                message.append(conn.getResponseCode());
                message.append("\n");
                InputStream errorStream = conn.getErrorStream();
                // With no error stream, the result is only the header, ending in its newline.
                if (errorStream == null) {
                    return message.toString();
                }
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder body = new StringBuilder();
                // Any read failure is held rather than thrown, so the reader is still closed
                // before it propagates; a failing close is ignored.
                Throwable readError = null;
                try {
                    String readLine = bufferedReader.readLine();
                    while (readLine != null) {
                        body.append(readLine);
                        body.append('\n');
                        readLine = bufferedReader.readLine();
                    }
                } catch (Throwable t) {
                    readError = t;
                }
                try {
                    bufferedReader.close();
                } catch (Exception ignoredClose) {
                }
                if (readError == null) {
                    message.append(body.toString());
                    return message.toString();
                } else if (readError instanceof IOException) {
                    throw (IOException) readError;
                } else if (readError instanceof Error) {
                    throw (Error) readError;
                } else {
                    throw (RuntimeException) readError;
                }
            } catch (IOException e) {
                Logger.warning("get error failed ", e);
                // May return null when the exception carries no message.
                return e.getMessage();
            }
        } else {
            // Null is the success signal, so callers can tell success from a failure that has an
            // empty body.
            return null;
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
