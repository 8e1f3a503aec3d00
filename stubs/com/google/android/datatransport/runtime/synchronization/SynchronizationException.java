// Stand-in for Firebase datatransport's SynchronizationException (not served): a timed-out store lock or open.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
