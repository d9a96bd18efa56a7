// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException: an answer with a non-2xx status.
package rxhttp.wrapper.exception;

import java.io.IOException;

public class HttpStatusCodeException extends IOException {
    private final int statusCode;
    private final String result;

    public HttpStatusCodeException(int statusCode, String url, String result) {
        super(statusCode + " " + url);
        this.statusCode = statusCode;
        this.result = result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The answer's body. */
    public String getResult() {
        return result;
    }
}
