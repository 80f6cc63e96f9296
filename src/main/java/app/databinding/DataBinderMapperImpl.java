/*
 * Turns an inflated layout root into the generated ViewDataBinding class for that layout, and the
 * data binding library reaches it through the DataBinderMapper methods it overrides. A layout
 * resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to
 * 231. The root view's tag, which names the resource folder and the layout, then picks the
 * concrete class, so one layout can yield different bindings for its landscape or language
 * variants. Ids 1 to 100 are resolved by a switch inside getDataBinder, and higher ids go to one
 * of three helper methods chosen by (id - 1) / 50. getLayoutId runs the mapping backwards from a
 * tag, convertBrIdToString names the variable ids, and collectDependencies chains the base
 * adapters mapper; the static table, filled once at class initialisation, is the only shared state
 * every lookup reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

import app.ui.binding.ActivableContainerBinding;
import app.ui.binding.ActivationBinding;
import app.ui.binding.ActivationBinding2;
import app.ui.binding.ActivationBinding3;
import app.ui.binding.ActivationCodeBinding;
import app.ui.binding.ActivationPromptBinding;
import app.ui.binding.AddressDeleteBinding;
import app.ui.binding.AllowButtonBinding;
import app.ui.binding.AllowButtonBinding2;
import app.ui.binding.AntiPhishingSettingsBinding;
import app.ui.binding.AppDetailBinding;
import app.ui.binding.AppDetailsBinding;
import app.ui.binding.AppItemBinding;
import app.ui.binding.AppRowBinding;
import app.ui.binding.AppRowBinding2;
import app.ui.binding.AppRowContainerBinding;
import app.ui.binding.AppRowDeleteBinding;
import app.ui.binding.AppRowItemBinding;
import app.ui.binding.AppStateBinding;
import app.ui.binding.AppStatusItemBinding;
import app.ui.binding.AppUploadBinding;
import app.ui.binding.BankListBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.BannerBinding2;
import app.ui.binding.BaseSettingRowBinding;
import app.ui.binding.BoostBinding;
import app.ui.binding.BoostBinding2;
import app.ui.binding.ChangesDialogBinding;
import app.ui.binding.ClearDataBinding;
import app.ui.binding.CleanupOptionsBinding;
import app.ui.binding.CodeDialogBinding;
import app.ui.binding.CodeScreenBinding;
import app.ui.binding.CollapsingListBinding2;
import app.ui.binding.CollapsingToolbarBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.ConsentButtonsBinding;
import app.ui.binding.ConstraintContainerBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ContainerBinding2;
import app.ui.binding.ContinueButtonBinding;
import app.ui.binding.CopyItemBinding;
import app.ui.binding.CurrencyOptionsBinding;
import app.ui.binding.CurrencyToolbarBinding;
import app.ui.binding.CurveInfoBinding;
import app.ui.binding.CurvePermissionBinding;
import app.ui.binding.CurveTimeSettingBinding;
import app.ui.binding.DangerInfoBinding;
import app.ui.binding.DescriptionBinding;
import app.ui.binding.DeviceDetailBindingImpl;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.DeviceTypeDialogBinding;
import app.ui.binding.DiscountCodeBinding;
import app.ui.binding.DownloadProgressBinding;
import app.ui.binding.EditEmailBinding;
import app.ui.binding.EmailEditBinding;
import app.ui.binding.EmptyStateListBinding;
import app.ui.binding.ExportBinding;
import app.ui.binding.FileItemBinding;
import app.ui.binding.FileSendBinding;
import app.ui.binding.FileSettingsBinding;
import app.ui.binding.FilterBadgesBinding;
import app.ui.binding.FingerprintBinding;
import app.ui.binding.FingerprintLockBinding;
import app.ui.binding.FingerprintOptionsBinding;
import app.ui.binding.ForgotKeyBinding;
import app.ui.binding.ForgotPasswordBindingImpl;
import app.ui.binding.FragmentContainerBinding4;
import app.ui.binding.FragmentContainerBinding5;
import app.ui.binding.FragmentHostBinding;
import app.ui.binding.FragmentPermissionsBinding;
import app.ui.binding.FragmentPinKeypadBinding;
import app.ui.binding.FragmentSafeBinding;
import app.ui.binding.FragmentSettingsBinding;
import app.ui.binding.FragmentTabsBinding;
import app.ui.binding.FragmentUploadQueueBinding;
import app.ui.binding.FrameBinding2;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.FrameHeaderBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HeaderStatusBinding;
import app.ui.binding.HistoryBinding;
import app.ui.binding.HistoryLogBinding;
import app.ui.binding.HomeCollapsingBinding;
import app.ui.binding.IconBadgeItemBinding;
import app.ui.binding.IconCardBindingImpl;
import app.ui.binding.IgnoreActionsBinding;
import app.ui.binding.IllustrationBinding;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.ItemDeviceStatusBinding;
import app.ui.binding.ItemInfoCardBinding;
import app.ui.binding.ItemVersionBinding;
import app.ui.binding.LanguageBinding;
import app.ui.binding.LanguageSelectBinding;
import app.ui.binding.LevelItemBinding;
import app.ui.binding.LicenceBuyBinding;
import app.ui.binding.LicencesBinding;
import app.ui.binding.ListCoordinatorBinding;
import app.ui.binding.ListStateBinding;
import app.ui.binding.ListWithTitleBinding;
import app.ui.binding.LoadingBinding2;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.LoadingProgressBinding;
import app.ui.binding.LockItemBinding;
import app.ui.binding.LockMethodBinding;
import app.ui.binding.LockScreenBinding;
import app.ui.binding.LockTypeBinding;
import app.ui.binding.LogListBinding;
import app.ui.binding.LogoRealizedBinding;
import app.ui.binding.LogoTitleCardBinding;
import app.ui.binding.LoginNavBinding;
import app.ui.binding.LoginOptionsBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.MainPagerBinding;
import app.ui.binding.MasterKeyBinding;
import app.ui.binding.MediaCardBinding;
import app.ui.binding.MediaDetailBinding;
import app.ui.binding.MediaDetailBinding2;
import app.ui.binding.MediaItemBinding;
import app.ui.binding.MediaListBinding;
import app.ui.binding.MediaPickerToolbarBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.NameDeleteItemBinding;
import app.ui.binding.NetworkDevicesBinding;
import app.ui.binding.NetworkScanSettingsBinding;
import app.ui.binding.NoPermissionBinding;
import app.ui.binding.NoPermissionBinding2;
import app.ui.binding.NotificationItemBindingImpl;
import app.ui.binding.NoteCardBinding;
import app.ui.binding.OnboardingBinding2;
import app.ui.binding.OnboardingDescriptionBinding;
import app.ui.binding.PaymentDetailBinding;
import app.ui.binding.PasswordCountBinding;
import app.ui.binding.PasswordGeneratorBinding;
import app.ui.binding.PasswordGeneratorBinding2;
import app.ui.binding.PasswordGeneratorBinding3;
import app.ui.binding.PasswordGeneratorBinding4;
import app.ui.binding.PasswordInputBinding;
import app.ui.binding.PasswordListBinding;
import app.ui.binding.PasswordListBinding2;
import app.ui.binding.PasswordSettingsBinding;
import app.ui.binding.PatternLockBinding3;
import app.ui.binding.PatternLockBindingImpl;
import app.ui.binding.PermissionBinding;
import app.ui.binding.PermissionBinding2;
import app.ui.binding.PermissionBinding3;
import app.ui.binding.PermissionCurveBinding;
import app.ui.binding.PermissionDescriptionBinding;
import app.ui.binding.PermissionInfoBinding;
import app.ui.binding.PermissionItemBinding;
import app.ui.binding.PermissionItemBinding2;
import app.ui.binding.PermissionPromptBinding;
import app.ui.binding.PermissionsTabsBinding;
import app.ui.binding.PicItemBinding;
import app.ui.binding.PinLockBinding;
import app.ui.binding.PolicyBinding;
import app.ui.binding.PolicyReceiveCodeBinding;
import app.ui.binding.PreferenceItemBinding;
import app.ui.binding.PrivacySettingsBinding;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.ProfileHeaderBinding2;
import app.ui.binding.ProgressRowBinding;
import app.ui.binding.PurchaseApproachBinding;
import app.ui.binding.QuestionBinding;
import app.ui.binding.RadioDialogBinding;
import app.ui.binding.RadioDialogBinding2;
import app.ui.binding.RadioSizeBinding;
import app.ui.binding.RadioSortBinding;
import app.ui.binding.ReceiveCodeBinding;
import app.ui.binding.RecoveryEmailBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerBinding4;
import app.ui.binding.RecyclerConstraintBinding;
import app.ui.binding.RecyclerEmptyStateBinding;
import app.ui.binding.RecyclerFrameBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.RecyclerProgressBinding2;
import app.ui.binding.RecyclerStateBinding;
import app.ui.binding.ResetKeyBinding;
import app.ui.binding.ResultStatusBinding;
import app.ui.binding.ScanDialogBindingImpl;
import app.ui.binding.ScanListBinding;
import app.ui.binding.ScanProgressBinding;
import app.ui.binding.ScanProgressBinding2;
import app.ui.binding.SearchActivityBinding;
import app.ui.binding.SearchHeaderBinding;
import app.ui.binding.SearchPasswordListBinding;
import app.ui.binding.SearchToolbarBinding2;
import app.ui.binding.SearchToolbarBinding3;
import app.ui.binding.SecurityOptionsBinding;
import app.ui.binding.SecurityQuestionBinding;
import app.ui.binding.SecurityScanBinding;
import app.ui.binding.SecurityStatusBinding;
import app.ui.binding.ServiceInstructionBinding;
import app.ui.binding.SetLockTypeBinding;
import app.ui.binding.SetLockTypeBinding2;
import app.ui.binding.SettingRowsBinding;
import app.ui.binding.PasswordManagerSettingsBinding;
import app.ui.binding.SettingsBinding3;
import app.ui.binding.SettingsBinding6;
import app.ui.binding.SettingsBinding8;
import app.ui.binding.SettingsBinding9;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SkipAllowBinding;
import app.ui.binding.SmsItemBinding;
import app.ui.binding.StateDetailsBinding;
import app.ui.binding.StateHeaderBinding;
import app.ui.binding.StateHeaderBinding2;
import app.ui.binding.StatusBinding;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.StepperBinding2;
import app.ui.binding.StepperLayoutBinding;
import app.ui.binding.StepperOnboardingBinding;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.SwitchRowBinding2;
import app.ui.binding.TextItemBinding;
import app.ui.binding.TextItemBinding2;
import app.ui.binding.TickItemBinding;
import app.ui.binding.ToolbarBinding4;
import app.ui.binding.ToolbarBinding6;
import app.ui.binding.ToolbarSearchBinding;
import app.ui.binding.ToolbarSettingsBinding;
import app.ui.binding.ToolbarSortBinding;
import app.ui.binding.ToolbarTitleBinding2;
import app.ui.binding.TransferDetailBinding;
import app.ui.binding.TransferResultBinding;
import app.ui.binding.TriStateListItemBinding;
import app.ui.binding.UserHeaderBindingImpl;
import app.ui.binding.UserItemBinding;
import app.ui.binding.VerifyCodeBinding;
import app.ui.binding.VerifyCodeBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclassing the library's DataBinderMapper lets the binding utilities ask this class, by layout
 * resource id, for a binding over an already inflated root. Every answer depends on two inputs
 * together: the static lookup table, which says whether the layout belongs to this module, and the
 * root view's tag, which says which folder variant was inflated. Neither alone is enough, because
 * several variants share one resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 and run to 231 without a gap so that 0, which SparseIntArray.get
     * returns for any key it does not hold, can stand for a layout this mapper does not know.
     * Renumbering must keep 0 unused, or an unknown layout would be taken for a real one.
     */
    private static final int LAYOUT_ACCESSIBILITYAUTOFILLLAYOUT = 1;
    /**
     * Local ids follow the alphabetical order of the layout names, so adding a layout in the
     * middle shifts every later constant and can move a layout across a group boundary of the (id
     * - 1) / 50 routing.
     */
    private static final int LAYOUT_ACCESSIBILITYSERVICEINSTRUCTIONDIALOG = 2;
    private static final int LAYOUT_ACTIVITYCLEARDATAPROTECTION = 3;
    private static final int LAYOUT_ACTIVITYFORGETPASSWORDCONTAINER = 4;
    private static final int LAYOUT_ACTIVITYINSERTPASSWORD = 5;
    private static final int LAYOUT_ACTIVITYINTENTRECEIVERSCANLINK = 6;
    private static final int LAYOUT_ACTIVITYINTRO = 7;
    private static final int LAYOUT_ACTIVITYLICENCESTORE = 8;
    private static final int LAYOUT_ACTIVITYLOCKCONTAINER = 9;
    private static final int LAYOUT_ACTIVITYLOCKTRANSPARENT = 10;
    private static final int LAYOUT_ACTIVITYLOGROW = 11;
    private static final int LAYOUT_ACTIVITYLOGIN = 12;
    private static final int LAYOUT_ACTIVITYMAIN = 13;
    private static final int LAYOUT_ACTIVITYPERMISSIONINSTRUCTION = 14;
    private static final int LAYOUT_ACTIVITYRECEIVECYBERREPORT = 15;
    private static final int LAYOUT_ACTIVITYSELECTAUTOFILLPASSWORD = 16;
    private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 17;
    private static final int LAYOUT_ACTIVITYSPLASH = 18;
    private static final int LAYOUT_APPLOCKROW = 19;
    private static final int LAYOUT_APPBARTOOLBARCOLLAPSING = 20;
    private static final int LAYOUT_BASEAPPROW = 21;
    private static final int LAYOUT_BROWSERCONFIGROW = 22;
    private static final int LAYOUT_CLEANAPPLISTROW = 23;
    private static final int LAYOUT_CLEANERLISTCHILD = 24;
    private static final int LAYOUT_CUSTOMALERTDIALOG = 25;
    private static final int LAYOUT_EXPANDABLEACTIVATIONCODECHILD = 26;
    private static final int LAYOUT_EXPANDABLEDISCOUNTCHILD = 27;
    private static final int LAYOUT_EXPANDABLEPERMISSIONINFOROW = 28;
    private static final int LAYOUT_FINGERPRINTVIEW = 29;
    private static final int LAYOUT_FRAGMENTACTIONIGNOREAPP = 30;
    private static final int LAYOUT_FRAGMENTANTIPHISHING = 31;
    private static final int LAYOUT_FRAGMENTANTIPHISHINGBROWSER = 32;
    private static final int LAYOUT_FRAGMENTANTIPHISHINGBROWSERINTRO = 33;
    private static final int LAYOUT_FRAGMENTANTIPHISHINGMANUAL = 34;
    private static final int LAYOUT_FRAGMENTANTIPHISHINGSETTINGS = 35;
    private static final int LAYOUT_FRAGMENTANTIPHISHINGSMS = 36;
    private static final int LAYOUT_FRAGMENTANTIPHISHINGSMSINTRO = 37;
    private static final int LAYOUT_FRAGMENTAPPACTIVITYLOG = 38;
    /**
     * Id 39, one of the ids from 1 to 100 that getDataBinder resolves inline; no helper method has
     * a case for it.
     */
    private static final int LAYOUT_FRAGMENTAPPDETAILS = 39;
    private static final int LAYOUT_FRAGMENTAPPINFO = 40;
    private static final int LAYOUT_FRAGMENTAPPLOCKINTRO = 41;
    private static final int LAYOUT_FRAGMENTAPPLOCKSETTINGS = 42;
    private static final int LAYOUT_FRAGMENTAPPPERMISSIONS = 43;
    private static final int LAYOUT_FRAGMENTAPPLOCKPERMISSIONAPPEARONTOP = 44;
    private static final int LAYOUT_FRAGMENTAPPLOCKPERMISSIONNOTIFICATIONACCESS = 45;
    private static final int LAYOUT_FRAGMENTAPPLOCKPERMISSIONUSAGESTATES = 46;
    private static final int LAYOUT_FRAGMENTAPPMANAGER = 47;
    private static final int LAYOUT_FRAGMENTAPPPERMISSION = 48;
    private static final int LAYOUT_FRAGMENTAPPSBYCATEGORY = 49;
    private static final int LAYOUT_FRAGMENTAPPSBYPERMISSIONINFO = 50;
    private static final int LAYOUT_FRAGMENTBANKSLIDE = 51;
    private static final int LAYOUT_FRAGMENTBASEACTIVATECONTAINER = 52;
    private static final int LAYOUT_FRAGMENTBOOSTERINTRO = 53;
    private static final int LAYOUT_FRAGMENTBOOSTERPROCESSING = 54;
    private static final int LAYOUT_FRAGMENTBOOSTERRESULT = 55;
    private static final int LAYOUT_FRAGMENTCATEGORYPERMISSION = 56;
    private static final int LAYOUT_FRAGMENTCHANGERECOVERYEMAIL = 57;
    private static final int LAYOUT_FRAGMENTCHANGESECURITYQUESTION = 58;
    private static final int LAYOUT_FRAGMENTCLEANLIST = 59;
    private static final int LAYOUT_FRAGMENTCLEANERINTRO = 60;
    private static final int LAYOUT_FRAGMENTCLEANERRESULT = 61;
    private static final int LAYOUT_FRAGMENTCLEANERSCANPROCESS = 62;
    private static final int LAYOUT_FRAGMENTCLEANERSELECTION = 63;
    private static final int LAYOUT_FRAGMENTCLEANERSETTINGS = 64;
    private static final int LAYOUT_FRAGMENTCUSTOMBOTTOMSHEET = 65;
    private static final int LAYOUT_FRAGMENTCYBERREPORT = 66;
    private static final int LAYOUT_FRAGMENTDANGER = 67;
    private static final int LAYOUT_FRAGMENTDEVICEADMINACTIVATOR = 68;
    private static final int LAYOUT_FRAGMENTDIALOGALERTDANGERSMS = 69;
    private static final int LAYOUT_FRAGMENTDIALOGAPPLOCKCHANGERELOCKTYPE = 70;
    private static final int LAYOUT_FRAGMENTDIALOGAPPLOCKPERMISSIONACTIVATOR = 71;
    private static final int LAYOUT_FRAGMENTDIALOGAPPLOCKPERMISSIONINTRO = 72;
    private static final int LAYOUT_FRAGMENTDIALOGCHANGELANGUAGE = 73;
    private static final int LAYOUT_FRAGMENTDIALOGCHANGELARGEFILESIZE = 74;
    private static final int LAYOUT_FRAGMENTDIALOGCHANGELOCKTYPE = 75;
    private static final int LAYOUT_FRAGMENTDIALOGCHANGENOSYDETECTIONTYPE = 76;
    private static final int LAYOUT_FRAGMENTDIALOGCHANGEOLDFILESDURATION = 77;
    private static final int LAYOUT_FRAGMENTDIALOGDELETEFILES = 78;
    private static final int LAYOUT_FRAGMENTDIALOGEXPORTPASSWORDSCONFIG = 79;
    private static final int LAYOUT_FRAGMENTDIALOGHIDDENFILETRANSFER = 80;
    private static final int LAYOUT_FRAGMENTDIALOGIMPORTPASSWORDS = 81;
    private static final int LAYOUT_FRAGMENTDIALOGNETWORKDEVICEDETAIL = 82;
    private static final int LAYOUT_FRAGMENTDIALOGNETWORKDEVICEEDIT = 83;
    private static final int LAYOUT_FRAGMENTDIALOGNOSYDETECTORREPORT = 84;
    private static final int LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERAUTOFILLSERVICE = 85;
    private static final int LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERRESTOREBACKUP = 86;
    private static final int LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERSETMASTERKEY = 87;
    private static final int LAYOUT_FRAGMENTDIALOGPAYMENTAPPROACH = 88;
    private static final int LAYOUT_FRAGMENTDIALOGPAYMENTHISTORYDETAIL = 89;
    private static final int LAYOUT_FRAGMENTDIALOGPREMIUMDEVICES = 90;
    private static final int LAYOUT_FRAGMENTDIALOGPREMIUMLIMITATION = 91;
    private static final int LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY = 92;
    private static final int LAYOUT_FRAGMENTDIALOGRADIOGROUPSELECTOR = 93;
    /**
     * Id 94 is one of the few entries whose case accepts two tags, because the layout exists in
     * both the default and the landscape folder under one resource id.
     */
    private static final int LAYOUT_FRAGMENTDIALOGRECEIVEOTP = 94;
    private static final int LAYOUT_FRAGMENTDIALOGSCANAGAIN = 95;
    private static final int LAYOUT_FRAGMENTDIALOGSELECTLOCKTYPE = 96;
    private static final int LAYOUT_FRAGMENTDIALOGSTORAGEPERMISSION = 97;
    private static final int LAYOUT_FRAGMENTDIALOGUNKNOWNSSID = 98;
    private static final int LAYOUT_FRAGMENTDIALOGUPDATE = 99;
    /**
     * Id 100 is the highest value the inline switch in getDataBinder handles; (100 - 1) / 50 = 1,
     * a group the routing after that switch never uses because every inline case returns or
     * throws.
     */
    private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 100;
    /**
     * Id 101 opens group 2: (101 - 1) / 50 = 100 / 50 = 2, so getDataBinder sends it to
     * bindLayouts101To150.
     */
    private static final int LAYOUT_FRAGMENTGENERALLOCKSETTINGS = 101;
    private static final int LAYOUT_FRAGMENTHIDDENGALLERYINTRO = 102;
    private static final int LAYOUT_FRAGMENTHIDDENGALLERYSETTINGS = 103;
    private static final int LAYOUT_FRAGMENTHOMEAPPLOCK = 104;
    private static final int LAYOUT_FRAGMENTHOMEBANNERSLIDE = 105;
    private static final int LAYOUT_FRAGMENTIGNOREAPPLIST = 106;
    private static final int LAYOUT_FRAGMENTIGNORELINKLIST = 107;
    private static final int LAYOUT_FRAGMENTINTROSLIDE = 108;
    private static final int LAYOUT_FRAGMENTKIDSINTERNET = 109;
    private static final int LAYOUT_FRAGMENTKIDSINTERNETINTRO = 110;
    private static final int LAYOUT_FRAGMENTLISTPASSWORDS = 111;
    private static final int LAYOUT_FRAGMENTLOG = 112;
    /**
     * Id 113 is the only entry whose case accepts three tags, one per resource folder (default, en
     * and fa), all sharing this single resource id.
     */
    private static final int LAYOUT_FRAGMENTLOGIN = 113;
    private static final int LAYOUT_FRAGMENTMAINHIDDENGALLERY = 114;
    private static final int LAYOUT_FRAGMENTMALWARELIST = 115;
    private static final int LAYOUT_FRAGMENTMEDIADETAIL = 116;
    private static final int LAYOUT_FRAGMENTMEDIAFOLDERLIST = 117;
    private static final int LAYOUT_FRAGMENTMEDIALIST = 118;
    private static final int LAYOUT_FRAGMENTMYSECURITY = 119;
    private static final int LAYOUT_FRAGMENTNEEDAPKLIST = 120;
    private static final int LAYOUT_FRAGMENTNEEDFIRSTSCAN = 121;
    private static final int LAYOUT_FRAGMENTNEEDSCAN = 122;
    private static final int LAYOUT_FRAGMENTNEEDSCANLIST = 123;
    private static final int LAYOUT_FRAGMENTNETWORKINSPECTORHOME = 124;
    private static final int LAYOUT_FRAGMENTNETWORKINSPECTORINTRO = 125;
    private static final int LAYOUT_FRAGMENTNETWORKINSPECTORSETTINGS = 126;
    private static final int LAYOUT_FRAGMENTNOSYDETAIL = 127;
    private static final int LAYOUT_FRAGMENTNOSYDETECTORDEVICEADMIN = 128;
    private static final int LAYOUT_FRAGMENTNOSYDETECTORHOME = 129;
    private static final int LAYOUT_FRAGMENTNOSYDETECTORINTRO = 130;
    private static final int LAYOUT_FRAGMENTNOSYDETECTORSETTINGS = 131;
    private static final int LAYOUT_FRAGMENTOTHER = 132;
    private static final int LAYOUT_FRAGMENTOTHERAPPCATEGORY = 133;
    private static final int LAYOUT_FRAGMENTOTPACTIVE = 134;
    private static final int LAYOUT_FRAGMENTOTPDETAILS = 135;
    private static final int LAYOUT_FRAGMENTOTPNOPERMISSION = 136;
    private static final int LAYOUT_FRAGMENTPASSWORDDETAILS = 137;
    private static final int LAYOUT_FRAGMENTPASSWORDEDIT = 138;
    private static final int LAYOUT_FRAGMENTPASSWORDGENERATOR = 139;
    private static final int LAYOUT_FRAGMENTPASSWORDINSERT = 140;
    private static final int LAYOUT_FRAGMENTPASSWORDMANAGERHOME = 141;
    private static final int LAYOUT_FRAGMENTPASSWORDMANAGERINTRO = 142;
    private static final int LAYOUT_FRAGMENTPASSWORDMANAGERSETTINGS = 143;
    private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 144;
    private static final int LAYOUT_FRAGMENTPERMISSIONS = 145;
    private static final int LAYOUT_FRAGMENTPROTECTIONSETTINGS = 146;
    private static final int LAYOUT_FRAGMENTPUBLICDIRECTORIES = 147;
    private static final int LAYOUT_FRAGMENTRESETPASSWORDBYEMAIL = 148;
    private static final int LAYOUT_FRAGMENTRESETPASSWORDBYQUESTION = 149;
    /**
     * Id 150 still lands in group 2, since (150 - 1) / 50 = 149 / 50 = 2 by integer division; this
     * is why the divisor is applied to id - 1 rather than id.
     */
    private static final int LAYOUT_FRAGMENTSAFE = 150;
    /**
     * Id 151 opens group 3: (151 - 1) / 50 = 3, so it is resolved by bindLayouts151To200; its case
     * accepts a default and a landscape tag.
     */
    private static final int LAYOUT_FRAGMENTSCANLINK = 151;
    private static final int LAYOUT_FRAGMENTSCANNING = 152;
    private static final int LAYOUT_FRAGMENTSEARCHPASSWORDS = 153;
    private static final int LAYOUT_FRAGMENTSEARCHPERMISSIONS = 154;
    private static final int LAYOUT_FRAGMENTSELECTAUTOFILLPASSWORD = 155;
    private static final int LAYOUT_FRAGMENTSENDCYBERREPORT = 156;
    private static final int LAYOUT_FRAGMENTSETPASSWORDLOCK = 157;
    private static final int LAYOUT_FRAGMENTSETPATTERNLOCK = 158;
    private static final int LAYOUT_FRAGMENTSETPINLOCK = 159;
    private static final int LAYOUT_FRAGMENTSETRECOVERYQUESTION = 160;
    private static final int LAYOUT_FRAGMENTSETTINGS = 161;
    private static final int LAYOUT_FRAGMENTSTEPPERCHANGELOCK = 162;
    private static final int LAYOUT_FRAGMENTSTEPPERLOCKFLOW = 163;
    private static final int LAYOUT_FRAGMENTSUSPICIOUSLIST = 164;
    private static final int LAYOUT_FRAGMENTTOOLS = 165;
    private static final int LAYOUT_FRAGMENTVERIFY = 166;
    private static final int LAYOUT_FRAGMENTVERIFYRECOVERYEMAIL = 167;
    private static final int LAYOUT_FRAGMENTVULNERABILITY = 168;
    private static final int LAYOUT_FRAGMENTVULNERABILITYDETAILS = 169;
    private static final int LAYOUT_FRAGMENTWELCOME = 170;
    private static final int LAYOUT_GRIDBANKROW = 171;
    private static final int LAYOUT_IGNOREDAPPLISTROW = 172;
    private static final int LAYOUT_IGNOREDLINKLISTROW = 173;
    private static final int LAYOUT_JUNKFILEROW = 174;
    private static final int LAYOUT_JUNKGROUPROW = 175;
    private static final int LAYOUT_JUNKSCANROW = 176;
    private static final int LAYOUT_LAYOUTAUTOFILLCONFIRMDIALOG = 177;
    private static final int LAYOUT_LAYOUTBASESETTINGROW = 178;
    private static final int LAYOUT_LAYOUTDANGERSMSROW = 179;
    private static final int LAYOUT_LAYOUTDISCONNECTVPNDIALOG = 180;
    private static final int LAYOUT_LAYOUTDROPDOWNROW = 181;
    private static final int LAYOUT_LAYOUTHEADERSETLOCKTYPE = 182;
    private static final int LAYOUT_LAYOUTNETWORKDEVICETYPEDROPDOWN = 183;
    private static final int LAYOUT_LAYOUTSAVEDPASSWORD = 184;
    private static final int LAYOUT_LAYOUTSETTINGACTIVATORROW = 185;
    private static final int LAYOUT_LAYOUTSETTINGREFERABLEROW = 186;
    private static final int LAYOUT_LAYOUTSTATEDETAILS = 187;
    private static final int LAYOUT_LAYOUTTOAST = 188;
    private static final int LAYOUT_LICENCEFEATUREROW = 189;
    private static final int LAYOUT_LICENCEROW = 190;
    /**
     * Id 191 is resolved in group 3, (191 - 1) / 50 = 3, and its case accepts a landscape tag as
     * well as the default one.
     */
    private static final int LAYOUT_LOCKSCREENVIEW = 191;
    private static final int LAYOUT_MALWAREAPPLISTROW = 192;
    private static final int LAYOUT_MEDIAFOLDERROW = 193;
    private static final int LAYOUT_MEDIAROW = 194;
    private static final int LAYOUT_NEEDAPKAPPLISTROW = 195;
    private static final int LAYOUT_NEEDSCANAPPLISTROW = 196;
    private static final int LAYOUT_NETWORKDEVICEROW = 197;
    private static final int LAYOUT_NETWORKDEVICESHIMMERROW = 198;
    private static final int LAYOUT_NOSYEVENTROW = 199;
    /**
     * Id 200 is the last of group 3: (200 - 1) / 50 = 199 / 50 = 3.
     */
    private static final int LAYOUT_PASSWORDROW = 200;
    /**
     * Id 201 opens group 4: (201 - 1) / 50 = 4, the last group, handled by bindLayouts201To231.
     */
    private static final int LAYOUT_PASSWORDVIEW = 201;
    private static final int LAYOUT_PATTERNVIEW = 202;
    private static final int LAYOUT_PAYMENTAPPROACHROW = 203;
    private static final int LAYOUT_PAYMENTHISTORYROW = 204;
    private static final int LAYOUT_PERMISSIONAPPSROW = 205;
    private static final int LAYOUT_PERMISSIONCATEGORYROW = 206;
    private static final int LAYOUT_PERMISSIONINFOCHILD = 207;
    private static final int LAYOUT_PERMISSIONINFOITEMSEARCHROW = 208;
    private static final int LAYOUT_PERMISSIONINFOPARENT = 209;
    private static final int LAYOUT_PINVIEW = 210;
    private static final int LAYOUT_POPUPCURRENCYTYPE = 211;
    private static final int LAYOUT_POPUPSORTPASSWORD = 212;
    private static final int LAYOUT_PREMIUMDEVICEROW = 213;
    private static final int LAYOUT_REPORTFILEROW = 214;
    private static final int LAYOUT_SEARCHAPPSLISTROW = 215;
    private static final int LAYOUT_SUSPICIOUSAPPLISTROW = 216;
    private static final int LAYOUT_TEXTPROGRESSDIALOG = 217;
    private static final int LAYOUT_TOOLBARLICENCES = 218;
    private static final int LAYOUT_TOOLBARLISTPASSWORD = 219;
    private static final int LAYOUT_TOOLBARMEDIADETAIL = 220;
    private static final int LAYOUT_TOOLBARMEDIALIST = 221;
    private static final int LAYOUT_TOOLBARMYSECURITY = 222;
    private static final int LAYOUT_TOOLBARPERMISSION = 223;
    private static final int LAYOUT_TOOLBARSEARCHPASSWORD = 224;
    private static final int LAYOUT_TOOLBARSEARCHPERMISSION = 225;
    private static final int LAYOUT_TOOLBARSECONDARY = 226;
    private static final int LAYOUT_TOOLBARSETTINGS = 227;
    private static final int LAYOUT_TOOLSROW = 228;
    private static final int LAYOUT_TRANSPARENTLAYOUT = 229;
    private static final int LAYOUT_UPDATECHANGESROW = 230;
    /**
     * Id 231 is the highest constant; (231 - 1) / 50 = 4, so group 4 holds only 31 ids rather than
     * 50, and the table's initial capacity equals this value.
     */
    private static final int LAYOUT_UPLOADITEMROW = 231;

    /**
     * Keys are generated R.layout resource ids and values are the local constants above; the
     * capacity of 231 matches the 231 puts in the static block, so the array is sized once and
     * does not need to grow while being filled.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

    static {
        // The static block runs once when the class is initialised, before any method here can
        // read the table, so lookups always see it filled. Each put pairs one resource id with one
        // local constant; a second put with the same key would replace the earlier value, so
        // resource ids must stay distinct for every layout to remain reachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessibility_autofill_layout, LAYOUT_ACCESSIBILITYAUTOFILLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessibility_service_instruction_dialog, LAYOUT_ACCESSIBILITYSERVICEINSTRUCTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_data_protection, LAYOUT_ACTIVITYCLEARDATAPROTECTION);
        // The order of puts does not matter for lookups, since SparseIntArray keeps its keys
        // sorted internally and finds them by binary search.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_container, LAYOUT_ACTIVITYFORGETPASSWORDCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insert_password, LAYOUT_ACTIVITYINSERTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intent_receiver_scan_link, LAYOUT_ACTIVITYINTENTRECEIVERSCANLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_licence_store, LAYOUT_ACTIVITYLICENCESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_container, LAYOUT_ACTIVITYLOCKCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_transparent, LAYOUT_ACTIVITYLOCKTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_row, LAYOUT_ACTIVITYLOGROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_instruction, LAYOUT_ACTIVITYPERMISSIONINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_cyber_report, LAYOUT_ACTIVITYRECEIVECYBERREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_autofill_password, LAYOUT_ACTIVITYSELECTAUTOFILLPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_lock_row, LAYOUT_APPLOCKROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_toolbar_collapsing, LAYOUT_APPBARTOOLBARCOLLAPSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_app_row, LAYOUT_BASEAPPROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_config_row, LAYOUT_BROWSERCONFIGROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_app_list_row, LAYOUT_CLEANAPPLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleaner_list_child, LAYOUT_CLEANERLISTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_activation_code_child, LAYOUT_EXPANDABLEACTIVATIONCODECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_discount_child, LAYOUT_EXPANDABLEDISCOUNTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_permission_info_row, LAYOUT_EXPANDABLEPERMISSIONINFOROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_view, LAYOUT_FINGERPRINTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_ignore_app, LAYOUT_FRAGMENTACTIONIGNOREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_phishing, LAYOUT_FRAGMENTANTIPHISHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_phishing_browser, LAYOUT_FRAGMENTANTIPHISHINGBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_phishing_browser_intro, LAYOUT_FRAGMENTANTIPHISHINGBROWSERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_phishing_manual, LAYOUT_FRAGMENTANTIPHISHINGMANUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_phishing_settings, LAYOUT_FRAGMENTANTIPHISHINGSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_phishing_sms, LAYOUT_FRAGMENTANTIPHISHINGSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anti_phishing_sms_intro, LAYOUT_FRAGMENTANTIPHISHINGSMSINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_activity_log, LAYOUT_FRAGMENTAPPACTIVITYLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_details, LAYOUT_FRAGMENTAPPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_lock_intro, LAYOUT_FRAGMENTAPPLOCKINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_lock_settings, LAYOUT_FRAGMENTAPPLOCKSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_permissions, LAYOUT_FRAGMENTAPPPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applock_permission_appear_on_top, LAYOUT_FRAGMENTAPPLOCKPERMISSIONAPPEARONTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applock_permission_notification_access, LAYOUT_FRAGMENTAPPLOCKPERMISSIONNOTIFICATIONACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applock_permission_usage_states, LAYOUT_FRAGMENTAPPLOCKPERMISSIONUSAGESTATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appmanager, LAYOUT_FRAGMENTAPPMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apppermission, LAYOUT_FRAGMENTAPPPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_by_category, LAYOUT_FRAGMENTAPPSBYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_by_permission_info, LAYOUT_FRAGMENTAPPSBYPERMISSIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_slide, LAYOUT_FRAGMENTBANKSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_activate_container, LAYOUT_FRAGMENTBASEACTIVATECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booster_intro, LAYOUT_FRAGMENTBOOSTERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booster_processing, LAYOUT_FRAGMENTBOOSTERPROCESSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booster_result, LAYOUT_FRAGMENTBOOSTERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categorypermission, LAYOUT_FRAGMENTCATEGORYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_recovery_email, LAYOUT_FRAGMENTCHANGERECOVERYEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_security_question, LAYOUT_FRAGMENTCHANGESECURITYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_list, LAYOUT_FRAGMENTCLEANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaner_intro, LAYOUT_FRAGMENTCLEANERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaner_result, LAYOUT_FRAGMENTCLEANERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaner_scan_process, LAYOUT_FRAGMENTCLEANERSCANPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaner_selection, LAYOUT_FRAGMENTCLEANERSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaner_settings, LAYOUT_FRAGMENTCLEANERSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_bottom_sheet, LAYOUT_FRAGMENTCUSTOMBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cyber_report, LAYOUT_FRAGMENTCYBERREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_danger, LAYOUT_FRAGMENTDANGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_admin_activator, LAYOUT_FRAGMENTDEVICEADMINACTIVATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_alert_danger_sms, LAYOUT_FRAGMENTDIALOGALERTDANGERSMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_applock_change_relock_type, LAYOUT_FRAGMENTDIALOGAPPLOCKCHANGERELOCKTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_applock_permission_activator, LAYOUT_FRAGMENTDIALOGAPPLOCKPERMISSIONACTIVATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_applock_permission_intro, LAYOUT_FRAGMENTDIALOGAPPLOCKPERMISSIONINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_language, LAYOUT_FRAGMENTDIALOGCHANGELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_large_file_size, LAYOUT_FRAGMENTDIALOGCHANGELARGEFILESIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_lock_type, LAYOUT_FRAGMENTDIALOGCHANGELOCKTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_nosy_detection_type, LAYOUT_FRAGMENTDIALOGCHANGENOSYDETECTIONTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_old_files_duration, LAYOUT_FRAGMENTDIALOGCHANGEOLDFILESDURATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_delete_files, LAYOUT_FRAGMENTDIALOGDELETEFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_export_passwords_config, LAYOUT_FRAGMENTDIALOGEXPORTPASSWORDSCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_hidden_file_transfer, LAYOUT_FRAGMENTDIALOGHIDDENFILETRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_import_passwords, LAYOUT_FRAGMENTDIALOGIMPORTPASSWORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_network_device_detail, LAYOUT_FRAGMENTDIALOGNETWORKDEVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_network_device_edit, LAYOUT_FRAGMENTDIALOGNETWORKDEVICEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_nosy_detector_report, LAYOUT_FRAGMENTDIALOGNOSYDETECTORREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_password_manager_autofill_service, LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERAUTOFILLSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_password_manager_restore_backup, LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERRESTOREBACKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_password_manager_set_master_key, LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERSETMASTERKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_payment_approach, LAYOUT_FRAGMENTDIALOGPAYMENTAPPROACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_payment_history_detail, LAYOUT_FRAGMENTDIALOGPAYMENTHISTORYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_premium_devices, LAYOUT_FRAGMENTDIALOGPREMIUMDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_premium_limitation, LAYOUT_FRAGMENTDIALOGPREMIUMLIMITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_privacy_policy, LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_radio_group_selector, LAYOUT_FRAGMENTDIALOGRADIOGROUPSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_receive_otp, LAYOUT_FRAGMENTDIALOGRECEIVEOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_scan_again, LAYOUT_FRAGMENTDIALOGSCANAGAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_select_lock_type, LAYOUT_FRAGMENTDIALOGSELECTLOCKTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_storage_permission, LAYOUT_FRAGMENTDIALOGSTORAGEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_unknown_ssid, LAYOUT_FRAGMENTDIALOGUNKNOWNSSID);
        // Id 99 is the last entry whose case in getDataBinder's inline switch accepts one tag; the
        // switch covers ids 1 to 100 without gaps.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_update, LAYOUT_FRAGMENTDIALOGUPDATE);
        // Id 100, the boundary entry: below or at it the inline switch answers, above it the group
        // routing does.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_lock_settings, LAYOUT_FRAGMENTGENERALLOCKSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hidden_gallery_intro, LAYOUT_FRAGMENTHIDDENGALLERYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hidden_gallery_settings, LAYOUT_FRAGMENTHIDDENGALLERYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_app_lock, LAYOUT_FRAGMENTHOMEAPPLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_banner_slide, LAYOUT_FRAGMENTHOMEBANNERSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ignore_app_list, LAYOUT_FRAGMENTIGNOREAPPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ignore_link_list, LAYOUT_FRAGMENTIGNORELINKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_slide, LAYOUT_FRAGMENTINTROSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids_internet, LAYOUT_FRAGMENTKIDSINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids_internet_intro, LAYOUT_FRAGMENTKIDSINTERNETINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_passwords, LAYOUT_FRAGMENTLISTPASSWORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log, LAYOUT_FRAGMENTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_hidden_gallery, LAYOUT_FRAGMENTMAINHIDDENGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_malware_list, LAYOUT_FRAGMENTMALWARELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_detail, LAYOUT_FRAGMENTMEDIADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_folder_list, LAYOUT_FRAGMENTMEDIAFOLDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_list, LAYOUT_FRAGMENTMEDIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mysecurity, LAYOUT_FRAGMENTMYSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_apk_list, LAYOUT_FRAGMENTNEEDAPKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_first_scan, LAYOUT_FRAGMENTNEEDFIRSTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_scan, LAYOUT_FRAGMENTNEEDSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_scan_list, LAYOUT_FRAGMENTNEEDSCANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_inspector_home, LAYOUT_FRAGMENTNETWORKINSPECTORHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_inspector_intro, LAYOUT_FRAGMENTNETWORKINSPECTORINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_inspector_settings, LAYOUT_FRAGMENTNETWORKINSPECTORSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nosy_detail, LAYOUT_FRAGMENTNOSYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nosy_detector_device_admin, LAYOUT_FRAGMENTNOSYDETECTORDEVICEADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nosy_detector_home, LAYOUT_FRAGMENTNOSYDETECTORHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nosy_detector_intro, LAYOUT_FRAGMENTNOSYDETECTORINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nosy_detector_settings, LAYOUT_FRAGMENTNOSYDETECTORSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_app_category, LAYOUT_FRAGMENTOTHERAPPCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_active, LAYOUT_FRAGMENTOTPACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_details, LAYOUT_FRAGMENTOTPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_no_permission, LAYOUT_FRAGMENTOTPNOPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_details, LAYOUT_FRAGMENTPASSWORDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_edit, LAYOUT_FRAGMENTPASSWORDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_generator, LAYOUT_FRAGMENTPASSWORDGENERATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_insert, LAYOUT_FRAGMENTPASSWORDINSERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_manager_home, LAYOUT_FRAGMENTPASSWORDMANAGERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_manager_intro, LAYOUT_FRAGMENTPASSWORDMANAGERINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_manager_settings, LAYOUT_FRAGMENTPASSWORDMANAGERSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protection_settings, LAYOUT_FRAGMENTPROTECTIONSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_directories, LAYOUT_FRAGMENTPUBLICDIRECTORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_by_email, LAYOUT_FRAGMENTRESETPASSWORDBYEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_by_question, LAYOUT_FRAGMENTRESETPASSWORDBYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe, LAYOUT_FRAGMENTSAFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_link, LAYOUT_FRAGMENTSCANLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scanning, LAYOUT_FRAGMENTSCANNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_passwords, LAYOUT_FRAGMENTSEARCHPASSWORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_permissions, LAYOUT_FRAGMENTSEARCHPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_autofill_password, LAYOUT_FRAGMENTSELECTAUTOFILLPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_cyber_report, LAYOUT_FRAGMENTSENDCYBERREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password_lock, LAYOUT_FRAGMENTSETPASSWORDLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pattern_lock, LAYOUT_FRAGMENTSETPATTERNLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pin_lock, LAYOUT_FRAGMENTSETPINLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_recovery_question, LAYOUT_FRAGMENTSETRECOVERYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stepper_change_lock, LAYOUT_FRAGMENTSTEPPERCHANGELOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stepper_lock_flow, LAYOUT_FRAGMENTSTEPPERLOCKFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suspicious_list, LAYOUT_FRAGMENTSUSPICIOUSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_recovery_email, LAYOUT_FRAGMENTVERIFYRECOVERYEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vulnerability, LAYOUT_FRAGMENTVULNERABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vulnerability_details, LAYOUT_FRAGMENTVULNERABILITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_bank_row, LAYOUT_GRIDBANKROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ignored_app_list_row, LAYOUT_IGNOREDAPPLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ignored_link_list_row, LAYOUT_IGNOREDLINKLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.junk_file_row, LAYOUT_JUNKFILEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.junk_group_row, LAYOUT_JUNKGROUPROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.junk_scan_row, LAYOUT_JUNKSCANROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_autofill_confirm_dialog, LAYOUT_LAYOUTAUTOFILLCONFIRMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_setting_row, LAYOUT_LAYOUTBASESETTINGROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_danger_sms_row, LAYOUT_LAYOUTDANGERSMSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_disconnect_vpn_dialog, LAYOUT_LAYOUTDISCONNECTVPNDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dropdown_row, LAYOUT_LAYOUTDROPDOWNROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_set_lock_type, LAYOUT_LAYOUTHEADERSETLOCKTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_device_type_dropdown, LAYOUT_LAYOUTNETWORKDEVICETYPEDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_password, LAYOUT_LAYOUTSAVEDPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_activator_row, LAYOUT_LAYOUTSETTINGACTIVATORROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_referable_row, LAYOUT_LAYOUTSETTINGREFERABLEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state_details, LAYOUT_LAYOUTSTATEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licence_feature_row, LAYOUT_LICENCEFEATUREROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licence_row, LAYOUT_LICENCEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_screen_view, LAYOUT_LOCKSCREENVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.malware_app_list_row, LAYOUT_MALWAREAPPLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_folder_row, LAYOUT_MEDIAFOLDERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_row, LAYOUT_MEDIAROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.need_apk_app_list_row, LAYOUT_NEEDAPKAPPLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.need_scan_app_list_row, LAYOUT_NEEDSCANAPPLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_device_row, LAYOUT_NETWORKDEVICEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_device_shimmer_row, LAYOUT_NETWORKDEVICESHIMMERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nosy_event_row, LAYOUT_NOSYEVENTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_row, LAYOUT_PASSWORDROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_view, LAYOUT_PASSWORDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pattern_view, LAYOUT_PATTERNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_approach_row, LAYOUT_PAYMENTAPPROACHROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_row, LAYOUT_PAYMENTHISTORYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_apps_row, LAYOUT_PERMISSIONAPPSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_category_row, LAYOUT_PERMISSIONCATEGORYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_info_child, LAYOUT_PERMISSIONINFOCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_info_item_search_row, LAYOUT_PERMISSIONINFOITEMSEARCHROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_info_parent, LAYOUT_PERMISSIONINFOPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_view, LAYOUT_PINVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_currency_type, LAYOUT_POPUPCURRENCYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sort_password, LAYOUT_POPUPSORTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_device_row, LAYOUT_PREMIUMDEVICEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_file_row, LAYOUT_REPORTFILEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_apps_list_row, LAYOUT_SEARCHAPPSLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suspicious_app_list_row, LAYOUT_SUSPICIOUSAPPLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_progress_dialog, LAYOUT_TEXTPROGRESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_licences, LAYOUT_TOOLBARLICENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_list_password, LAYOUT_TOOLBARLISTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_media_detail, LAYOUT_TOOLBARMEDIADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_media_list, LAYOUT_TOOLBARMEDIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_my_security, LAYOUT_TOOLBARMYSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_permission, LAYOUT_TOOLBARPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search_password, LAYOUT_TOOLBARSEARCHPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search_permission, LAYOUT_TOOLBARSEARCHPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_secondary, LAYOUT_TOOLBARSECONDARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_settings, LAYOUT_TOOLBARSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_row, LAYOUT_TOOLSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transparent_layout, LAYOUT_TRANSPARENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_changes_row, LAYOUT_UPDATECHANGESROW);
        // This is the 231st put, one for each constant from 1 to 231, so every local id has
        // exactly one resource id pointing at it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_item_row, LAYOUT_UPLOADITEMROW);
    }

    /**
     * Overriding collectDependencies tells the library which other mappers to consult along with
     * this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the mapper generated for the library's base adapters module; the library's combined
        // mapper walks this list, so layouts and binding adapters of that module are resolved by
        // that mapper rather than here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A fresh list is built on every call, so callers may keep or change it without touching
        // later results.
        return result;
    }

    /**
     * Resolves one layout: the resource id decides whether this mapper handles it, the root tag
     * decides which class, and the result is either a new binding, null for a foreign layout, or
     * an exception for a missing or mismatched tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Narrows the resource id to a local constant; a layout not registered in the static block
        // gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only known layouts go further; an unknown id skips straight to the final null, so the
        // caller can fall back to another mapper, for example the base adapters dependency.
        if(localizedLayoutId > 0) {
            // The root tag holds a string of the form folder/name_0 that the binding tools write
            // on the layout root; it tells which folder variant of the layout was inflated.
            final Object tag = view.getTag();
            // A known layout without a tag cannot be matched to any variant, so it fails loudly
            // here instead of later building the wrong class.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch holds ids 1 to 100; each of its cases either returns a binding or
            // throws, so control only falls out of it for ids 101 and above.
            switch(localizedLayoutId) {
                // Id 1. As in every case below, the tag is compared with an exact string, and the
                // constructor receives the binding component and the root view, which the binding
                // keeps as its root.
                case  LAYOUT_ACCESSIBILITYAUTOFILLLAYOUT: {
                    // Calling equals on the literal works for a tag of any type: a non-String tag
                    // simply never matches and falls through to the throw, without a cast failing
                    // first.
                    if ("layout/accessibility_autofill_layout_0".equals(tag)) {
                        return new PasswordGeneratorBinding(bindingComponent, view);
                    }
                    // The message carries the received tag, so the offending folder or layout name
                    // shows directly in the stack trace.
                    throw new IllegalArgumentException("The tag for accessibility_autofill_layout is invalid. Received: " + tag);
                }
                // Id 2; only the default-folder tag is accepted, so a tag from any other layout
                // passed with this id ends in IllegalArgumentException.
                case  LAYOUT_ACCESSIBILITYSERVICEINSTRUCTIONDIALOG: {
                    if ("layout/accessibility_service_instruction_dialog_0".equals(tag)) {
                        return new ServiceInstructionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for accessibility_service_instruction_dialog is invalid. Received: " + tag);
                }
                // Id 3, default folder only; ClearDataBinding is built over the given root view.
                case  LAYOUT_ACTIVITYCLEARDATAPROTECTION: {
                    if ("layout/activity_clear_data_protection_0".equals(tag)) {
                        return new ClearDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_clear_data_protection is invalid. Received: " + tag);
                }
                // Id 4; ForgotPasswordBindingImpl is built only for the default-folder tag of this
                // layout.
                case  LAYOUT_ACTIVITYFORGETPASSWORDCONTAINER: {
                    if ("layout/activity_forget_password_container_0".equals(tag)) {
                        return new ForgotPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password_container is invalid. Received: " + tag);
                }
                // Id 5; a root whose tag names any other layout or folder fails here rather than
                // receiving FragmentContainerBinding4.
                case  LAYOUT_ACTIVITYINSERTPASSWORD: {
                    if ("layout/activity_insert_password_0".equals(tag)) {
                        return new FragmentContainerBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_insert_password is invalid. Received: " + tag);
                }
                // Id 6, default folder only; a mismatched tag throws IllegalArgumentException with
                // the tag in its message.
                case  LAYOUT_ACTIVITYINTENTRECEIVERSCANLINK: {
                    if ("layout/activity_intent_receiver_scan_link_0".equals(tag)) {
                        return new FrameContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intent_receiver_scan_link is invalid. Received: " + tag);
                }
                // Id 7; OnboardingBinding2 is built only when the tag reads exactly
                // layout/activity_intro_0.
                case  LAYOUT_ACTIVITYINTRO: {
                    if ("layout/activity_intro_0".equals(tag)) {
                        return new OnboardingBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                // Id 8, single variant; the tag check keeps LicencesBinding from being built over
                // a root of another layout.
                case  LAYOUT_ACTIVITYLICENCESTORE: {
                    if ("layout/activity_licence_store_0".equals(tag)) {
                        return new LicencesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_licence_store is invalid. Received: " + tag);
                }
                // Id 9, default folder only; FrameBinding2 receives the root view as given.
                case  LAYOUT_ACTIVITYLOCKCONTAINER: {
                    if ("layout/activity_lock_container_0".equals(tag)) {
                        return new FrameBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lock_container is invalid. Received: " + tag);
                }
                // Id 10; only the default tag is accepted, and any other non-null value is
                // reported in the exception.
                case  LAYOUT_ACTIVITYLOCKTRANSPARENT: {
                    if ("layout/activity_lock_transparent_0".equals(tag)) {
                        return new TextItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lock_transparent is invalid. Received: " + tag);
                }
                // Id 11, single variant; the tag must match exactly, including the _0 suffix.
                case  LAYOUT_ACTIVITYLOGROW: {
                    if ("layout/activity_log_row_0".equals(tag)) {
                        return new StatusItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_log_row is invalid. Received: " + tag);
                }
                // Id 12; LoginNavBinding is built for the default-folder tag only.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginNavBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Id 13, single variant; a mismatched tag fails with IllegalArgumentException
                // rather than the RuntimeException used for a missing tag.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // Id 14, default folder only; LogoRealizedBinding receives the binding component
                // unchanged.
                case  LAYOUT_ACTIVITYPERMISSIONINSTRUCTION: {
                    if ("layout/activity_permission_instruction_0".equals(tag)) {
                        return new LogoRealizedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_instruction is invalid. Received: " + tag);
                }
                // Id 15; ContainerBinding2 is built only for this layout's default tag.
                case  LAYOUT_ACTIVITYRECEIVECYBERREPORT: {
                    if ("layout/activity_receive_cyber_report_0".equals(tag)) {
                        return new ContainerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_receive_cyber_report is invalid. Received: " + tag);
                }
                // Id 16, single variant; the tag comparison is case-sensitive, as String.equals
                // always is.
                case  LAYOUT_ACTIVITYSELECTAUTOFILLPASSWORD: {
                    if ("layout/activity_select_autofill_password_0".equals(tag)) {
                        return new FragmentHostBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_autofill_password is invalid. Received: " + tag);
                }
                // Id 17; only the default-folder tag yields LanguageSelectBinding.
                case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
                    if ("layout/activity_select_language_0".equals(tag)) {
                        return new LanguageSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
                }
                // Id 18, single variant; a tag naming another layout throws with that tag in the
                // message.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ItemVersionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // Id 19; SwitchRowBinding2 is built for the default-folder tag only.
                case  LAYOUT_APPLOCKROW: {
                    if ("layout/app_lock_row_0".equals(tag)) {
                        return new SwitchRowBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_lock_row is invalid. Received: " + tag);
                }
                // Id 20, default folder only; any other tag value is rejected.
                case  LAYOUT_APPBARTOOLBARCOLLAPSING: {
                    if ("layout/appbar_toolbar_collapsing_0".equals(tag)) {
                        return new CollapsingToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appbar_toolbar_collapsing is invalid. Received: " + tag);
                }
                // Id 21; AppItemBinding is built only when the tag names this layout in the
                // default folder.
                case  LAYOUT_BASEAPPROW: {
                    if ("layout/base_app_row_0".equals(tag)) {
                        return new AppItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_app_row is invalid. Received: " + tag);
                }
                // Id 22, single variant; a mismatched tag ends in IllegalArgumentException.
                case  LAYOUT_BROWSERCONFIGROW: {
                    if ("layout/browser_config_row_0".equals(tag)) {
                        return new AppStatusItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for browser_config_row is invalid. Received: " + tag);
                }
                // Id 23; only the exact default tag yields AppRowItemBinding.
                case  LAYOUT_CLEANAPPLISTROW: {
                    if ("layout/clean_app_list_row_0".equals(tag)) {
                        return new AppRowItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for clean_app_list_row is invalid. Received: " + tag);
                }
                // Id 24, default folder only; the root view is handed to RecyclerListBinding
                // unchanged.
                case  LAYOUT_CLEANERLISTCHILD: {
                    if ("layout/cleaner_list_child_0".equals(tag)) {
                        return new RecyclerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cleaner_list_child is invalid. Received: " + tag);
                }
                // Id 25; a tag from a landscape or language folder is not accepted here, since
                // this case checks only the default one.
                case  LAYOUT_CUSTOMALERTDIALOG: {
                    if ("layout/custom_alert_dialog_0".equals(tag)) {
                        return new ConfirmDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
                }
                // Id 26, single variant; ActivationCodeBinding is built for the default tag only.
                case  LAYOUT_EXPANDABLEACTIVATIONCODECHILD: {
                    if ("layout/expandable_activation_code_child_0".equals(tag)) {
                        return new ActivationCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for expandable_activation_code_child is invalid. Received: " + tag);
                }
                // Id 27; the exact default-folder tag is required before DiscountCodeBinding is
                // built.
                case  LAYOUT_EXPANDABLEDISCOUNTCHILD: {
                    if ("layout/expandable_discount_child_0".equals(tag)) {
                        return new DiscountCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for expandable_discount_child is invalid. Received: " + tag);
                }
                // Id 28, default folder only; any other tag throws with the received value.
                case  LAYOUT_EXPANDABLEPERMISSIONINFOROW: {
                    if ("layout/expandable_permission_info_row_0".equals(tag)) {
                        return new PermissionInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for expandable_permission_info_row is invalid. Received: " + tag);
                }
                // Id 29; FingerprintBinding is built only for the default tag of this layout.
                case  LAYOUT_FINGERPRINTVIEW: {
                    if ("layout/fingerprint_view_0".equals(tag)) {
                        return new FingerprintBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fingerprint_view is invalid. Received: " + tag);
                }
                // Id 30, single variant; mismatches are reported rather than bound.
                case  LAYOUT_FRAGMENTACTIONIGNOREAPP: {
                    if ("layout/fragment_action_ignore_app_0".equals(tag)) {
                        return new IgnoreActionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_ignore_app is invalid. Received: " + tag);
                }
                // Id 31; FragmentTabsBinding is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTANTIPHISHING: {
                    if ("layout/fragment_anti_phishing_0".equals(tag)) {
                        return new FragmentTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anti_phishing is invalid. Received: " + tag);
                }
                // Id 32, default folder only; a tag from another layout passed with this id fails
                // here.
                case  LAYOUT_FRAGMENTANTIPHISHINGBROWSER: {
                    if ("layout/fragment_anti_phishing_browser_0".equals(tag)) {
                        return new RecyclerEmptyStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anti_phishing_browser is invalid. Received: " + tag);
                }
                // Id 33; only the exact default tag yields ActivationPromptBinding.
                case  LAYOUT_FRAGMENTANTIPHISHINGBROWSERINTRO: {
                    if ("layout/fragment_anti_phishing_browser_intro_0".equals(tag)) {
                        return new ActivationPromptBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anti_phishing_browser_intro is invalid. Received: " + tag);
                }
                // Id 34, single variant; the tag check precedes construction, so no binding is
                // built for a wrong root.
                case  LAYOUT_FRAGMENTANTIPHISHINGMANUAL: {
                    if ("layout/fragment_anti_phishing_manual_0".equals(tag)) {
                        return new SearchHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anti_phishing_manual is invalid. Received: " + tag);
                }
                // Id 35; AntiPhishingSettingsBinding is built only for this layout's default tag.
                case  LAYOUT_FRAGMENTANTIPHISHINGSETTINGS: {
                    if ("layout/fragment_anti_phishing_settings_0".equals(tag)) {
                        return new AntiPhishingSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anti_phishing_settings is invalid. Received: " + tag);
                }
                // Id 36, default folder only; other tag values end in IllegalArgumentException.
                case  LAYOUT_FRAGMENTANTIPHISHINGSMS: {
                    if ("layout/fragment_anti_phishing_sms_0".equals(tag)) {
                        return new RecyclerProgressBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anti_phishing_sms is invalid. Received: " + tag);
                }
                // Id 37; NoPermissionBinding2 is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTANTIPHISHINGSMSINTRO: {
                    if ("layout/fragment_anti_phishing_sms_intro_0".equals(tag)) {
                        return new NoPermissionBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_anti_phishing_sms_intro is invalid. Received: " + tag);
                }
                // Id 38, single variant; the received tag is echoed in the exception on mismatch.
                case  LAYOUT_FRAGMENTAPPACTIVITYLOG: {
                    if ("layout/fragment_app_activity_log_0".equals(tag)) {
                        return new HistoryLogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_activity_log is invalid. Received: " + tag);
                }
                // Id 39; only the default tag yields AppDetailBinding.
                case  LAYOUT_FRAGMENTAPPDETAILS: {
                    if ("layout/fragment_app_details_0".equals(tag)) {
                        return new AppDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_details is invalid. Received: " + tag);
                }
                // Id 40, default folder only; CopyItemBinding receives the given root view.
                case  LAYOUT_FRAGMENTAPPINFO: {
                    if ("layout/fragment_app_info_0".equals(tag)) {
                        return new CopyItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
                }
                // Id 41; NoPermissionBinding is built only when the tag matches exactly.
                case  LAYOUT_FRAGMENTAPPLOCKINTRO: {
                    if ("layout/fragment_app_lock_intro_0".equals(tag)) {
                        return new NoPermissionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_lock_intro is invalid. Received: " + tag);
                }
                // Id 42, single variant; a tag naming another folder is rejected.
                case  LAYOUT_FRAGMENTAPPLOCKSETTINGS: {
                    if ("layout/fragment_app_lock_settings_0".equals(tag)) {
                        return new SettingsBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_lock_settings is invalid. Received: " + tag);
                }
                // Id 43; RecyclerFrameBinding is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTAPPPERMISSIONS: {
                    if ("layout/fragment_app_permissions_0".equals(tag)) {
                        return new RecyclerFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_permissions is invalid. Received: " + tag);
                }
                // Id 44, default folder only; mismatched tags throw with the tag in the message.
                case  LAYOUT_FRAGMENTAPPLOCKPERMISSIONAPPEARONTOP: {
                    if ("layout/fragment_applock_permission_appear_on_top_0".equals(tag)) {
                        return new AllowButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_applock_permission_appear_on_top is invalid. Received: " + tag);
                }
                // Id 45; only the exact default tag yields ConsentButtonsBinding.
                case  LAYOUT_FRAGMENTAPPLOCKPERMISSIONNOTIFICATIONACCESS: {
                    if ("layout/fragment_applock_permission_notification_access_0".equals(tag)) {
                        return new ConsentButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_applock_permission_notification_access is invalid. Received: " + tag);
                }
                // Id 46, single variant; AllowButtonBinding2 is built for the default tag only.
                case  LAYOUT_FRAGMENTAPPLOCKPERMISSIONUSAGESTATES: {
                    if ("layout/fragment_applock_permission_usage_states_0".equals(tag)) {
                        return new AllowButtonBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_applock_permission_usage_states is invalid. Received: " + tag);
                }
                // Id 47; PermissionBinding2 is built only for this layout's default tag.
                case  LAYOUT_FRAGMENTAPPMANAGER: {
                    if ("layout/fragment_appmanager_0".equals(tag)) {
                        return new PermissionBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_appmanager is invalid. Received: " + tag);
                }
                // Id 48, default folder only; any other tag value is reported rather than bound.
                case  LAYOUT_FRAGMENTAPPPERMISSION: {
                    if ("layout/fragment_apppermission_0".equals(tag)) {
                        return new RecyclerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apppermission is invalid. Received: " + tag);
                }
                // Id 49; ScanListBinding is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTAPPSBYCATEGORY: {
                    if ("layout/fragment_apps_by_category_0".equals(tag)) {
                        return new ScanListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apps_by_category is invalid. Received: " + tag);
                }
                // Id 50, the last id of group 0 by (50 - 1) / 50 = 0; it is still resolved inline
                // here.
                case  LAYOUT_FRAGMENTAPPSBYPERMISSIONINFO: {
                    if ("layout/fragment_apps_by_permission_info_0".equals(tag)) {
                        return new LoadingListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apps_by_permission_info is invalid. Received: " + tag);
                }
                // Id 51 starts group 1, (51 - 1) / 50 = 1, yet it is also resolved inline because
                // this switch runs before any routing.
                case  LAYOUT_FRAGMENTBANKSLIDE: {
                    if ("layout/fragment_bank_slide_0".equals(tag)) {
                        return new RecyclerBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bank_slide is invalid. Received: " + tag);
                }
                // Id 52; ActivableContainerBinding is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTBASEACTIVATECONTAINER: {
                    if ("layout/fragment_base_activate_container_0".equals(tag)) {
                        return new ActivableContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_activate_container is invalid. Received: " + tag);
                }
                // Id 53, single variant; a mismatched tag ends in IllegalArgumentException.
                case  LAYOUT_FRAGMENTBOOSTERINTRO: {
                    if ("layout/fragment_booster_intro_0".equals(tag)) {
                        return new BoostBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booster_intro is invalid. Received: " + tag);
                }
                // Id 54; only the exact default tag yields ScanProgressBinding.
                case  LAYOUT_FRAGMENTBOOSTERPROCESSING: {
                    if ("layout/fragment_booster_processing_0".equals(tag)) {
                        return new ScanProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booster_processing is invalid. Received: " + tag);
                }
                // Id 55, default folder only; BoostBinding2 receives the root view unchanged.
                case  LAYOUT_FRAGMENTBOOSTERRESULT: {
                    if ("layout/fragment_booster_result_0".equals(tag)) {
                        return new BoostBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booster_result is invalid. Received: " + tag);
                }
                // Id 56; RecyclerConstraintBinding is built only when the tag names this layout.
                case  LAYOUT_FRAGMENTCATEGORYPERMISSION: {
                    if ("layout/fragment_categorypermission_0".equals(tag)) {
                        return new RecyclerConstraintBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_categorypermission is invalid. Received: " + tag);
                }
                // Id 57, single variant; other tag values throw with the received value.
                case  LAYOUT_FRAGMENTCHANGERECOVERYEMAIL: {
                    if ("layout/fragment_change_recovery_email_0".equals(tag)) {
                        return new EmailEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_recovery_email is invalid. Received: " + tag);
                }
                // Id 58; SecurityQuestionBinding is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTCHANGESECURITYQUESTION: {
                    if ("layout/fragment_change_security_question_0".equals(tag)) {
                        return new SecurityQuestionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_security_question is invalid. Received: " + tag);
                }
                // Id 59, default folder only; a tag from another layout passed with this id is
                // rejected.
                case  LAYOUT_FRAGMENTCLEANLIST: {
                    if ("layout/fragment_clean_list_0".equals(tag)) {
                        return new ListStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_clean_list is invalid. Received: " + tag);
                }
                // Id 60; only the exact default tag yields ActivationBinding.
                case  LAYOUT_FRAGMENTCLEANERINTRO: {
                    if ("layout/fragment_cleaner_intro_0".equals(tag)) {
                        return new ActivationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cleaner_intro is invalid. Received: " + tag);
                }
                // Id 61, single variant; IllustrationBinding is built for the default tag only.
                case  LAYOUT_FRAGMENTCLEANERRESULT: {
                    if ("layout/fragment_cleaner_result_0".equals(tag)) {
                        return new IllustrationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cleaner_result is invalid. Received: " + tag);
                }
                // Id 62; ScanProgressBinding2 is built only for this layout's default tag.
                case  LAYOUT_FRAGMENTCLEANERSCANPROCESS: {
                    if ("layout/fragment_cleaner_scan_process_0".equals(tag)) {
                        return new ScanProgressBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cleaner_scan_process is invalid. Received: " + tag);
                }
                // Id 63, default folder only; mismatches throw IllegalArgumentException.
                case  LAYOUT_FRAGMENTCLEANERSELECTION: {
                    if ("layout/fragment_cleaner_selection_0".equals(tag)) {
                        return new SettingsBinding8(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cleaner_selection is invalid. Received: " + tag);
                }
                // Id 64; FileSettingsBinding is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTCLEANERSETTINGS: {
                    if ("layout/fragment_cleaner_settings_0".equals(tag)) {
                        return new FileSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cleaner_settings is invalid. Received: " + tag);
                }
                // Id 65, single variant; the received tag appears in the exception on mismatch.
                case  LAYOUT_FRAGMENTCUSTOMBOTTOMSHEET: {
                    if ("layout/fragment_custom_bottom_sheet_0".equals(tag)) {
                        return new ConfirmDialogBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_custom_bottom_sheet is invalid. Received: " + tag);
                }
                // Id 66; only the exact default tag yields ContainerBinding.
                case  LAYOUT_FRAGMENTCYBERREPORT: {
                    if ("layout/fragment_cyber_report_0".equals(tag)) {
                        return new ContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cyber_report is invalid. Received: " + tag);
                }
                // Id 67, default folder only; StateHeaderBinding2 receives the given root view.
                case  LAYOUT_FRAGMENTDANGER: {
                    if ("layout/fragment_danger_0".equals(tag)) {
                        return new StateHeaderBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_danger is invalid. Received: " + tag);
                }
                // Id 68; EditEmailBinding is built only when the tag matches exactly.
                case  LAYOUT_FRAGMENTDEVICEADMINACTIVATOR: {
                    if ("layout/fragment_device_admin_activator_0".equals(tag)) {
                        return new EditEmailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_admin_activator is invalid. Received: " + tag);
                }
                // Id 69, single variant; NotificationItemBindingImpl is built for the default tag
                // only.
                case  LAYOUT_FRAGMENTDIALOGALERTDANGERSMS: {
                    if ("layout/fragment_dialog_alert_danger_sms_0".equals(tag)) {
                        return new NotificationItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_alert_danger_sms is invalid. Received: " + tag);
                }
                // Id 70; CurveTimeSettingBinding is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTDIALOGAPPLOCKCHANGERELOCKTYPE: {
                    if ("layout/fragment_dialog_applock_change_relock_type_0".equals(tag)) {
                        return new CurveTimeSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_applock_change_relock_type is invalid. Received: " + tag);
                }
                // Id 71, default folder only; any other tag value ends in
                // IllegalArgumentException.
                case  LAYOUT_FRAGMENTDIALOGAPPLOCKPERMISSIONACTIVATOR: {
                    if ("layout/fragment_dialog_applock_permission_activator_0".equals(tag)) {
                        return new StepperOnboardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_applock_permission_activator is invalid. Received: " + tag);
                }
                // Id 72; only the exact default tag yields ContinueButtonBinding.
                case  LAYOUT_FRAGMENTDIALOGAPPLOCKPERMISSIONINTRO: {
                    if ("layout/fragment_dialog_applock_permission_intro_0".equals(tag)) {
                        return new ContinueButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_applock_permission_intro is invalid. Received: " + tag);
                }
                // Id 73, single variant; LanguageBinding is built for the default tag only.
                case  LAYOUT_FRAGMENTDIALOGCHANGELANGUAGE: {
                    if ("layout/fragment_dialog_change_language_0".equals(tag)) {
                        return new LanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_change_language is invalid. Received: " + tag);
                }
                // Id 74; RadioSizeBinding is built only for this layout's default tag.
                case  LAYOUT_FRAGMENTDIALOGCHANGELARGEFILESIZE: {
                    if ("layout/fragment_dialog_change_large_file_size_0".equals(tag)) {
                        return new RadioSizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_change_large_file_size is invalid. Received: " + tag);
                }
                // Id 75, default folder only; mismatched tags are reported with their value.
                case  LAYOUT_FRAGMENTDIALOGCHANGELOCKTYPE: {
                    if ("layout/fragment_dialog_change_lock_type_0".equals(tag)) {
                        return new LockMethodBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_change_lock_type is invalid. Received: " + tag);
                }
                // Id 76; RadioDialogBinding2 is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTDIALOGCHANGENOSYDETECTIONTYPE: {
                    if ("layout/fragment_dialog_change_nosy_detection_type_0".equals(tag)) {
                        return new RadioDialogBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_change_nosy_detection_type is invalid. Received: " + tag);
                }
                // Id 77, single variant; a tag from another folder throws rather than binding.
                case  LAYOUT_FRAGMENTDIALOGCHANGEOLDFILESDURATION: {
                    if ("layout/fragment_dialog_change_old_files_duration_0".equals(tag)) {
                        return new CleanupOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_change_old_files_duration is invalid. Received: " + tag);
                }
                // Id 78; only the exact default tag yields DownloadProgressBinding.
                case  LAYOUT_FRAGMENTDIALOGDELETEFILES: {
                    if ("layout/fragment_dialog_delete_files_0".equals(tag)) {
                        return new DownloadProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_delete_files is invalid. Received: " + tag);
                }
                // Id 79, default folder only; ExportBinding receives the root view unchanged.
                case  LAYOUT_FRAGMENTDIALOGEXPORTPASSWORDSCONFIG: {
                    if ("layout/fragment_dialog_export_passwords_config_0".equals(tag)) {
                        return new ExportBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_export_passwords_config is invalid. Received: " + tag);
                }
                // Id 80; TransferResultBinding is built only when the tag names this layout.
                case  LAYOUT_FRAGMENTDIALOGHIDDENFILETRANSFER: {
                    if ("layout/fragment_dialog_hidden_file_transfer_0".equals(tag)) {
                        return new TransferResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_hidden_file_transfer is invalid. Received: " + tag);
                }
                // Id 81, single variant; other tag values throw with the received value.
                case  LAYOUT_FRAGMENTDIALOGIMPORTPASSWORDS: {
                    if ("layout/fragment_dialog_import_passwords_0".equals(tag)) {
                        return new PasswordCountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_import_passwords is invalid. Received: " + tag);
                }
                // Id 82; DeviceDetailBindingImpl is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTDIALOGNETWORKDEVICEDETAIL: {
                    if ("layout/fragment_dialog_network_device_detail_0".equals(tag)) {
                        return new DeviceDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_network_device_detail is invalid. Received: " + tag);
                }
                // Id 83, default folder only; a mismatched tag ends in IllegalArgumentException.
                case  LAYOUT_FRAGMENTDIALOGNETWORKDEVICEEDIT: {
                    if ("layout/fragment_dialog_network_device_edit_0".equals(tag)) {
                        return new DeviceTypeDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_network_device_edit is invalid. Received: " + tag);
                }
                // Id 84; only the exact default tag yields OnboardingDescriptionBinding.
                case  LAYOUT_FRAGMENTDIALOGNOSYDETECTORREPORT: {
                    if ("layout/fragment_dialog_nosy_detector_report_0".equals(tag)) {
                        return new OnboardingDescriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_nosy_detector_report is invalid. Received: " + tag);
                }
                // Id 85, single variant; SkipAllowBinding is built for the default tag only.
                case  LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERAUTOFILLSERVICE: {
                    if ("layout/fragment_dialog_password_manager_autofill_service_0".equals(tag)) {
                        return new SkipAllowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_password_manager_autofill_service is invalid. Received: " + tag);
                }
                // Id 86; ResetKeyBinding is built only for this layout's default tag.
                case  LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERRESTOREBACKUP: {
                    if ("layout/fragment_dialog_password_manager_restore_backup_0".equals(tag)) {
                        return new ResetKeyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_password_manager_restore_backup is invalid. Received: " + tag);
                }
                // Id 87, default folder only; any other tag value is rejected with its value in
                // the message.
                case  LAYOUT_FRAGMENTDIALOGPASSWORDMANAGERSETMASTERKEY: {
                    if ("layout/fragment_dialog_password_manager_set_master_key_0".equals(tag)) {
                        return new MasterKeyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_password_manager_set_master_key is invalid. Received: " + tag);
                }
                // Id 88; PurchaseApproachBinding is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTDIALOGPAYMENTAPPROACH: {
                    if ("layout/fragment_dialog_payment_approach_0".equals(tag)) {
                        return new PurchaseApproachBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_payment_approach is invalid. Received: " + tag);
                }
                // Id 89, single variant; mismatches throw IllegalArgumentException.
                case  LAYOUT_FRAGMENTDIALOGPAYMENTHISTORYDETAIL: {
                    if ("layout/fragment_dialog_payment_history_detail_0".equals(tag)) {
                        return new PaymentDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_payment_history_detail is invalid. Received: " + tag);
                }
                // Id 90; only the exact default tag yields ActivationBinding3.
                case  LAYOUT_FRAGMENTDIALOGPREMIUMDEVICES: {
                    if ("layout/fragment_dialog_premium_devices_0".equals(tag)) {
                        return new ActivationBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_premium_devices is invalid. Received: " + tag);
                }
                // Id 91, default folder only; LicenceBuyBinding receives the given root view.
                case  LAYOUT_FRAGMENTDIALOGPREMIUMLIMITATION: {
                    if ("layout/fragment_dialog_premium_limitation_0".equals(tag)) {
                        return new LicenceBuyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_premium_limitation is invalid. Received: " + tag);
                }
                // Id 92; PolicyBinding is built only when the tag matches exactly.
                case  LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY: {
                    if ("layout/fragment_dialog_privacy_policy_0".equals(tag)) {
                        return new PolicyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_privacy_policy is invalid. Received: " + tag);
                }
                // Id 93, single variant; RadioDialogBinding is built for the default tag only.
                case  LAYOUT_FRAGMENTDIALOGRADIOGROUPSELECTOR: {
                    if ("layout/fragment_dialog_radio_group_selector_0".equals(tag)) {
                        return new RadioDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_radio_group_selector is invalid. Received: " + tag);
                }
                // Id 94 has two folder variants under one resource id, so the tag, not the id,
                // decides between two different binding classes.
                case  LAYOUT_FRAGMENTDIALOGRECEIVEOTP: {
                    // A root inflated from the landscape folder carries the layout-land prefix and
                    // gets CodeScreenBinding; since both checks compare exact strings, their order
                    // does not change which class a given tag receives.
                    if ("layout-land/fragment_dialog_receive_otp_0".equals(tag)) {
                        return new CodeScreenBinding(bindingComponent, view);
                    }
                    // The default-folder tag gets CodeDialogBinding; a tag matching neither
                    // variant falls to the throw below.
                    if ("layout/fragment_dialog_receive_otp_0".equals(tag)) {
                        return new CodeDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_receive_otp is invalid. Received: " + tag);
                }
                // Id 95; ScanDialogBindingImpl is built for the default-folder tag only.
                case  LAYOUT_FRAGMENTDIALOGSCANAGAIN: {
                    if ("layout/fragment_dialog_scan_again_0".equals(tag)) {
                        return new ScanDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_scan_again is invalid. Received: " + tag);
                }
                // Id 96, single variant; a tag from another layout passed with this id is
                // rejected.
                case  LAYOUT_FRAGMENTDIALOGSELECTLOCKTYPE: {
                    if ("layout/fragment_dialog_select_lock_type_0".equals(tag)) {
                        return new FingerprintOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_select_lock_type is invalid. Received: " + tag);
                }
                // Id 97; only the exact default tag yields CurvePermissionBinding.
                case  LAYOUT_FRAGMENTDIALOGSTORAGEPERMISSION: {
                    if ("layout/fragment_dialog_storage_permission_0".equals(tag)) {
                        return new CurvePermissionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_storage_permission is invalid. Received: " + tag);
                }
                // Id 98, default folder only; CurveInfoBinding receives the root view unchanged.
                case  LAYOUT_FRAGMENTDIALOGUNKNOWNSSID: {
                    if ("layout/fragment_dialog_unknown_ssid_0".equals(tag)) {
                        return new CurveInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_unknown_ssid is invalid. Received: " + tag);
                }
                // Id 99; ChangesDialogBinding is built only for this layout's default tag.
                case  LAYOUT_FRAGMENTDIALOGUPDATE: {
                    if ("layout/fragment_dialog_update_0".equals(tag)) {
                        return new ChangesDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_update is invalid. Received: " + tag);
                }
                // Id 100, the last inline case; SecurityOptionsBinding is built for the default
                // tag, and any other tag throws, so id 100 never reaches the routing below.
                case  LAYOUT_FRAGMENTFORGETPASSWORD: {
                    if ("layout/fragment_forget_password_0".equals(tag)) {
                        return new SecurityOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
                }
            }
            // layouts past the first hundred are resolved in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Group 2 covers 101 to 150; for example id 113 gives (113 - 1) / 50 = 112 / 50 = 2,
            // so the login layout is resolved by the first helper.
            if (group == 2) {
                return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 3 covers 151 to 200; for example id 158 gives 157 / 50 = 3.
            if (group == 3) {
                return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 4 covers 201 to 231; for example id 231 gives 230 / 50 = 4. No larger id
            // exists in the table, so no group 5 is needed; a new constant above 250 would need
            // its own branch.
            if (group == 4) {
                return bindLayouts201To231(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached only when the resource id is not in the table, since every known id either
        // returns from a case or is routed to a helper that handles it.
        return null;
    }

    /**
     * Resolves local ids 101 to 150 with the same tag rules as the inline switch. Unlike
     * getDataBinder it does not check for a null tag: "...".equals(null) is false, so a null tag
     * passed directly ends in IllegalArgumentException reading "Received: null".
     */
    public final ViewDataBinding bindLayouts101To150(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
                              Object tag) {
        // An id outside 101 to 150, for example 42, matches no case and the method returns null.
        switch (localizedLayoutId) {
            // Id 101, (101 - 1) / 50 = 2; PrivacySettingsBinding is built for the default-folder
            // tag only.
            case  LAYOUT_FRAGMENTGENERALLOCKSETTINGS: {
                if ("layout/fragment_general_lock_settings_0".equals(tag)) {
                    return new PrivacySettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_lock_settings is invalid. Received: " + tag);
            }
            // Id 102, group 2; only the exact default tag yields PermissionBinding3.
            case  LAYOUT_FRAGMENTHIDDENGALLERYINTRO: {
                if ("layout/fragment_hidden_gallery_intro_0".equals(tag)) {
                    return new PermissionBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hidden_gallery_intro is invalid. Received: " + tag);
            }
            // Id 103, (103 - 1) / 50 = 2; SettingsBinding9 is built for the default tag, other
            // tags throw.
            case  LAYOUT_FRAGMENTHIDDENGALLERYSETTINGS: {
                if ("layout/fragment_hidden_gallery_settings_0".equals(tag)) {
                    return new SettingsBinding9(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hidden_gallery_settings is invalid. Received: " + tag);
            }
            // Id 104, group 2; SettingsFragmentBinding is built only when the tag names this
            // layout.
            case  LAYOUT_FRAGMENTHOMEAPPLOCK: {
                if ("layout/fragment_home_app_lock_0".equals(tag)) {
                    return new SettingsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_app_lock is invalid. Received: " + tag);
            }
            // Id 105, (105 - 1) / 50 = 2; BannerBinding receives the root view unchanged.
            case  LAYOUT_FRAGMENTHOMEBANNERSLIDE: {
                if ("layout/fragment_home_banner_slide_0".equals(tag)) {
                    return new BannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_banner_slide is invalid. Received: " + tag);
            }
            // Id 106, group 2; a mismatched tag ends in IllegalArgumentException with the tag in
            // its message.
            case  LAYOUT_FRAGMENTIGNOREAPPLIST: {
                if ("layout/fragment_ignore_app_list_0".equals(tag)) {
                    return new ListWithTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ignore_app_list is invalid. Received: " + tag);
            }
            // Id 107, (107 - 1) / 50 = 2; RecyclerStateBinding is built for the default-folder tag
            // only.
            case  LAYOUT_FRAGMENTIGNORELINKLIST: {
                if ("layout/fragment_ignore_link_list_0".equals(tag)) {
                    return new RecyclerStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ignore_link_list is invalid. Received: " + tag);
            }
            // Id 108, group 2; only the exact default tag yields ItemInfoCardBinding.
            case  LAYOUT_FRAGMENTINTROSLIDE: {
                if ("layout/fragment_intro_slide_0".equals(tag)) {
                    return new ItemInfoCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_slide is invalid. Received: " + tag);
            }
            // Id 109, (109 - 1) / 50 = 2; HeaderStatusBinding is built for the default tag only.
            case  LAYOUT_FRAGMENTKIDSINTERNET: {
                if ("layout/fragment_kids_internet_0".equals(tag)) {
                    return new HeaderStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_kids_internet is invalid. Received: " + tag);
            }
            // Id 110, group 2; HomeCollapsingBinding is built only for this layout's default tag.
            case  LAYOUT_FRAGMENTKIDSINTERNETINTRO: {
                if ("layout/fragment_kids_internet_intro_0".equals(tag)) {
                    return new HomeCollapsingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_kids_internet_intro is invalid. Received: " + tag);
            }
            // Id 111, (111 - 1) / 50 = 2; PasswordListBinding2 is built for the default-folder tag
            // only.
            case  LAYOUT_FRAGMENTLISTPASSWORDS: {
                if ("layout/fragment_list_passwords_0".equals(tag)) {
                    return new PasswordListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_passwords is invalid. Received: " + tag);
            }
            // Id 112, group 2; any other tag value is rejected rather than bound to
            // LogListBinding.
            case  LAYOUT_FRAGMENTLOG: {
                if ("layout/fragment_log_0".equals(tag)) {
                    return new LogListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_log is invalid. Received: " + tag);
            }
            // Id 113 has three folder variants under one resource id: the default folder, an en
            // folder and a fa folder, each with its own binding class.
            case  LAYOUT_FRAGMENTLOGIN: {
                // The plain layout/ prefix marks the default-folder root, which gets
                // PasswordInputBinding.
                if ("layout/fragment_login_0".equals(tag)) {
                    return new PasswordInputBinding(bindingComponent, view);
                }
                // A root from the en folder gets PolicyReceiveCodeBinding; the three checks
                // compare exact strings, so their order does not matter.
                if ("layout-en/fragment_login_0".equals(tag)) {
                    return new PolicyReceiveCodeBinding(bindingComponent, view);
                }
                // A root from the fa folder gets ReceiveCodeBinding; a tag matching none of the
                // three falls to the throw.
                if ("layout-fa/fragment_login_0".equals(tag)) {
                    return new ReceiveCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            // Id 114, (114 - 1) / 50 = 2; MainPagerBinding is built for the default tag only.
            case  LAYOUT_FRAGMENTMAINHIDDENGALLERY: {
                if ("layout/fragment_main_hidden_gallery_0".equals(tag)) {
                    return new MainPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_hidden_gallery is invalid. Received: " + tag);
            }
            // Id 115, group 2; only the exact default tag yields RecyclerListBinding2.
            case  LAYOUT_FRAGMENTMALWARELIST: {
                if ("layout/fragment_malware_list_0".equals(tag)) {
                    return new RecyclerListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_malware_list is invalid. Received: " + tag);
            }
            // Id 116, (116 - 1) / 50 = 2; MediaDetailBinding receives the given root view.
            case  LAYOUT_FRAGMENTMEDIADETAIL: {
                if ("layout/fragment_media_detail_0".equals(tag)) {
                    return new MediaDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_detail is invalid. Received: " + tag);
            }
            // Id 117, group 2; EmptyStateListBinding is built only when the tag matches exactly.
            case  LAYOUT_FRAGMENTMEDIAFOLDERLIST: {
                if ("layout/fragment_media_folder_list_0".equals(tag)) {
                    return new EmptyStateListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_folder_list is invalid. Received: " + tag);
            }
            // Id 118, (118 - 1) / 50 = 2; MediaListBinding is built for the default-folder tag
            // only.
            case  LAYOUT_FRAGMENTMEDIALIST: {
                if ("layout/fragment_media_list_0".equals(tag)) {
                    return new MediaListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_list is invalid. Received: " + tag);
            }
            // Id 119, group 2; mismatched tags throw with the received value.
            case  LAYOUT_FRAGMENTMYSECURITY: {
                if ("layout/fragment_mysecurity_0".equals(tag)) {
                    return new SecurityScanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mysecurity is invalid. Received: " + tag);
            }
            // Id 120, (120 - 1) / 50 = 2; FragmentUploadQueueBinding is built for the default tag
            // only.
            case  LAYOUT_FRAGMENTNEEDAPKLIST: {
                if ("layout/fragment_need_apk_list_0".equals(tag)) {
                    return new FragmentUploadQueueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_need_apk_list is invalid. Received: " + tag);
            }
            // Id 121, group 2; only the exact default tag yields FrameHeaderBinding.
            case  LAYOUT_FRAGMENTNEEDFIRSTSCAN: {
                if ("layout/fragment_need_first_scan_0".equals(tag)) {
                    return new FrameHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_need_first_scan is invalid. Received: " + tag);
            }
            // Id 122, (122 - 1) / 50 = 2; StateDetailsBinding is built only for this layout's
            // default tag.
            case  LAYOUT_FRAGMENTNEEDSCAN: {
                if ("layout/fragment_need_scan_0".equals(tag)) {
                    return new StateDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_need_scan is invalid. Received: " + tag);
            }
            // Id 123, group 2; CollapsingListBinding2 is built for the default-folder tag only.
            case  LAYOUT_FRAGMENTNEEDSCANLIST: {
                if ("layout/fragment_need_scan_list_0".equals(tag)) {
                    return new CollapsingListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_need_scan_list is invalid. Received: " + tag);
            }
            // Id 124, (124 - 1) / 50 = 2; a tag from another layout passed with this id is
            // rejected.
            case  LAYOUT_FRAGMENTNETWORKINSPECTORHOME: {
                if ("layout/fragment_network_inspector_home_0".equals(tag)) {
                    return new NetworkDevicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_network_inspector_home is invalid. Received: " + tag);
            }
            // Id 125, group 2; ActivationBinding2 is built for the default tag only.
            case  LAYOUT_FRAGMENTNETWORKINSPECTORINTRO: {
                if ("layout/fragment_network_inspector_intro_0".equals(tag)) {
                    return new ActivationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_network_inspector_intro is invalid. Received: " + tag);
            }
            // Id 126, (126 - 1) / 50 = 2; only the exact default tag yields
            // NetworkScanSettingsBinding.
            case  LAYOUT_FRAGMENTNETWORKINSPECTORSETTINGS: {
                if ("layout/fragment_network_inspector_settings_0".equals(tag)) {
                    return new NetworkScanSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_network_inspector_settings is invalid. Received: " + tag);
            }
            // Id 127, group 2; MediaDetailBinding2 receives the root view unchanged.
            case  LAYOUT_FRAGMENTNOSYDETAIL: {
                if ("layout/fragment_nosy_detail_0".equals(tag)) {
                    return new MediaDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nosy_detail is invalid. Received: " + tag);
            }
            // Id 128, (128 - 1) / 50 = 2; PermissionCurveBinding is built only when the tag names
            // this layout.
            case  LAYOUT_FRAGMENTNOSYDETECTORDEVICEADMIN: {
                if ("layout/fragment_nosy_detector_device_admin_0".equals(tag)) {
                    return new PermissionCurveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nosy_detector_device_admin is invalid. Received: " + tag);
            }
            // Id 129, group 2; SettingsListBinding is built for the default-folder tag only.
            case  LAYOUT_FRAGMENTNOSYDETECTORHOME: {
                if ("layout/fragment_nosy_detector_home_0".equals(tag)) {
                    return new SettingsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nosy_detector_home is invalid. Received: " + tag);
            }
            // Id 130, (130 - 1) / 50 = 2; other tag values end in IllegalArgumentException.
            case  LAYOUT_FRAGMENTNOSYDETECTORINTRO: {
                if ("layout/fragment_nosy_detector_intro_0".equals(tag)) {
                    return new PermissionDescriptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nosy_detector_intro is invalid. Received: " + tag);
            }
            // Id 131, group 2; SettingRowsBinding is built for the default tag only.
            case  LAYOUT_FRAGMENTNOSYDETECTORSETTINGS: {
                if ("layout/fragment_nosy_detector_settings_0".equals(tag)) {
                    return new SettingRowsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nosy_detector_settings is invalid. Received: " + tag);
            }
            // Id 132, (132 - 1) / 50 = 2; only the exact default tag yields
            // FragmentSettingsBinding.
            case  LAYOUT_FRAGMENTOTHER: {
                if ("layout/fragment_other_0".equals(tag)) {
                    return new FragmentSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
            }
            // Id 133, group 2; FilterBadgesBinding is built only for this layout's default tag.
            case  LAYOUT_FRAGMENTOTHERAPPCATEGORY: {
                if ("layout/fragment_other_app_category_0".equals(tag)) {
                    return new FilterBadgesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_other_app_category is invalid. Received: " + tag);
            }
            // Id 134, (134 - 1) / 50 = 2; BankListBinding is built for the default-folder tag
            // only.
            case  LAYOUT_FRAGMENTOTPACTIVE: {
                if ("layout/fragment_otp_active_0".equals(tag)) {
                    return new BankListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_active is invalid. Received: " + tag);
            }
            // Id 135, group 2; mismatches are reported with the received tag.
            case  LAYOUT_FRAGMENTOTPDETAILS: {
                if ("layout/fragment_otp_details_0".equals(tag)) {
                    return new FragmentContainerBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_details is invalid. Received: " + tag);
            }
            // Id 136, (136 - 1) / 50 = 2; PermissionPromptBinding is built for the default tag
            // only.
            case  LAYOUT_FRAGMENTOTPNOPERMISSION: {
                if ("layout/fragment_otp_no_permission_0".equals(tag)) {
                    return new PermissionPromptBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_no_permission is invalid. Received: " + tag);
            }
            // Id 137, group 2; only the exact default tag yields TransferDetailBinding.
            case  LAYOUT_FRAGMENTPASSWORDDETAILS: {
                if ("layout/fragment_password_details_0".equals(tag)) {
                    return new TransferDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_details is invalid. Received: " + tag);
            }
            // Id 138, (138 - 1) / 50 = 2; PasswordGeneratorBinding2 receives the given root view.
            case  LAYOUT_FRAGMENTPASSWORDEDIT: {
                if ("layout/fragment_password_edit_0".equals(tag)) {
                    return new PasswordGeneratorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_edit is invalid. Received: " + tag);
            }
            // Id 139, group 2; PasswordGeneratorBinding3 is built only when the tag matches
            // exactly.
            case  LAYOUT_FRAGMENTPASSWORDGENERATOR: {
                if ("layout/fragment_password_generator_0".equals(tag)) {
                    return new PasswordGeneratorBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_generator is invalid. Received: " + tag);
            }
            // Id 140, (140 - 1) / 50 = 2; PasswordGeneratorBinding4 is built for the
            // default-folder tag only.
            case  LAYOUT_FRAGMENTPASSWORDINSERT: {
                if ("layout/fragment_password_insert_0".equals(tag)) {
                    return new PasswordGeneratorBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_insert is invalid. Received: " + tag);
            }
            // Id 141, group 2; a tag naming another folder throws rather than binding.
            case  LAYOUT_FRAGMENTPASSWORDMANAGERHOME: {
                if ("layout/fragment_password_manager_home_0".equals(tag)) {
                    return new PasswordSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_manager_home is invalid. Received: " + tag);
            }
            // Id 142, (142 - 1) / 50 = 2; PermissionBinding is built for the default tag only.
            case  LAYOUT_FRAGMENTPASSWORDMANAGERINTRO: {
                if ("layout/fragment_password_manager_intro_0".equals(tag)) {
                    return new PermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_manager_intro is invalid. Received: " + tag);
            }
            // Id 143, group 2; only the exact default tag yields PasswordManagerSettingsBinding.
            case  LAYOUT_FRAGMENTPASSWORDMANAGERSETTINGS: {
                if ("layout/fragment_password_manager_settings_0".equals(tag)) {
                    return new PasswordManagerSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_manager_settings is invalid. Received: " + tag);
            }
            // Id 144, (144 - 1) / 50 = 2; HistoryBinding is built only for this layout's default
            // tag.
            case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
                if ("layout/fragment_payment_history_0".equals(tag)) {
                    return new HistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
            }
            // Id 145, group 2; PermissionsTabsBinding is built for the default-folder tag only.
            case  LAYOUT_FRAGMENTPERMISSIONS: {
                if ("layout/fragment_permissions_0".equals(tag)) {
                    return new PermissionsTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
            }
            // Id 146, (146 - 1) / 50 = 2; other tag values end in IllegalArgumentException.
            case  LAYOUT_FRAGMENTPROTECTIONSETTINGS: {
                if ("layout/fragment_protection_settings_0".equals(tag)) {
                    return new FragmentPermissionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_protection_settings is invalid. Received: " + tag);
            }
            // Id 147, group 2; RecyclerBinding is built for the default tag only.
            case  LAYOUT_FRAGMENTPUBLICDIRECTORIES: {
                if ("layout/fragment_public_directories_0".equals(tag)) {
                    return new RecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_public_directories is invalid. Received: " + tag);
            }
            // Id 148, (148 - 1) / 50 = 2; only the exact default tag yields RecoveryEmailBinding.
            case  LAYOUT_FRAGMENTRESETPASSWORDBYEMAIL: {
                if ("layout/fragment_reset_password_by_email_0".equals(tag)) {
                    return new RecoveryEmailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_password_by_email is invalid. Received: " + tag);
            }
            // Id 149, group 2; QuestionBinding receives the root view unchanged.
            case  LAYOUT_FRAGMENTRESETPASSWORDBYQUESTION: {
                if ("layout/fragment_reset_password_by_question_0".equals(tag)) {
                    return new QuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_password_by_question is invalid. Received: " + tag);
            }
            // Id 150, the last of group 2 since 149 / 50 = 2; FragmentSafeBinding is built for the
            // default tag only.
            case  LAYOUT_FRAGMENTSAFE: {
                if ("layout/fragment_safe_0".equals(tag)) {
                    return new FragmentSafeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_safe is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 101 to 150, which getDataBinder never passes here.
        return null;
    }

    /**
     * Resolves local ids 151 to 200; like the other helpers it relies on the caller for the
     * null-tag check, and a null tag here ends in IllegalArgumentException.
     */
    public final ViewDataBinding bindLayouts151To200(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
                              Object tag) {
        // An id outside 151 to 200 matches no case and yields null.
        switch (localizedLayoutId) {
            // Id 151, (151 - 1) / 50 = 3; this layout has a default and a landscape variant with
            // different binding classes.
            case  LAYOUT_FRAGMENTSCANLINK: {
                // The default-folder root gets ResultStatusBinding.
                if ("layout/fragment_scan_link_0".equals(tag)) {
                    return new ResultStatusBinding(bindingComponent, view);
                }
                // The landscape root gets StatusBinding; both checks are exact matches, so
                // checking the default tag first changes nothing for either.
                if("layout-land/fragment_scan_link_0".equals(tag)) {
                    return new StatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_link is invalid. Received: " + tag);
            }
            // Id 152, group 3; HeaderBinding is built for the default-folder tag only.
            case  LAYOUT_FRAGMENTSCANNING: {
                if ("layout/fragment_scanning_0".equals(tag)) {
                    return new HeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scanning is invalid. Received: " + tag);
            }
            // Id 153, (153 - 1) / 50 = 3; only the exact default tag yields
            // SearchPasswordListBinding.
            case  LAYOUT_FRAGMENTSEARCHPASSWORDS: {
                if ("layout/fragment_search_passwords_0".equals(tag)) {
                    return new SearchPasswordListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_passwords is invalid. Received: " + tag);
            }
            // Id 154, group 3; SearchActivityBinding is built for the default tag only.
            case  LAYOUT_FRAGMENTSEARCHPERMISSIONS: {
                if ("layout/fragment_search_permissions_0".equals(tag)) {
                    return new SearchActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_permissions is invalid. Received: " + tag);
            }
            // Id 155, (155 - 1) / 50 = 3; PasswordListBinding is built only when the tag names
            // this layout.
            case  LAYOUT_FRAGMENTSELECTAUTOFILLPASSWORD: {
                if ("layout/fragment_select_autofill_password_0".equals(tag)) {
                    return new PasswordListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_autofill_password is invalid. Received: " + tag);
            }
            // Id 156, group 3; mismatched tags throw with the received value.
            case  LAYOUT_FRAGMENTSENDCYBERREPORT: {
                if ("layout/fragment_send_cyber_report_0".equals(tag)) {
                    return new FileSendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_cyber_report is invalid. Received: " + tag);
            }
            // Id 157, (157 - 1) / 50 = 3; SetLockTypeBinding is built for the default-folder tag
            // only.
            case  LAYOUT_FRAGMENTSETPASSWORDLOCK: {
                if ("layout/fragment_set_password_lock_0".equals(tag)) {
                    return new SetLockTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_password_lock is invalid. Received: " + tag);
            }
            // Id 158, group 3 since 157 / 50 = 3; PatternLockBindingImpl receives the given root
            // view.
            case  LAYOUT_FRAGMENTSETPATTERNLOCK: {
                if ("layout/fragment_set_pattern_lock_0".equals(tag)) {
                    return new PatternLockBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_pattern_lock is invalid. Received: " + tag);
            }
            // Id 159, (159 - 1) / 50 = 3; only the exact default tag yields PinLockBinding.
            case  LAYOUT_FRAGMENTSETPINLOCK: {
                if ("layout/fragment_set_pin_lock_0".equals(tag)) {
                    return new PinLockBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_pin_lock is invalid. Received: " + tag);
            }
            // Id 160, group 3; SetLockTypeBinding2 is built for the default tag only.
            case  LAYOUT_FRAGMENTSETRECOVERYQUESTION: {
                if ("layout/fragment_set_recovery_question_0".equals(tag)) {
                    return new SetLockTypeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_recovery_question is invalid. Received: " + tag);
            }
            // Id 161, (161 - 1) / 50 = 3; SettingsBinding6 is built only for this layout's default
            // tag.
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            // Id 162, group 3; a tag from another layout passed with this id is rejected.
            case  LAYOUT_FRAGMENTSTEPPERCHANGELOCK: {
                if ("layout/fragment_stepper_change_lock_0".equals(tag)) {
                    return new StepperBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stepper_change_lock is invalid. Received: " + tag);
            }
            // Id 163, (163 - 1) / 50 = 3; StepperLayoutBinding is built for the default-folder tag
            // only.
            case  LAYOUT_FRAGMENTSTEPPERLOCKFLOW: {
                if ("layout/fragment_stepper_lock_flow_0".equals(tag)) {
                    return new StepperLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stepper_lock_flow is invalid. Received: " + tag);
            }
            // Id 164, group 3; ListCoordinatorBinding is built for the default tag only.
            case  LAYOUT_FRAGMENTSUSPICIOUSLIST: {
                if ("layout/fragment_suspicious_list_0".equals(tag)) {
                    return new ListCoordinatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_suspicious_list is invalid. Received: " + tag);
            }
            // Id 165, (165 - 1) / 50 = 3; only the exact default tag yields BannerBinding2.
            case  LAYOUT_FRAGMENTTOOLS: {
                if ("layout/fragment_tools_0".equals(tag)) {
                    return new BannerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
            }
            // Id 166, group 3; VerifyCodeBinding receives the root view unchanged.
            case  LAYOUT_FRAGMENTVERIFY: {
                if ("layout/fragment_verify_0".equals(tag)) {
                    return new VerifyCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
            }
            // Id 167, (167 - 1) / 50 = 3; VerifyCodeBinding2 is built only when the tag matches
            // exactly.
            case  LAYOUT_FRAGMENTVERIFYRECOVERYEMAIL: {
                if ("layout/fragment_verify_recovery_email_0".equals(tag)) {
                    return new VerifyCodeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_recovery_email is invalid. Received: " + tag);
            }
            // Id 168, group 3; StateHeaderBinding is built for the default-folder tag only.
            case  LAYOUT_FRAGMENTVULNERABILITY: {
                if ("layout/fragment_vulnerability_0".equals(tag)) {
                    return new StateHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vulnerability is invalid. Received: " + tag);
            }
            // Id 169, (169 - 1) / 50 = 3; other tag values end in IllegalArgumentException.
            case  LAYOUT_FRAGMENTVULNERABILITYDETAILS: {
                if ("layout/fragment_vulnerability_details_0".equals(tag)) {
                    return new SecurityStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vulnerability_details is invalid. Received: " + tag);
            }
            // Id 170, group 3; LoginOptionsBinding is built for the default tag only.
            case  LAYOUT_FRAGMENTWELCOME: {
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new LoginOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            }
            // Id 171, (171 - 1) / 50 = 3; only the exact default tag yields IconCardBindingImpl.
            case  LAYOUT_GRIDBANKROW: {
                if ("layout/grid_bank_row_0".equals(tag)) {
                    return new IconCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for grid_bank_row is invalid. Received: " + tag);
            }
            // Id 172, group 3; AppRowBinding is built only for this layout's default tag.
            case  LAYOUT_IGNOREDAPPLISTROW: {
                if ("layout/ignored_app_list_row_0".equals(tag)) {
                    return new AppRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ignored_app_list_row is invalid. Received: " + tag);
            }
            // Id 173, (173 - 1) / 50 = 3; AddressDeleteBinding is built for the default-folder tag
            // only.
            case  LAYOUT_IGNOREDLINKLISTROW: {
                if ("layout/ignored_link_list_row_0".equals(tag)) {
                    return new AddressDeleteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ignored_link_list_row is invalid. Received: " + tag);
            }
            // Id 174, group 3; mismatches are reported with the received tag.
            case  LAYOUT_JUNKFILEROW: {
                if ("layout/junk_file_row_0".equals(tag)) {
                    return new FileItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for junk_file_row is invalid. Received: " + tag);
            }
            // Id 175, (175 - 1) / 50 = 3; TriStateListItemBinding is built for the default tag
            // only.
            case  LAYOUT_JUNKGROUPROW: {
                if ("layout/junk_group_row_0".equals(tag)) {
                    return new TriStateListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for junk_group_row is invalid. Received: " + tag);
            }
            // Id 176, group 3; only the exact default tag yields LoadingProgressBinding.
            case  LAYOUT_JUNKSCANROW: {
                if ("layout/junk_scan_row_0".equals(tag)) {
                    return new LoadingProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for junk_scan_row is invalid. Received: " + tag);
            }
            // Id 177, (177 - 1) / 50 = 3; ProfileHeaderBinding receives the given root view.
            case  LAYOUT_LAYOUTAUTOFILLCONFIRMDIALOG: {
                if ("layout/layout_autofill_confirm_dialog_0".equals(tag)) {
                    return new ProfileHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_autofill_confirm_dialog is invalid. Received: " + tag);
            }
            // Id 178, group 3; PreferenceItemBinding is built only when the tag matches exactly.
            case  LAYOUT_LAYOUTBASESETTINGROW: {
                if ("layout/layout_base_setting_row_0".equals(tag)) {
                    return new PreferenceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_base_setting_row is invalid. Received: " + tag);
            }
            // Id 179, (179 - 1) / 50 = 3; SmsItemBinding is built for the default-folder tag only.
            case  LAYOUT_LAYOUTDANGERSMSROW: {
                if ("layout/layout_danger_sms_row_0".equals(tag)) {
                    return new SmsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_danger_sms_row is invalid. Received: " + tag);
            }
            // Id 180, group 3; a tag naming another folder throws rather than binding.
            case  LAYOUT_LAYOUTDISCONNECTVPNDIALOG: {
                if ("layout/layout_disconnect_vpn_dialog_0".equals(tag)) {
                    return new ProfileHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_disconnect_vpn_dialog is invalid. Received: " + tag);
            }
            // Id 181, (181 - 1) / 50 = 3; SingleTextBinding is built for the default tag only.
            case  LAYOUT_LAYOUTDROPDOWNROW: {
                if ("layout/layout_dropdown_row_0".equals(tag)) {
                    return new SingleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dropdown_row is invalid. Received: " + tag);
            }
            // Id 182, group 3; only the exact default tag yields LockTypeBinding.
            case  LAYOUT_LAYOUTHEADERSETLOCKTYPE: {
                if ("layout/layout_header_set_lock_type_0".equals(tag)) {
                    return new LockTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_header_set_lock_type is invalid. Received: " + tag);
            }
            // Id 183, (183 - 1) / 50 = 3; LevelItemBinding is built only for this layout's default
            // tag.
            case  LAYOUT_LAYOUTNETWORKDEVICETYPEDROPDOWN: {
                if ("layout/layout_network_device_type_dropdown_0".equals(tag)) {
                    return new LevelItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_network_device_type_dropdown is invalid. Received: " + tag);
            }
            // Id 184, group 3; UserHeaderBindingImpl is built for the default-folder tag only.
            case  LAYOUT_LAYOUTSAVEDPASSWORD: {
                if ("layout/layout_saved_password_0".equals(tag)) {
                    return new UserHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_saved_password is invalid. Received: " + tag);
            }
            // Id 185, (185 - 1) / 50 = 3; other tag values end in IllegalArgumentException.
            case  LAYOUT_LAYOUTSETTINGACTIVATORROW: {
                if ("layout/layout_setting_activator_row_0".equals(tag)) {
                    return new SwitchRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_setting_activator_row is invalid. Received: " + tag);
            }
            // Id 186, group 3; BaseSettingRowBinding is built for the default tag only.
            case  LAYOUT_LAYOUTSETTINGREFERABLEROW: {
                if ("layout/layout_setting_referable_row_0".equals(tag)) {
                    return new BaseSettingRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_setting_referable_row is invalid. Received: " + tag);
            }
            // Id 187, (187 - 1) / 50 = 3; only the exact default tag yields DescriptionBinding.
            case  LAYOUT_LAYOUTSTATEDETAILS: {
                if ("layout/layout_state_details_0".equals(tag)) {
                    return new DescriptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_state_details is invalid. Received: " + tag);
            }
            // Id 188, group 3; TextItemBinding receives the root view unchanged.
            case  LAYOUT_LAYOUTTOAST: {
                if ("layout/layout_toast_0".equals(tag)) {
                    return new TextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
            }
            // Id 189, (189 - 1) / 50 = 3; TickItemBinding is built only when the tag names this
            // layout.
            case  LAYOUT_LICENCEFEATUREROW: {
                if ("layout/licence_feature_row_0".equals(tag)) {
                    return new TickItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for licence_feature_row is invalid. Received: " + tag);
            }
            // Id 190, group 3; ProductCardBinding is built for the default-folder tag only.
            case  LAYOUT_LICENCEROW: {
                if ("layout/licence_row_0".equals(tag)) {
                    return new ProductCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for licence_row is invalid. Received: " + tag);
            }
            // Id 191, (191 - 1) / 50 = 3; this layout has a landscape and a default variant with
            // different binding classes.
            case  LAYOUT_LOCKSCREENVIEW: {
                // The landscape root gets FingerprintLockBinding; the exact comparison means the
                // order of the two checks does not affect the outcome.
                if("layout-land/lock_screen_view_0".equals(tag)) {
                    return new FingerprintLockBinding(bindingComponent, view);
                }
                // The default-folder root gets LockScreenBinding; any tag matching neither variant
                // falls to the throw.
                if ("layout/lock_screen_view_0".equals(tag)) {
                    return new LockScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for lock_screen_view is invalid. Received: " + tag);
            }
            // Id 192, group 3; AppDetailsBinding is built for the default tag only.
            case  LAYOUT_MALWAREAPPLISTROW: {
                if ("layout/malware_app_list_row_0".equals(tag)) {
                    return new AppDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for malware_app_list_row is invalid. Received: " + tag);
            }
            // Id 193, (193 - 1) / 50 = 3; only the exact default tag yields PicItemBinding.
            case  LAYOUT_MEDIAFOLDERROW: {
                if ("layout/media_folder_row_0".equals(tag)) {
                    return new PicItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for media_folder_row is invalid. Received: " + tag);
            }
            // Id 194, group 3; MediaItemBinding is built only for this layout's default tag.
            case  LAYOUT_MEDIAROW: {
                if ("layout/media_row_0".equals(tag)) {
                    return new MediaItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for media_row is invalid. Received: " + tag);
            }
            // Id 195, (195 - 1) / 50 = 3; AppUploadBinding is built for the default-folder tag
            // only.
            case  LAYOUT_NEEDAPKAPPLISTROW: {
                if ("layout/need_apk_app_list_row_0".equals(tag)) {
                    return new AppUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for need_apk_app_list_row is invalid. Received: " + tag);
            }
            // Id 196, group 3; a tag from another layout passed with this id is rejected.
            case  LAYOUT_NEEDSCANAPPLISTROW: {
                if ("layout/need_scan_app_list_row_0".equals(tag)) {
                    return new AppRowContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for need_scan_app_list_row is invalid. Received: " + tag);
            }
            // Id 197, (197 - 1) / 50 = 3; ItemDeviceStatusBinding is built for the default tag
            // only.
            case  LAYOUT_NETWORKDEVICEROW: {
                if ("layout/network_device_row_0".equals(tag)) {
                    return new ItemDeviceStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_device_row is invalid. Received: " + tag);
            }
            // Id 198, group 3; only the exact default tag yields DeviceItemBinding.
            case  LAYOUT_NETWORKDEVICESHIMMERROW: {
                if ("layout/network_device_shimmer_row_0".equals(tag)) {
                    return new DeviceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_device_shimmer_row is invalid. Received: " + tag);
            }
            // Id 199, (199 - 1) / 50 = 3; MediaCardBinding receives the given root view.
            case  LAYOUT_NOSYEVENTROW: {
                if ("layout/nosy_event_row_0".equals(tag)) {
                    return new MediaCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nosy_event_row is invalid. Received: " + tag);
            }
            // Id 200, the last of group 3 since 199 / 50 = 3; UserItemBinding is built for the
            // default tag only.
            case  LAYOUT_PASSWORDROW: {
                if ("layout/password_row_0".equals(tag)) {
                    return new UserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for password_row is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 151 to 200, which getDataBinder never passes here.
        return null;
    }

    /**
     * Resolves local ids 201 to 231, the partial last group; as with the other helpers a null tag
     * passed directly ends in IllegalArgumentException, not the RuntimeException getDataBinder
     * raises.
     */
    public final ViewDataBinding bindLayouts201To231(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
                              Object tag) {
        // An id outside 201 to 231 matches no case and yields null.
        switch (localizedLayoutId) {
            // Id 201, (201 - 1) / 50 = 4; ForgotKeyBinding is built for the default-folder tag
            // only.
            case  LAYOUT_PASSWORDVIEW: {
                if ("layout/password_view_0".equals(tag)) {
                    return new ForgotKeyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for password_view is invalid. Received: " + tag);
            }
            // Id 202, group 4; only the exact default tag yields PatternLockBinding3.
            case  LAYOUT_PATTERNVIEW: {
                if ("layout/pattern_view_0".equals(tag)) {
                    return new PatternLockBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pattern_view is invalid. Received: " + tag);
            }
            // Id 203, (203 - 1) / 50 = 4; LogoTitleCardBinding is built for the default tag only.
            case  LAYOUT_PAYMENTAPPROACHROW: {
                if ("layout/payment_approach_row_0".equals(tag)) {
                    return new LogoTitleCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_approach_row is invalid. Received: " + tag);
            }
            // Id 204, group 4; ItemCardBinding2 is built only when the tag names this layout.
            case  LAYOUT_PAYMENTHISTORYROW: {
                if ("layout/payment_history_row_0".equals(tag)) {
                    return new ItemCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_history_row is invalid. Received: " + tag);
            }
            // Id 205, (205 - 1) / 50 = 4; AppStateBinding receives the root view unchanged.
            case  LAYOUT_PERMISSIONAPPSROW: {
                if ("layout/permission_apps_row_0".equals(tag)) {
                    return new AppStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for permission_apps_row is invalid. Received: " + tag);
            }
            // Id 206, group 4; mismatched tags throw with the received value.
            case  LAYOUT_PERMISSIONCATEGORYROW: {
                if ("layout/permission_category_row_0".equals(tag)) {
                    return new IconBadgeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for permission_category_row is invalid. Received: " + tag);
            }
            // Id 207, (207 - 1) / 50 = 4; DangerInfoBinding is built for the default-folder tag
            // only.
            case  LAYOUT_PERMISSIONINFOCHILD: {
                if ("layout/permission_info_child_0".equals(tag)) {
                    return new DangerInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for permission_info_child is invalid. Received: " + tag);
            }
            // Id 208, group 4; only the exact default tag yields PermissionItemBinding.
            case  LAYOUT_PERMISSIONINFOITEMSEARCHROW: {
                if ("layout/permission_info_item_search_row_0".equals(tag)) {
                    return new PermissionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for permission_info_item_search_row is invalid. Received: " + tag);
            }
            // Id 209, (209 - 1) / 50 = 4; PermissionItemBinding2 is built for the default tag
            // only.
            case  LAYOUT_PERMISSIONINFOPARENT: {
                if ("layout/permission_info_parent_0".equals(tag)) {
                    return new PermissionItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for permission_info_parent is invalid. Received: " + tag);
            }
            // Id 210, group 4; FragmentPinKeypadBinding is built only for this layout's default
            // tag.
            case  LAYOUT_PINVIEW: {
                if ("layout/pin_view_0".equals(tag)) {
                    return new FragmentPinKeypadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pin_view is invalid. Received: " + tag);
            }
            // Id 211, (211 - 1) / 50 = 4; CurrencyOptionsBinding is built for the default-folder
            // tag only.
            case  LAYOUT_POPUPCURRENCYTYPE: {
                if ("layout/popup_currency_type_0".equals(tag)) {
                    return new CurrencyOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_currency_type is invalid. Received: " + tag);
            }
            // Id 212, group 4; a tag naming another folder throws rather than binding.
            case  LAYOUT_POPUPSORTPASSWORD: {
                if ("layout/popup_sort_password_0".equals(tag)) {
                    return new RadioSortBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for popup_sort_password is invalid. Received: " + tag);
            }
            // Id 213, (213 - 1) / 50 = 4; NoteCardBinding is built for the default tag only.
            case  LAYOUT_PREMIUMDEVICEROW: {
                if ("layout/premium_device_row_0".equals(tag)) {
                    return new NoteCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for premium_device_row is invalid. Received: " + tag);
            }
            // Id 214, group 4; only the exact default tag yields NameDeleteItemBinding.
            case  LAYOUT_REPORTFILEROW: {
                if ("layout/report_file_row_0".equals(tag)) {
                    return new NameDeleteItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for report_file_row is invalid. Received: " + tag);
            }
            // Id 215, (215 - 1) / 50 = 4; AppRowBinding2 receives the given root view.
            case  LAYOUT_SEARCHAPPSLISTROW: {
                if ("layout/search_apps_list_row_0".equals(tag)) {
                    return new AppRowBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_apps_list_row is invalid. Received: " + tag);
            }
            // Id 216, group 4; AppRowDeleteBinding is built only when the tag matches exactly.
            case  LAYOUT_SUSPICIOUSAPPLISTROW: {
                if ("layout/suspicious_app_list_row_0".equals(tag)) {
                    return new AppRowDeleteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for suspicious_app_list_row is invalid. Received: " + tag);
            }
            // Id 217, (217 - 1) / 50 = 4; LoadingBinding2 is built for the default-folder tag
            // only.
            case  LAYOUT_TEXTPROGRESSDIALOG: {
                if ("layout/text_progress_dialog_0".equals(tag)) {
                    return new LoadingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for text_progress_dialog is invalid. Received: " + tag);
            }
            // Id 218, group 4; other tag values end in IllegalArgumentException.
            case  LAYOUT_TOOLBARLICENCES: {
                if ("layout/toolbar_licences_0".equals(tag)) {
                    return new CurrencyToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_licences is invalid. Received: " + tag);
            }
            // Id 219, (219 - 1) / 50 = 4; ToolbarSortBinding is built for the default tag only.
            case  LAYOUT_TOOLBARLISTPASSWORD: {
                if ("layout/toolbar_list_password_0".equals(tag)) {
                    return new ToolbarSortBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_list_password is invalid. Received: " + tag);
            }
            // Id 220, group 4; only the exact default tag yields ToolbarTitleBinding2.
            case  LAYOUT_TOOLBARMEDIADETAIL: {
                if ("layout/toolbar_media_detail_0".equals(tag)) {
                    return new ToolbarTitleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_media_detail is invalid. Received: " + tag);
            }
            // Id 221, (221 - 1) / 50 = 4; MediaPickerToolbarBinding is built only for this
            // layout's default tag.
            case  LAYOUT_TOOLBARMEDIALIST: {
                if ("layout/toolbar_media_list_0".equals(tag)) {
                    return new MediaPickerToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_media_list is invalid. Received: " + tag);
            }
            // Id 222, group 4; ToolbarSettingsBinding is built for the default-folder tag only.
            case  LAYOUT_TOOLBARMYSECURITY: {
                if ("layout/toolbar_my_security_0".equals(tag)) {
                    return new ToolbarSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_my_security is invalid. Received: " + tag);
            }
            // Id 223, (223 - 1) / 50 = 4; a tag from another layout passed with this id is
            // rejected.
            case  LAYOUT_TOOLBARPERMISSION: {
                if ("layout/toolbar_permission_0".equals(tag)) {
                    return new ToolbarSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_permission is invalid. Received: " + tag);
            }
            // Id 224, group 4; SearchToolbarBinding2 is built for the default tag only.
            case  LAYOUT_TOOLBARSEARCHPASSWORD: {
                if ("layout/toolbar_search_password_0".equals(tag)) {
                    return new SearchToolbarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search_password is invalid. Received: " + tag);
            }
            // Id 225, (225 - 1) / 50 = 4; only the exact default tag yields SearchToolbarBinding3.
            case  LAYOUT_TOOLBARSEARCHPERMISSION: {
                if ("layout/toolbar_search_permission_0".equals(tag)) {
                    return new SearchToolbarBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search_permission is invalid. Received: " + tag);
            }
            // Id 226, group 4; ToolbarBinding4 receives the root view unchanged.
            case  LAYOUT_TOOLBARSECONDARY: {
                if ("layout/toolbar_secondary_0".equals(tag)) {
                    return new ToolbarBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_secondary is invalid. Received: " + tag);
            }
            // Id 227, (227 - 1) / 50 = 4; ToolbarBinding6 is built only when the tag names this
            // layout.
            case  LAYOUT_TOOLBARSETTINGS: {
                if ("layout/toolbar_settings_0".equals(tag)) {
                    return new ToolbarBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_settings is invalid. Received: " + tag);
            }
            // Id 228, group 4; LockItemBinding is built for the default-folder tag only.
            case  LAYOUT_TOOLSROW: {
                if ("layout/tools_row_0".equals(tag)) {
                    return new LockItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for tools_row is invalid. Received: " + tag);
            }
            // Id 229, (229 - 1) / 50 = 4; mismatches are reported with the received tag.
            case  LAYOUT_TRANSPARENTLAYOUT: {
                if ("layout/transparent_layout_0".equals(tag)) {
                    return new ConstraintContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for transparent_layout is invalid. Received: " + tag);
            }
            // Id 230, group 4; MessageBinding is built for the default tag only.
            case  LAYOUT_UPDATECHANGESROW: {
                if ("layout/update_changes_row_0".equals(tag)) {
                    return new MessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for update_changes_row is invalid. Received: " + tag);
            }
            // Id 231, the highest id, (231 - 1) / 50 = 4; ProgressRowBinding is built for the
            // default tag only.
            case  LAYOUT_UPLOADITEMROW: {
                if ("layout/upload_item_row_0".equals(tag)) {
                    return new ProgressRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for upload_item_row is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 201 to 231, which getDataBinder never passes here.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views; it reads the tag from the
     * first view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // always present.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same narrowing as the single-view overload: an unregistered layout gives 0 and skips the
        // tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // For a known layout a missing tag on the first root fails with the same
            // RuntimeException the single-view overload raises.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root tag such as "layout-land/lock_screen_view_0" back to its layout id, or 0 when the
     * tag names none of the app's layouts. The layout name sits between the folder and "_0".
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects anything that cannot be a root tag: null, a string without the _0 suffix, or one
        // without a folder separator all map to 0, the same value used for an unknown layout.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        // Takes the text after the first slash and drops the two-character suffix; since the
        // string ends in _0, the slash sits before those two characters and the start index never
        // passes the end. For layout/fragment_login_0 this yields fragment_login, and
        // layout-fa/fragment_login_0 yields the same name, so every folder variant maps to one
        // resource id.
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        try {
            // Reads the generated public static field of R.layout with that name by reflection;
            // getInt(null) is allowed because the field is static.
            int layoutId = R.layout.class.getField(name).getInt(null);
            // A field that exists but whose resource id is not in this mapper's table still gives
            // 0, so only layouts this class can bind are reported.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A name with no matching field, or a field reflection cannot read, gives 0 rather
            // than propagating the exception.
            return 0;
        }
    }

    /**
     * The layouts declare one variable, viewModel, with id 1; id 0 stands for every property.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Switching directly on the BR fields requires them to be compile-time constants, which
        // the generated BR class provides.
        switch (localId) {
            case com.bitbaan.antimalware.BR._all:
                // The name returned for the id meaning all properties.
                return "_all";
            case com.bitbaan.antimalware.BR.viewModel:
                return "viewModel";
            // Any other id has no name in this module and returns null.
            default:
                return null;
        }
    }
}
