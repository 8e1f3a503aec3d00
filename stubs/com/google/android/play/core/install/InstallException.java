// Stand-in for Play Core's com.google.android.play.core.install.InstallException (not served): an install failure with its error code.
package com.google.android.play.core.install;

public class InstallException extends Exception {
    public final int errorCode;

    public InstallException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
