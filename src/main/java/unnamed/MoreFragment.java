/*
 * Drives the More screen. The view model gets this fragment as its view and the app version, and
 * the MoreContract methods open the help, policy, FAQ and support pages, launch the store and
 * website links, and compose a feedback e-mail. Page URLs are public fields that must be set
 * before these methods run. The policy, FAQ, support and help URLs get the current language
 * appended as a lang query parameter. The feedback path collects device details, copies the app
 * database into app-specific external storage, and hands both to sendEamil, which picks how to
 * send the e-mail by SDK level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps.OtherAppsActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.webview.WebViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment of the "More" screen: help and policy pages, store and web links and the feedback e-mail.
 */
public class MoreFragment extends InjectableFragment implements MoreContract {

    public final static String TAG = MoreFragment.class.getSimpleName();

    /**
     * Nothing in this class assigns these addresses, so they must be set before the matching open
     * method runs. Java concatenation turns an unset value into the text "null", so the resulting
     * URL starts with "null?lang=".
     */
    public String privacyPolicyUrl, faqUrl, howToUseUrl, storeUrl, websiteUrl, helpUrl, rateUsUrl;
    public MoreViewModel viewModel;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is registered with the view model first. If the version lookup then throws,
        // the error is only printed and version stays unset.
        viewModel.setView(this);
        try {
            String version = ShareUtils.getAppVersion(requireContext());
            viewModel.version.set(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openInCustomTab() {
        // The help address gets the language as a query parameter: for example, a helpUrl of H
        // with language "en" gives "H?lang=en".
        String openUrl = helpUrl + "?lang=" + LocaleUtils.getLanguage(getContext());

        // Custom Tabs view intent: toolbar colours, no title, instant apps enabled
        Intent defaultColorSchemeCustomTabsIntent = new Intent(Intent.ACTION_VIEW);
        // The session extra is stored as a null binder. The Custom Tabs protocol treats the
        // presence of this key as a tab request even when no session is bound.
        Bundle sessionBundle = new Bundle();
        BundleHelper.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
        defaultColorSchemeCustomTabsIntent.putExtras(sessionBundle);
        defaultColorSchemeCustomTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
        defaultColorSchemeCustomTabsIntent.putExtra("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", getResources().getColor(R.color.white));
        defaultColorSchemeCustomTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
        defaultColorSchemeCustomTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Context context = requireContext();
        defaultColorSchemeCustomTabsIntent.setData(Uri.parse(openUrl));
        // The intent is started from the fragment's required context with no options bundle, so
        // this throws if the fragment is not attached.
        ContextHelper.Starter.startActivity(context, defaultColorSchemeCustomTabsIntent, null);
    }


    /**
     * The in-app pages go through this method. The URL and the title reach WebViewActivity as the
     * "url" and "title" extras.
     */
    public void openWebView(String url, String title) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @SuppressLint("HardwareIds")
    @Override
    public void sendFeedbackEmail() {

        // ANDROID_ID is read to go into the e-mail body, which is why the HardwareIds lint check
        // is suppressed.
        String id = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Spaces are stripped from the manufacturer name. OS Name is the name of the
        // Build.VERSION_CODES field at index SDK_INT in the order returned by getFields().
        StringBuilder extraInfo = TextHelper.startBuilder("Device Manufacturer : ").append(android.os.Build.MANUFACTURER.replaceAll(" ", "")).append(System.lineSeparator()).append("OS Name : ").append(Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName()).append(System.lineSeparator()).append("OS Release Version : ").append(android.os.Build.VERSION.RELEASE).append(System.lineSeparator()).append("SDK : ").append(Build.VERSION.SDK_INT).append(System.lineSeparator()).append("Device Id : ").append(id).append(System.lineSeparator()).append("platform : ").append("Android").append(System.lineSeparator()).append("Model : ").append(android.os.Build.MODEL).append(System.lineSeparator());
        FileChannel inChannel = null, outChannel = null;
        File appDbBackup;
        Context context = requireContext();
        // Copy the app database to external storage so it can be attached to the e-mail
        try {
            // The copy goes only into the app-specific external "Db" folder. If that folder is
            // missing or not writable, no file is attached.
            File dbBackupFolder = context.getExternalFilesDir("Db");
            if (dbBackupFolder != null && dbBackupFolder.canWrite()) {
                // The live database file is "app_db" in the app's databases folder.
                String currentDBPath = context.getDatabasePath("app_db").getPath();
                File currentDB = new File(currentDBPath);
                // The backup file name is fixed, so each feedback e-mail deletes and replaces the
                // previous copy.
                appDbBackup = new File(dbBackupFolder, "backupname.db");
                if (appDbBackup.exists()) {
                    appDbBackup.delete();
                }
                if (currentDB.exists()) {
                    inChannel = new FileInputStream(currentDB).getChannel();
                } else {
                    // With no live database file, inChannel stays null, no output file is opened,
                    // and the e-mail goes without an attachment.
                    appDbBackup = null;
                }
                if (inChannel != null) {
                    outChannel = new FileOutputStream(appDbBackup).getChannel();
                    // The whole database is copied in a single transferTo call starting at offset
                    // 0.
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                }
            } else {
                appDbBackup = null;
            }
        } catch (Exception e) {
            // Any failure while copying only drops the attachment; the e-mail is still composed
            // below.
            appDbBackup = null;
        } finally {
            // Both channels are closed whether or not the copy succeeded, and errors from close
            // are ignored.
            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (Exception ignored) {
                }
            }
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (Exception ignored) {
                }
            }
        }
        // A null path makes sendEamil skip the attachment, since TextUtils.isEmpty treats null as
        // empty on both routes.
        String filePathName = appDbBackup == null ? null : appDbBackup.getAbsolutePath();
        // The subject is the emailSubject resource formatted with the app name, then a space, then
        // the app version.
        String emailSubject = getString(R.string.emailSubject, getString(R.string.app_name)) + " " + ShareUtils.getAppVersion(requireContext());
        sendEamil(getString(R.string.emailId), emailSubject, extraInfo.toString(), filePathName);
    }

    @Override
    public void openPolicy() {
        String openUrl = privacyPolicyUrl + "?lang=" + LocaleUtils.getLanguage(getContext());
        openWebView(openUrl, getString(R.string.app_name));
    }

    @Override
    public void openSite() {
        String openUrl = faqUrl + "?lang=" + LocaleUtils.getLanguage(getContext());
        openWebView(openUrl, getString(R.string.app_name));
    }

    @Override
    public void openSupportPage() {
        // This uses rateUsUrl, with the language parameter added.
        String openUrl = rateUsUrl + "?lang=" + LocaleUtils.getLanguage(getContext());
        openWebView(openUrl, getString(R.string.app_name));
    }

    @Override
    public void openStoreLink() {
        String url = storeUrl;
        LocaleUtils.getLanguage(getContext());
        // storeUrl is opened unchanged with ACTION_VIEW, in whichever app handles that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openOtherApps() {
        startActivity(new Intent(getContext(), OtherAppsActivity.class));
    }

    @Override
    public void openWebLink() {
        String url = websiteUrl;
        LocaleUtils.getLanguage(getContext());
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openHowToUse() {
        String url = howToUseUrl;
        // Unlike the other in-app pages, this one is opened without a lang parameter and takes its
        // title from the how_to_use string.
        openWebView(url, getString(R.string.how_to_use));
    }


    /**
     * Used to open an email with extra info(device info and db path).
     */
    private void sendEamil(String mailTo, String subject, String body, String path) {

        // Above SDK 29, an ACTION_SEND intent goes straight to one fixed mail package. At 29 and
        // below, a mailto URI is built and a chooser lists every app that handles it.
        if (Build.VERSION.SDK_INT > 29) {
            try {
                // Recipient, subject and body must all be non-empty. Otherwise nothing is sent and
                // no message is shown.
                if (!TextUtils.isEmpty(mailTo) && !TextUtils.isEmpty(subject) && !TextUtils.isEmpty(body)) {

                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, body);
                    if (!TextUtils.isEmpty(path)) {
                        // The database file is shared through FileProvider, and the
                        // read-permission flag added above lets the mail app open it.
                        emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.talravik.snaglist.punchlist.sitereportexpert.fileprovider", new File(path)));
                    }
                    emailIntent.setPackage("com.google.android.gm");
                    activity.startActivity(emailIntent);
                }

            } catch (Exception e) {
                // Any exception, including ActivityNotFoundException when the fixed package is not
                // installed, shows the "No Mail app found" dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("No Mail app found").setPositiveButton(R.string.ok, null);
                builder.show();

            }
        } else {
            // For example, recipient a, subject "Hi there" and body b give
            // "mailto:a?subject=Hi%20there&body=b". With an empty subject, the body part starts
            // with "?&body=" instead.
            StringBuilder uriText = new StringBuilder();
            uriText.append("mailto:");

            if (!TextUtils.isEmpty(mailTo)) {
                uriText.append(mailTo);
            }
            if (!TextUtils.isEmpty(subject)) {
                uriText.append("?subject=").append(Uri.encode(subject));
            }
            if (!TextUtils.isEmpty(body)) {
                if (TextUtils.isEmpty(subject)) {
                    uriText.append("?&body=");
                } else {
                    uriText.append("&body=");
                }

                uriText.append(Uri.encode(body));
            }

            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uriText.toString()));
            final PackageManager pm = activity.getPackageManager();
            // This lists every activity that can handle the mailto intent. If the list is empty,
            // the same "No Mail app found" dialog is shown.
            final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
            final List<LabeledIntent> extraIntents = new ArrayList<>();

            if (matches.size() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("No Mail app found").setPositiveButton(R.string.ok, null);
                builder.show();
            } else {

                for (final ResolveInfo randomItem : matches) {
                    // Every entry wraps the same emailIntent object, so the attachment extra is
                    // set on one shared intent.
                    final Intent intent = emailIntent;
                    if (!TextUtils.isEmpty(path)) {
                        // Here the attachment is a plain file URI, not a FileProvider URI.
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                    }
                    final LabeledIntent labeledIntent = new LabeledIntent(intent, randomItem.activityInfo.packageName, randomItem.loadLabel(activity.getPackageManager()), randomItem.icon);
                    extraIntents.add(labeledIntent);
                }

                // The last match becomes the chooser's main target and the others go in as initial
                // intents. With a single match, that list is empty.
                final LabeledIntent last = extraIntents.remove(extraIntents.size() - 1);
                Intent chooser = Intent.createChooser(last, "Send email...");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toArray(new LabeledIntent[extraIntents.size()]));

                activity.startActivity(chooser);

            }

        }
    }


}
