/*
 * Relays each state change to the owner's Handler as message code 1 with the boolean boxed as its
 * object, so handling runs on that handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class MessageForwarder implements StateNotifier.Listener {
    public final MessageSource owner;

    public MessageForwarder(MessageSource handler) {
        owner = handler;
    }

    @Override
    public final void onStateChanged(boolean state) {
        Handler messageSource = owner.handler;
        messageSource.sendMessage(messageSource.obtainMessage(1, Boolean.valueOf(state)));
    }
}
