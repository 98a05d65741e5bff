/*
 * Turns layout resource ids and view tags into ViewDataBinding instances for the app's data-bound
 * layouts. At class initialization a lookup table maps each R.layout id to a dense internal number
 * from 1 to 151. getDataBinder splits that number into blocks of 50 and hands off to one of four
 * helper methods. In the helper, a switch checks that the view's tag equals the expected
 * "layout/<name>_0" string and then builds that layout's binding class. getLayoutId works in the
 * opposite direction, from tag string to R.layout id, through the InnerLayoutIdLookup map, and
 * convertBrIdToString reads names from DefaultTagHolder. A layout resolves end to end only if the
 * constants, both lookup tables and the helper switches all list it; collectDependencies adds one
 * library mapper alongside this one.
 */
package com.pellero.palmesh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppAboutBinding;
import app.databinding.AddDollGuideBinding2;
import app.databinding.StoryListWithNavBindingImpl;
import app.databinding.StoryListBinding;
import app.databinding.DetailBindingImpl;
import app.databinding.AlbumStoryBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.TimeRangeBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.ChildInfoBinding;
import app.databinding.EvvaRiaWebBinding;
import app.databinding.ContactWxQrcodeBinding;
import app.databinding.ActivityDebugBinding2;
import app.databinding.FormBinding;
import app.databinding.ColorPickerBindingImpl;
import app.databinding.DialogueBindingImpl;
import app.databinding.SectionListWithBackBinding;
import app.databinding.FunctionListBinding;
import app.databinding.BgHeadBinding;
import app.databinding.SleepSettingBinding;
import app.databinding.UpgradePageBindingImpl;
import app.databinding.ActivityDollWakeUpSetBinding2;
import app.databinding.ActivityFeedbackBindingImpl;
import app.databinding.BookListBinding;
import app.databinding.DollReportBindingImpl;
import app.databinding.GuideBinding2;
import app.databinding.TagEditBinding;
import app.databinding.UserQrCodeBindingImpl;
import app.databinding.StoryManageBinding;
import app.databinding.LoginBinding;
import app.databinding.MemberListBinding;
import app.databinding.AddDollBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.QrScanBindingImpl;
import app.databinding.ActivityRecentPlayBinding2;
import app.databinding.ActivityRobotInfoBindingImpl;
import app.databinding.RobotInfoBinding2;
import app.databinding.EnvSwitchBindingImpl;
import app.databinding.ShutdownSettingBinding;
import app.databinding.GuideSplashBinding;
import app.databinding.AlbumListBinding;
import app.databinding.HomeTabBarBinding;
import app.databinding.UseTimeRecordBinding;
import app.databinding.LogoutListBinding;
import app.databinding.RobotBindBinding;
import app.databinding.AsrSettingBinding;
import app.databinding.ServiceListBindingImpl;
import app.databinding.ActivityWifiSetBinding2;
import app.databinding.ItemIconTitleBindingImpl;
import app.databinding.UserLevelBinding;
import app.databinding.UpgradeDialogBindingImpl;
import app.databinding.DatePickerBinding;
import app.databinding.PhoneVerifyBinding;
import app.databinding.SelectDialogBinding;
import app.databinding.PhoneBindBinding;
import app.databinding.PickerSheetBinding;
import app.databinding.OptionPickerBinding;
import app.databinding.NameEditDialogBinding;
import app.databinding.ShareSheetBinding;
import app.databinding.DialogContentBindingImpl;
import app.databinding.FragmentPassportChatBinding2;
import app.databinding.FragmentDollMainBindingImpl;
import app.databinding.MyPageBinding;
import app.databinding.SingleRootBindingImpl;
import app.databinding.DollStoryBinding;
import app.databinding.DateItemBinding;
import app.databinding.DateItemBinding2;
import app.databinding.UnbindBinding;
import app.databinding.ItemBriefBinding;
import app.databinding.AnswerItemBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.DetailItemBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.ItemDialogueLoadingBinding2;
import app.databinding.ItemAlbumBindingImpl;
import app.databinding.TextContentBinding;
import app.databinding.ContentTextBindingImpl;
import app.databinding.RemovableContentBinding;
import app.databinding.PicItemBinding;
import app.databinding.UpdateItemBinding;
import app.databinding.CalendarDayBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.CheckableItemBinding;
import app.databinding.BgViewBinding;
import app.databinding.StatusItemBinding;
import app.databinding.ItemMemberBindBinding2;
import app.databinding.AdminItemBindingImpl;
import app.databinding.ItemAdminBindingImpl;
import app.databinding.StoryItemBinding3;
import app.databinding.ContainerBindingImpl;
import app.databinding.ItemHeadArrowBinding;
import app.databinding.VideoItemBinding;
import app.databinding.StoryItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.IpItemBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.ScanDeviceBinding;
import app.databinding.ContentItemBinding;
import app.databinding.BackNavigationBarBindingImpl;
import app.databinding.LayoutBatteryViewBinding2;
import app.databinding.DialogTitleBindingImpl;
import app.databinding.CheckGuideBinding;
import app.databinding.SelectableHeadBindingImpl;
import app.databinding.WifiConfigBinding2;
import app.databinding.ConfigNetBinding;
import app.databinding.AppInfoItemBinding;
import app.databinding.SuccessTipBindingImpl;
import app.databinding.ColorItemBinding;
import app.databinding.DeviceItemBinding2;
import app.databinding.DialogButtonsBinding;
import app.databinding.WifiConfigBinding;
import app.databinding.EditItemBindingImpl;
import app.databinding.LayoutDollFunctionItemBinding2;
import app.databinding.ItemSimpleBindingImpl;
import app.databinding.SharePosterBinding;
import app.databinding.ContentFrameBindingImpl;
import app.databinding.LayoutInitCalteLioItemBinding;
import app.databinding.DollListBinding;
import app.databinding.LoadingBinding;
import app.databinding.BgFirstBindingImpl;
import app.databinding.PhoneLoginBinding;
import app.databinding.PlayProgressBindingImpl;
import app.databinding.SearchGuideBinding;
import app.databinding.DeviceListBinding;
import app.databinding.TimePickerBindingImpl;
import app.databinding.LayoutTabAddDollBinding2;
import app.databinding.ItemTipBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.WaitViewBindingImpl;
import app.databinding.LayoutWakeUpTimePeriodSetBinding;
import app.databinding.WarnBannerBinding;
import app.databinding.AgreementDialogBinding;
import app.databinding.StoryListBindingImpl;
import app.databinding.BirthdayItemBinding;
import app.databinding.HobbyItemBindingImpl;
import app.databinding.NameInputBinding;
import app.databinding.ChildSexBinding;
import app.databinding.TitleBarBindingImpl;
import app.databinding.FunctionGridBindingImpl;
import app.databinding.SectionDollTabDayBindingImpl;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.DollTabDynamicHeadBindingImpl;
import app.databinding.SectionDollTabDynamicItemBinding2;
import app.databinding.FunctionPanelBinding;
import app.databinding.DollHomeBinding;
import app.databinding.ReportItemBindingImpl;
import app.databinding.AnimationTipBinding;
import app.databinding.CheckItemBindingImpl;
import app.databinding.TitleFunctionBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.GuideBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * all instances behave the same and lookups only read from the tables. To add or remove a layout,
 * change five places together: the constant list, INTERNAL_LAYOUT_ID_LOOKUP, the case in the
 * helper for the right block of 50, the tag string inside that case, and
 * InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold and getDataBinder reads 0 as an unknown layout. They run without gaps up to 151, in
   * alphabetical order of the layout names.
   */
  public static final int LAYOUT_ACTIVITYABOUTAPP = 1;
  public static final int LAYOUT_ACTIVITYADDDOLLGUIDE = 2;
  public static final int LAYOUT_ACTIVITYAICREATESTORY = 3;
  public static final int LAYOUT_ACTIVITYAIGCQUESTIONRECORD = 4;
  public static final int LAYOUT_ACTIVITYAIGCSTORYEDIT = 5;
  public static final int LAYOUT_ACTIVITYALBUMDETAIL = 6;
  public static final int LAYOUT_ACTIVITYAPPUPDATE = 7;
  public static final int LAYOUT_ACTIVITYAUDIORECORDTEST = 8;
  public static final int LAYOUT_ACTIVITYBINDPHONE = 9;
  public static final int LAYOUT_ACTIVITYCHILDINFOEDIT = 10;
  public static final int LAYOUT_ACTIVITYCOMMONWEB = 11;
  public static final int LAYOUT_ACTIVITYCONTACTSERVICE = 12;
  public static final int LAYOUT_ACTIVITYDEBUG = 13;
  public static final int LAYOUT_ACTIVITYDEBUGDEVICEBIND = 14;
  public static final int LAYOUT_ACTIVITYDEBUGDEVICELIGHT = 15;
  public static final int LAYOUT_ACTIVITYDIALOGUE = 16;
  public static final int LAYOUT_ACTIVITYDOLLCHILDINFOINIT = 17;
  public static final int LAYOUT_ACTIVITYDOLLFUNCTIONSET = 18;
  public static final int LAYOUT_ACTIVITYDOLLSEARCHGUIDE = 19;
  public static final int LAYOUT_ACTIVITYDOLLSLEEPSET = 20;
  public static final int LAYOUT_ACTIVITYDOLLUPGRADE = 21;
  public static final int LAYOUT_ACTIVITYDOLLWAKEUPSET = 22;
  public static final int LAYOUT_ACTIVITYFEEDBACK = 23;
  public static final int LAYOUT_ACTIVITYGAMERESOURCE = 24;
  public static final int LAYOUT_ACTIVITYGROWREPORT = 25;
  public static final int LAYOUT_ACTIVITYGUIDE = 26;
  public static final int LAYOUT_ACTIVITYHOBBYTAGEDIT = 27;
  public static final int LAYOUT_ACTIVITYINVITEMEMBER = 28;
  public static final int LAYOUT_ACTIVITYLOCALSTORAGE = 29;
  public static final int LAYOUT_ACTIVITYLOGIN = 30;
  public static final int LAYOUT_ACTIVITYMEMBERMANAGE = 31;
  public static final int LAYOUT_ACTIVITYNETCONFIG = 32;
  public static final int LAYOUT_ACTIVITYPASSCHAT = 33;
  public static final int LAYOUT_ACTIVITYQRCODESCAN = 34;
  public static final int LAYOUT_ACTIVITYRECENTPLAY = 35;
  public static final int LAYOUT_ACTIVITYROBOTINFO = 36;
  public static final int LAYOUT_ACTIVITYROBOTINVITEINFO = 37;
  public static final int LAYOUT_ACTIVITYSERVICEURLEDIT = 38;
  public static final int LAYOUT_ACTIVITYSHUTDOWNCONFIG = 39;
  public static final int LAYOUT_ACTIVITYSPLASH = 40;
  public static final int LAYOUT_ACTIVITYSTORYALBUMLIST = 41;
  public static final int LAYOUT_ACTIVITYTABBARFRAME = 42;
  public static final int LAYOUT_ACTIVITYUSERECORD = 43;
  public static final int LAYOUT_ACTIVITYUSERACCOUNT = 44;
  public static final int LAYOUT_ACTIVITYUSERRELATIONSET = 45;
  public static final int LAYOUT_ACTIVITYVOICEINTERACTION = 46;
  public static final int LAYOUT_ACTIVITYVOICESERVICEEDIT = 47;
  public static final int LAYOUT_ACTIVITYWIFISET = 48;
  public static final int LAYOUT_BUTTONSHAREITEM = 49;
  /**
   * 50 closes the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 still handles it,
   * while 51 already goes to internalGetViewDataBinding1. If renumbering moves a layout across
   * this boundary, its case must move to the other helper too.
   */
  public static final int LAYOUT_DIALOGAIGCUSERLEVEL = 50;
  /**
   * First number of block 1: (51 - 1) / 50 = 1, so from here on the cases live in
   * internalGetViewDataBinding1.
   */
  public static final int LAYOUT_DIALOGAPPVERSIONINFO = 51;
  public static final int LAYOUT_DIALOGBIRTHDAYSET = 52;
  public static final int LAYOUT_DIALOGCHANGEBINDPHONE = 53;
  public static final int LAYOUT_DIALOGEDITHEAD = 54;
  public static final int LAYOUT_DIALOGINPUTMEMBERPHONE = 55;
  public static final int LAYOUT_DIALOGPHASESET = 56;
  public static final int LAYOUT_DIALOGRELATIONSET = 57;
  public static final int LAYOUT_DIALOGROBOTNAMEEDIT = 58;
  public static final int LAYOUT_DIALOGSHARE = 59;
  public static final int LAYOUT_DIALOGTIPCONFIRM = 60;
  public static final int LAYOUT_FRAGMENTPASSPORTCHAT = 61;
  public static final int LAYOUT_FRAGMENTTABDOLL = 62;
  public static final int LAYOUT_FRAGMENTTABMY = 63;
  public static final int LAYOUT_FRAGMENTTABPASSMSG = 64;
  public static final int LAYOUT_FRAGMENTTABSTORYKING = 65;
  public static final int LAYOUT_HEADAICREATESTORYSECTION = 66;
  public static final int LAYOUT_HEADAIGCQUESTIONSECTION = 67;
  public static final int LAYOUT_ITEMACCOUNTWXBINDITEM = 68;
  public static final int LAYOUT_ITEMAICREATESTORY = 69;
  public static final int LAYOUT_ITEMAIGCQUESTIONRECORD = 70;
  public static final int LAYOUT_ITEMAIGCUSERLEVEL = 71;
  public static final int LAYOUT_ITEMAPPABOUTINFO = 72;
  public static final int LAYOUT_ITEMDIALOGUECONTENT = 73;
  public static final int LAYOUT_ITEMDIALOGUELOADING = 74;
  public static final int LAYOUT_ITEMDIALOGUESTORYEXTERN = 75;
  public static final int LAYOUT_ITEMEDITHOBBYADD = 76;
  public static final int LAYOUT_ITEMEDITHOBBYTAG = 77;
  public static final int LAYOUT_ITEMEDITHOBBYTAGREMOVE = 78;
  public static final int LAYOUT_ITEMFEEDBACKPIC = 79;
  public static final int LAYOUT_ITEMGAMEBOOK = 80;
  public static final int LAYOUT_ITEMGROWREPORTDAY = 81;
  public static final int LAYOUT_ITEMKINGSTORY = 82;
  public static final int LAYOUT_ITEMLOCALSTORY = 83;
  public static final int LAYOUT_ITEMMAINADDDOLL = 84;
  public static final int LAYOUT_ITEMMAINSWITCHDOLL = 85;
  public static final int LAYOUT_ITEMMEMBER = 86;
  public static final int LAYOUT_ITEMMEMBERADMIN = 87;
  public static final int LAYOUT_ITEMMEMBERBIND = 88;
  public static final int LAYOUT_ITEMRECENTPLAYSTORY = 89;
  public static final int LAYOUT_ITEMRIGHTDIALOGUECONTENT = 90;
  public static final int LAYOUT_ITEMROBOTINFO = 91;
  public static final int LAYOUT_ITEMSTORY = 92;
  public static final int LAYOUT_ITEMSTORYALBUM = 93;
  public static final int LAYOUT_ITEMSTORYKINGDATA = 94;
  public static final int LAYOUT_ITEMVOICESERVICEIP = 95;
  public static final int LAYOUT_LAYOUTADDDOLLGUIDEITEM = 96;
  public static final int LAYOUT_LAYOUTADDDOLLINIT = 97;
  public static final int LAYOUT_LAYOUTASRCONTENTITEM = 98;
  public static final int LAYOUT_LAYOUTBACKNAVIGATIONBAR = 99;
  /**
   * 100 is the last number in block 1, since (100 - 1) / 50 = 1 by integer division, while 101
   * gives (101 - 1) / 50 = 2.
   */
  public static final int LAYOUT_LAYOUTBATTERYVIEW = 100;
  /**
   * Block 2 starts here and runs through 150; internalGetViewDataBinding2 handles all of it.
   */
  public static final int LAYOUT_LAYOUTBOTTOMSHEETHEAD = 101;
  public static final int LAYOUT_LAYOUTCHECKSEARCHGUIDEITEM = 102;
  public static final int LAYOUT_LAYOUTCHILDSEXHEAD = 103;
  public static final int LAYOUT_LAYOUTCONFIGDEVICENETWORK = 104;
  public static final int LAYOUT_LAYOUTCONFIGNETHELP = 105;
  public static final int LAYOUT_LAYOUTCONFIGNETSTEPITEM = 106;
  public static final int LAYOUT_LAYOUTCONFIGNETSUCCESS = 107;
  public static final int LAYOUT_LAYOUTDEBUGCOLORSEEK = 108;
  public static final int LAYOUT_LAYOUTDEVICEITEM = 109;
  public static final int LAYOUT_LAYOUTDIALOGCONFIRMCANCEL = 110;
  public static final int LAYOUT_LAYOUTDOLLCONNECTNETWORK = 111;
  public static final int LAYOUT_LAYOUTDOLLFUNCTIONEDITITEM = 112;
  public static final int LAYOUT_LAYOUTDOLLFUNCTIONITEM = 113;
  public static final int LAYOUT_LAYOUTDOLLHEAD = 114;
  public static final int LAYOUT_LAYOUTGROWREPORTCAPTURE = 115;
  public static final int LAYOUT_LAYOUTINITADDHOBBYITEM = 116;
  public static final int LAYOUT_LAYOUTINITHOBBYTAGITEM = 117;
  public static final int LAYOUT_LAYOUTMAINDOLLSWITCH = 118;
  public static final int LAYOUT_LAYOUTMODELWAITVIEW = 119;
  public static final int LAYOUT_LAYOUTPAGEYELLOWBG = 120;
  public static final int LAYOUT_LAYOUTPHONELOGINVIEW = 121;
  public static final int LAYOUT_LAYOUTPLAYBUTTON = 122;
  public static final int LAYOUT_LAYOUTSEARCHDOLL = 123;
  public static final int LAYOUT_LAYOUTSEARCHEDDEVICELIST = 124;
  public static final int LAYOUT_LAYOUTSLEEPTIMESETSHEET = 125;
  public static final int LAYOUT_LAYOUTTABADDDOLL = 126;
  public static final int LAYOUT_LAYOUTTIPVIEW = 127;
  public static final int LAYOUT_LAYOUTUSETIMERECORDITEM = 128;
  public static final int LAYOUT_LAYOUTWAITVIEW = 129;
  public static final int LAYOUT_LAYOUTWAKEUPTIMEPERIODSET = 130;
  public static final int LAYOUT_LAYOUTWIFISETFLOW = 131;
  public static final int LAYOUT_LAYOUTWXLOGINCONFIRM = 132;
  public static final int LAYOUT_PAGECREATESTORYLIST = 133;
  public static final int LAYOUT_SECTIONCHILDINFOBIRTHDAY = 134;
  public static final int LAYOUT_SECTIONCHILDINFOHOBBY = 135;
  public static final int LAYOUT_SECTIONCHILDINFONAME = 136;
  public static final int LAYOUT_SECTIONCHILDINFOSEX = 137;
  public static final int LAYOUT_SECTIONCOMMONTITLEHEAD = 138;
  public static final int LAYOUT_SECTIONDOLLFUNCTIONSET = 139;
  public static final int LAYOUT_SECTIONDOLLTABDAY = 140;
  public static final int LAYOUT_SECTIONDOLLTABDYNAMICFOOT = 141;
  public static final int LAYOUT_SECTIONDOLLTABDYNAMICHEAD = 142;
  public static final int LAYOUT_SECTIONDOLLTABDYNAMICITEM = 143;
  public static final int LAYOUT_SECTIONDOLLTABFUNCTION = 144;
  public static final int LAYOUT_SECTIONDOLLTABHEAD = 145;
  public static final int LAYOUT_SECTIONDOLLTABREPORT = 146;
  public static final int LAYOUT_SECTIONDOLLTABSTATUSDYNAMIC = 147;
  public static final int LAYOUT_SECTIONLOCALSTORYHEAD = 148;
  public static final int LAYOUT_SECTIONMYFUNCTION = 149;
  /**
   * 150 is the last number of block 2: (150 - 1) / 50 = 2.
   */
  public static final int LAYOUT_SECTIONMYHEAD = 150;
  /**
   * 151 is the only member of block 3, since (151 - 1) / 50 = 3, which is why
   * internalGetViewDataBinding3 holds a single case. A 152nd layout would also land in block 3,
   * but a 201st would need a block 4 that the dispatch switch in getDataBinder does not have.
   */
  public static final int LAYOUT_VPITEMSPLASHGUIDE = 151;

  /**
   * Maps R.layout resource ids to the internal numbers above. The capacity 151 equals the number
   * of entries put in the static block, so the backing arrays are sized once and do not grow while
   * it runs. Keys are kept sorted and found by binary search on each get.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one layout resource with its constant. Putting the same resource id twice would keep
    // only the later value, and a layout left out here makes getDataBinder return null even if its
    // helper case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        // Lookups do not depend on the order of these puts, because SparseIntArray sorts its keys;
        // keeping them in constant order makes a skipped or doubled number easy to spot.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_add_doll_guide, LAYOUT_ACTIVITYADDDOLLGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_aicreate_story, LAYOUT_ACTIVITYAICREATESTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_aigc_question_record, LAYOUT_ACTIVITYAIGCQUESTIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_aigc_story_edit, LAYOUT_ACTIVITYAIGCSTORYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_album_detail, LAYOUT_ACTIVITYALBUMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_audio_record_test, LAYOUT_ACTIVITYAUDIORECORDTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_child_info_edit, LAYOUT_ACTIVITYCHILDINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_debug_device_bind, LAYOUT_ACTIVITYDEBUGDEVICEBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_debug_device_light, LAYOUT_ACTIVITYDEBUGDEVICELIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_dialogue, LAYOUT_ACTIVITYDIALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_doll_child_info_init, LAYOUT_ACTIVITYDOLLCHILDINFOINIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_doll_function_set, LAYOUT_ACTIVITYDOLLFUNCTIONSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_doll_search_guide, LAYOUT_ACTIVITYDOLLSEARCHGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_doll_sleep_set, LAYOUT_ACTIVITYDOLLSLEEPSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_doll_upgrade, LAYOUT_ACTIVITYDOLLUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_doll_wake_up_set, LAYOUT_ACTIVITYDOLLWAKEUPSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_game_resource, LAYOUT_ACTIVITYGAMERESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_grow_report, LAYOUT_ACTIVITYGROWREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_hobby_tag_edit, LAYOUT_ACTIVITYHOBBYTAGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_invite_member, LAYOUT_ACTIVITYINVITEMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_local_storage, LAYOUT_ACTIVITYLOCALSTORAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_member_manage, LAYOUT_ACTIVITYMEMBERMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_net_config, LAYOUT_ACTIVITYNETCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_pass_chat, LAYOUT_ACTIVITYPASSCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_qrcode_scan, LAYOUT_ACTIVITYQRCODESCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_recent_play, LAYOUT_ACTIVITYRECENTPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_robot_info, LAYOUT_ACTIVITYROBOTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_robot_invite_info, LAYOUT_ACTIVITYROBOTINVITEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_service_url_edit, LAYOUT_ACTIVITYSERVICEURLEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_shut_down_config, LAYOUT_ACTIVITYSHUTDOWNCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_story_album_list, LAYOUT_ACTIVITYSTORYALBUMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_tab_bar_frame, LAYOUT_ACTIVITYTABBARFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_use_record, LAYOUT_ACTIVITYUSERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_user_account, LAYOUT_ACTIVITYUSERACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_user_relation_set, LAYOUT_ACTIVITYUSERRELATIONSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_voice_interaction, LAYOUT_ACTIVITYVOICEINTERACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_voice_service_edit, LAYOUT_ACTIVITYVOICESERVICEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.activity_wifi_set, LAYOUT_ACTIVITYWIFISET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.button_share_item, LAYOUT_BUTTONSHAREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_aigc_user_level, LAYOUT_DIALOGAIGCUSERLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_app_version_info, LAYOUT_DIALOGAPPVERSIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_birthday_set, LAYOUT_DIALOGBIRTHDAYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_change_bind_phone, LAYOUT_DIALOGCHANGEBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_edit_head, LAYOUT_DIALOGEDITHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_input_member_phone, LAYOUT_DIALOGINPUTMEMBERPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_phase_set, LAYOUT_DIALOGPHASESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_relation_set, LAYOUT_DIALOGRELATIONSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_robot_name_edit, LAYOUT_DIALOGROBOTNAMEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.dialog_tip_confirm, LAYOUT_DIALOGTIPCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.fragment_passport_chat, LAYOUT_FRAGMENTPASSPORTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.fragment_tab_doll, LAYOUT_FRAGMENTTABDOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.fragment_tab_my, LAYOUT_FRAGMENTTABMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.fragment_tab_pass_msg, LAYOUT_FRAGMENTTABPASSMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.fragment_tab_story_king, LAYOUT_FRAGMENTTABSTORYKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.head_aicreate_story_section, LAYOUT_HEADAICREATESTORYSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.head_aigc_question_section, LAYOUT_HEADAIGCQUESTIONSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_account_wx_bind_item, LAYOUT_ITEMACCOUNTWXBINDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_aicreate_story, LAYOUT_ITEMAICREATESTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_aigc_question_record, LAYOUT_ITEMAIGCQUESTIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_aigc_user_level, LAYOUT_ITEMAIGCUSERLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_app_about_info, LAYOUT_ITEMAPPABOUTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_dialogue_content, LAYOUT_ITEMDIALOGUECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_dialogue_loading, LAYOUT_ITEMDIALOGUELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_dialogue_story_extern, LAYOUT_ITEMDIALOGUESTORYEXTERN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_edit_hobby_add, LAYOUT_ITEMEDITHOBBYADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_edit_hobby_tag, LAYOUT_ITEMEDITHOBBYTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_edit_hobby_tag_remove, LAYOUT_ITEMEDITHOBBYTAGREMOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_feedback_pic, LAYOUT_ITEMFEEDBACKPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_game_book, LAYOUT_ITEMGAMEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_grow_report_day, LAYOUT_ITEMGROWREPORTDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_king_story, LAYOUT_ITEMKINGSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_local_story, LAYOUT_ITEMLOCALSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_main_add_doll, LAYOUT_ITEMMAINADDDOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_main_switch_doll, LAYOUT_ITEMMAINSWITCHDOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_member, LAYOUT_ITEMMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_member_admin, LAYOUT_ITEMMEMBERADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_member_bind, LAYOUT_ITEMMEMBERBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_recent_play_story, LAYOUT_ITEMRECENTPLAYSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_right_dialogue_content, LAYOUT_ITEMRIGHTDIALOGUECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_robot_info, LAYOUT_ITEMROBOTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_story, LAYOUT_ITEMSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_story_album, LAYOUT_ITEMSTORYALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_story_king_data, LAYOUT_ITEMSTORYKINGDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.item_voice_service_ip, LAYOUT_ITEMVOICESERVICEIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_add_doll_guide_item, LAYOUT_LAYOUTADDDOLLGUIDEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_add_doll_init, LAYOUT_LAYOUTADDDOLLINIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_asr_content_item, LAYOUT_LAYOUTASRCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_back_navigation_bar, LAYOUT_LAYOUTBACKNAVIGATIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_battery_view, LAYOUT_LAYOUTBATTERYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_bottom_sheet_head, LAYOUT_LAYOUTBOTTOMSHEETHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_check_search_guide_item, LAYOUT_LAYOUTCHECKSEARCHGUIDEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_child_sex_head, LAYOUT_LAYOUTCHILDSEXHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_config_device_network, LAYOUT_LAYOUTCONFIGDEVICENETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_config_net_help, LAYOUT_LAYOUTCONFIGNETHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_config_net_step_item, LAYOUT_LAYOUTCONFIGNETSTEPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_config_net_success, LAYOUT_LAYOUTCONFIGNETSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_debug_color_seek, LAYOUT_LAYOUTDEBUGCOLORSEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_device_item, LAYOUT_LAYOUTDEVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_dialog_confirm_cancel, LAYOUT_LAYOUTDIALOGCONFIRMCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_doll_connect_network, LAYOUT_LAYOUTDOLLCONNECTNETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_doll_function_edit_item, LAYOUT_LAYOUTDOLLFUNCTIONEDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_doll_function_item, LAYOUT_LAYOUTDOLLFUNCTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_doll_head, LAYOUT_LAYOUTDOLLHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_grow_report_capture, LAYOUT_LAYOUTGROWREPORTCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_init_add_hobby_item, LAYOUT_LAYOUTINITADDHOBBYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_init_hobby_tag_item, LAYOUT_LAYOUTINITHOBBYTAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_main_doll_switch, LAYOUT_LAYOUTMAINDOLLSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_model_wait_view, LAYOUT_LAYOUTMODELWAITVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_page_yellow_bg, LAYOUT_LAYOUTPAGEYELLOWBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_phone_login_view, LAYOUT_LAYOUTPHONELOGINVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_play_button, LAYOUT_LAYOUTPLAYBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_search_doll, LAYOUT_LAYOUTSEARCHDOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_searched_device_list, LAYOUT_LAYOUTSEARCHEDDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_sleep_time_set_sheet, LAYOUT_LAYOUTSLEEPTIMESETSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_tab_add_doll, LAYOUT_LAYOUTTABADDDOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_tip_view, LAYOUT_LAYOUTTIPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_use_time_record_item, LAYOUT_LAYOUTUSETIMERECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_wait_view, LAYOUT_LAYOUTWAITVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_wake_up_time_period_set, LAYOUT_LAYOUTWAKEUPTIMEPERIODSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_wifi_set_flow, LAYOUT_LAYOUTWIFISETFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.layout_wx_login_confirm, LAYOUT_LAYOUTWXLOGINCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.page_create_story_list, LAYOUT_PAGECREATESTORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_child_info_birthday, LAYOUT_SECTIONCHILDINFOBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_child_info_hobby, LAYOUT_SECTIONCHILDINFOHOBBY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_child_info_name, LAYOUT_SECTIONCHILDINFONAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_child_info_sex, LAYOUT_SECTIONCHILDINFOSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_common_title_head, LAYOUT_SECTIONCOMMONTITLEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_function_set, LAYOUT_SECTIONDOLLFUNCTIONSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_tab_day, LAYOUT_SECTIONDOLLTABDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_tab_dynamic_foot, LAYOUT_SECTIONDOLLTABDYNAMICFOOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_tab_dynamic_head, LAYOUT_SECTIONDOLLTABDYNAMICHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_tab_dynamic_item, LAYOUT_SECTIONDOLLTABDYNAMICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_tab_function, LAYOUT_SECTIONDOLLTABFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_tab_head, LAYOUT_SECTIONDOLLTABHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_tab_report, LAYOUT_SECTIONDOLLTABREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_doll_tab_status_dynamic, LAYOUT_SECTIONDOLLTABSTATUSDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_local_story_head, LAYOUT_SECTIONLOCALSTORYHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_my_function, LAYOUT_SECTIONMYFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.section_my_head, LAYOUT_SECTIONMYHEAD);
        // Last entry; its value 151 is the only number that getDataBinder sends to
        // internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellero.palmesh.R.layout.vp_item_splash_guide, LAYOUT_VPITEMSPLASHGUIDE);
  }

  /**
   * Returns the other mappers to use next to this one. The list holds exactly one entry, the
   * mapper from the androidx.databinding baseAdapters library, so ids and layouts known to that
   * mapper can be resolved together with the ones listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves an int id to its text name through DefaultTagHolder, whatever the parameter is
   * called. Only id 0 is registered, so convertBrIdToString(0) returns "_all" and any other value
   * returns null, which is what SparseArray.get gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int layoutId) {
    return DefaultTagHolder.DEFAULT_TAGS.get(layoutId);
  }

  /**
   * Creates the binding for a single-root layout. The path runs from the R.layout id, through
   * INTERNAL_LAYOUT_ID_LOOKUP to an internal number, then to a block of 50, then to a helper whose
   * case checks the view's tag and builds the binding class. Example: activity_login maps to 30,
   * and (30 - 1) / 50 = 0, so internalGetViewDataBinding0 matches LAYOUT_ACTIVITYLOGIN and returns
   * a LoginBinding if the tag is "layout/activity_login_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from the table comes back as 0, which the next check turns into a null result
    // rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown id with an untagged view still
      // returns null instead of throwing.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException. A tag that is present but differs from the
      // expected string fails later, inside the helper, with IllegalArgumentException, so the two
      // exception types tell the cases apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: 1 and 50 give block 0, 51 and 100 give block 1, 101 gives block 2, and 151
      // gives block 3. No case exists for 4 or more, so such a number would fall out of the switch
      // and reach the null return below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids not in the lookup table and for any block number without a case.
    return null;
  }

  /**
   * Handles internal numbers 1 through 50. Every case has the same shape: compare the tag with the
   * exact expected string, then either build the binding from the component and the root view, or
   * throw.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
      // The case labels are compile-time constants from the list above, so using the same number
      // twice in this switch would not compile. A number with no case here returns null at the end
      // of the method.
      switch(internalId) {
        // Number 1, the first of block 0. The layout activity_about_app is bound by
        // AppAboutBinding. Many binding class names here do not follow the layout names, so search
        // by the layout string to find the class a case builds.
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // The string literal is the receiver of equals, so a tag of any type, including a
          // non-String object, just makes the comparison false instead of throwing; only an exact
          // match gets past.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new AppAboutBinding(bindingComponent, view);
          }
          // The message names the expected layout and repeats the received tag. For example, a
          // view tagged "layout/activity_login_0" passed here gives "The tag for
          // activity_about_app is invalid. Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        // Number 2; activity_add_doll_guide uses AddDollGuideBinding2, whose name ends in a
        // number, so look for it under that exact name.
        case  LAYOUT_ACTIVITYADDDOLLGUIDE: {
          if ("layout/activity_add_doll_guide_0".equals(tag)) {
            return new AddDollGuideBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_doll_guide is invalid. Received: " + tag);
        }
        // Number 3; activity_aicreate_story is bound by StoryListWithNavBindingImpl.
        case  LAYOUT_ACTIVITYAICREATESTORY: {
          if ("layout/activity_aicreate_story_0".equals(tag)) {
            return new StoryListWithNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aicreate_story is invalid. Received: " + tag);
        }
        // Number 4; activity_aigc_question_record uses StoryListBinding, a different class from
        // the StoryListBindingImpl used for page_create_story_list at number 133.
        case  LAYOUT_ACTIVITYAIGCQUESTIONRECORD: {
          if ("layout/activity_aigc_question_record_0".equals(tag)) {
            return new StoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aigc_question_record is invalid. Received: " + tag);
        }
        // Number 5; activity_aigc_story_edit creates a DetailBindingImpl, not the
        // DetailItemBinding of item_app_about_info at 72.
        case  LAYOUT_ACTIVITYAIGCSTORYEDIT: {
          if ("layout/activity_aigc_story_edit_0".equals(tag)) {
            return new DetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aigc_story_edit is invalid. Received: " + tag);
        }
        // Number 6; activity_album_detail creates an AlbumStoryBinding from the tagged root view.
        case  LAYOUT_ACTIVITYALBUMDETAIL: {
          if ("layout/activity_album_detail_0".equals(tag)) {
            return new AlbumStoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
        }
        // Number 7; activity_app_update is bound by ConfirmDialogBinding.
        case  LAYOUT_ACTIVITYAPPUPDATE: {
          if ("layout/activity_app_update_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
        }
        // Number 8; activity_audio_record_test maps to TimeRangeBinding.
        case  LAYOUT_ACTIVITYAUDIORECORDTEST: {
          if ("layout/activity_audio_record_test_0".equals(tag)) {
            return new TimeRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_record_test is invalid. Received: " + tag);
        }
        // Number 9; activity_bind_phone uses LoginBindingImpl, which differs from the LoginBinding
        // used for activity_login at number 30. Swapping the two would attach a binding built for
        // the other layout.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // Number 10; activity_child_info_edit creates a ChildInfoBinding.
        case  LAYOUT_ACTIVITYCHILDINFOEDIT: {
          if ("layout/activity_child_info_edit_0".equals(tag)) {
            return new ChildInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_info_edit is invalid. Received: " + tag);
        }
        // Number 11; activity_common_web creates an EvvaRiaWebBinding.
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new EvvaRiaWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        // Number 12; activity_contact_service creates a ContactWxQrcodeBinding.
        case  LAYOUT_ACTIVITYCONTACTSERVICE: {
          if ("layout/activity_contact_service_0".equals(tag)) {
            return new ContactWxQrcodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
        }
        // Number 13; activity_debug maps to ActivityDebugBinding2, with the number at the end of
        // its name.
        case  LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        // Number 14; activity_debug_device_bind creates a FormBinding.
        case  LAYOUT_ACTIVITYDEBUGDEVICEBIND: {
          if ("layout/activity_debug_device_bind_0".equals(tag)) {
            return new FormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_device_bind is invalid. Received: " + tag);
        }
        // Number 15; activity_debug_device_light creates a ColorPickerBindingImpl, separate from
        // the ColorItemBinding of layout_debug_color_seek at 108.
        case  LAYOUT_ACTIVITYDEBUGDEVICELIGHT: {
          if ("layout/activity_debug_device_light_0".equals(tag)) {
            return new ColorPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_device_light is invalid. Received: " + tag);
        }
        // Number 16; activity_dialogue creates a DialogueBindingImpl.
        case  LAYOUT_ACTIVITYDIALOGUE: {
          if ("layout/activity_dialogue_0".equals(tag)) {
            return new DialogueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialogue is invalid. Received: " + tag);
        }
        // Number 17; activity_doll_child_info_init is bound by SectionListWithBackBinding.
        case  LAYOUT_ACTIVITYDOLLCHILDINFOINIT: {
          if ("layout/activity_doll_child_info_init_0".equals(tag)) {
            return new SectionListWithBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_doll_child_info_init is invalid. Received: " + tag);
        }
        // Number 18; activity_doll_function_set creates a FunctionListBinding, while
        // section_doll_function_set at 139 uses FunctionGridBindingImpl.
        case  LAYOUT_ACTIVITYDOLLFUNCTIONSET: {
          if ("layout/activity_doll_function_set_0".equals(tag)) {
            return new FunctionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_doll_function_set is invalid. Received: " + tag);
        }
        // Number 19; activity_doll_search_guide creates a BgHeadBinding.
        case  LAYOUT_ACTIVITYDOLLSEARCHGUIDE: {
          if ("layout/activity_doll_search_guide_0".equals(tag)) {
            return new BgHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_doll_search_guide is invalid. Received: " + tag);
        }
        // Number 20; activity_doll_sleep_set creates a SleepSettingBinding.
        case  LAYOUT_ACTIVITYDOLLSLEEPSET: {
          if ("layout/activity_doll_sleep_set_0".equals(tag)) {
            return new SleepSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_doll_sleep_set is invalid. Received: " + tag);
        }
        // Number 21; activity_doll_upgrade creates an UpgradePageBindingImpl, not the
        // UpgradeDialogBindingImpl used for dialog_app_version_info at number 51.
        case  LAYOUT_ACTIVITYDOLLUPGRADE: {
          if ("layout/activity_doll_upgrade_0".equals(tag)) {
            return new UpgradePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_doll_upgrade is invalid. Received: " + tag);
        }
        // Number 22; activity_doll_wake_up_set creates ActivityDollWakeUpSetBinding2.
        case  LAYOUT_ACTIVITYDOLLWAKEUPSET: {
          if ("layout/activity_doll_wake_up_set_0".equals(tag)) {
            return new ActivityDollWakeUpSetBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_doll_wake_up_set is invalid. Received: " + tag);
        }
        // Number 23; activity_feedback creates ActivityFeedbackBindingImpl.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Number 24; activity_game_resource creates a BookListBinding.
        case  LAYOUT_ACTIVITYGAMERESOURCE: {
          if ("layout/activity_game_resource_0".equals(tag)) {
            return new BookListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_resource is invalid. Received: " + tag);
        }
        // Number 25; activity_grow_report creates a DollReportBindingImpl.
        case  LAYOUT_ACTIVITYGROWREPORT: {
          if ("layout/activity_grow_report_0".equals(tag)) {
            return new DollReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_grow_report is invalid. Received: " + tag);
        }
        // Number 26; activity_guide uses GuideBinding2, while GuideBinding without the number
        // belongs to vp_item_splash_guide at 151 in block 3.
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new GuideBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Number 27; activity_hobby_tag_edit creates a TagEditBinding.
        case  LAYOUT_ACTIVITYHOBBYTAGEDIT: {
          if ("layout/activity_hobby_tag_edit_0".equals(tag)) {
            return new TagEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hobby_tag_edit is invalid. Received: " + tag);
        }
        // Number 28; activity_invite_member creates a UserQrCodeBindingImpl.
        case  LAYOUT_ACTIVITYINVITEMEMBER: {
          if ("layout/activity_invite_member_0".equals(tag)) {
            return new UserQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_member is invalid. Received: " + tag);
        }
        // Number 29; activity_local_storage creates a StoryManageBinding.
        case  LAYOUT_ACTIVITYLOCALSTORAGE: {
          if ("layout/activity_local_storage_0".equals(tag)) {
            return new StoryManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_storage is invalid. Received: " + tag);
        }
        // Number 30, the example traced in getDataBinder: (30 - 1) / 50 = 0 routes here. The tag
        // must be exactly "layout/activity_login_0", the same string that sKeys maps back to this
        // layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 31; activity_member_manage creates a MemberListBinding.
        case  LAYOUT_ACTIVITYMEMBERMANAGE: {
          if ("layout/activity_member_manage_0".equals(tag)) {
            return new MemberListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_manage is invalid. Received: " + tag);
        }
        // Number 32; activity_net_config creates an AddDollBinding, a different class from the
        // AddDollGuideBinding2 of number 2.
        case  LAYOUT_ACTIVITYNETCONFIG: {
          if ("layout/activity_net_config_0".equals(tag)) {
            return new AddDollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_config is invalid. Received: " + tag);
        }
        // Number 33; activity_pass_chat creates a ChatFragmentBinding.
        case  LAYOUT_ACTIVITYPASSCHAT: {
          if ("layout/activity_pass_chat_0".equals(tag)) {
            return new ChatFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_chat is invalid. Received: " + tag);
        }
        // Number 34; activity_qrcode_scan creates a QrScanBindingImpl.
        case  LAYOUT_ACTIVITYQRCODESCAN: {
          if ("layout/activity_qrcode_scan_0".equals(tag)) {
            return new QrScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
        }
        // Number 35; activity_recent_play creates ActivityRecentPlayBinding2.
        case  LAYOUT_ACTIVITYRECENTPLAY: {
          if ("layout/activity_recent_play_0".equals(tag)) {
            return new ActivityRecentPlayBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_play is invalid. Received: " + tag);
        }
        // Number 36; activity_robot_info creates ActivityRobotInfoBindingImpl, while
        // activity_robot_invite_info at 37 uses RobotInfoBinding2. The similar names belong to
        // different layouts.
        case  LAYOUT_ACTIVITYROBOTINFO: {
          if ("layout/activity_robot_info_0".equals(tag)) {
            return new ActivityRobotInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_info is invalid. Received: " + tag);
        }
        // Number 37; activity_robot_invite_info creates a RobotInfoBinding2.
        case  LAYOUT_ACTIVITYROBOTINVITEINFO: {
          if ("layout/activity_robot_invite_info_0".equals(tag)) {
            return new RobotInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_invite_info is invalid. Received: " + tag);
        }
        // Number 38; activity_service_url_edit creates an EnvSwitchBindingImpl.
        case  LAYOUT_ACTIVITYSERVICEURLEDIT: {
          if ("layout/activity_service_url_edit_0".equals(tag)) {
            return new EnvSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_url_edit is invalid. Received: " + tag);
        }
        // Number 39; the layout name activity_shut_down_config has underscores around down, and
        // the constant drops them. The tag string must follow the layout name, not the constant.
        case  LAYOUT_ACTIVITYSHUTDOWNCONFIG: {
          if ("layout/activity_shut_down_config_0".equals(tag)) {
            return new ShutdownSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shut_down_config is invalid. Received: " + tag);
        }
        // Number 40; activity_splash creates a GuideSplashBinding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new GuideSplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Number 41; activity_story_album_list creates an AlbumListBinding.
        case  LAYOUT_ACTIVITYSTORYALBUMLIST: {
          if ("layout/activity_story_album_list_0".equals(tag)) {
            return new AlbumListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_album_list is invalid. Received: " + tag);
        }
        // Number 42; activity_tab_bar_frame creates a HomeTabBarBinding.
        case  LAYOUT_ACTIVITYTABBARFRAME: {
          if ("layout/activity_tab_bar_frame_0".equals(tag)) {
            return new HomeTabBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar_frame is invalid. Received: " + tag);
        }
        // Number 43; activity_use_record sorts before activity_user_account because the underscore
        // sorts before the letter r, which is why it takes 43 and the account layout takes 44.
        case  LAYOUT_ACTIVITYUSERECORD: {
          if ("layout/activity_use_record_0".equals(tag)) {
            return new UseTimeRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_record is invalid. Received: " + tag);
        }
        // Number 44; activity_user_account creates a LogoutListBinding.
        case  LAYOUT_ACTIVITYUSERACCOUNT: {
          if ("layout/activity_user_account_0".equals(tag)) {
            return new LogoutListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_account is invalid. Received: " + tag);
        }
        // Number 45; activity_user_relation_set creates a RobotBindBinding.
        case  LAYOUT_ACTIVITYUSERRELATIONSET: {
          if ("layout/activity_user_relation_set_0".equals(tag)) {
            return new RobotBindBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_relation_set is invalid. Received: " + tag);
        }
        // Number 46; activity_voice_interaction creates an AsrSettingBinding.
        case  LAYOUT_ACTIVITYVOICEINTERACTION: {
          if ("layout/activity_voice_interaction_0".equals(tag)) {
            return new AsrSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_interaction is invalid. Received: " + tag);
        }
        // Number 47; activity_voice_service_edit creates a ServiceListBindingImpl.
        case  LAYOUT_ACTIVITYVOICESERVICEEDIT: {
          if ("layout/activity_voice_service_edit_0".equals(tag)) {
            return new ServiceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_service_edit is invalid. Received: " + tag);
        }
        // Number 48; activity_wifi_set creates ActivityWifiSetBinding2.
        case  LAYOUT_ACTIVITYWIFISET: {
          if ("layout/activity_wifi_set_0".equals(tag)) {
            return new ActivityWifiSetBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_set is invalid. Received: " + tag);
        }
        // Number 49; button_share_item creates an ItemIconTitleBindingImpl.
        case  LAYOUT_BUTTONSHAREITEM: {
          if ("layout/button_share_item_0".equals(tag)) {
            return new ItemIconTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_share_item is invalid. Received: " + tag);
        }
        // Number 50, the last case this helper can receive from getDataBinder; 51 and above go to
        // internalGetViewDataBinding1.
        case  LAYOUT_DIALOGAIGCUSERLEVEL: {
          if ("layout/dialog_aigc_user_level_0".equals(tag)) {
            return new UserLevelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_aigc_user_level is invalid. Received: " + tag);
        }
      }
    // Reached only when the number has no case here, for example a number of 51 or more passed in
    // directly rather than through getDataBinder.
    return null;
  }

  /**
   * Handles internal numbers 51 through 100, the second block computed in getDataBinder. Its cases
   * use the same compare, then build or throw, shape as block 0.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
      switch(internalId) {
        // Number 51, the first of this block: (51 - 1) / 50 = 1. dialog_app_version_info creates
        // an UpgradeDialogBindingImpl.
        case  LAYOUT_DIALOGAPPVERSIONINFO: {
          if ("layout/dialog_app_version_info_0".equals(tag)) {
            return new UpgradeDialogBindingImpl(bindingComponent, view);
          }
          // Thrown only when a tag is present but differs. A tag such as
          // "layout/dialog_app_version_info_1" fails here, because only the exact string above is
          // accepted.
          throw new IllegalArgumentException("The tag for dialog_app_version_info is invalid. Received: " + tag);
        }
        // Number 52; dialog_birthday_set creates a DatePickerBinding.
        case  LAYOUT_DIALOGBIRTHDAYSET: {
          if ("layout/dialog_birthday_set_0".equals(tag)) {
            return new DatePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_birthday_set is invalid. Received: " + tag);
        }
        // Number 53; dialog_change_bind_phone creates a PhoneVerifyBinding, while
        // dialog_input_member_phone at 55 uses PhoneBindBinding.
        case  LAYOUT_DIALOGCHANGEBINDPHONE: {
          if ("layout/dialog_change_bind_phone_0".equals(tag)) {
            return new PhoneVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_bind_phone is invalid. Received: " + tag);
        }
        // Number 54; dialog_edit_head creates a SelectDialogBinding.
        case  LAYOUT_DIALOGEDITHEAD: {
          if ("layout/dialog_edit_head_0".equals(tag)) {
            return new SelectDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_head is invalid. Received: " + tag);
        }
        // Number 55; dialog_input_member_phone creates a PhoneBindBinding.
        case  LAYOUT_DIALOGINPUTMEMBERPHONE: {
          if ("layout/dialog_input_member_phone_0".equals(tag)) {
            return new PhoneBindBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_member_phone is invalid. Received: " + tag);
        }
        // Number 56; dialog_phase_set creates a PickerSheetBinding.
        case  LAYOUT_DIALOGPHASESET: {
          if ("layout/dialog_phase_set_0".equals(tag)) {
            return new PickerSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phase_set is invalid. Received: " + tag);
        }
        // Number 57; dialog_relation_set creates an OptionPickerBinding.
        case  LAYOUT_DIALOGRELATIONSET: {
          if ("layout/dialog_relation_set_0".equals(tag)) {
            return new OptionPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_set is invalid. Received: " + tag);
        }
        // Number 58; dialog_robot_name_edit creates a NameEditDialogBinding.
        case  LAYOUT_DIALOGROBOTNAMEEDIT: {
          if ("layout/dialog_robot_name_edit_0".equals(tag)) {
            return new NameEditDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_robot_name_edit is invalid. Received: " + tag);
        }
        // Number 59; dialog_share creates a ShareSheetBinding.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new ShareSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // Number 60; dialog_tip_confirm creates a DialogContentBindingImpl.
        case  LAYOUT_DIALOGTIPCONFIRM: {
          if ("layout/dialog_tip_confirm_0".equals(tag)) {
            return new DialogContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_confirm is invalid. Received: " + tag);
        }
        // Number 61; fragment_passport_chat creates FragmentPassportChatBinding2.
        case  LAYOUT_FRAGMENTPASSPORTCHAT: {
          if ("layout/fragment_passport_chat_0".equals(tag)) {
            return new FragmentPassportChatBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passport_chat is invalid. Received: " + tag);
        }
        // Number 62; fragment_tab_doll creates a FragmentDollMainBindingImpl.
        case  LAYOUT_FRAGMENTTABDOLL: {
          if ("layout/fragment_tab_doll_0".equals(tag)) {
            return new FragmentDollMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_doll is invalid. Received: " + tag);
        }
        // Number 63; fragment_tab_my creates a MyPageBinding.
        case  LAYOUT_FRAGMENTTABMY: {
          if ("layout/fragment_tab_my_0".equals(tag)) {
            return new MyPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_my is invalid. Received: " + tag);
        }
        // Number 64; fragment_tab_pass_msg creates a SingleRootBindingImpl.
        case  LAYOUT_FRAGMENTTABPASSMSG: {
          if ("layout/fragment_tab_pass_msg_0".equals(tag)) {
            return new SingleRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_pass_msg is invalid. Received: " + tag);
        }
        // Number 65; fragment_tab_story_king creates a DollStoryBinding.
        case  LAYOUT_FRAGMENTTABSTORYKING: {
          if ("layout/fragment_tab_story_king_0".equals(tag)) {
            return new DollStoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_story_king is invalid. Received: " + tag);
        }
        // Number 66; head_aicreate_story_section uses DateItemBinding, and the next layout,
        // head_aigc_question_section, uses DateItemBinding2. The number at the end is the only
        // thing that tells them apart.
        case  LAYOUT_HEADAICREATESTORYSECTION: {
          if ("layout/head_aicreate_story_section_0".equals(tag)) {
            return new DateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_aicreate_story_section is invalid. Received: " + tag);
        }
        // Number 67; head_aigc_question_section creates DateItemBinding2.
        case  LAYOUT_HEADAIGCQUESTIONSECTION: {
          if ("layout/head_aigc_question_section_0".equals(tag)) {
            return new DateItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_aigc_question_section is invalid. Received: " + tag);
        }
        // Number 68; item_account_wx_bind_item creates an UnbindBinding.
        case  LAYOUT_ITEMACCOUNTWXBINDITEM: {
          if ("layout/item_account_wx_bind_item_0".equals(tag)) {
            return new UnbindBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_account_wx_bind_item is invalid. Received: " + tag);
        }
        // Number 69; item_aicreate_story creates an ItemBriefBinding.
        case  LAYOUT_ITEMAICREATESTORY: {
          if ("layout/item_aicreate_story_0".equals(tag)) {
            return new ItemBriefBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_aicreate_story is invalid. Received: " + tag);
        }
        // Number 70; item_aigc_question_record creates an AnswerItemBinding.
        case  LAYOUT_ITEMAIGCQUESTIONRECORD: {
          if ("layout/item_aigc_question_record_0".equals(tag)) {
            return new AnswerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_aigc_question_record is invalid. Received: " + tag);
        }
        // Number 71; item_aigc_user_level creates a TimelineItemBinding, separate from the
        // UserLevelBinding used by dialog_aigc_user_level at 50.
        case  LAYOUT_ITEMAIGCUSERLEVEL: {
          if ("layout/item_aigc_user_level_0".equals(tag)) {
            return new TimelineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_aigc_user_level is invalid. Received: " + tag);
        }
        // Number 72; item_app_about_info creates a DetailItemBinding, not the DetailBindingImpl of
        // number 5.
        case  LAYOUT_ITEMAPPABOUTINFO: {
          if ("layout/item_app_about_info_0".equals(tag)) {
            return new DetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_app_about_info is invalid. Received: " + tag);
        }
        // Number 73; item_dialogue_content creates a MessageItemBindingImpl, while
        // item_right_dialogue_content at 90 uses ContainerBindingImpl.
        case  LAYOUT_ITEMDIALOGUECONTENT: {
          if ("layout/item_dialogue_content_0".equals(tag)) {
            return new MessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialogue_content is invalid. Received: " + tag);
        }
        // Number 74; item_dialogue_loading creates ItemDialogueLoadingBinding2.
        case  LAYOUT_ITEMDIALOGUELOADING: {
          if ("layout/item_dialogue_loading_0".equals(tag)) {
            return new ItemDialogueLoadingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialogue_loading is invalid. Received: " + tag);
        }
        // Number 75; item_dialogue_story_extern creates an ItemAlbumBindingImpl.
        case  LAYOUT_ITEMDIALOGUESTORYEXTERN: {
          if ("layout/item_dialogue_story_extern_0".equals(tag)) {
            return new ItemAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialogue_story_extern is invalid. Received: " + tag);
        }
        // Number 76; item_edit_hobby_add creates a TextContentBinding, and item_edit_hobby_tag at
        // 77 uses ContentTextBindingImpl. The two class names hold the same words in reverse
        // order.
        case  LAYOUT_ITEMEDITHOBBYADD: {
          if ("layout/item_edit_hobby_add_0".equals(tag)) {
            return new TextContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_hobby_add is invalid. Received: " + tag);
        }
        // Number 77; item_edit_hobby_tag creates a ContentTextBindingImpl.
        case  LAYOUT_ITEMEDITHOBBYTAG: {
          if ("layout/item_edit_hobby_tag_0".equals(tag)) {
            return new ContentTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_hobby_tag is invalid. Received: " + tag);
        }
        // Number 78; item_edit_hobby_tag_remove creates a RemovableContentBinding.
        case  LAYOUT_ITEMEDITHOBBYTAGREMOVE: {
          if ("layout/item_edit_hobby_tag_remove_0".equals(tag)) {
            return new RemovableContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_hobby_tag_remove is invalid. Received: " + tag);
        }
        // Number 79; item_feedback_pic creates a PicItemBinding.
        case  LAYOUT_ITEMFEEDBACKPIC: {
          if ("layout/item_feedback_pic_0".equals(tag)) {
            return new PicItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_pic is invalid. Received: " + tag);
        }
        // Number 80; item_game_book creates an UpdateItemBinding.
        case  LAYOUT_ITEMGAMEBOOK: {
          if ("layout/item_game_book_0".equals(tag)) {
            return new UpdateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_book is invalid. Received: " + tag);
        }
        // Number 81; item_grow_report_day creates a CalendarDayBinding.
        case  LAYOUT_ITEMGROWREPORTDAY: {
          if ("layout/item_grow_report_day_0".equals(tag)) {
            return new CalendarDayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grow_report_day is invalid. Received: " + tag);
        }
        // Number 82; item_king_story uses VideoItemBinding2, while item_story at 92 uses
        // VideoItemBinding without the number.
        case  LAYOUT_ITEMKINGSTORY: {
          if ("layout/item_king_story_0".equals(tag)) {
            return new VideoItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_king_story is invalid. Received: " + tag);
        }
        // Number 83; item_local_story creates a CheckableItemBinding, not the CheckItemBindingImpl
        // of section_local_story_head at 148.
        case  LAYOUT_ITEMLOCALSTORY: {
          if ("layout/item_local_story_0".equals(tag)) {
            return new CheckableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_local_story is invalid. Received: " + tag);
        }
        // Number 84; item_main_add_doll creates a BgViewBinding.
        case  LAYOUT_ITEMMAINADDDOLL: {
          if ("layout/item_main_add_doll_0".equals(tag)) {
            return new BgViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_add_doll is invalid. Received: " + tag);
        }
        // Number 85; item_main_switch_doll creates a StatusItemBinding.
        case  LAYOUT_ITEMMAINSWITCHDOLL: {
          if ("layout/item_main_switch_doll_0".equals(tag)) {
            return new StatusItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_switch_doll is invalid. Received: " + tag);
        }
        // Number 86; item_member creates an ItemAdminBindingImpl.
        case  LAYOUT_ITEMMEMBER: {
          if ("layout/item_member_0".equals(tag)) {
            return new ItemAdminBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        // Number 87; item_member_admin sorts right after item_member because the shorter name is a
        // prefix of it.
        case  LAYOUT_ITEMMEMBERADMIN: {
          if ("layout/item_member_admin_0".equals(tag)) {
            // AdminItemBindingImpl belongs to item_member_admin, and ItemAdminBindingImpl in the
            // item_member case belongs to item_member. The two similar names must not be swapped.
            return new AdminItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_admin is invalid. Received: " + tag);
        }
        // Number 88; item_member_bind creates ItemMemberBindBinding2.
        case  LAYOUT_ITEMMEMBERBIND: {
          if ("layout/item_member_bind_0".equals(tag)) {
            return new ItemMemberBindBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_bind is invalid. Received: " + tag);
        }
        // Number 89; item_recent_play_story uses StoryItemBinding3, while item_story_album at 93
        // uses StoryItemBinding.
        case  LAYOUT_ITEMRECENTPLAYSTORY: {
          if ("layout/item_recent_play_story_0".equals(tag)) {
            return new StoryItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_play_story is invalid. Received: " + tag);
        }
        // Number 90; item_right_dialogue_content creates a ContainerBindingImpl.
        case  LAYOUT_ITEMRIGHTDIALOGUECONTENT: {
          if ("layout/item_right_dialogue_content_0".equals(tag)) {
            return new ContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_right_dialogue_content is invalid. Received: " + tag);
        }
        // Number 91; item_robot_info creates an ItemHeadArrowBinding.
        case  LAYOUT_ITEMROBOTINFO: {
          if ("layout/item_robot_info_0".equals(tag)) {
            return new ItemHeadArrowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_info is invalid. Received: " + tag);
        }
        // Number 92; item_story creates a VideoItemBinding.
        case  LAYOUT_ITEMSTORY: {
          if ("layout/item_story_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
        // Number 93; item_story_album creates a StoryItemBinding.
        case  LAYOUT_ITEMSTORYALBUM: {
          if ("layout/item_story_album_0".equals(tag)) {
            return new StoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story_album is invalid. Received: " + tag);
        }
        // Number 94; item_story_king_data creates a ListItemBinding.
        case  LAYOUT_ITEMSTORYKINGDATA: {
          if ("layout/item_story_king_data_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_story_king_data is invalid. Received: " + tag);
        }
        // Number 95; item_voice_service_ip creates an IpItemBinding.
        case  LAYOUT_ITEMVOICESERVICEIP: {
          if ("layout/item_voice_service_ip_0".equals(tag)) {
            return new IpItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_service_ip is invalid. Received: " + tag);
        }
        // Number 96; layout_add_doll_guide_item creates a TitleDescriptionBinding.
        case  LAYOUT_LAYOUTADDDOLLGUIDEITEM: {
          if ("layout/layout_add_doll_guide_item_0".equals(tag)) {
            return new TitleDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_doll_guide_item is invalid. Received: " + tag);
        }
        // Number 97; layout_add_doll_init creates a ScanDeviceBinding.
        case  LAYOUT_LAYOUTADDDOLLINIT: {
          if ("layout/layout_add_doll_init_0".equals(tag)) {
            return new ScanDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_doll_init is invalid. Received: " + tag);
        }
        // Number 98; layout_asr_content_item creates a ContentItemBinding.
        case  LAYOUT_LAYOUTASRCONTENTITEM: {
          if ("layout/layout_asr_content_item_0".equals(tag)) {
            return new ContentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_asr_content_item is invalid. Received: " + tag);
        }
        // Number 99; layout_back_navigation_bar creates a BackNavigationBarBindingImpl.
        case  LAYOUT_LAYOUTBACKNAVIGATIONBAR: {
          if ("layout/layout_back_navigation_bar_0".equals(tag)) {
            return new BackNavigationBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_back_navigation_bar is invalid. Received: " + tag);
        }
        // Number 100, the last case of block 1: (100 - 1) / 50 = 1 by integer division.
        // layout_battery_view creates LayoutBatteryViewBinding2.
        case  LAYOUT_LAYOUTBATTERYVIEW: {
          if ("layout/layout_battery_view_0".equals(tag)) {
            return new LayoutBatteryViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_battery_view is invalid. Received: " + tag);
        }
      }
    // Returns null for numbers outside 51 to 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Handles internal numbers 101 through 150 with the same per-case tag check as the other
   * helpers.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
      switch(internalId) {
        // Number 101, the first of block 2: (101 - 1) / 50 = 2. layout_bottom_sheet_head creates a
        // DialogTitleBindingImpl.
        case  LAYOUT_LAYOUTBOTTOMSHEETHEAD: {
          if ("layout/layout_bottom_sheet_head_0".equals(tag)) {
            return new DialogTitleBindingImpl(bindingComponent, view);
          }
          // The exception leaves getDataBinder unchanged, because nothing in this class catches
          // it.
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_head is invalid. Received: " + tag);
        }
        // Number 102; layout_check_search_guide_item creates a CheckGuideBinding.
        case  LAYOUT_LAYOUTCHECKSEARCHGUIDEITEM: {
          if ("layout/layout_check_search_guide_item_0".equals(tag)) {
            return new CheckGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_search_guide_item is invalid. Received: " + tag);
        }
        // Number 103; layout_child_sex_head creates a SelectableHeadBindingImpl, while
        // section_child_info_sex at 137 uses ChildSexBinding.
        case  LAYOUT_LAYOUTCHILDSEXHEAD: {
          if ("layout/layout_child_sex_head_0".equals(tag)) {
            return new SelectableHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_child_sex_head is invalid. Received: " + tag);
        }
        // Number 104; layout_config_device_network uses WifiConfigBinding2, while
        // layout_doll_connect_network at 111 uses WifiConfigBinding. Keep each number on its own
        // case.
        case  LAYOUT_LAYOUTCONFIGDEVICENETWORK: {
          if ("layout/layout_config_device_network_0".equals(tag)) {
            return new WifiConfigBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_device_network is invalid. Received: " + tag);
        }
        // Number 105; layout_config_net_help creates a ConfigNetBinding.
        case  LAYOUT_LAYOUTCONFIGNETHELP: {
          if ("layout/layout_config_net_help_0".equals(tag)) {
            return new ConfigNetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_net_help is invalid. Received: " + tag);
        }
        // Number 106; layout_config_net_step_item creates an AppInfoItemBinding.
        case  LAYOUT_LAYOUTCONFIGNETSTEPITEM: {
          if ("layout/layout_config_net_step_item_0".equals(tag)) {
            return new AppInfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_net_step_item is invalid. Received: " + tag);
        }
        // Number 107; layout_config_net_success creates a SuccessTipBindingImpl.
        case  LAYOUT_LAYOUTCONFIGNETSUCCESS: {
          if ("layout/layout_config_net_success_0".equals(tag)) {
            return new SuccessTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_net_success is invalid. Received: " + tag);
        }
        // Number 108; layout_debug_color_seek creates a ColorItemBinding.
        case  LAYOUT_LAYOUTDEBUGCOLORSEEK: {
          if ("layout/layout_debug_color_seek_0".equals(tag)) {
            return new ColorItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_debug_color_seek is invalid. Received: " + tag);
        }
        // Number 109; layout_device_item creates DeviceItemBinding2.
        case  LAYOUT_LAYOUTDEVICEITEM: {
          if ("layout/layout_device_item_0".equals(tag)) {
            return new DeviceItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_item is invalid. Received: " + tag);
        }
        // Number 110; layout_dialog_confirm_cancel creates a DialogButtonsBinding.
        case  LAYOUT_LAYOUTDIALOGCONFIRMCANCEL: {
          if ("layout/layout_dialog_confirm_cancel_0".equals(tag)) {
            return new DialogButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_confirm_cancel is invalid. Received: " + tag);
        }
        // Number 111; layout_doll_connect_network creates a WifiConfigBinding.
        case  LAYOUT_LAYOUTDOLLCONNECTNETWORK: {
          if ("layout/layout_doll_connect_network_0".equals(tag)) {
            return new WifiConfigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_doll_connect_network is invalid. Received: " + tag);
        }
        // Number 112; layout_doll_function_edit_item creates an EditItemBindingImpl. The edit
        // variant sorts before layout_doll_function_item at 113 because e comes before i.
        case  LAYOUT_LAYOUTDOLLFUNCTIONEDITITEM: {
          if ("layout/layout_doll_function_edit_item_0".equals(tag)) {
            return new EditItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_doll_function_edit_item is invalid. Received: " + tag);
        }
        // Number 113; layout_doll_function_item creates LayoutDollFunctionItemBinding2.
        case  LAYOUT_LAYOUTDOLLFUNCTIONITEM: {
          if ("layout/layout_doll_function_item_0".equals(tag)) {
            return new LayoutDollFunctionItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_doll_function_item is invalid. Received: " + tag);
        }
        // Number 114; layout_doll_head creates an ItemSimpleBindingImpl.
        case  LAYOUT_LAYOUTDOLLHEAD: {
          if ("layout/layout_doll_head_0".equals(tag)) {
            return new ItemSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_doll_head is invalid. Received: " + tag);
        }
        // Number 115; layout_grow_report_capture creates a SharePosterBinding.
        case  LAYOUT_LAYOUTGROWREPORTCAPTURE: {
          if ("layout/layout_grow_report_capture_0".equals(tag)) {
            return new SharePosterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_grow_report_capture is invalid. Received: " + tag);
        }
        // Number 116; layout_init_add_hobby_item creates a ContentFrameBindingImpl.
        case  LAYOUT_LAYOUTINITADDHOBBYITEM: {
          if ("layout/layout_init_add_hobby_item_0".equals(tag)) {
            return new ContentFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_init_add_hobby_item is invalid. Received: " + tag);
        }
        // Number 117; layout_init_hobby_tag_item creates a LayoutInitCalteLioItemBinding.
        case  LAYOUT_LAYOUTINITHOBBYTAGITEM: {
          if ("layout/layout_init_hobby_tag_item_0".equals(tag)) {
            return new LayoutInitCalteLioItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_init_hobby_tag_item is invalid. Received: " + tag);
        }
        // Number 118; layout_main_doll_switch creates a DollListBinding.
        case  LAYOUT_LAYOUTMAINDOLLSWITCH: {
          if ("layout/layout_main_doll_switch_0".equals(tag)) {
            return new DollListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_doll_switch is invalid. Received: " + tag);
        }
        // Number 119; layout_model_wait_view uses LoadingBinding, while layout_wait_view at 129
        // uses WaitViewBindingImpl.
        case  LAYOUT_LAYOUTMODELWAITVIEW: {
          if ("layout/layout_model_wait_view_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_model_wait_view is invalid. Received: " + tag);
        }
        // Number 120; layout_page_yellow_bg creates a BgFirstBindingImpl.
        case  LAYOUT_LAYOUTPAGEYELLOWBG: {
          if ("layout/layout_page_yellow_bg_0".equals(tag)) {
            return new BgFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_yellow_bg is invalid. Received: " + tag);
        }
        // Number 121; layout_phone_login_view creates a PhoneLoginBinding.
        case  LAYOUT_LAYOUTPHONELOGINVIEW: {
          if ("layout/layout_phone_login_view_0".equals(tag)) {
            return new PhoneLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_phone_login_view is invalid. Received: " + tag);
        }
        // Number 122; layout_play_button creates a PlayProgressBindingImpl.
        case  LAYOUT_LAYOUTPLAYBUTTON: {
          if ("layout/layout_play_button_0".equals(tag)) {
            return new PlayProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_button is invalid. Received: " + tag);
        }
        // Number 123; layout_search_doll sorts before layout_searched_device_list because the
        // underscore after search comes before the letter e.
        case  LAYOUT_LAYOUTSEARCHDOLL: {
          if ("layout/layout_search_doll_0".equals(tag)) {
            return new SearchGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_doll is invalid. Received: " + tag);
        }
        // Number 124; layout_searched_device_list creates a DeviceListBinding.
        case  LAYOUT_LAYOUTSEARCHEDDEVICELIST: {
          if ("layout/layout_searched_device_list_0".equals(tag)) {
            return new DeviceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_searched_device_list is invalid. Received: " + tag);
        }
        // Number 125; layout_sleep_time_set_sheet creates a TimePickerBindingImpl.
        case  LAYOUT_LAYOUTSLEEPTIMESETSHEET: {
          if ("layout/layout_sleep_time_set_sheet_0".equals(tag)) {
            return new TimePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_time_set_sheet is invalid. Received: " + tag);
        }
        // Number 126; layout_tab_add_doll creates LayoutTabAddDollBinding2.
        case  LAYOUT_LAYOUTTABADDDOLL: {
          if ("layout/layout_tab_add_doll_0".equals(tag)) {
            return new LayoutTabAddDollBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_add_doll is invalid. Received: " + tag);
        }
        // Number 127; layout_tip_view creates an ItemTipBindingImpl.
        case  LAYOUT_LAYOUTTIPVIEW: {
          if ("layout/layout_tip_view_0".equals(tag)) {
            return new ItemTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tip_view is invalid. Received: " + tag);
        }
        // Number 128; layout_use_time_record_item creates a CardItemBinding.
        case  LAYOUT_LAYOUTUSETIMERECORDITEM: {
          if ("layout/layout_use_time_record_item_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_use_time_record_item is invalid. Received: " + tag);
        }
        // Number 129; layout_wait_view creates a WaitViewBindingImpl.
        case  LAYOUT_LAYOUTWAITVIEW: {
          if ("layout/layout_wait_view_0".equals(tag)) {
            return new WaitViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wait_view is invalid. Received: " + tag);
        }
        // Number 130; layout_wake_up_time_period_set creates LayoutWakeUpTimePeriodSetBinding, one
        // of the few binding classes here whose name follows its layout name.
        case  LAYOUT_LAYOUTWAKEUPTIMEPERIODSET: {
          if ("layout/layout_wake_up_time_period_set_0".equals(tag)) {
            return new LayoutWakeUpTimePeriodSetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wake_up_time_period_set is invalid. Received: " + tag);
        }
        // Number 131; layout_wifi_set_flow creates a WarnBannerBinding.
        case  LAYOUT_LAYOUTWIFISETFLOW: {
          if ("layout/layout_wifi_set_flow_0".equals(tag)) {
            return new WarnBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wifi_set_flow is invalid. Received: " + tag);
        }
        // Number 132; layout_wx_login_confirm creates an AgreementDialogBinding.
        case  LAYOUT_LAYOUTWXLOGINCONFIRM: {
          if ("layout/layout_wx_login_confirm_0".equals(tag)) {
            return new AgreementDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wx_login_confirm is invalid. Received: " + tag);
        }
        // Number 133; page_create_story_list creates StoryListBindingImpl, not the
        // StoryListBinding of number 4.
        case  LAYOUT_PAGECREATESTORYLIST: {
          if ("layout/page_create_story_list_0".equals(tag)) {
            return new StoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_create_story_list is invalid. Received: " + tag);
        }
        // Number 134; section_child_info_birthday creates a BirthdayItemBinding.
        case  LAYOUT_SECTIONCHILDINFOBIRTHDAY: {
          if ("layout/section_child_info_birthday_0".equals(tag)) {
            return new BirthdayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_child_info_birthday is invalid. Received: " + tag);
        }
        // Number 135; section_child_info_hobby creates a HobbyItemBindingImpl.
        case  LAYOUT_SECTIONCHILDINFOHOBBY: {
          if ("layout/section_child_info_hobby_0".equals(tag)) {
            return new HobbyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_child_info_hobby is invalid. Received: " + tag);
        }
        // Number 136; section_child_info_name creates a NameInputBinding.
        case  LAYOUT_SECTIONCHILDINFONAME: {
          if ("layout/section_child_info_name_0".equals(tag)) {
            return new NameInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_child_info_name is invalid. Received: " + tag);
        }
        // Number 137; section_child_info_sex creates a ChildSexBinding.
        case  LAYOUT_SECTIONCHILDINFOSEX: {
          if ("layout/section_child_info_sex_0".equals(tag)) {
            return new ChildSexBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_child_info_sex is invalid. Received: " + tag);
        }
        // Number 138; section_common_title_head creates a TitleBarBindingImpl.
        case  LAYOUT_SECTIONCOMMONTITLEHEAD: {
          if ("layout/section_common_title_head_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_common_title_head is invalid. Received: " + tag);
        }
        // Number 139; section_doll_function_set uses FunctionGridBindingImpl, whereas
        // activity_doll_function_set at 18 uses FunctionListBinding.
        case  LAYOUT_SECTIONDOLLFUNCTIONSET: {
          if ("layout/section_doll_function_set_0".equals(tag)) {
            return new FunctionGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_function_set is invalid. Received: " + tag);
        }
        // Number 140; section_doll_tab_day creates SectionDollTabDayBindingImpl.
        case  LAYOUT_SECTIONDOLLTABDAY: {
          if ("layout/section_doll_tab_day_0".equals(tag)) {
            return new SectionDollTabDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_tab_day is invalid. Received: " + tag);
        }
        // Number 141; section_doll_tab_dynamic_foot creates a ConstraintLayoutBinding.
        case  LAYOUT_SECTIONDOLLTABDYNAMICFOOT: {
          if ("layout/section_doll_tab_dynamic_foot_0".equals(tag)) {
            return new ConstraintLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_tab_dynamic_foot is invalid. Received: " + tag);
        }
        // Number 142; section_doll_tab_dynamic_head creates a DollTabDynamicHeadBindingImpl.
        case  LAYOUT_SECTIONDOLLTABDYNAMICHEAD: {
          if ("layout/section_doll_tab_dynamic_head_0".equals(tag)) {
            return new DollTabDynamicHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_tab_dynamic_head is invalid. Received: " + tag);
        }
        // Number 143; section_doll_tab_dynamic_item creates SectionDollTabDynamicItemBinding2.
        case  LAYOUT_SECTIONDOLLTABDYNAMICITEM: {
          if ("layout/section_doll_tab_dynamic_item_0".equals(tag)) {
            return new SectionDollTabDynamicItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_tab_dynamic_item is invalid. Received: " + tag);
        }
        // Number 144; section_doll_tab_function creates a FunctionPanelBinding.
        case  LAYOUT_SECTIONDOLLTABFUNCTION: {
          if ("layout/section_doll_tab_function_0".equals(tag)) {
            return new FunctionPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_tab_function is invalid. Received: " + tag);
        }
        // Number 145; section_doll_tab_head creates a DollHomeBinding.
        case  LAYOUT_SECTIONDOLLTABHEAD: {
          if ("layout/section_doll_tab_head_0".equals(tag)) {
            return new DollHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_tab_head is invalid. Received: " + tag);
        }
        // Number 146; section_doll_tab_report creates a ReportItemBindingImpl.
        case  LAYOUT_SECTIONDOLLTABREPORT: {
          if ("layout/section_doll_tab_report_0".equals(tag)) {
            return new ReportItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_tab_report is invalid. Received: " + tag);
        }
        // Number 147; section_doll_tab_status_dynamic creates an AnimationTipBinding.
        case  LAYOUT_SECTIONDOLLTABSTATUSDYNAMIC: {
          if ("layout/section_doll_tab_status_dynamic_0".equals(tag)) {
            return new AnimationTipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_doll_tab_status_dynamic is invalid. Received: " + tag);
        }
        // Number 148; section_local_story_head creates a CheckItemBindingImpl, not the
        // CheckableItemBinding of item_local_story at 83.
        case  LAYOUT_SECTIONLOCALSTORYHEAD: {
          if ("layout/section_local_story_head_0".equals(tag)) {
            return new CheckItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_local_story_head is invalid. Received: " + tag);
        }
        // Number 149; section_my_function creates a TitleFunctionBinding.
        case  LAYOUT_SECTIONMYFUNCTION: {
          if ("layout/section_my_function_0".equals(tag)) {
            return new TitleFunctionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_my_function is invalid. Received: " + tag);
        }
        // Number 150, the last case of block 2: (150 - 1) / 50 = 2. section_my_head creates a
        // ProfileCardBinding.
        case  LAYOUT_SECTIONMYHEAD: {
          if ("layout/section_my_head_0".equals(tag)) {
            return new ProfileCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_my_head is invalid. Received: " + tag);
        }
      }
    // Returns null for numbers outside 101 to 150.
    return null;
  }

  /**
   * Handles block 3, numbers 151 to 200, of which only 151 exists. A new layout numbered 152 would
   * get its case in this switch.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
      switch(internalId) {
        // Number 151; vp_item_splash_guide creates a GuideBinding. Its tag string also appears in
        // sKeys, so getLayoutId("layout/vp_item_splash_guide_0") returns the resource id that
        // leads back here.
        case  LAYOUT_VPITEMSPLASHGUIDE: {
          if ("layout/vp_item_splash_guide_0".equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          // As in every case, a wrong tag never falls back to another layout's binding; the method
          // throws instead.
          throw new IllegalArgumentException("The tag for vp_item_splash_guide is invalid. Received: " + tag);
        }
      }
    // Returns null for any number from 152 to 200.
    return null;
  }

  /**
   * Multi-root variant. It runs the same lookup as the single-view getDataBinder and the same tag
   * check on the first view. Its switch has no cases, though, so for every layout in the table it
   * returns null once the tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown ids give 0 and skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels: every internal number from 1 to 151 falls through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse direction: turns a tag string into its R.layout resource id. For example,
   * "layout/activity_login_0" gives R.layout.activity_login, which INTERNAL_LAYOUT_ID_LOOKUP then
   * maps to 30.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because the conditional has type int: unboxing a null Integer for an
    // unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested so that the string map is built on first access, such as the first getLayoutId call,
   * rather than when the outer class is initialized.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 151 rounds up to a 256-bucket table with a resize threshold of 192 at the
     * default load factor 0.75, so the 151 puts below never trigger a rehash. The keys must match
     * the tag strings checked in the helper cases character for character.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // Each value is the resource id, not the internal number. A tag string absent from this map,
      // even one that differs by a single character, makes getLayoutId return 0.
      sKeys.put("layout/activity_about_app_0", com.pellero.palmesh.R.layout.activity_about_app);
      sKeys.put("layout/activity_add_doll_guide_0", com.pellero.palmesh.R.layout.activity_add_doll_guide);
      sKeys.put("layout/activity_aicreate_story_0", com.pellero.palmesh.R.layout.activity_aicreate_story);
      sKeys.put("layout/activity_aigc_question_record_0", com.pellero.palmesh.R.layout.activity_aigc_question_record);
      sKeys.put("layout/activity_aigc_story_edit_0", com.pellero.palmesh.R.layout.activity_aigc_story_edit);
      sKeys.put("layout/activity_album_detail_0", com.pellero.palmesh.R.layout.activity_album_detail);
      sKeys.put("layout/activity_app_update_0", com.pellero.palmesh.R.layout.activity_app_update);
      sKeys.put("layout/activity_audio_record_test_0", com.pellero.palmesh.R.layout.activity_audio_record_test);
      sKeys.put("layout/activity_bind_phone_0", com.pellero.palmesh.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_child_info_edit_0", com.pellero.palmesh.R.layout.activity_child_info_edit);
      sKeys.put("layout/activity_common_web_0", com.pellero.palmesh.R.layout.activity_common_web);
      sKeys.put("layout/activity_contact_service_0", com.pellero.palmesh.R.layout.activity_contact_service);
      sKeys.put("layout/activity_debug_0", com.pellero.palmesh.R.layout.activity_debug);
      sKeys.put("layout/activity_debug_device_bind_0", com.pellero.palmesh.R.layout.activity_debug_device_bind);
      sKeys.put("layout/activity_debug_device_light_0", com.pellero.palmesh.R.layout.activity_debug_device_light);
      sKeys.put("layout/activity_dialogue_0", com.pellero.palmesh.R.layout.activity_dialogue);
      sKeys.put("layout/activity_doll_child_info_init_0", com.pellero.palmesh.R.layout.activity_doll_child_info_init);
      sKeys.put("layout/activity_doll_function_set_0", com.pellero.palmesh.R.layout.activity_doll_function_set);
      sKeys.put("layout/activity_doll_search_guide_0", com.pellero.palmesh.R.layout.activity_doll_search_guide);
      sKeys.put("layout/activity_doll_sleep_set_0", com.pellero.palmesh.R.layout.activity_doll_sleep_set);
      sKeys.put("layout/activity_doll_upgrade_0", com.pellero.palmesh.R.layout.activity_doll_upgrade);
      sKeys.put("layout/activity_doll_wake_up_set_0", com.pellero.palmesh.R.layout.activity_doll_wake_up_set);
      sKeys.put("layout/activity_feedback_0", com.pellero.palmesh.R.layout.activity_feedback);
      sKeys.put("layout/activity_game_resource_0", com.pellero.palmesh.R.layout.activity_game_resource);
      sKeys.put("layout/activity_grow_report_0", com.pellero.palmesh.R.layout.activity_grow_report);
      sKeys.put("layout/activity_guide_0", com.pellero.palmesh.R.layout.activity_guide);
      sKeys.put("layout/activity_hobby_tag_edit_0", com.pellero.palmesh.R.layout.activity_hobby_tag_edit);
      sKeys.put("layout/activity_invite_member_0", com.pellero.palmesh.R.layout.activity_invite_member);
      sKeys.put("layout/activity_local_storage_0", com.pellero.palmesh.R.layout.activity_local_storage);
      sKeys.put("layout/activity_login_0", com.pellero.palmesh.R.layout.activity_login);
      sKeys.put("layout/activity_member_manage_0", com.pellero.palmesh.R.layout.activity_member_manage);
      sKeys.put("layout/activity_net_config_0", com.pellero.palmesh.R.layout.activity_net_config);
      sKeys.put("layout/activity_pass_chat_0", com.pellero.palmesh.R.layout.activity_pass_chat);
      sKeys.put("layout/activity_qrcode_scan_0", com.pellero.palmesh.R.layout.activity_qrcode_scan);
      sKeys.put("layout/activity_recent_play_0", com.pellero.palmesh.R.layout.activity_recent_play);
      sKeys.put("layout/activity_robot_info_0", com.pellero.palmesh.R.layout.activity_robot_info);
      sKeys.put("layout/activity_robot_invite_info_0", com.pellero.palmesh.R.layout.activity_robot_invite_info);
      sKeys.put("layout/activity_service_url_edit_0", com.pellero.palmesh.R.layout.activity_service_url_edit);
      sKeys.put("layout/activity_shut_down_config_0", com.pellero.palmesh.R.layout.activity_shut_down_config);
      sKeys.put("layout/activity_splash_0", com.pellero.palmesh.R.layout.activity_splash);
      sKeys.put("layout/activity_story_album_list_0", com.pellero.palmesh.R.layout.activity_story_album_list);
      sKeys.put("layout/activity_tab_bar_frame_0", com.pellero.palmesh.R.layout.activity_tab_bar_frame);
      sKeys.put("layout/activity_use_record_0", com.pellero.palmesh.R.layout.activity_use_record);
      sKeys.put("layout/activity_user_account_0", com.pellero.palmesh.R.layout.activity_user_account);
      sKeys.put("layout/activity_user_relation_set_0", com.pellero.palmesh.R.layout.activity_user_relation_set);
      sKeys.put("layout/activity_voice_interaction_0", com.pellero.palmesh.R.layout.activity_voice_interaction);
      sKeys.put("layout/activity_voice_service_edit_0", com.pellero.palmesh.R.layout.activity_voice_service_edit);
      sKeys.put("layout/activity_wifi_set_0", com.pellero.palmesh.R.layout.activity_wifi_set);
      sKeys.put("layout/button_share_item_0", com.pellero.palmesh.R.layout.button_share_item);
      sKeys.put("layout/dialog_aigc_user_level_0", com.pellero.palmesh.R.layout.dialog_aigc_user_level);
      sKeys.put("layout/dialog_app_version_info_0", com.pellero.palmesh.R.layout.dialog_app_version_info);
      sKeys.put("layout/dialog_birthday_set_0", com.pellero.palmesh.R.layout.dialog_birthday_set);
      sKeys.put("layout/dialog_change_bind_phone_0", com.pellero.palmesh.R.layout.dialog_change_bind_phone);
      sKeys.put("layout/dialog_edit_head_0", com.pellero.palmesh.R.layout.dialog_edit_head);
      sKeys.put("layout/dialog_input_member_phone_0", com.pellero.palmesh.R.layout.dialog_input_member_phone);
      sKeys.put("layout/dialog_phase_set_0", com.pellero.palmesh.R.layout.dialog_phase_set);
      sKeys.put("layout/dialog_relation_set_0", com.pellero.palmesh.R.layout.dialog_relation_set);
      sKeys.put("layout/dialog_robot_name_edit_0", com.pellero.palmesh.R.layout.dialog_robot_name_edit);
      sKeys.put("layout/dialog_share_0", com.pellero.palmesh.R.layout.dialog_share);
      sKeys.put("layout/dialog_tip_confirm_0", com.pellero.palmesh.R.layout.dialog_tip_confirm);
      sKeys.put("layout/fragment_passport_chat_0", com.pellero.palmesh.R.layout.fragment_passport_chat);
      sKeys.put("layout/fragment_tab_doll_0", com.pellero.palmesh.R.layout.fragment_tab_doll);
      sKeys.put("layout/fragment_tab_my_0", com.pellero.palmesh.R.layout.fragment_tab_my);
      sKeys.put("layout/fragment_tab_pass_msg_0", com.pellero.palmesh.R.layout.fragment_tab_pass_msg);
      sKeys.put("layout/fragment_tab_story_king_0", com.pellero.palmesh.R.layout.fragment_tab_story_king);
      sKeys.put("layout/head_aicreate_story_section_0", com.pellero.palmesh.R.layout.head_aicreate_story_section);
      sKeys.put("layout/head_aigc_question_section_0", com.pellero.palmesh.R.layout.head_aigc_question_section);
      sKeys.put("layout/item_account_wx_bind_item_0", com.pellero.palmesh.R.layout.item_account_wx_bind_item);
      sKeys.put("layout/item_aicreate_story_0", com.pellero.palmesh.R.layout.item_aicreate_story);
      sKeys.put("layout/item_aigc_question_record_0", com.pellero.palmesh.R.layout.item_aigc_question_record);
      sKeys.put("layout/item_aigc_user_level_0", com.pellero.palmesh.R.layout.item_aigc_user_level);
      sKeys.put("layout/item_app_about_info_0", com.pellero.palmesh.R.layout.item_app_about_info);
      sKeys.put("layout/item_dialogue_content_0", com.pellero.palmesh.R.layout.item_dialogue_content);
      sKeys.put("layout/item_dialogue_loading_0", com.pellero.palmesh.R.layout.item_dialogue_loading);
      sKeys.put("layout/item_dialogue_story_extern_0", com.pellero.palmesh.R.layout.item_dialogue_story_extern);
      sKeys.put("layout/item_edit_hobby_add_0", com.pellero.palmesh.R.layout.item_edit_hobby_add);
      sKeys.put("layout/item_edit_hobby_tag_0", com.pellero.palmesh.R.layout.item_edit_hobby_tag);
      sKeys.put("layout/item_edit_hobby_tag_remove_0", com.pellero.palmesh.R.layout.item_edit_hobby_tag_remove);
      sKeys.put("layout/item_feedback_pic_0", com.pellero.palmesh.R.layout.item_feedback_pic);
      sKeys.put("layout/item_game_book_0", com.pellero.palmesh.R.layout.item_game_book);
      sKeys.put("layout/item_grow_report_day_0", com.pellero.palmesh.R.layout.item_grow_report_day);
      sKeys.put("layout/item_king_story_0", com.pellero.palmesh.R.layout.item_king_story);
      sKeys.put("layout/item_local_story_0", com.pellero.palmesh.R.layout.item_local_story);
      sKeys.put("layout/item_main_add_doll_0", com.pellero.palmesh.R.layout.item_main_add_doll);
      sKeys.put("layout/item_main_switch_doll_0", com.pellero.palmesh.R.layout.item_main_switch_doll);
      sKeys.put("layout/item_member_0", com.pellero.palmesh.R.layout.item_member);
      sKeys.put("layout/item_member_admin_0", com.pellero.palmesh.R.layout.item_member_admin);
      sKeys.put("layout/item_member_bind_0", com.pellero.palmesh.R.layout.item_member_bind);
      sKeys.put("layout/item_recent_play_story_0", com.pellero.palmesh.R.layout.item_recent_play_story);
      sKeys.put("layout/item_right_dialogue_content_0", com.pellero.palmesh.R.layout.item_right_dialogue_content);
      sKeys.put("layout/item_robot_info_0", com.pellero.palmesh.R.layout.item_robot_info);
      sKeys.put("layout/item_story_0", com.pellero.palmesh.R.layout.item_story);
      sKeys.put("layout/item_story_album_0", com.pellero.palmesh.R.layout.item_story_album);
      sKeys.put("layout/item_story_king_data_0", com.pellero.palmesh.R.layout.item_story_king_data);
      sKeys.put("layout/item_voice_service_ip_0", com.pellero.palmesh.R.layout.item_voice_service_ip);
      sKeys.put("layout/layout_add_doll_guide_item_0", com.pellero.palmesh.R.layout.layout_add_doll_guide_item);
      sKeys.put("layout/layout_add_doll_init_0", com.pellero.palmesh.R.layout.layout_add_doll_init);
      sKeys.put("layout/layout_asr_content_item_0", com.pellero.palmesh.R.layout.layout_asr_content_item);
      sKeys.put("layout/layout_back_navigation_bar_0", com.pellero.palmesh.R.layout.layout_back_navigation_bar);
      sKeys.put("layout/layout_battery_view_0", com.pellero.palmesh.R.layout.layout_battery_view);
      sKeys.put("layout/layout_bottom_sheet_head_0", com.pellero.palmesh.R.layout.layout_bottom_sheet_head);
      sKeys.put("layout/layout_check_search_guide_item_0", com.pellero.palmesh.R.layout.layout_check_search_guide_item);
      sKeys.put("layout/layout_child_sex_head_0", com.pellero.palmesh.R.layout.layout_child_sex_head);
      sKeys.put("layout/layout_config_device_network_0", com.pellero.palmesh.R.layout.layout_config_device_network);
      sKeys.put("layout/layout_config_net_help_0", com.pellero.palmesh.R.layout.layout_config_net_help);
      sKeys.put("layout/layout_config_net_step_item_0", com.pellero.palmesh.R.layout.layout_config_net_step_item);
      sKeys.put("layout/layout_config_net_success_0", com.pellero.palmesh.R.layout.layout_config_net_success);
      sKeys.put("layout/layout_debug_color_seek_0", com.pellero.palmesh.R.layout.layout_debug_color_seek);
      sKeys.put("layout/layout_device_item_0", com.pellero.palmesh.R.layout.layout_device_item);
      sKeys.put("layout/layout_dialog_confirm_cancel_0", com.pellero.palmesh.R.layout.layout_dialog_confirm_cancel);
      sKeys.put("layout/layout_doll_connect_network_0", com.pellero.palmesh.R.layout.layout_doll_connect_network);
      sKeys.put("layout/layout_doll_function_edit_item_0", com.pellero.palmesh.R.layout.layout_doll_function_edit_item);
      sKeys.put("layout/layout_doll_function_item_0", com.pellero.palmesh.R.layout.layout_doll_function_item);
      sKeys.put("layout/layout_doll_head_0", com.pellero.palmesh.R.layout.layout_doll_head);
      sKeys.put("layout/layout_grow_report_capture_0", com.pellero.palmesh.R.layout.layout_grow_report_capture);
      sKeys.put("layout/layout_init_add_hobby_item_0", com.pellero.palmesh.R.layout.layout_init_add_hobby_item);
      sKeys.put("layout/layout_init_hobby_tag_item_0", com.pellero.palmesh.R.layout.layout_init_hobby_tag_item);
      sKeys.put("layout/layout_main_doll_switch_0", com.pellero.palmesh.R.layout.layout_main_doll_switch);
      sKeys.put("layout/layout_model_wait_view_0", com.pellero.palmesh.R.layout.layout_model_wait_view);
      sKeys.put("layout/layout_page_yellow_bg_0", com.pellero.palmesh.R.layout.layout_page_yellow_bg);
      sKeys.put("layout/layout_phone_login_view_0", com.pellero.palmesh.R.layout.layout_phone_login_view);
      sKeys.put("layout/layout_play_button_0", com.pellero.palmesh.R.layout.layout_play_button);
      sKeys.put("layout/layout_search_doll_0", com.pellero.palmesh.R.layout.layout_search_doll);
      sKeys.put("layout/layout_searched_device_list_0", com.pellero.palmesh.R.layout.layout_searched_device_list);
      sKeys.put("layout/layout_sleep_time_set_sheet_0", com.pellero.palmesh.R.layout.layout_sleep_time_set_sheet);
      sKeys.put("layout/layout_tab_add_doll_0", com.pellero.palmesh.R.layout.layout_tab_add_doll);
      sKeys.put("layout/layout_tip_view_0", com.pellero.palmesh.R.layout.layout_tip_view);
      sKeys.put("layout/layout_use_time_record_item_0", com.pellero.palmesh.R.layout.layout_use_time_record_item);
      sKeys.put("layout/layout_wait_view_0", com.pellero.palmesh.R.layout.layout_wait_view);
      sKeys.put("layout/layout_wake_up_time_period_set_0", com.pellero.palmesh.R.layout.layout_wake_up_time_period_set);
      sKeys.put("layout/layout_wifi_set_flow_0", com.pellero.palmesh.R.layout.layout_wifi_set_flow);
      sKeys.put("layout/layout_wx_login_confirm_0", com.pellero.palmesh.R.layout.layout_wx_login_confirm);
      sKeys.put("layout/page_create_story_list_0", com.pellero.palmesh.R.layout.page_create_story_list);
      sKeys.put("layout/section_child_info_birthday_0", com.pellero.palmesh.R.layout.section_child_info_birthday);
      sKeys.put("layout/section_child_info_hobby_0", com.pellero.palmesh.R.layout.section_child_info_hobby);
      sKeys.put("layout/section_child_info_name_0", com.pellero.palmesh.R.layout.section_child_info_name);
      sKeys.put("layout/section_child_info_sex_0", com.pellero.palmesh.R.layout.section_child_info_sex);
      sKeys.put("layout/section_common_title_head_0", com.pellero.palmesh.R.layout.section_common_title_head);
      sKeys.put("layout/section_doll_function_set_0", com.pellero.palmesh.R.layout.section_doll_function_set);
      sKeys.put("layout/section_doll_tab_day_0", com.pellero.palmesh.R.layout.section_doll_tab_day);
      sKeys.put("layout/section_doll_tab_dynamic_foot_0", com.pellero.palmesh.R.layout.section_doll_tab_dynamic_foot);
      sKeys.put("layout/section_doll_tab_dynamic_head_0", com.pellero.palmesh.R.layout.section_doll_tab_dynamic_head);
      sKeys.put("layout/section_doll_tab_dynamic_item_0", com.pellero.palmesh.R.layout.section_doll_tab_dynamic_item);
      sKeys.put("layout/section_doll_tab_function_0", com.pellero.palmesh.R.layout.section_doll_tab_function);
      sKeys.put("layout/section_doll_tab_head_0", com.pellero.palmesh.R.layout.section_doll_tab_head);
      sKeys.put("layout/section_doll_tab_report_0", com.pellero.palmesh.R.layout.section_doll_tab_report);
      sKeys.put("layout/section_doll_tab_status_dynamic_0", com.pellero.palmesh.R.layout.section_doll_tab_status_dynamic);
      sKeys.put("layout/section_local_story_head_0", com.pellero.palmesh.R.layout.section_local_story_head);
      sKeys.put("layout/section_my_function_0", com.pellero.palmesh.R.layout.section_my_function);
      sKeys.put("layout/section_my_head_0", com.pellero.palmesh.R.layout.section_my_head);
      // Last of the 151 entries, matching the count of constants and of INTERNAL_LAYOUT_ID_LOOKUP
      // entries.
      sKeys.put("layout/vp_item_splash_guide_0", com.pellero.palmesh.R.layout.vp_item_splash_guide);
    }
  }

  /**
   * Holds the text names returned by convertBrIdToString. Like InnerLayoutIdLookup, it is
   * initialized on first access.
   */
  public static class DefaultTagHolder {
      /**
       * Capacity 1 fits the single entry below.
       */
      public static final SparseArray<String> DEFAULT_TAGS = new SparseArray<String>(1);

      static {
          // Id 0 maps to "_all". No other id has a name, so convertBrIdToString returns null for
          // every other id.
          DEFAULT_TAGS.put(0, "_all");
      }
  }
}
