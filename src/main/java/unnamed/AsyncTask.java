/*
 * Runnable that carries one of three bundling jobs, chosen by the constructor used. Kinds 0 and 2
 * start from an AppMeasurementDynamiteService: each calls checkThread and checkReady on its
 * AppService and then submits follow-up work, either a kind 1 AsyncTask or a BundleRequestTask.
 * Kind 1 does the bundling through the AppService's service proxy and hands the bytes it got, or
 * null, to the BundleCallback through DataUtils.sendBytes. Kind 0 answers the callback directly
 * only when the availability check fails; kind 2 passes the callback on to BundleRequestTask.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AsyncTask implements Runnable {

    /**
     * Picks the branch of run(). The constructors set only 0, 1 or 2, and any value other than 0
     * or 1 takes the default branch.
     */
    public final int kind;

    /**
     * Either an AppMeasurementDynamiteService (kinds 0 and 2) or an AppService (kind 1). run()
     * casts it according to kind, so the owner type must match the constructor that set kind.
     */
    public final Object owner;

    public final BundleCallback callback;

    public final String name;

    /**
     * A ServiceEvent for kinds 0 and 1, or a second String for kind 2.
     */
    public final Object payload;

    /**
     * Kind 1 constructor. The kind 0 branch uses it to hand the actual bundling to
     * AppService.submit.
     */
    public AsyncTask(AppService appService, ServiceEvent serviceEvent, String str, BundleCallback bundleCallback) {
        this.kind = 1;
        this.owner = appService;
        this.payload = serviceEvent;
        this.name = str;
        this.callback = bundleCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppService appService = ((AppMeasurementDynamiteService) this.owner).a.getAppService();
                BundleCallback bundleCallback = this.callback;
                ServiceEvent serviceEvent = (ServiceEvent) this.payload;
                String str = this.name;
                appService.checkThread();
                appService.checkReady();
                DataUtils dataUtils = appService.handle.getDataUtils();
                // A non-zero availability result means the check failed. The callback is still
                // answered, with an empty byte array, and no bundling task is submitted.
                if (ApiAvailabilityProvider.INSTANCE.checkAvailability(dataUtils.handle.context, 12451000) != 0) {
                    appService.handle.getLog().warnLog.log("Not bundling data. Service unavailable or out of date");
                    appService.handle.getDataUtils().sendBytes(bundleCallback, new byte[0]);
                } else {
                    appService.submit(new AsyncTask(appService, serviceEvent, str, bundleCallback));
                }
                return;
            case 1:
                // Stays null unless the proxy returns data. The callback therefore receives null
                // when no service is connected or when bundleEvent throws RemoteException.
                byte[] bArr = null;
                try {
                    try {
                        ServiceProxy service = ((AppService) this.owner).service;
                        if (service == null) {
                            ((AppService) this.owner).handle.getLog().errorLog.log("Discarding data. Failed to send event to service to bundle");
                        } else {
                            // markActive runs only after a successful bundleEvent call, not after
                            // a failure.
                            bArr = service.bundleEvent((ServiceEvent) this.payload, this.name);
                            ((AppService) this.owner).markActive();
                        }
                    } catch (RemoteException e) {
                        ((AppService) this.owner).handle.getLog().errorLog.log("Failed to send event to the service to bundle", e);
                    }
                } catch (Throwable th) {
                    ((AppService) this.owner).handle.getDataUtils().sendBytes(this.callback, bArr);
                    // Even on an unexpected throwable, the callback is answered with whatever was
                    // gathered before the error propagates.
                    throw th;
                }
                ((AppService) this.owner).handle.getDataUtils().sendBytes(this.callback, bArr);
                return;
            default:
                AppService appService2 = ((AppMeasurementDynamiteService) this.owner).a.getAppService();
                BundleCallback bundleCallback2 = this.callback;
                String str2 = this.name;
                String str3 = (String) this.payload;
                appService2.checkThread();
                appService2.checkReady();
                // Kind 2 forwards both strings, a request info built with false, and the callback
                // to a BundleRequestTask. That task gets the callback, so this branch sends
                // nothing itself.
                appService2.submit(new BundleRequestTask(appService2, str2, str3, appService2.createRequestInfo(false), bundleCallback2));
                return;
        }
    }

    /**
     * Kind 2 constructor. Here payload holds a String rather than a ServiceEvent.
     */
    public AsyncTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback bundleCallback, String str, String str2) {
        this.kind = 2;
        this.owner = appMeasurementDynamiteService;
        this.callback = bundleCallback;
        this.name = str;
        this.payload = str2;
    }

    /**
     * Kind 0 constructor. It is used when the availability check must run before bundling.
     */
    public AsyncTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback bundleCallback, ServiceEvent serviceEvent, String str) {
        this.kind = 0;
        this.owner = appMeasurementDynamiteService;
        this.callback = bundleCallback;
        this.payload = serviceEvent;
        this.name = str;
    }
}
