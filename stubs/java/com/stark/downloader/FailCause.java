// Stand-in for the maker's download service's FailCause (com.stark.downloader): why a download failed.
package com.stark.downloader;

public class FailCause {
    private final Throwable mError;

    public FailCause(Throwable error) {
        mError = error;
    }

    @Override
    public String toString() {
        return "FailCause: " + mError;
    }
}
