/*
 * Maps Android layout resource ids and view tags to ViewDataBinding objects. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 108. b looks that number up,
 * checks the view's tag against the exact string "layout/<layout name>_0", and constructs the
 * matching binding class, handing numbers 101 to 108 to getDataBinderByLayout. d runs the other
 * way, from a tag to the integer stored for it in InnerLayoutIdLookup.sKeys. a returns two library
 * mapper instances, and c only validates the first of several views. Both tables are filled by
 * static initializers before any lookup reads them.
 */
package com.talravik.snaglist.punchlist.sitereportexpert;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAddProjectBinding;
import unnamed.ActivityAddSnagBinding;
import unnamed.ActivityCommonSetupBinding;
import unnamed.ActivityCompanySettingBinding;
import unnamed.ActivityCreateReportBinding;
import unnamed.ActivityCrudCommonBinding;
import unnamed.ActivityCustomSettingBinding;
import unnamed.ActivityDateSettingBinding;
import unnamed.ActivityDisplayZipDetailBinding;
import unnamed.ActivityGeneralSettingBinding;
import unnamed.ActivityImageMarkupBinding;
import unnamed.ActivityImageViewBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityOtherAppBinding;
import unnamed.ActivityReportDetailSettingBinding;
import unnamed.ActivityReportSettingBinding;
import unnamed.ShareActivityBindingImpl;
import unnamed.ActivitySignatureBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ActivityWebViewBinding;
import unnamed.AdapterCommonItemBinding;
import unnamed.AdapterCrudCommonBinding;
import unnamed.AdapterOtherAppsBinding;
import unnamed.AdapterSnagCommentItemBinding;
import unnamed.AdapterSnagMediaItemBinding;
import unnamed.AdapterThemeBinding;
import unnamed.ContentAddProjectBinding;
import unnamed.ContentAddSnagBinding;
import unnamed.ContentCommonSetupBinding;
import unnamed.ContentCompanySettingBinding;
import unnamed.ContentCreateReportBinding;
import unnamed.ContentCrudCommonBinding;
import unnamed.ContentDateSettingBinding;
import unnamed.ContentGeneralSettingBinding;
import unnamed.ContentImageMarkupBinding;
import unnamed.ContentOtherAppBinding;
import unnamed.ContentReportDetailSettingBinding;
import unnamed.ContentSignatureBinding;
import unnamed.ContentThemeBinding;
import unnamed.ContentWebViewBinding;
import unnamed.CreateReportBinding2;
import unnamed.CustomSettingBindingImpl;
import unnamed.DataBindingReportSettings;
import unnamed.FileUtils2;
import unnamed.FragmentAddLocationBinding;
import unnamed.FragmentBottomPickerBinding;
import unnamed.FragmentCoverColorBinding;
import unnamed.FragmentLocationBinding;
import unnamed.FragmentMoreBinding;
import unnamed.FragmentProjectBinding;
import unnamed.FragmentReportBinding;
import unnamed.FragmentSnagBinding;
import unnamed.FragmentSortLocationOrderBottomSheetBinding;
import unnamed.FragmentSortProjectOrderBottomSheetBinding;
import unnamed.FragmentSortSnagOrderBottomSheetBinding;
import unnamed.ImageOpsItemBinding;
import unnamed.IncAppSettingsBinding;
import unnamed.IncAssignToBinding;
import unnamed.IncAuditorDetailsBinding;
import unnamed.IncClientDetailsBinding;
import unnamed.IncFeedackBinding;
import unnamed.IncHelpSupportBinding;
import unnamed.IncIssueDescriptionBinding;
import unnamed.IncIssueTitleBinding;
import unnamed.IncMoreBinding;
import unnamed.IncProjectDetailsBinding;
import unnamed.IncRepAssignToBinding;
import unnamed.IncRepDateRangeBinding;
import unnamed.IncRepFilterBinding;
import unnamed.IncRepFormatBinding;
import unnamed.IncRepInfoBinding;
import unnamed.IncRepLocationBinding;
import unnamed.IncRepPriorityBinding;
import unnamed.IncRepSortOrderBinding;
import unnamed.IncRepStatusBinding;
import unnamed.IncSettingAppVersionBinding;
import unnamed.IncSettingCustomBinding;
import unnamed.IncSettingFaqsBinding;
import unnamed.IncSettingFeedbackBinding;
import unnamed.IncSettingHelpBinding;
import unnamed.IncSettingHtuBinding;
import unnamed.IncSettingLanguageBinding;
import unnamed.IncSettingOtherAppBinding;
import unnamed.IncSettingPrivacyPolicyBinding;
import unnamed.IncSettingRateusBinding;
import unnamed.IncSettingReportBinding;
import unnamed.IncSettingVisitBinding;
import unnamed.IncSnagDetailsBinding;
import unnamed.IncSnagPhotoBinding;
import unnamed.IncStatusBinding;
import unnamed.IncTagBinding;
import unnamed.IntroLayout1Binding;
import unnamed.IntroLayout2Binding;
import unnamed.IntroLayout3Binding;
import unnamed.IntroLayout5Binding;
import unnamed.ItemRecordNotFoundBinding;
import unnamed.ProgressDialogBinding;
import unnamed.ProjectDetailsBinding;
import unnamed.ProjectItemBinding;
import unnamed.ReportDetailSettingBinding;
import unnamed.ReportDetailSettingBinding2;
import unnamed.ReportItemBinding;
import unnamed.SettingItemBinding;
import unnamed.SettingsBinding;
import unnamed.SettingsFragmentBinding;
import unnamed.SnagItemBinding;
import unnamed.SnagItemBinding2;
import unnamed.TextHelper;
import unnamed.TextPairBinding;
import unnamed.ThemesBinding2;
import unnamed.lv;
import unnamed.mv;

/**
 * Extends lv and overrides its four single-letter methods a, b, c and d. Everything else here is
 * constant numbering, two static lookup tables and one public helper for the last block of
 * layouts. No instance field exists, so every instance behaves the same and calls on different
 * instances share only the static tables.
 */
public class DataBinderMapperImpl extends lv {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and b and c treat any value not above 0 as a layout this mapper does not know. The
   * numbers run without gaps up to 108. b derives its dispatch block from them, so renumbering a
   * constant can move it into a different block than the switch that holds its case.
   */
  private static final int LAYOUT_ACTIVITYADDPROJECT = 1;

  private static final int LAYOUT_ACTIVITYADDSNAG = 2;

  private static final int LAYOUT_ACTIVITYCOMMONSETUP = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYSETTING = 4;

  private static final int LAYOUT_ACTIVITYCREATEREPORT = 5;

  private static final int LAYOUT_ACTIVITYCRUDCOMMON = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMSETTING = 7;

  private static final int LAYOUT_ACTIVITYDATESETTING = 8;

  private static final int LAYOUT_ACTIVITYDISPLAYZIPDETAIL = 9;

  private static final int LAYOUT_ACTIVITYGENERALSETTING = 10;

  private static final int LAYOUT_ACTIVITYIMAGEMARKUP = 11;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 12;

  /**
   * The constants are used by value in both the static table and the switch cases. For example,
   * activity_main is stored as 13, and b computes (13 - 1) / 50 = 0, so its case must stay in the
   * first switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYOTHERAPP = 14;

  /**
   * The case for this number builds ProjectDetailsBinding, a class whose name does not contain the
   * layout name activity_project_details. To find the binding for this layout, start from this
   * constant rather than from a class name.
   */
  private static final int LAYOUT_ACTIVITYPROJECTDETAILS = 15;

  private static final int LAYOUT_ACTIVITYREPORTDETAILSETTING = 16;

  private static final int LAYOUT_ACTIVITYREPORTSETTING = 17;

  private static final int LAYOUT_ACTIVITYSHARE = 18;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTHEMES = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ADAPTERCOMMONITEM = 23;

  private static final int LAYOUT_ADAPTERCRUDCOMMON = 24;

  /**
   * Number 25. b sends it to block 0, and its case constructs SnagItemBinding, not a class named
   * after adapter_location.
   */
  private static final int LAYOUT_ADAPTERLOCATION = 25;

  private static final int LAYOUT_ADAPTEROTHERAPPS = 26;

  private static final int LAYOUT_ADAPTERPDFLIST = 27;

  private static final int LAYOUT_ADAPTERPROJECT = 28;

  private static final int LAYOUT_ADAPTERSNAG = 29;

  private static final int LAYOUT_ADAPTERSNAGCOMMENTITEM = 30;

  private static final int LAYOUT_ADAPTERSNAGMEDIAITEM = 31;

  private static final int LAYOUT_ADAPTERTHEME = 32;

  private static final int LAYOUT_CONTENTADDPROJECT = 33;

  private static final int LAYOUT_CONTENTADDSNAG = 34;

  private static final int LAYOUT_CONTENTCOMMONSETUP = 35;

  private static final int LAYOUT_CONTENTCOMPANYSETTING = 36;

  private static final int LAYOUT_CONTENTCREATEREPORT = 37;

  private static final int LAYOUT_CONTENTCRUDCOMMON = 38;

  private static final int LAYOUT_CONTENTCUSTOMSETTING = 39;

  private static final int LAYOUT_CONTENTDATESETTING = 40;

  private static final int LAYOUT_CONTENTGENERALSETTING = 41;

  private static final int LAYOUT_CONTENTIMAGEMARKUP = 42;

  private static final int LAYOUT_CONTENTOTHERAPP = 43;

  private static final int LAYOUT_CONTENTREPORTDETAILSETTING = 44;

  private static final int LAYOUT_CONTENTREPORTISSUEDETAILSETTING = 45;

  private static final int LAYOUT_CONTENTREPORTPROJECTDETAILSETTING = 46;

  private static final int LAYOUT_CONTENTREPORTSETTING = 47;

  private static final int LAYOUT_CONTENTSIGNATURE = 48;

  private static final int LAYOUT_CONTENTTHEME = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0 in integer division, so its case belongs in
   * the group 0 switch of b.
   */
  private static final int LAYOUT_CONTENTWEBVIEW = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so fragment_add_location and everything
   * up to number 100 is resolved by the group 1 switch.
   */
  private static final int LAYOUT_FRAGMENTADDLOCATION = 51;

  private static final int LAYOUT_FRAGMENTBOTTOMPICKER = 52;

  private static final int LAYOUT_FRAGMENTCOVERCOLOR = 53;

  private static final int LAYOUT_FRAGMENTIMAGEOPS = 54;

  private static final int LAYOUT_FRAGMENTLOCATION = 55;

  private static final int LAYOUT_FRAGMENTMORE = 56;

  private static final int LAYOUT_FRAGMENTPROJECT = 57;

  private static final int LAYOUT_FRAGMENTREPORT = 58;

  private static final int LAYOUT_FRAGMENTSETTING = 59;

  private static final int LAYOUT_FRAGMENTSNAG = 60;

  private static final int LAYOUT_FRAGMENTSORTLOCATIONORDERBOTTOMSHEET = 61;

  private static final int LAYOUT_FRAGMENTSORTPROJECTORDERBOTTOMSHEET = 62;

  private static final int LAYOUT_FRAGMENTSORTSNAGORDERBOTTOMSHEET = 63;

  private static final int LAYOUT_INCAPPSETTINGS = 64;

  private static final int LAYOUT_INCASSIGNTO = 65;

  private static final int LAYOUT_INCAUDITORDETAILS = 66;

  private static final int LAYOUT_INCCLIENTDETAILS = 67;

  private static final int LAYOUT_INCCOMMONSETUP = 68;

  /**
   * The constant name, the R.layout field, the tag literal and the error text all use inc_feedack.
   * These must stay character-for-character identical, or the tag check and the tag-to-id map stop
   * agreeing.
   */
  private static final int LAYOUT_INCFEEDACK = 69;

  private static final int LAYOUT_INCHELPSUPPORT = 70;

  private static final int LAYOUT_INCISSUEDESCRIPTION = 71;

  private static final int LAYOUT_INCISSUETITLE = 72;

  private static final int LAYOUT_INCMORE = 73;

  private static final int LAYOUT_INCPRIORITY = 74;

  private static final int LAYOUT_INCPROJECTDETAILS = 75;

  private static final int LAYOUT_INCREPASSIGNTO = 76;

  private static final int LAYOUT_INCREPDATERANGE = 77;

  private static final int LAYOUT_INCREPFILTER = 78;

  private static final int LAYOUT_INCREPFORMAT = 79;

  private static final int LAYOUT_INCREPINFO = 80;

  private static final int LAYOUT_INCREPLOCATION = 81;

  private static final int LAYOUT_INCREPPRIORITY = 82;

  private static final int LAYOUT_INCREPSORTORDER = 83;

  private static final int LAYOUT_INCREPSTATUS = 84;

  private static final int LAYOUT_INCREPTAG = 85;

  private static final int LAYOUT_INCSETTINGAPPVERSION = 86;

  private static final int LAYOUT_INCSETTINGCUSTOM = 87;

  private static final int LAYOUT_INCSETTINGFAQS = 88;

  private static final int LAYOUT_INCSETTINGFEEDBACK = 89;

  private static final int LAYOUT_INCSETTINGHELP = 90;

  private static final int LAYOUT_INCSETTINGHTU = 91;

  private static final int LAYOUT_INCSETTINGLANGUAGE = 92;

  private static final int LAYOUT_INCSETTINGOTHERAPP = 93;

  private static final int LAYOUT_INCSETTINGPRIVACYPOLICY = 94;

  private static final int LAYOUT_INCSETTINGRATEUS = 95;

  private static final int LAYOUT_INCSETTINGREPORT = 96;

  private static final int LAYOUT_INCSETTINGVISIT = 97;

  private static final int LAYOUT_INCSNAGDETAILS = 98;

  private static final int LAYOUT_INCSNAGPHOTO = 99;

  /**
   * (100 - 1) / 50 = 99 / 50 = 1, so inc_status is the last layout of the second block even though
   * its number is a round 100.
   */
  private static final int LAYOUT_INCSTATUS = 100;

  /**
   * (101 - 1) / 50 = 2. From here on, every layout is constructed by getDataBinderByLayout instead
   * of by a switch inside b.
   */
  private static final int LAYOUT_INCTAG = 101;

  private static final int LAYOUT_INTROLAYOUT1 = 102;

  private static final int LAYOUT_INTROLAYOUT2 = 103;

  private static final int LAYOUT_INTROLAYOUT3 = 104;

  private static final int LAYOUT_INTROLAYOUT4 = 105;

  private static final int LAYOUT_INTROLAYOUT5 = 106;

  private static final int LAYOUT_ITEMRECORDNOTFOUND = 107;

  /**
   * Highest local number. It equals the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP and
   * sKeys, and the 27 putEntries calls of four tags each (27 × 4 = 108).
   */
  private static final int LAYOUT_PROGRESSDIALOG = 108;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The capacity 108 matches
   * the 108 put calls in the static block, one per constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Insertion order does not affect lookups, because SparseIntArray keeps its keys sorted and
    // searches them by binary search. A layout id that is never put here makes get return 0, and b
    // then returns null even if a case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_project, LAYOUT_ACTIVITYADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_snag, LAYOUT_ACTIVITYADDSNAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_setup, LAYOUT_ACTIVITYCOMMONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_setting, LAYOUT_ACTIVITYCOMPANYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_report, LAYOUT_ACTIVITYCREATEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crud_common, LAYOUT_ACTIVITYCRUDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_setting, LAYOUT_ACTIVITYCUSTOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_setting, LAYOUT_ACTIVITYDATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_zip_detail, LAYOUT_ACTIVITYDISPLAYZIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_setting, LAYOUT_ACTIVITYGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_markup, LAYOUT_ACTIVITYIMAGEMARKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_app, LAYOUT_ACTIVITYOTHERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_details, LAYOUT_ACTIVITYPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail_setting, LAYOUT_ACTIVITYREPORTDETAILSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_setting, LAYOUT_ACTIVITYREPORTSETTING);
    // activity_share gets number 18. Its case in b constructs ShareActivityBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_themes, LAYOUT_ACTIVITYTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_item, LAYOUT_ADAPTERCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_crud_common, LAYOUT_ADAPTERCRUDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_location, LAYOUT_ADAPTERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_other_apps, LAYOUT_ADAPTEROTHERAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pdf_list, LAYOUT_ADAPTERPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project, LAYOUT_ADAPTERPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_snag, LAYOUT_ADAPTERSNAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_snag_comment_item, LAYOUT_ADAPTERSNAGCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_snag_media_item, LAYOUT_ADAPTERSNAGMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_theme, LAYOUT_ADAPTERTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_project, LAYOUT_CONTENTADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_snag, LAYOUT_CONTENTADDSNAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_common_setup, LAYOUT_CONTENTCOMMONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_company_setting, LAYOUT_CONTENTCOMPANYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_create_report, LAYOUT_CONTENTCREATEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_crud_common, LAYOUT_CONTENTCRUDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_custom_setting, LAYOUT_CONTENTCUSTOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_date_setting, LAYOUT_CONTENTDATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_general_setting, LAYOUT_CONTENTGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_image_markup, LAYOUT_CONTENTIMAGEMARKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_other_app, LAYOUT_CONTENTOTHERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_report_detail_setting, LAYOUT_CONTENTREPORTDETAILSETTING);
    // The two report detail layouts added here, numbers 45 and 46, are built in b as
    // ReportDetailSettingBinding and ReportDetailSettingBinding2. content_report_detail_setting
    // (44) uses ContentReportDetailSettingBinding, so these three similar names go to three
    // different classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_report_issue_detail_setting, LAYOUT_CONTENTREPORTISSUEDETAILSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_report_project_detail_setting, LAYOUT_CONTENTREPORTPROJECTDETAILSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_report_setting, LAYOUT_CONTENTREPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_signature, LAYOUT_CONTENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_theme, LAYOUT_CONTENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_web_view, LAYOUT_CONTENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_location, LAYOUT_FRAGMENTADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_picker, LAYOUT_FRAGMENTBOTTOMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_color, LAYOUT_FRAGMENTCOVERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_ops, LAYOUT_FRAGMENTIMAGEOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snag, LAYOUT_FRAGMENTSNAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_location_order_bottom_sheet, LAYOUT_FRAGMENTSORTLOCATIONORDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_project_order_bottom_sheet, LAYOUT_FRAGMENTSORTPROJECTORDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_snag_order_bottom_sheet, LAYOUT_FRAGMENTSORTSNAGORDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_app_settings, LAYOUT_INCAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_assign_to, LAYOUT_INCASSIGNTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_auditor_details, LAYOUT_INCAUDITORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_client_details, LAYOUT_INCCLIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_common_setup, LAYOUT_INCCOMMONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_feedack, LAYOUT_INCFEEDACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_help_support, LAYOUT_INCHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_issue_description, LAYOUT_INCISSUEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_issue_title, LAYOUT_INCISSUETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_more, LAYOUT_INCMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_priority, LAYOUT_INCPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_project_details, LAYOUT_INCPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_assign_to, LAYOUT_INCREPASSIGNTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_date_range, LAYOUT_INCREPDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_filter, LAYOUT_INCREPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_format, LAYOUT_INCREPFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_info, LAYOUT_INCREPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_location, LAYOUT_INCREPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_priority, LAYOUT_INCREPPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_sort_order, LAYOUT_INCREPSORTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_status, LAYOUT_INCREPSTATUS);
    // inc_rep_tag becomes number 85 in block 1. Its case constructs CreateReportBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_rep_tag, LAYOUT_INCREPTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_app_version, LAYOUT_INCSETTINGAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_custom, LAYOUT_INCSETTINGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_faqs, LAYOUT_INCSETTINGFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_feedback, LAYOUT_INCSETTINGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_help, LAYOUT_INCSETTINGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_htu, LAYOUT_INCSETTINGHTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_language, LAYOUT_INCSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_other_app, LAYOUT_INCSETTINGOTHERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_privacy_policy, LAYOUT_INCSETTINGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_rateus, LAYOUT_INCSETTINGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_report, LAYOUT_INCSETTINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_setting_visit, LAYOUT_INCSETTINGVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_snag_details, LAYOUT_INCSNAGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_snag_photo, LAYOUT_INCSNAGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_status, LAYOUT_INCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_tag, LAYOUT_INCTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_layout_1, LAYOUT_INTROLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_layout_2, LAYOUT_INTROLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_layout_3, LAYOUT_INTROLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_layout_4, LAYOUT_INTROLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_layout_5, LAYOUT_INTROLAYOUT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_not_found, LAYOUT_ITEMRECORDNOTFOUND);
    // Final entry, mapping progress_dialog to 108. With every put done, all 108 constants are
    // reachable from their R.layout ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
  }

  /**
   * Builds a new list on every call, with room for two entries. The first entry is the
   * DataBinderMapperImpl of the androidx baseAdapters package, the second that of the
   * com.github.gcacace.signaturepad package. New mapper instances are created each time rather
   * than cached.
   */
  @Override
  public List<lv> a() {
    ArrayList<lv> result = new ArrayList<lv>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding in three steps: R.layout id to local number, a null check on the view tag,
   * then a block chosen from the number. For example, local number 13 gives (13 - 1) / 50 = 0. The
   * first switch then compares the tag with "layout/activity_main_0" and, on a match, returns a
   * new ActivityMainBinding built from component and view. An unknown layout returns null, a known
   * layout with a null tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding b(mv component, View view, int layoutId) {
    // get yields 0 for any layout id that was never put into the table. That 0 fails the test
    // below and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored number lies between 1 and 108, so this test separates this mapper's layouts
    // from all others. Nothing negative can come back.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and shared by all cases. Each case calls equals on
      // a String literal, so a tag that is not a String never matches and ends in an exception.
      final Object tag = view.getTag();
      // Checked before dispatch, so an untagged view gets its own RuntimeException message.
      // Otherwise it would reach a case where equals(null) is false and get the layout-specific
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int group = (localizedLayoutId - 1) / 50;
      // Block 0 holds numbers 1 to 50: all activity, adapter and content layouts.
      if (group == 0) {
        // Every case follows one pattern. An exact match of the tag with "layout/<layout name>_0"
        // returns a new binding, and anything else throws; no case tries another suffix or another
        // class.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYADDPROJECT: {
            // For example, a view inflated for activity_add_project but tagged
            // "layout/activity_add_snag_0" fails here and throws with that tag in the message.
            // That tag would be valid only under number 2.
            if ("layout/activity_add_project_0".equals(tag)) {
              return new ActivityAddProjectBinding(component, view);
            }
            // The exception message is whatever TextHelper.concat returns for the fixed text and
            // the received tag object. The tag is passed as an Object, so non-String tags reach
            // the message too.
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_add_project is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYADDSNAG: {
            if ("layout/activity_add_snag_0".equals(tag)) {
              return new ActivityAddSnagBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_add_snag is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCOMMONSETUP: {
            if ("layout/activity_common_setup_0".equals(tag)) {
              return new ActivityCommonSetupBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_common_setup is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCOMPANYSETTING: {
            if ("layout/activity_company_setting_0".equals(tag)) {
              return new ActivityCompanySettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_company_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCREATEREPORT: {
            if ("layout/activity_create_report_0".equals(tag)) {
              return new ActivityCreateReportBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_create_report is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCRUDCOMMON: {
            if ("layout/activity_crud_common_0".equals(tag)) {
              return new ActivityCrudCommonBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_crud_common is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCUSTOMSETTING: {
            if ("layout/activity_custom_setting_0".equals(tag)) {
              return new ActivityCustomSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_custom_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYDATESETTING: {
            if ("layout/activity_date_setting_0".equals(tag)) {
              return new ActivityDateSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_date_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYDISPLAYZIPDETAIL: {
            if ("layout/activity_display_zip_detail_0".equals(tag)) {
              return new ActivityDisplayZipDetailBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_display_zip_detail is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYGENERALSETTING: {
            if ("layout/activity_general_setting_0".equals(tag)) {
              return new ActivityGeneralSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_general_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYIMAGEMARKUP: {
            if ("layout/activity_image_markup_0".equals(tag)) {
              return new ActivityImageMarkupBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_image_markup is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYIMAGEVIEW: {
            if ("layout/activity_image_view_0".equals(tag)) {
              return new ActivityImageViewBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_image_view is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_main is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYOTHERAPP: {
            if ("layout/activity_other_app_0".equals(tag)) {
              return new ActivityOtherAppBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_other_app is invalid. Received: ", tag));
          }
          // Number 15 constructs ProjectDetailsBinding for activity_project_details.
          case  LAYOUT_ACTIVITYPROJECTDETAILS: {
            if ("layout/activity_project_details_0".equals(tag)) {
              return new ProjectDetailsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_project_details is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYREPORTDETAILSETTING: {
            if ("layout/activity_report_detail_setting_0".equals(tag)) {
              return new ActivityReportDetailSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_report_detail_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYREPORTSETTING: {
            if ("layout/activity_report_setting_0".equals(tag)) {
              return new ActivityReportSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_report_setting is invalid. Received: ", tag));
          }
          // Number 18, activity_share, constructs ShareActivityBindingImpl, the only binding built
          // in block 0 whose class name ends in Impl apart from CustomSettingBindingImpl below.
          case  LAYOUT_ACTIVITYSHARE: {
            if ("layout/activity_share_0".equals(tag)) {
              return new ShareActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_share is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYSIGNATURE: {
            if ("layout/activity_signature_0".equals(tag)) {
              return new ActivitySignatureBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_signature is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_splash is invalid. Received: ", tag));
          }
          // Number 21 constructs ThemesBinding2 for activity_themes. Its content counterpart,
          // content_theme (49), uses ContentThemeBinding.
          case  LAYOUT_ACTIVITYTHEMES: {
            if ("layout/activity_themes_0".equals(tag)) {
              return new ThemesBinding2(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_themes is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_web_view_0".equals(tag)) {
              return new ActivityWebViewBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for activity_web_view is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERCOMMONITEM: {
            if ("layout/adapter_common_item_0".equals(tag)) {
              return new AdapterCommonItemBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_common_item is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERCRUDCOMMON: {
            if ("layout/adapter_crud_common_0".equals(tag)) {
              return new AdapterCrudCommonBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_crud_common is invalid. Received: ", tag));
          }
          // adapter_location (25) produces SnagItemBinding, while adapter_snag (29) produces
          // SnagItemBinding2. The two classes serve different layouts despite the shared stem.
          case  LAYOUT_ADAPTERLOCATION: {
            if ("layout/adapter_location_0".equals(tag)) {
              return new SnagItemBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_location is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTEROTHERAPPS: {
            if ("layout/adapter_other_apps_0".equals(tag)) {
              return new AdapterOtherAppsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_other_apps is invalid. Received: ", tag));
          }
          // adapter_pdf_list (27) is bound by ReportItemBinding.
          case  LAYOUT_ADAPTERPDFLIST: {
            if ("layout/adapter_pdf_list_0".equals(tag)) {
              return new ReportItemBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_pdf_list is invalid. Received: ", tag));
          }
          // adapter_project (28) is bound by ProjectItemBinding.
          case  LAYOUT_ADAPTERPROJECT: {
            if ("layout/adapter_project_0".equals(tag)) {
              return new ProjectItemBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_project is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERSNAG: {
            if ("layout/adapter_snag_0".equals(tag)) {
              return new SnagItemBinding2(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_snag is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERSNAGCOMMENTITEM: {
            if ("layout/adapter_snag_comment_item_0".equals(tag)) {
              return new AdapterSnagCommentItemBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_snag_comment_item is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERSNAGMEDIAITEM: {
            if ("layout/adapter_snag_media_item_0".equals(tag)) {
              return new AdapterSnagMediaItemBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_snag_media_item is invalid. Received: ", tag));
          }
          case  LAYOUT_ADAPTERTHEME: {
            if ("layout/adapter_theme_0".equals(tag)) {
              return new AdapterThemeBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for adapter_theme is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTADDPROJECT: {
            if ("layout/content_add_project_0".equals(tag)) {
              return new ContentAddProjectBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_add_project is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTADDSNAG: {
            if ("layout/content_add_snag_0".equals(tag)) {
              return new ContentAddSnagBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_add_snag is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTCOMMONSETUP: {
            if ("layout/content_common_setup_0".equals(tag)) {
              return new ContentCommonSetupBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_common_setup is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTCOMPANYSETTING: {
            if ("layout/content_company_setting_0".equals(tag)) {
              return new ContentCompanySettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_company_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTCREATEREPORT: {
            if ("layout/content_create_report_0".equals(tag)) {
              return new ContentCreateReportBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_create_report is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTCRUDCOMMON: {
            if ("layout/content_crud_common_0".equals(tag)) {
              return new ContentCrudCommonBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_crud_common is invalid. Received: ", tag));
          }
          // content_custom_setting (39) is built as CustomSettingBindingImpl, whereas
          // activity_custom_setting (7) uses ActivityCustomSettingBinding.
          case  LAYOUT_CONTENTCUSTOMSETTING: {
            if ("layout/content_custom_setting_0".equals(tag)) {
              return new CustomSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_custom_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTDATESETTING: {
            if ("layout/content_date_setting_0".equals(tag)) {
              return new ContentDateSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_date_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTGENERALSETTING: {
            if ("layout/content_general_setting_0".equals(tag)) {
              return new ContentGeneralSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_general_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTIMAGEMARKUP: {
            if ("layout/content_image_markup_0".equals(tag)) {
              return new ContentImageMarkupBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_image_markup is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTOTHERAPP: {
            if ("layout/content_other_app_0".equals(tag)) {
              return new ContentOtherAppBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_other_app is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTREPORTDETAILSETTING: {
            if ("layout/content_report_detail_setting_0".equals(tag)) {
              return new ContentReportDetailSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_report_detail_setting is invalid. Received: ", tag));
          }
          // Number 45 builds ReportDetailSettingBinding, a class name that omits "issue". The next
          // case, 46, builds ReportDetailSettingBinding2 for the project variant.
          case  LAYOUT_CONTENTREPORTISSUEDETAILSETTING: {
            if ("layout/content_report_issue_detail_setting_0".equals(tag)) {
              return new ReportDetailSettingBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_report_issue_detail_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTREPORTPROJECTDETAILSETTING: {
            if ("layout/content_report_project_detail_setting_0".equals(tag)) {
              return new ReportDetailSettingBinding2(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_report_project_detail_setting is invalid. Received: ", tag));
          }
          // content_report_setting (47) is built as DataBindingReportSettings, while
          // activity_report_setting (17) uses ActivityReportSettingBinding.
          case  LAYOUT_CONTENTREPORTSETTING: {
            if ("layout/content_report_setting_0".equals(tag)) {
              return new DataBindingReportSettings(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_report_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTSIGNATURE: {
            if ("layout/content_signature_0".equals(tag)) {
              return new ContentSignatureBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_signature is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTENTTHEME: {
            if ("layout/content_theme_0".equals(tag)) {
              return new ContentThemeBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_theme is invalid. Received: ", tag));
          }
          // Last case of block 0, number 50. The switch contains a case for every number from 1 to
          // 50.
          case  LAYOUT_CONTENTWEBVIEW: {
            if ("layout/content_web_view_0".equals(tag)) {
              return new ContentWebViewBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for content_web_view is invalid. Received: ", tag));
          }
        }
        // Because each number from 1 to 50 has a case above, this return is reached only if a
        // number in that range loses its case.
        return null;
      }
      // Block 1 holds numbers 51 to 100: the fragment layouts and the inc_ layouts up to
      // inc_status.
      if (group == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTADDLOCATION: {
            if ("layout/fragment_add_location_0".equals(tag)) {
              return new FragmentAddLocationBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_add_location is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTBOTTOMPICKER: {
            if ("layout/fragment_bottom_picker_0".equals(tag)) {
              return new FragmentBottomPickerBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_bottom_picker is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCOVERCOLOR: {
            if ("layout/fragment_cover_color_0".equals(tag)) {
              return new FragmentCoverColorBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_cover_color is invalid. Received: ", tag));
          }
          // fragment_image_ops (54) is bound by ImageOpsItemBinding.
          case  LAYOUT_FRAGMENTIMAGEOPS: {
            if ("layout/fragment_image_ops_0".equals(tag)) {
              return new ImageOpsItemBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_image_ops is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTLOCATION: {
            if ("layout/fragment_location_0".equals(tag)) {
              return new FragmentLocationBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_location is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMORE: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_more is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPROJECT: {
            if ("layout/fragment_project_0".equals(tag)) {
              return new FragmentProjectBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_project is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTREPORT: {
            if ("layout/fragment_report_0".equals(tag)) {
              return new FragmentReportBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_report is invalid. Received: ", tag));
          }
          // fragment_setting (59) is bound by SettingsBinding.
          case  LAYOUT_FRAGMENTSETTING: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new SettingsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_setting is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSNAG: {
            if ("layout/fragment_snag_0".equals(tag)) {
              return new FragmentSnagBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_snag is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSORTLOCATIONORDERBOTTOMSHEET: {
            if ("layout/fragment_sort_location_order_bottom_sheet_0".equals(tag)) {
              return new FragmentSortLocationOrderBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_sort_location_order_bottom_sheet is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSORTPROJECTORDERBOTTOMSHEET: {
            if ("layout/fragment_sort_project_order_bottom_sheet_0".equals(tag)) {
              return new FragmentSortProjectOrderBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_sort_project_order_bottom_sheet is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSORTSNAGORDERBOTTOMSHEET: {
            if ("layout/fragment_sort_snag_order_bottom_sheet_0".equals(tag)) {
              return new FragmentSortSnagOrderBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for fragment_sort_snag_order_bottom_sheet is invalid. Received: ", tag));
          }
          case  LAYOUT_INCAPPSETTINGS: {
            if ("layout/inc_app_settings_0".equals(tag)) {
              return new IncAppSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_app_settings is invalid. Received: ", tag));
          }
          case  LAYOUT_INCASSIGNTO: {
            if ("layout/inc_assign_to_0".equals(tag)) {
              return new IncAssignToBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_assign_to is invalid. Received: ", tag));
          }
          case  LAYOUT_INCAUDITORDETAILS: {
            if ("layout/inc_auditor_details_0".equals(tag)) {
              return new IncAuditorDetailsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_auditor_details is invalid. Received: ", tag));
          }
          case  LAYOUT_INCCLIENTDETAILS: {
            if ("layout/inc_client_details_0".equals(tag)) {
              return new IncClientDetailsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_client_details is invalid. Received: ", tag));
          }
          // inc_common_setup (68) is bound by SettingsFragmentBinding, while activity_common_setup
          // and content_common_setup use classes named after their layouts.
          case  LAYOUT_INCCOMMONSETUP: {
            if ("layout/inc_common_setup_0".equals(tag)) {
              return new SettingsFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_common_setup is invalid. Received: ", tag));
          }
          // The tag literal here must equal the string registered for inc_feedack in sKeys, or d
          // and b would disagree about this layout.
          case  LAYOUT_INCFEEDACK: {
            if ("layout/inc_feedack_0".equals(tag)) {
              return new IncFeedackBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_feedack is invalid. Received: ", tag));
          }
          case  LAYOUT_INCHELPSUPPORT: {
            if ("layout/inc_help_support_0".equals(tag)) {
              return new IncHelpSupportBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_help_support is invalid. Received: ", tag));
          }
          case  LAYOUT_INCISSUEDESCRIPTION: {
            if ("layout/inc_issue_description_0".equals(tag)) {
              return new IncIssueDescriptionBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_issue_description is invalid. Received: ", tag));
          }
          case  LAYOUT_INCISSUETITLE: {
            if ("layout/inc_issue_title_0".equals(tag)) {
              return new IncIssueTitleBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_issue_title is invalid. Received: ", tag));
          }
          case  LAYOUT_INCMORE: {
            if ("layout/inc_more_0".equals(tag)) {
              return new IncMoreBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_more is invalid. Received: ", tag));
          }
          // inc_priority (74) builds SettingItemBinding. inc_rep_priority (82) builds
          // IncRepPriorityBinding.
          case  LAYOUT_INCPRIORITY: {
            if ("layout/inc_priority_0".equals(tag)) {
              return new SettingItemBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_priority is invalid. Received: ", tag));
          }
          case  LAYOUT_INCPROJECTDETAILS: {
            if ("layout/inc_project_details_0".equals(tag)) {
              return new IncProjectDetailsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_project_details is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPASSIGNTO: {
            if ("layout/inc_rep_assign_to_0".equals(tag)) {
              return new IncRepAssignToBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_assign_to is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPDATERANGE: {
            if ("layout/inc_rep_date_range_0".equals(tag)) {
              return new IncRepDateRangeBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_date_range is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPFILTER: {
            if ("layout/inc_rep_filter_0".equals(tag)) {
              return new IncRepFilterBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_filter is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPFORMAT: {
            if ("layout/inc_rep_format_0".equals(tag)) {
              return new IncRepFormatBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_format is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPINFO: {
            if ("layout/inc_rep_info_0".equals(tag)) {
              return new IncRepInfoBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_info is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPLOCATION: {
            if ("layout/inc_rep_location_0".equals(tag)) {
              return new IncRepLocationBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_location is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPPRIORITY: {
            if ("layout/inc_rep_priority_0".equals(tag)) {
              return new IncRepPriorityBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_priority is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPSORTORDER: {
            if ("layout/inc_rep_sort_order_0".equals(tag)) {
              return new IncRepSortOrderBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_sort_order is invalid. Received: ", tag));
          }
          case  LAYOUT_INCREPSTATUS: {
            if ("layout/inc_rep_status_0".equals(tag)) {
              return new IncRepStatusBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_status is invalid. Received: ", tag));
          }
          // inc_rep_tag (85) builds CreateReportBinding2, whereas inc_tag (101) builds
          // IncTagBinding in getDataBinderByLayout.
          case  LAYOUT_INCREPTAG: {
            if ("layout/inc_rep_tag_0".equals(tag)) {
              return new CreateReportBinding2(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_rep_tag is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGAPPVERSION: {
            if ("layout/inc_setting_app_version_0".equals(tag)) {
              return new IncSettingAppVersionBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_app_version is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGCUSTOM: {
            if ("layout/inc_setting_custom_0".equals(tag)) {
              return new IncSettingCustomBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_custom is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGFAQS: {
            if ("layout/inc_setting_faqs_0".equals(tag)) {
              return new IncSettingFaqsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_faqs is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGFEEDBACK: {
            if ("layout/inc_setting_feedback_0".equals(tag)) {
              return new IncSettingFeedbackBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_feedback is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGHELP: {
            if ("layout/inc_setting_help_0".equals(tag)) {
              return new IncSettingHelpBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_help is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGHTU: {
            if ("layout/inc_setting_htu_0".equals(tag)) {
              return new IncSettingHtuBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_htu is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGLANGUAGE: {
            if ("layout/inc_setting_language_0".equals(tag)) {
              return new IncSettingLanguageBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_language is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGOTHERAPP: {
            if ("layout/inc_setting_other_app_0".equals(tag)) {
              return new IncSettingOtherAppBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_other_app is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGPRIVACYPOLICY: {
            if ("layout/inc_setting_privacy_policy_0".equals(tag)) {
              return new IncSettingPrivacyPolicyBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_privacy_policy is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGRATEUS: {
            if ("layout/inc_setting_rateus_0".equals(tag)) {
              return new IncSettingRateusBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_rateus is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGREPORT: {
            if ("layout/inc_setting_report_0".equals(tag)) {
              return new IncSettingReportBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_report is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSETTINGVISIT: {
            if ("layout/inc_setting_visit_0".equals(tag)) {
              return new IncSettingVisitBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_setting_visit is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSNAGDETAILS: {
            if ("layout/inc_snag_details_0".equals(tag)) {
              return new IncSnagDetailsBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_snag_details is invalid. Received: ", tag));
          }
          case  LAYOUT_INCSNAGPHOTO: {
            if ("layout/inc_snag_photo_0".equals(tag)) {
              return new IncSnagPhotoBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_snag_photo is invalid. Received: ", tag));
          }
          // Last case of block 1, number 100. Every number from 51 to 100 has a case in this
          // switch.
          case  LAYOUT_INCSTATUS: {
            if ("layout/inc_status_0".equals(tag)) {
              return new IncStatusBinding(component, view);
            }
            throw new IllegalArgumentException(TextHelper.concat("The tag for inc_status is invalid. Received: ", tag));
          }
        }
        // Reached only if a number from 51 to 100 has no case above.
        return null;
      }
      // Numbers 101 to 108 give (n - 1) / 50 = 2. Since 108 is the highest stored number, no block
      // above 2 can occur and no further branch exists.
      if (group == 2) {
        // The tag already read and null-checked is passed along, so the helper never reads the
        // view's tag itself.
        return getDataBinderByLayout(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when get returned 0, that is when layoutId is not one of the 108 R.layout ids in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles a layout given as several root views. It returns null at once for a null or empty
   * array. For a known layout it reads only the first view's tag and throws RuntimeException if
   * that tag is null. Every call that does not throw returns null, since no switch here builds a
   * binding.
   */
  @Override
  public ViewDataBinding c(mv component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below cannot throw ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as in b. When it yields 0, no tag is read and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the integer putEntries stored for it in sKeys. A null tag
   * returns 0 without touching the map, and so does any unknown string: "layout/activity_main"
   * without the _0 suffix gives 0. The first call loads InnerLayoutIdLookup, which runs its static
   * block and fills sKeys before get executes.
   */
  @Override
  public int d(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The next line turns that into 0 and otherwise
    // unboxes the stored Integer, so d never returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles block 2, numbers 101 to 108, with the same equals-or-throw rule as b. It takes the tag
   * from its caller and has no null check of its own: a null tag fails equals and throws
   * IllegalArgumentException. A number outside 101 to 108, including numbers from blocks 0 and 1
   * when called directly, returns null.
   */
  public final ViewDataBinding getDataBinderByLayout(mv component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, the first of block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_INCTAG: {
        if ("layout/inc_tag_0".equals(tag)) {
          return new IncTagBinding(component, view);
        }
        throw new IllegalArgumentException(TextHelper.concat("The tag for inc_tag is invalid. Received: ", tag));
      }
      case  LAYOUT_INTROLAYOUT1: {
        if ("layout/intro_layout_1_0".equals(tag)) {
          return new IntroLayout1Binding(component, view);
        }
        throw new IllegalArgumentException(TextHelper.concat("The tag for intro_layout_1 is invalid. Received: ", tag));
      }
      case  LAYOUT_INTROLAYOUT2: {
        if ("layout/intro_layout_2_0".equals(tag)) {
          return new IntroLayout2Binding(component, view);
        }
        throw new IllegalArgumentException(TextHelper.concat("The tag for intro_layout_2 is invalid. Received: ", tag));
      }
      case  LAYOUT_INTROLAYOUT3: {
        if ("layout/intro_layout_3_0".equals(tag)) {
          return new IntroLayout3Binding(component, view);
        }
        throw new IllegalArgumentException(TextHelper.concat("The tag for intro_layout_3 is invalid. Received: ", tag));
      }
      // intro_layout_4 (105) builds TextPairBinding. The other four intro layouts build
      // IntroLayout1Binding, 2, 3 and 5, so this one breaks the naming pattern.
      case  LAYOUT_INTROLAYOUT4: {
        if ("layout/intro_layout_4_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException(TextHelper.concat("The tag for intro_layout_4 is invalid. Received: ", tag));
      }
      case  LAYOUT_INTROLAYOUT5: {
        if ("layout/intro_layout_5_0".equals(tag)) {
          return new IntroLayout5Binding(component, view);
        }
        throw new IllegalArgumentException(TextHelper.concat("The tag for intro_layout_5 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRECORDNOTFOUND: {
        if ("layout/item_record_not_found_0".equals(tag)) {
          return new ItemRecordNotFoundBinding(component, view);
        }
        throw new IllegalArgumentException(TextHelper.concat("The tag for item_record_not_found is invalid. Received: ", tag));
      }
      // Number 108, the last local number, so this is the final case the mapper can dispatch.
      case  LAYOUT_PROGRESSDIALOG: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException(TextHelper.concat("The tag for progress_dialog is invalid. Received: ", tag));
      }
    }
    // Reached for any number without a case in this switch. When called from b this cannot happen,
    // because b only passes 101 to 108 and each has a case.
    return null;
  }

  /**
   * Keeping sKeys in a nested class delays filling it until sKeys is first referenced. In this
   * file that happens only inside d, so calls to a, b and c never build this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, with values supplied through putEntries. Its capacity 108 matches the
     * 108 tags passed by the 27 calls below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    // each call registers four tag/layout pairs
    static {
      // Argument order for each call: the first layout id, then sKeys, then the first tag, then
      // three more id and tag pairs. The map is the second argument, not the first, so a new call
      // must keep that slot.
      FileUtils2.putEntries(R.layout.activity_add_project, sKeys, "layout/activity_add_project_0", R.layout.activity_add_snag,
          "layout/activity_add_snag_0", R.layout.activity_common_setup, "layout/activity_common_setup_0",
          R.layout.activity_company_setting, "layout/activity_company_setting_0");
      FileUtils2.putEntries(R.layout.activity_create_report, sKeys, "layout/activity_create_report_0", R.layout.activity_crud_common,
          "layout/activity_crud_common_0", R.layout.activity_custom_setting,
          "layout/activity_custom_setting_0", R.layout.activity_date_setting,
          "layout/activity_date_setting_0");
      FileUtils2.putEntries(R.layout.activity_display_zip_detail, sKeys, "layout/activity_display_zip_detail_0",
          R.layout.activity_general_setting, "layout/activity_general_setting_0",
          R.layout.activity_image_markup, "layout/activity_image_markup_0", R.layout.activity_image_view,
          "layout/activity_image_view_0");
      FileUtils2.putEntries(R.layout.activity_main, sKeys, "layout/activity_main_0", R.layout.activity_other_app,
          "layout/activity_other_app_0", R.layout.activity_project_details,
          "layout/activity_project_details_0", R.layout.activity_report_detail_setting,
          "layout/activity_report_detail_setting_0");
      // Covers local numbers 17 to 20, including activity_share. The tags here are the same
      // literals the cases in b compare against.
      FileUtils2.putEntries(R.layout.activity_report_setting, sKeys, "layout/activity_report_setting_0", R.layout.activity_share,
          "layout/activity_share_0", R.layout.activity_signature, "layout/activity_signature_0",
          R.layout.activity_splash, "layout/activity_splash_0");
      FileUtils2.putEntries(R.layout.activity_themes, sKeys, "layout/activity_themes_0", R.layout.activity_web_view,
          "layout/activity_web_view_0", R.layout.adapter_common_item, "layout/adapter_common_item_0",
          R.layout.adapter_crud_common, "layout/adapter_crud_common_0");
      FileUtils2.putEntries(R.layout.adapter_location, sKeys, "layout/adapter_location_0", R.layout.adapter_other_apps,
          "layout/adapter_other_apps_0", R.layout.adapter_pdf_list, "layout/adapter_pdf_list_0",
          R.layout.adapter_project, "layout/adapter_project_0");
      // adapter_snag to adapter_theme, numbers 29 to 32. If a tag string here and the literal in
      // its case ever differ, d and b give different answers for that layout.
      FileUtils2.putEntries(R.layout.adapter_snag, sKeys, "layout/adapter_snag_0", R.layout.adapter_snag_comment_item,
          "layout/adapter_snag_comment_item_0", R.layout.adapter_snag_media_item,
          "layout/adapter_snag_media_item_0", R.layout.adapter_theme, "layout/adapter_theme_0");
      FileUtils2.putEntries(R.layout.content_add_project, sKeys, "layout/content_add_project_0", R.layout.content_add_snag,
          "layout/content_add_snag_0", R.layout.content_common_setup, "layout/content_common_setup_0",
          R.layout.content_company_setting, "layout/content_company_setting_0");
      FileUtils2.putEntries(R.layout.content_create_report, sKeys, "layout/content_create_report_0", R.layout.content_crud_common,
          "layout/content_crud_common_0", R.layout.content_custom_setting, "layout/content_custom_setting_0",
          R.layout.content_date_setting, "layout/content_date_setting_0");
      FileUtils2.putEntries(R.layout.content_general_setting, sKeys, "layout/content_general_setting_0", R.layout.content_image_markup,
          "layout/content_image_markup_0", R.layout.content_other_app, "layout/content_other_app_0",
          R.layout.content_report_detail_setting, "layout/content_report_detail_setting_0");
      FileUtils2.putEntries(R.layout.content_report_issue_detail_setting, sKeys, "layout/content_report_issue_detail_setting_0",
          R.layout.content_report_project_detail_setting, "layout/content_report_project_detail_setting_0",
          R.layout.content_report_setting, "layout/content_report_setting_0", R.layout.content_signature,
          "layout/content_signature_0");
      // Grouping into fours follows list order, not the 50-number blocks of b. content_theme and
      // content_web_view (49, 50) share this call with fragment_add_location and
      // fragment_bottom_picker (51, 52).
      FileUtils2.putEntries(R.layout.content_theme, sKeys, "layout/content_theme_0", R.layout.content_web_view,
          "layout/content_web_view_0", R.layout.fragment_add_location, "layout/fragment_add_location_0",
          R.layout.fragment_bottom_picker, "layout/fragment_bottom_picker_0");
      FileUtils2.putEntries(R.layout.fragment_cover_color, sKeys, "layout/fragment_cover_color_0", R.layout.fragment_image_ops,
          "layout/fragment_image_ops_0", R.layout.fragment_location, "layout/fragment_location_0",
          R.layout.fragment_more, "layout/fragment_more_0");
      FileUtils2.putEntries(R.layout.fragment_project, sKeys, "layout/fragment_project_0", R.layout.fragment_report,
          "layout/fragment_report_0", R.layout.fragment_setting, "layout/fragment_setting_0",
          R.layout.fragment_snag, "layout/fragment_snag_0");
      // Local numbers 61 to 64. The last tag, inc_app_settings, is the first inc_ layout, so each
      // call spans four consecutive constants whatever their prefix.
      FileUtils2.putEntries(R.layout.fragment_sort_location_order_bottom_sheet, sKeys,
          "layout/fragment_sort_location_order_bottom_sheet_0",
          R.layout.fragment_sort_project_order_bottom_sheet,
          "layout/fragment_sort_project_order_bottom_sheet_0", R.layout.fragment_sort_snag_order_bottom_sheet,
          "layout/fragment_sort_snag_order_bottom_sheet_0", R.layout.inc_app_settings,
          "layout/inc_app_settings_0");
      FileUtils2.putEntries(R.layout.inc_assign_to, sKeys, "layout/inc_assign_to_0", R.layout.inc_auditor_details,
          "layout/inc_auditor_details_0", R.layout.inc_client_details, "layout/inc_client_details_0",
          R.layout.inc_common_setup, "layout/inc_common_setup_0");
      // inc_feedack through inc_issue_title, numbers 69 to 72. The inc_feedack tag must keep the
      // same spelling as its R.layout field and its case in b.
      FileUtils2.putEntries(R.layout.inc_feedack, sKeys, "layout/inc_feedack_0", R.layout.inc_help_support,
          "layout/inc_help_support_0", R.layout.inc_issue_description, "layout/inc_issue_description_0",
          R.layout.inc_issue_title, "layout/inc_issue_title_0");
      FileUtils2.putEntries(R.layout.inc_more, sKeys, "layout/inc_more_0", R.layout.inc_priority, "layout/inc_priority_0",
          R.layout.inc_project_details, "layout/inc_project_details_0", R.layout.inc_rep_assign_to,
          "layout/inc_rep_assign_to_0");
      FileUtils2.putEntries(R.layout.inc_rep_date_range, sKeys, "layout/inc_rep_date_range_0", R.layout.inc_rep_filter,
          "layout/inc_rep_filter_0", R.layout.inc_rep_format, "layout/inc_rep_format_0",
          R.layout.inc_rep_info, "layout/inc_rep_info_0");
      FileUtils2.putEntries(R.layout.inc_rep_location, sKeys, "layout/inc_rep_location_0", R.layout.inc_rep_priority,
          "layout/inc_rep_priority_0", R.layout.inc_rep_sort_order, "layout/inc_rep_sort_order_0",
          R.layout.inc_rep_status, "layout/inc_rep_status_0");
      // inc_rep_tag through inc_setting_faqs, numbers 85 to 88. inc_rep_tag is registered here
      // under its own layout name even though b builds it as CreateReportBinding2.
      FileUtils2.putEntries(R.layout.inc_rep_tag, sKeys, "layout/inc_rep_tag_0", R.layout.inc_setting_app_version,
          "layout/inc_setting_app_version_0", R.layout.inc_setting_custom, "layout/inc_setting_custom_0",
          R.layout.inc_setting_faqs, "layout/inc_setting_faqs_0");
      FileUtils2.putEntries(R.layout.inc_setting_feedback, sKeys, "layout/inc_setting_feedback_0", R.layout.inc_setting_help,
          "layout/inc_setting_help_0", R.layout.inc_setting_htu, "layout/inc_setting_htu_0",
          R.layout.inc_setting_language, "layout/inc_setting_language_0");
      FileUtils2.putEntries(R.layout.inc_setting_other_app, sKeys, "layout/inc_setting_other_app_0",
          R.layout.inc_setting_privacy_policy, "layout/inc_setting_privacy_policy_0",
          R.layout.inc_setting_rateus, "layout/inc_setting_rateus_0", R.layout.inc_setting_report,
          "layout/inc_setting_report_0");
      // inc_setting_visit through inc_status, numbers 97 to 100. This call closes block 1 of b.
      FileUtils2.putEntries(R.layout.inc_setting_visit, sKeys, "layout/inc_setting_visit_0", R.layout.inc_snag_details,
          "layout/inc_snag_details_0", R.layout.inc_snag_photo, "layout/inc_snag_photo_0",
          R.layout.inc_status, "layout/inc_status_0");
      // inc_tag (101) and intro_layout_1 to 3 (102 to 104): the first four layouts handled by
      // getDataBinderByLayout.
      FileUtils2.putEntries(R.layout.inc_tag, sKeys, "layout/inc_tag_0", R.layout.intro_layout_1, "layout/intro_layout_1_0",
          R.layout.intro_layout_2, "layout/intro_layout_2_0", R.layout.intro_layout_3,
          "layout/intro_layout_3_0");
      // Final four tags, numbers 105 to 108. Each of the 108 tags names a different layout, so
      // after this call sKeys holds one entry per local number.
      FileUtils2.putEntries(R.layout.intro_layout_4, sKeys, "layout/intro_layout_4_0", R.layout.intro_layout_5,
          "layout/intro_layout_5_0", R.layout.item_record_not_found, "layout/item_record_not_found_0",
          R.layout.progress_dialog, "layout/progress_dialog_0");
    }
  }
}
