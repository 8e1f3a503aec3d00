package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.receiver.OnUpgradeReceiver;

/**
 * Declares one method that takes an OnUpgradeReceiver to inject into.
 */
public interface UpgradeReceiverListener {
    void injectOnUpgradeReceiver(OnUpgradeReceiver onUpgradeReceiver);
}
