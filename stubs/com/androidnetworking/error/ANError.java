// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): the error of a failed
// request. errorCode is the HTTP status (0 when no answer came), errorBody the answer's text, errorDetail one of
// "responseFromServerError", "connectionError", "parseError", "requestCancelledError".
package com.androidnetworking.error;

import okhttp3.Response;

/**
 * Unlike the library's ANError, this one has no getErrorAsObject, so an error body can only be
 * read as text.
 */
public class ANError extends Exception {

    private String errorBody;

    private int errorCode = 0;

    private String errorDetail;

    private Response response;

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public Response getResponse() {
        return response;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
