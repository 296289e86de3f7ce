/*
 * Maps Android layout resource ids and layout tag strings to the generated data-binding classes of
 * many feature modules in one app. getDataBinder takes a layout id and a view inflated from that
 * layout, and builds the matching binding by calling that class's static bind with the supplied
 * DataBindingComponent, or returns null for an id it does not list. getLayoutId turns a tag of the
 * form "layout/<name>_0" into a layout id: it switches on the tag's hashCode, confirms the match
 * with equals, and returns 0 when nothing matches. An id from getLayoutId can be fed to
 * getDataBinder, because both switches name the same layouts through mostly the same R classes.
 * convertBrIdToString turns a small binding-variable id into its name through a static string
 * table, and no method depends on an earlier call.
 */
package android.databinding;

import android.view.View;

import cn.bingoogolapple.baseadapter.databinding.BgaBaseadapterItemDatabindingDummyBinding;

import com.example.payment.ui.activity.databinding.ActivityPaymentBinding;
import com.example.payment.ui.activity.databinding.ActivityPaymentListBinding;
import com.example.payment.ui.activity.databinding.FragmentPaymentDetailBinding;
import com.example.payment.ui.activity.databinding.FragmentPaymentWelfareBinding;
import com.example.payment.ui.activity.databinding.HolderPaymentDetailBinding;
import com.example.payment.ui.activity.databinding.HolderPaymentListBinding;
import com.example.payment.ui.activity.databinding.HolderPaymentWelfare2Binding;
import com.example.payment.ui.activity.databinding.HolderPaymentWelfareBinding;
import com.example.payment.ui.activity.databinding.LayoutToolBarWagesBinding;
import com.example.payment.ui.activity.databinding.LayoutToolBarWagesWhiteBinding;
import com.mail.mailv2module.R;
import com.mail.mailv2module.databinding.ActivitContactMainBinding;
import com.mail.mailv2module.databinding.ActivityMailDetail2Binding;
import com.mail.mailv2module.databinding.ActivityMailDetailBinding;
import com.mail.mailv2module.databinding.ActivityMailMessageBinding;
import com.mail.mailv2module.databinding.ActivityMailSearchBinding;
import com.mail.mailv2module.databinding.ActivityMainMailv2Binding;
import com.mail.mailv2module.databinding.ContactToolBarBinding;
import com.mail.mailv2module.databinding.FragmentBaselistviewBinding;
import com.mail.mailv2module.databinding.FragmentContactNorBinding;
import com.mail.mailv2module.databinding.FragmentContactPubDocBinding;
import com.mail.mailv2module.databinding.FragmentMainMailv2Binding;
import com.mail.mailv2module.databinding.FragmentTspBinding;
import com.mail.mailv2module.databinding.ItemContactSelectBinding;
import com.mail.mailv2module.databinding.ItemMailInputBinding;
import com.mail.mailv2module.databinding.ItemMailMessageLeftBinding;
import com.mail.mailv2module.databinding.ItemMailMessageRightBinding;
import com.mail.mailv2module.databinding.ItemMailMessageTimeBinding;
import com.mail.mailv2module.databinding.ItemMailSearch2Binding;
import com.mail.mailv2module.databinding.ItemPicTextBinding;
import com.lorvavo.mail.databinding.MailActivitySearchBinding;
import com.lorvavo.mail.databinding.MailItemMessageLeftBinding;
import com.lorvavo.attendance.databinding.ActivityAttendCountBinding;
import com.lorvavo.attendance.databinding.ActivityAttendDetailBinding;
import com.lorvavo.attendance.databinding.ActivityAttendanceBinding;
import com.lorvavo.attendance.databinding.ActivityStudentAttendBinding;
import com.lorvavo.attendance.databinding.AttenToolBarBinding;
import com.lorvavo.attendance.databinding.AttendCountHolderBinding;
import com.lorvavo.attendance.databinding.AttendDetailHolderBinding;
import com.lorvavo.attendance.databinding.MyAttendHolderBinding;
import com.lorvavo.attendance.databinding.StudentAttendHolderBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityAppMoreBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApplicationForLeaveBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApplyProcessBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApplyRecordBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApprovalDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApprovalDetailsRg2Binding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApprovalDetailsRgBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApprovalSearchBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseApprovalDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBaseFragmentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityBusinessTripBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityCampusBulletinBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityCampusPresentationBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityFlowApproverBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityFlowPathBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityLeaveTheDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityMyApplicationBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityMyApprovalBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityMyApprovalSearchBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityMyApprovalsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityResumptionFormLeaveBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivitySchoolDataBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivitySearchInformBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivitySelectPersonBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivitySelectRoomBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityWebBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.AppDialogMenuBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.AppItemMoreBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.AppNotificationBarBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.AppToolBar2Binding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.AppToolBarBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ApplicationToolBarBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.DialogRoomMaxAlarmBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragementRepaiseDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentAllBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentAppBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentApplicationBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentBaselistviewApBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentBusinessTripBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentBusinessTripDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentDestroyHolidayBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentDestroyHolidayDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentForMyApprovalBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentForMyApprovalsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentGoOutBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentGoOutDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentGroupBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentHasApprovalBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentHasApprovalsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentLeaveBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentLeaveDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentLeaveRonggenBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentMeetingBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentMeetingRoomBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentNewestBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentPickUpBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentPickUpDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentRepairsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentRepairsDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentRoomBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentSealBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentSealDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentSectionBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.HolderSearchApprovalsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.IncludeCommonSearchLayoutBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.IncludeItemSearchBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemAppMoreBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemApplyProcessBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemApprovalDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemApprovalListBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemApproverArrowsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemApproverHeadPortraitBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemBaseApprovalDetailsBottomBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemCampusBulletinBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemChildBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailFileBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailFileTitleBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailImageBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailItemtitleBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailTitleContentBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailTitleTextBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemDetailWriteAdvicesBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemLeaveTheDetailsFlowBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemLeaveTheDetailsLineFlowBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemMyApplicationListHeadBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemNewest1Binding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemNewest2Binding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemNewest3Binding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemResumptionFromLeaveBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemRoomListBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemSearchBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemSearchRoomBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemSelectorPeopleBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemStatusSelectBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.Newest1ItemBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityDynamicConditionDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityIntroBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityIssueNoticeBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityNoticeBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityNoticeDetailsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityNoticeDetailsh5Binding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityRecyclervewBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolItemDynamicConditionBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolItemMienBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolItemNoticeBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewEmptyBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewNetworkBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ToolBarSelectRoomBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityClassTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityClassroomTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityCurriculumScheduleBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityGeneralTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityMyTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.ActivityStudentTimetableBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.CurriculumSelectListBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.CurriculumWeekListBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.HomePageItemSelectWeekBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimeTableActivitySearchBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimetableItemSearchStudentBinding;
import com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimetableToolBarBinding;
import com.lorvavo.education.school.cloud.communicatemodule.databinding.FragmentCommunicateBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityAgencyTaskBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityInformationDisclosureBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityInformationDisclosureSearchBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityNewMessageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityNewMessageShowBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityToDoTaskBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.FragmentInformationDisclosureBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.FragmentNewReadMessageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.FragmentNewUnreadMessageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePage1ToolBarBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageActivityInformationDisclosureDetailBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageActivitySearchBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageDialogHomePageScreenBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageFindImageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageFragmentHomePage1Binding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageFragmentHomePageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemEmptyBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemHomePageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemLeftMenuBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchAgencyBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchApplicationBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchClassMessageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchMessageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchPeopleBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchPeopleMessageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemSearchSchoolMessageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageItemTaskBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.HomePageToolBarBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemHomePageStringBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemHomePageTopBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemInformationDisclosureBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemNewMessageBinding;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemRootRecyclerviewBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityChineseClassroomBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityCoursesDetailsBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityEducationInformationBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityEducationInformationDetailsBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityStudyResourceBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityStudyResourceDetailsBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityTeacherCatenaBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityTeacherSelectGradeBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.FragmentCoursesQuestionBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.FragmentInformationBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.IncludeBaseListViewLayoutBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.RcvEducationInformationItemBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.RcvStudyResourceItemBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewCoursesCatalogueMinutiaBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewCoursesCatalogueSectionBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewQuestionerItemBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewStudyResourceListItemBinding;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ViewTeacherChineseListItemBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityBindPhoneNumBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityInputAuthCodeBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginBaoMinBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginForgetPasswordBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginForgetPasswordNewBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginResetPwdByOldPwdBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginResetPwdByPhoneBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginRongGenBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginSetPasswordBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginXinAnBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityNotNetAndReloadBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityPhoneLoginBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityRoleSwitchBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityUpdataPasswordBinding;
import com.lorvavo.education.school.cloud.login.databinding.ActivityUpdatePwdWayBinding;
import com.lorvavo.education.school.cloud.login.databinding.IncludeRoleHeaderLayoutBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginActivityGuideBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginActivitySplashBaominBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginActivitySplashBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginActivitySplashRonggenBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginActivitySplashXinanBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginFirstFragmentBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginSecondFragmentBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginThridFragmentBinding;
import com.lorvavo.education.school.cloud.login.databinding.LoginToolBarBinding;
import com.lorvavo.education.school.cloud.login.databinding.SchoolItemViewpageViewBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.FragmentVoiceLoadingBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.ItemClassNoticeBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.ItemClassNoticeContentBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceActivityListBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceActivityVoice1Binding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceActivityVoiceBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentChat1Binding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentChatBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentExamBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentExampleBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentKechengBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceFragmentPublishBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceImageBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemClassBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemMessageLeftBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemMessageRightBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemMoreBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemMyApplicationListBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemNoticeBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemPhoneBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemScheduleBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemSchoolBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemSchoolDynamicBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceItemSearchBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceMyApplicationListBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceSchoolItemSchoolBinding;
import com.lorvavo.education.school.cloud.voicemodule.databinding.VoiceToolBarBinding;
import com.lorvavo.education.school.ys.databinding.ActivityMainBinding;
import com.lorvavo.education.school.ys.databinding.FragmentFindBinding;
import com.lorvavo.education.school.ys.databinding.FragmentMy1Binding;
import com.lorvavo.education.school.ys.databinding.FragmentMyBinding;
import com.lorvavo.find.databinding.ActivityFindMainBinding;
import com.lorvavo.find.databinding.ActivityPublishBinding;
import com.lorvavo.find.databinding.FindActivityClassDetailBinding;
import com.lorvavo.find.databinding.FindActivityClassDynamicsListBinding;
import com.lorvavo.find.databinding.FindActivityClassNoticeBinding;
import com.lorvavo.find.databinding.FindActivityClassNoticeDetailBinding;
import com.lorvavo.find.databinding.FindActivityClassSelectBinding;
import com.lorvavo.find.databinding.FindActivityDicvalueContentBinding;
import com.lorvavo.find.databinding.FindActivityPublishClassNoticeBinding;
import com.lorvavo.find.databinding.FindActivityPublishSchoolNotice2Binding;
import com.lorvavo.find.databinding.FindActivityPublishSchoolNoticeBinding;
import com.lorvavo.find.databinding.FindActivitySchoolBinding;
import com.lorvavo.find.databinding.FindActivitySchoolDynamicsDetailBinding;
import com.lorvavo.find.databinding.FindActivitySchoolNoticeDetailBinding;
import com.lorvavo.find.databinding.FindActivitySchoolRangeSelectBinding;
import com.lorvavo.find.databinding.FindActivitySendClassDynamicsBinding;
import com.lorvavo.find.databinding.FindClassItemSelectBinding;
import com.lorvavo.find.databinding.FindDialogAnwserBinding;
import com.lorvavo.find.databinding.FindDialogMenuBinding;
import com.lorvavo.find.databinding.FindFragmentClassBinding;
import com.lorvavo.find.databinding.FindFragmentFindBinding;
import com.lorvavo.find.databinding.FindFragmentHomeBinding;
import com.lorvavo.find.databinding.FindFragmentSchoolBinding;
import com.lorvavo.find.databinding.FindImage1Binding;
import com.lorvavo.find.databinding.FindItemClassBinding;
import com.lorvavo.find.databinding.FindItemClassDynamicsBinding;
import com.lorvavo.find.databinding.FindItemClassNoticeBinding;
import com.lorvavo.find.databinding.FindItemCommentBinding;
import com.lorvavo.find.databinding.FindItemImageBinding;
import com.lorvavo.find.databinding.FindItemMainDicvalueBinding;
import com.lorvavo.find.databinding.FindItemMainDicvalueContentBinding;
import com.lorvavo.find.databinding.FindItemReplyBinding;
import com.lorvavo.find.databinding.FindItemSchoolBinding;
import com.lorvavo.find.databinding.FindItemSchoolDynamicBinding;
import com.lorvavo.find.databinding.FindItemSchoolDynamicsBinding;
import com.lorvavo.find.databinding.FindItemSchoolDynamicsDetailsBinding;
import com.lorvavo.find.databinding.FindItemSchoolNoticeBinding;
import com.lorvavo.find.databinding.FindItemSchoolRangeSelectBinding;
import com.lorvavo.find.databinding.FindItemSelectBinding;
import com.lorvavo.find.databinding.FindItemSelectClassBinding;
import com.lorvavo.find.databinding.FindItemSelectSchoolRangeBinding;
import com.lorvavo.find.databinding.FindToolBar2Binding;
import com.lorvavo.find.databinding.FindToolBar3Binding;
import com.lorvavo.find.databinding.FindToolBarBinding;
import com.lorvavo.find.databinding.FindXinanToolBarBinding;
import com.lorvavo.find.databinding.LayoutItemPublicAreasBinding;
import com.lorvavo.find.databinding.LayoutItemPublicCompausBinding;
import com.lorvavo.find.databinding.LayoutItemPublicContentBinding;
import com.lorvavo.find.databinding.LayoutItemPublicFilesBinding;
import com.lorvavo.find.databinding.LayoutItemPublicTermBinding;
import com.lorvavo.find.databinding.LayoutItemPublicTitleBinding;
import com.lorvavo.find.databinding.LayoutItemPublicWeekBinding;
import com.lorvavo.find.databinding.SchoolActivitySchoolBinding;
import com.lorvavo.find.databinding.SchoolItemSchoolBinding;
import com.lorvavo.mail.databinding.MailActivityDetailBinding;
import com.lorvavo.mail.databinding.MailActivityMailBinding;
import com.lorvavo.mail.databinding.MailActivityMessageBinding;
import com.lorvavo.mail.databinding.MailActivityScheduleMailSelectBinding;
import com.lorvavo.mail.databinding.MailAllFragmentBinding;
import com.lorvavo.mail.databinding.MailAllFragmentItemMailBinding;
import com.lorvavo.mail.databinding.MailFragmentLatelyBinding;
import com.lorvavo.mail.databinding.MailGroupFragmentBinding;
import com.lorvavo.mail.databinding.MailItemInputBinding;
import com.lorvavo.mail.databinding.MailItemMail1Binding;
import com.lorvavo.mail.databinding.MailItemMail2Binding;
import com.lorvavo.mail.databinding.MailItemMail3Binding;
import com.lorvavo.mail.databinding.MailItemMail4Binding;
import com.lorvavo.mail.databinding.MailItemMessageRightBinding;
import com.lorvavo.mail.databinding.MailItemMessageTimeBinding;
import com.lorvavo.mail.databinding.MailItemSearch2Binding;
import com.lorvavo.mail.databinding.MailItemSearchBinding;
import com.lorvavo.mail.databinding.MailRecentFragmentBinding;
import com.lorvavo.mail.databinding.MailSectionFragmentBinding;
import com.lorvavo.mail.databinding.MailToolBarBinding;
import com.lorvavo.people.reading.my.databinding.ActivityMyAlbumBinding;
import com.lorvavo.people.reading.my.databinding.ActivityMyAppUpdataBinding;
import com.lorvavo.people.reading.my.databinding.ActivityMyClassBinding;
import com.lorvavo.people.reading.my.databinding.MyActivityBinding;
import com.lorvavo.people.reading.my.databinding.MyActivityFeedbackBinding;
import com.lorvavo.people.reading.my.databinding.MyActivityGroupBinding;
import com.lorvavo.people.reading.my.databinding.MyActivityPersonageBinding;
import com.lorvavo.people.reading.my.databinding.MyActivityPhotoBinding;
import com.lorvavo.people.reading.my.databinding.MyActivityRecyclervewBinding;
import com.lorvavo.people.reading.my.databinding.MyActivitySetBinding;
import com.lorvavo.people.reading.my.databinding.MyActivityUpdateNameBinding;
import com.lorvavo.people.reading.my.databinding.MyDialogSexBinding;
import com.lorvavo.people.reading.my.databinding.MyItemGroupChatDataBinding;
import com.lorvavo.people.reading.my.databinding.MyItemGroupViewBinding;
import com.lorvavo.people.reading.my.databinding.MyItemImageBinding;
import com.lorvavo.people.reading.my.databinding.MyItemMyClassBinding;
import com.lorvavo.people.reading.my.databinding.MyToolBarBinding;
import com.lorvavo.publicdoc_rg.databinding.ActivityBaseRecyclerviewRgBinding;
import com.lorvavo.publicdoc_rg.databinding.ActivityCcWriteAdviceRgBinding;
import com.lorvavo.publicdoc_rg.databinding.ActivityDocumentDetailRgBinding;
import com.lorvavo.publicdoc_rg.databinding.ActivityDocumentHandleCommentRgBinding;
import com.lorvavo.publicdoc_rg.databinding.ActivityDocumentHandleRgBinding;
import com.lorvavo.publicdoc_rg.databinding.ActivityDocumentProgresRgBinding;
import com.lorvavo.publicdoc_rg.databinding.ActivityPublicDocumentRgBinding;
import com.lorvavo.publicdoc_rg.databinding.ActivitySelectMemberRgBinding;
import com.lorvavo.publicdoc_rg.databinding.DialogConcludeRgBinding;
import com.lorvavo.publicdoc_rg.databinding.FragmentPublicDocumentRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailFileRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailGroupDetailRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailGroupRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailProgressRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailTop2RgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentDetailTopNorRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderDocumentHandleCommentRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderPopupPubdocProgressBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderPublicDocumentRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderSearchDocumentRgBinding;
import com.lorvavo.publicdoc_rg.databinding.HolderSearchMemberRgBinding;
import com.lorvavo.publicdoc_rg.databinding.LayoutPopupPubdocProgressBinding;
import com.lorvavo.publicdoc_rg.databinding.LayoutToolBarPublicDocumentRgBinding;
import com.lorvavo.publicdoc_rg.databinding.TestHolderRgBinding;
import com.lorvavo.publicdocumentmodule.databinding.ActivityBaseRecyclerviewBinding;
import com.lorvavo.publicdocumentmodule.databinding.ActivityCcWriteAdviceBinding;
import com.lorvavo.publicdocumentmodule.databinding.ActivityDocumentDetailBinding;
import com.lorvavo.publicdocumentmodule.databinding.ActivityDocumentHandleBinding;
import com.lorvavo.publicdocumentmodule.databinding.ActivityDocumentHandleCommentBinding;
import com.lorvavo.publicdocumentmodule.databinding.ActivityDocumentProgresBinding;
import com.lorvavo.publicdocumentmodule.databinding.ActivityPublicDocumentBinding;
import com.lorvavo.publicdocumentmodule.databinding.ActivitySelectMemberBinding;
import com.lorvavo.publicdocumentmodule.databinding.ContainerPsBlXfCsBinding;
import com.lorvavo.publicdocumentmodule.databinding.ContainerPsBlqkBinding;
import com.lorvavo.publicdocumentmodule.databinding.DialogConcludeBinding;
import com.lorvavo.publicdocumentmodule.databinding.FragmentPublicDocumentBinding;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailFileBinding;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailGroupBinding;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailGroupDetailBinding;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailProgressBinding;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailTop2Binding;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentDetailTopNorBinding;
import com.lorvavo.publicdocumentmodule.databinding.HolderDocumentHandleCommentBinding;
import com.lorvavo.publicdocumentmodule.databinding.HolderSearchDocumentBinding;
import com.lorvavo.publicdocumentmodule.databinding.HolderSearchMemberBinding;
import com.lorvavo.publicdocumentmodule.databinding.LayoutToolBarPublicDocumentBinding;
import com.lorvavo.publicdocumentmodule.databinding.TestHolderBinding;
import com.lorvavo.schedule.databinding.ActivitySchedulePublishBinding;
import com.lorvavo.schedule.databinding.ListTitleBarBinding;
import com.lorvavo.schedule.databinding.MainContainerBinding;
import com.lorvavo.schedule.databinding.SchActivityDetailMeetingBinding;
import com.lorvavo.schedule.databinding.SchActivityListBinding;
import com.lorvavo.schedule.databinding.SchActivitySchedule2Binding;
import com.lorvavo.schedule.databinding.SchActivityScheduleBinding;
import com.lorvavo.schedule.databinding.SchFragmentCalendarBinding;
import com.lorvavo.schedule.databinding.SchToolBar1Binding;
import com.lorvavo.schedule.databinding.SchToolBarBinding;
import com.lorvavo.school.notice.databinding.SchoolActivityClassSelectBinding;
import com.lorvavo.school.notice.databinding.SchoolActivitySend2Binding;
import com.lorvavo.school.notice.databinding.SchoolActivitySendBinding;
import com.lorvavo.school.notice.databinding.SchoolItemImageBinding;
import com.lorvavo.school.notice.databinding.SchoolItemSelectBinding;
import com.lorvavo.school.notice.databinding.SchoolToolBar2Binding;
import com.lorvavo.school.notice.databinding.SchoolToolBarBinding;
import com.lorvavo.smartpenmodule.databinding.ActivitySmartpenMainBinding;
import com.lorvavo.smartpenmodule.databinding.ItemYsNoteBeanBinding;
import com.lorvavo.smartpenmodule.databinding.ItemYsNoteBookBeanBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenActivityEditeYsNotebookBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenActivityPreviewOfflineNoteBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenActivityYsNotebookListBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenDialogDevicesBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenDialogEraserConfigBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenDialogSelcetColorsBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenDialogTipConnectBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenIncludeConnectResultBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenIncludeToolBarBinding;
import com.lorvavo.smartpenmodule.databinding.SmartpenIncludeYsNoteBeanBinding;
import com.ys.checkouttimetable.databinding.ActivityCategorySelectBinding;
import com.ys.checkouttimetable.databinding.ActivitySwitchObjectBinding;
import com.ys.checkouttimetable.databinding.ActivityTimetableBinding;
import com.ys.checkouttimetable.databinding.DialogMoreBinding;
import com.ys.checkouttimetable.databinding.FragmentSwitchObjectBinding;
import com.ys.checkouttimetable.databinding.HolderCategorySelectBinding;
import com.ys.checkouttimetable.databinding.HolderSwitchObjectBinding;
import com.ys.checkouttimetable.databinding.HolderSwitchObjectSearchBinding;
import com.ys.checkouttimetable.databinding.LayoutToolBarCheckoutTimetableBinding;
import com.ys.jsst.pmis.commommodule.databinding.ActivityBaseSeatWorkListBinding;
import com.ys.jsst.pmis.commommodule.databinding.ActivityCommAlbumBinding;
import com.ys.jsst.pmis.commommodule.databinding.ActivityPhotoShowBinding;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.databinding.CommToolBarBinding;
import com.ys.jsst.pmis.commommodule.databinding.DialogLoadBinding;
import com.ys.jsst.pmis.commommodule.databinding.DialogVoiceInput2Binding;
import com.ys.jsst.pmis.commommodule.databinding.DialogVoiceInputBinding;
import com.ys.jsst.pmis.commommodule.databinding.DialogVoiceRecognition1Binding;
import com.ys.jsst.pmis.commommodule.databinding.DialogVoiceRecognitionBinding;
import com.ys.jsst.pmis.commommodule.databinding.DialogWramingBinding;
import com.ys.jsst.pmis.commommodule.databinding.FindImageBinding;
import com.ys.jsst.pmis.commommodule.databinding.HolderPublicDocumentBinding;
import com.ys.jsst.pmis.commommodule.databinding.HolderSearchHistoryBinding;
import com.ys.jsst.pmis.commommodule.databinding.HolderSearchHistoryClearBinding;
import com.ys.jsst.pmis.commommodule.databinding.HomePageInformationDisclosureSearchBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemApplyRecordBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemBaseListBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemBaseNetworkListBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemContactNormalBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemMyApplicationListBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemTodoTaskSelectBinding;
import com.ys.jsst.pmis.commommodule.databinding.PopUpBoxSelectTimeBinding;
import com.ys.jsst.pmis.commommodule.databinding.ToastInputBinding;
import com.ys.jsst.pmis.commommodule.databinding.ToolBarBinding;

/**
 * Package-private and without instance fields. Every answer comes from compile-time constants in a
 * switch or from the nested static array, so one instance gives the same result as any other for
 * the same arguments.
 */
class DataBinderMapper {
  /**
   * Declared static final and set from a literal, so it is a compile-time constant. Code that
   * reads it gets the value 21 inlined when it is compiled and does not load it from this class at
   * run time.
   */
  final static int TARGET_MIN_SDK = 21;
  /**
   * There is nothing to set up, because every lookup depends only on its arguments and on static
   * tables.
   */
  public DataBinderMapper() {
  }
  /**
   * The only thing that picks the binding class is the int. The view is not inspected here and is
   * handed unchanged to the chosen bind method. So the caller must pass the root view that was
   * actually inflated from layoutId, and bindingComponent is passed through as it is, null
   * included. An id with no case here, such as 0 (the platform's null resource id), falls out of
   * the switch and yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every label is a static field of some module's R class. Java accepts a case label only if it
    // is a constant expression, and it rejects two labels with the same value. Because this switch
    // compiles, every id here is distinct, even ids taken from different R classes. The order of
    // the cases has no effect on which one runs, and a new case can go anywhere as long as its
    // value does not repeat one already present.
    switch(layoutId) {
                // A bare R is the imported com.mail.mailv2module.R. Eight labels in this switch
                // use it: activit_contact_main, activity_mail_detail, activity_mail_search,
                // contact_tool_bar, fragment_main_mailv2, item_mail_input, mail_activity_search
                // and mail_item_message_left. getLayoutId uses the bare R for the same eight
                // layouts.
                case R.layout.activit_contact_main: {
          // Each case returns at once, so control never falls through into the next case and no
          // break is needed. The braces give each case its own block.
          return ActivitContactMainBinding.bind(view, bindingComponent);
        }
                // Most labels spell out com.lorvavo.education.school.ys.R in full because the
                // simple name R is already taken by the import. Writing the package out picks the
                // other class without a second import that would clash.
                case com.lorvavo.education.school.ys.R.layout.activity_agency_task: {
          // For example, a layoutId equal to
          // com.lorvavo.education.school.ys.R.layout.activity_agency_task lands here and returns
          // ActivityAgencyTaskBinding bound to the given view. The same id is what getLayoutId
          // returns for the tag "layout/activity_agency_task_0".
          return ActivityAgencyTaskBinding.bind(view, bindingComponent);
        }
                // activity_app_more, app_item_more and item_app_more are three separate layouts.
                // Each has its own case and its own binding class (ActivityAppMoreBinding,
                // AppItemMoreBinding and ItemAppMoreBinding), so a change to one does not affect
                // the other two.
                case com.lorvavo.education.school.ys.R.layout.activity_app_more: {
          return ActivityAppMoreBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_application_for_leave: {
          return ActivityApplicationForLeaveBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_apply_process: {
          return ActivityApplyProcessBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_apply_record: {
          return ActivityApplyRecordBinding.bind(view, bindingComponent);
        }
                // activity_approval_details, activity_approval_details_rg and
                // activity_approval_details_rg2 are three separate ids. All three labels come from
                // com.lorvavo.education.school.ys.R and map to three different binding classes in
                // the applicationmodule package.
                case com.lorvavo.education.school.ys.R.layout.activity_approval_details: {
          return ActivityApprovalDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_approval_details_rg: {
          return ActivityApprovalDetailsRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_approval_details_rg2: {
          return ActivityApprovalDetailsRg2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_approval_search: {
          return ActivityApprovalSearchBinding.bind(view, bindingComponent);
        }
                // The attendance binding classes are imported from
                // com.lorvavo.attendance.databinding, yet their labels use
                // com.lorvavo.education.school.ys.R. Of the attendance layouts, only
                // atten_tool_bar further down takes its label from com.lorvavo.attendance.R.
                case com.lorvavo.education.school.ys.R.layout.activity_attend_count: {
          return ActivityAttendCountBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_attend_detail: {
          return ActivityAttendDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_attendance: {
          return ActivityAttendanceBinding.bind(view, bindingComponent);
        }
                // activity_base_approval_details and item_base_approval_details_bottom are
                // separate layouts with separate cases, although both binding classes come from
                // applicationmodule.
                case com.lorvavo.education.school.ys.R.layout.activity_base_approval_details: {
          return ActivityBaseApprovalDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_base_fragment: {
          return ActivityBaseFragmentBinding.bind(view, bindingComponent);
        }
                // The plain activity_base_recyclerview id comes from
                // com.lorvavo.education.school.ys.R and returns the publicdocumentmodule binding.
                // Its _rg counterpart just below uses a different R class and a different binding
                // package.
                case com.lorvavo.education.school.ys.R.layout.activity_base_recyclerview: {
          return ActivityBaseRecyclerviewBinding.bind(view, bindingComponent);
        }
                // This label comes from com.lorvavo.publicdoc_rg.R, while its neighbours use
                // com.lorvavo.education.school.ys.R. The switch compares only the int value, so the R
                // class named here matters only for the constant it supplies.
                case com.lorvavo.publicdoc_rg.R.layout.activity_base_recyclerview_rg: {
          return ActivityBaseRecyclerviewRgBinding.bind(view, bindingComponent);
        }
                // ActivityBaseSeatWorkListBinding lives in the commommodule binding package, but
                // its label is taken from com.lorvavo.find.R. The package of the binding class and
                // the R class in the label do not have to match. Only the ID value is compared.
                case com.lorvavo.find.R.layout.activity_base_seat_work_list: {
          return ActivityBaseSeatWorkListBinding.bind(view, bindingComponent);
        }
                // The login-module bindings, from this one through the splash and role-switch
                // layouts, all take their labels from com.lorvavo.education.school.ys.R and not
                // from a login-specific R class.
                case com.lorvavo.education.school.ys.R.layout.activity_bind_phone_num: {
          return ActivityBindPhoneNumBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_business_trip: {
          return ActivityBusinessTripBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_campus_bulletin: {
          return ActivityCampusBulletinBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_campus_presentation: {
          return ActivityCampusPresentationBinding.bind(view, bindingComponent);
        }
                // ActivityCategorySelectBinding is imported from
                // com.ys.checkouttimetable.databinding, but its label is a
                // com.lorvavo.education.school.ys.R id. The only checkout-timetable case that uses
                // com.ys.checkouttimetable.R is layout_tool_bar_checkout_timetable.
                case com.lorvavo.education.school.ys.R.layout.activity_category_select: {
          return ActivityCategorySelectBinding.bind(view, bindingComponent);
        }
                // In this plain/_rg pair the two labels come from different R classes.
                // activity_cc_write_advice uses com.lorvavo.education.school.ys.R, and
                // activity_cc_write_advice_rg uses com.lorvavo.publicdoc_rg.R, so a suffix alone
                // does not show which R class a label needs.
                case com.lorvavo.education.school.ys.R.layout.activity_cc_write_advice: {
          return ActivityCcWriteAdviceBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.activity_cc_write_advice_rg: {
          return ActivityCcWriteAdviceRgBinding.bind(view, bindingComponent);
        }
                // activity_chinese_classroom and view_teacher_chinese_list_item both bind
                // informationmodule classes through com.lorvavo.education.school.ys.R ids. They
                // are separate layouts with separate cases.
                case com.lorvavo.education.school.ys.R.layout.activity_chinese_classroom: {
          return ActivityChineseClassroomBinding.bind(view, bindingComponent);
        }
                // activity_class_timetable, activity_classroom_timetable,
                // activity_general_timetable, activity_my_timetable and activity_student_timetable
                // come from classschedulecardmodule. activity_timetable, further down, comes from
                // com.ys.checkouttimetable. All six labels are com.lorvavo.education.school.ys.R
                // ids.
                case com.lorvavo.education.school.ys.R.layout.activity_class_timetable: {
          return ActivityClassTimetableBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_classroom_timetable: {
          return ActivityClassroomTimetableBinding.bind(view, bindingComponent);
        }
                // ActivityCommAlbumBinding comes from the commommodule binding package, and its
                // label is a com.lorvavo.find.R id. Each commommodule binding in this switch takes
                // its label from com.lorvavo.find.R, except FindImageBinding, which uses
                // com.lorvavo.mail.R.
                case com.lorvavo.find.R.layout.activity_comm_album: {
          return ActivityCommAlbumBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_courses_details: {
          return ActivityCoursesDetailsBinding.bind(view, bindingComponent);
        }
                // activity_curriculum_schedule, curriculum_select_list and curriculum_week_list
                // are three separate classschedulecardmodule layouts. Each is resolved through
                // com.lorvavo.education.school.ys.R.
                case com.lorvavo.education.school.ys.R.layout.activity_curriculum_schedule: {
          return ActivityCurriculumScheduleBinding.bind(view, bindingComponent);
        }
                // The plain document layouts return publicdocumentmodule binding classes. The _rg
                // document layouts return publicdoc_rg classes, whichever R class supplies the
                // label.
                case com.lorvavo.education.school.ys.R.layout.activity_document_detail: {
          return ActivityDocumentDetailBinding.bind(view, bindingComponent);
        }
                // The plain and _rg document layouts take their labels from
                // com.lorvavo.education.school.ys.R. They still map to binding classes in two
                // different packages, publicdocumentmodule and publicdoc_rg, so a rename has to
                // keep each label paired with its own package's binding.
                case com.lorvavo.education.school.ys.R.layout.activity_document_detail_rg: {
          return ActivityDocumentDetailRgBinding.bind(view, bindingComponent);
        }
                // activity_document_handle and activity_document_handle_comment are separate
                // layouts. Both labels come from com.lorvavo.education.school.ys.R.
                case com.lorvavo.education.school.ys.R.layout.activity_document_handle: {
          return ActivityDocumentHandleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_document_handle_comment: {
          return ActivityDocumentHandleCommentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.activity_document_handle_comment_rg: {
          return ActivityDocumentHandleCommentRgBinding.bind(view, bindingComponent);
        }
                // activity_document_handle_rg takes its label from
                // com.lorvavo.education.school.ys.R, while activity_document_handle_comment_rg
                // just above uses com.lorvavo.publicdoc_rg.R. Within one feature's _rg layouts the
                // R class still differs from case to case.
                case com.lorvavo.education.school.ys.R.layout.activity_document_handle_rg: {
          return ActivityDocumentHandleRgBinding.bind(view, bindingComponent);
        }
                // "progres" is the resource name as it stands. The label must spell it exactly as
                // the R field does, or the code will not compile.
                case com.lorvavo.education.school.ys.R.layout.activity_document_progres: {
          return ActivityDocumentProgresBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_document_progres_rg: {
          return ActivityDocumentProgresRgBinding.bind(view, bindingComponent);
        }
                // activity_education_information and activity_education_information_details are
                // separate ids with separate binding classes, and both are informationmodule
                // bindings.
                case com.lorvavo.education.school.ys.R.layout.activity_education_information: {
          return ActivityEducationInformationBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_education_information_details: {
          return ActivityEducationInformationDetailsBinding.bind(view, bindingComponent);
        }
                // ActivityFindMainBinding is imported from com.lorvavo.find.databinding, yet its
                // label is a com.lorvavo.education.school.ys.R id. The package a binding class
                // lives in does not decide the R class of its label.
                case com.lorvavo.education.school.ys.R.layout.activity_find_main: {
          return ActivityFindMainBinding.bind(view, bindingComponent);
        }
                // activity_flow_approver and activity_flow_path are separate applicationmodule
                // layouts, each with its own binding.
                case com.lorvavo.education.school.ys.R.layout.activity_flow_approver: {
          return ActivityFlowApproverBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_flow_path: {
          return ActivityFlowPathBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_general_timetable: {
          return ActivityGeneralTimetableBinding.bind(view, bindingComponent);
        }
                // activity_information_disclosure, activity_information_disclosure_search,
                // fragment_information_disclosure and item_information_disclosure use
                // com.lorvavo.education.school.ys.R and homepage bindings. The commommodule
                // layouts home_page_information_disclosure_search and
                // item_information_disclosure_file use com.lorvavo.find.R.
                case com.lorvavo.education.school.ys.R.layout.activity_information_disclosure: {
          return ActivityInformationDisclosureBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_information_disclosure_search: {
          return ActivityInformationDisclosureSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_input_auth_code: {
          return ActivityInputAuthCodeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_leave_the_details: {
          return ActivityLeaveTheDetailsBinding.bind(view, bindingComponent);
        }
                // For example, a layoutId equal to
                // com.lorvavo.education.school.ys.R.layout.activity_login returns
                // ActivityLoginBinding.bind(view, bindingComponent). getLayoutId returns that same
                // id for the tag "layout/activity_login_0".
                case com.lorvavo.education.school.ys.R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
                // Each activity_login_* variant is a separate layout with its own binding class,
                // and every one is labelled through com.lorvavo.education.school.ys.R.
                case com.lorvavo.education.school.ys.R.layout.activity_login_bao_min: {
          return ActivityLoginBaoMinBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_login_forget_password: {
          return ActivityLoginForgetPasswordBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_login_forget_password_new: {
          return ActivityLoginForgetPasswordNewBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_login_reset_pwd_by_old_pwd: {
          return ActivityLoginResetPwdByOldPwdBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_login_reset_pwd_by_phone: {
          return ActivityLoginResetPwdByPhoneBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_login_rong_gen: {
          return ActivityLoginRongGenBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_login_set_password: {
          return ActivityLoginSetPasswordBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_login_xin_an: {
          return ActivityLoginXinAnBinding.bind(view, bindingComponent);
        }
                // This label uses the bare R, that is com.mail.mailv2module.R.
                // activity_mail_detail2 just below uses com.lorvavo.education.school.ys.R,
                // although both binding classes come from the mailv2module package.
                case R.layout.activity_mail_detail: {
          return ActivityMailDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_mail_detail2: {
          return ActivityMailDetail2Binding.bind(view, bindingComponent);
        }
                // activity_mail_message, mail_activity_message and voice-module message layouts
                // are all separate ids. This case returns only the mailv2module
                // ActivityMailMessageBinding.
                case com.lorvavo.education.school.ys.R.layout.activity_mail_message: {
          return ActivityMailMessageBinding.bind(view, bindingComponent);
        }
                // This label uses the bare R. It is a separate layout from mail_activity_search,
                // which also uses the bare R but returns the com.lorvavo.mail binding
                // MailActivitySearchBinding.
                case R.layout.activity_mail_search: {
          return ActivityMailSearchBinding.bind(view, bindingComponent);
        }
                // ActivityMainBinding is imported from
                // com.lorvavo.education.school.ys.databinding, so both the binding and its label
                // come from the same package here.
                case com.lorvavo.education.school.ys.R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
        }
                // activity_main_mailv2 uses com.lorvavo.education.school.ys.R, while
                // fragment_main_mailv2 uses the bare R. Both return mailv2module bindings.
                case com.lorvavo.education.school.ys.R.layout.activity_main_mailv2: {
          return ActivityMainMailv2Binding.bind(view, bindingComponent);
        }
                // The "my" module bindings (com.lorvavo.people.reading.my.databinding) mostly use
                // com.lorvavo.education.school.ys.R labels. The only ones that use
                // com.lorvavo.people.reading.my.R are my_activity and my_tool_bar.
                case com.lorvavo.education.school.ys.R.layout.activity_my_album: {
          return ActivityMyAlbumBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_app_updata: {
          return ActivityMyAppUpdataBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_application: {
          return ActivityMyApplicationBinding.bind(view, bindingComponent);
        }
                // activity_my_approval, activity_my_approvals and activity_my_approval_search are
                // three distinct layouts. A one-letter difference in the resource name is a
                // different id and a different binding class.
                case com.lorvavo.education.school.ys.R.layout.activity_my_approval: {
          return ActivityMyApprovalBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_approval_search: {
          return ActivityMyApprovalSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_approvals: {
          return ActivityMyApprovalsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_class: {
          return ActivityMyClassBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_timetable: {
          return ActivityMyTimetableBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_new_message: {
          return ActivityNewMessageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_new_message_show: {
          return ActivityNewMessageShowBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_not_net_and_reload: {
          return ActivityNotNetAndReloadBinding.bind(view, bindingComponent);
        }
                // The payment bindings come from com.example.payment.ui.activity.databinding, and
                // all their labels, including the holder and fragment layouts below, are
                // com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.activity_payment: {
          return ActivityPaymentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_payment_list: {
          return ActivityPaymentListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_phone_login: {
          return ActivityPhoneLoginBinding.bind(view, bindingComponent);
        }
                // ActivityPhotoShowBinding comes from commommodule and is labelled through
                // com.lorvavo.find.R, like the other commommodule bindings here.
                case com.lorvavo.find.R.layout.activity_photo_show: {
          return ActivityPhotoShowBinding.bind(view, bindingComponent);
        }
                // activity_public_document maps to the publicdocumentmodule class and
                // activity_public_document_rg to the publicdoc_rg class. Both labels are
                // com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.activity_public_document: {
          return ActivityPublicDocumentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_public_document_rg: {
          return ActivityPublicDocumentRgBinding.bind(view, bindingComponent);
        }
                // activity_publish uses the binding from com.lorvavo.find.databinding with a
                // com.lorvavo.education.school.ys.R label. It is unrelated to
                // voice_fragment_publish, which has its own case.
                case com.lorvavo.education.school.ys.R.layout.activity_publish: {
          return ActivityPublishBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_resumption_form_leave: {
          return ActivityResumptionFormLeaveBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_role_switch: {
          return ActivityRoleSwitchBinding.bind(view, bindingComponent);
        }
                // activity_schedule_publish binds a schedule-module class through
                // com.lorvavo.education.school.ys.R. The schedule cases that use
                // com.lorvavo.schedule.R are list_title_bar, sch_tool_bar and sch_tool_bar1.
                case com.lorvavo.education.school.ys.R.layout.activity_schedule_publish: {
          return ActivitySchedulePublishBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_school_data: {
          return ActivitySchoolDataBinding.bind(view, bindingComponent);
        }
                // activity_search is labelled through com.lorvavo.find.R and returns the
                // commommodule ActivitySearchBinding. The mail, approval and home-page search
                // screens are separate layouts with their own cases.
                case com.lorvavo.find.R.layout.activity_search: {
          return ActivitySearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_search_inform: {
          return ActivitySearchInformBinding.bind(view, bindingComponent);
        }
                // activity_select_member uses com.lorvavo.education.school.ys.R, and
                // activity_select_member_rg below uses com.lorvavo.publicdoc_rg.R. Each returns
                // the binding from its own package.
                case com.lorvavo.education.school.ys.R.layout.activity_select_member: {
          return ActivitySelectMemberBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.activity_select_member_rg: {
          return ActivitySelectMemberRgBinding.bind(view, bindingComponent);
        }
                // activity_select_person and activity_select_room are separate applicationmodule
                // layouts. tool_bar_select_room is a further separate layout near the end.
                case com.lorvavo.education.school.ys.R.layout.activity_select_person: {
          return ActivitySelectPersonBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_select_room: {
          return ActivitySelectRoomBinding.bind(view, bindingComponent);
        }
                // activity_smartpen_main and the smartpen_activity_* and smartpen_dialog_* layouts
                // use com.lorvavo.education.school.ys.R. The only smartpen cases that use
                // com.lorvavo.smartpenmodule.R are the three smartpen_include_* layouts.
                case com.lorvavo.education.school.ys.R.layout.activity_smartpen_main: {
          return ActivitySmartpenMainBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_student_attend: {
          return ActivityStudentAttendBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_student_timetable: {
          return ActivityStudentTimetableBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_study_resource: {
          return ActivityStudyResourceBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_study_resource_details: {
          return ActivityStudyResourceDetailsBinding.bind(view, bindingComponent);
        }
                // activity_switch_object, fragment_switch_object, holder_switch_object and
                // holder_switch_object_search all return checkouttimetable bindings, labelled
                // through com.lorvavo.education.school.ys.R.
                case com.lorvavo.education.school.ys.R.layout.activity_switch_object: {
          return ActivitySwitchObjectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_teacher_catena: {
          return ActivityTeacherCatenaBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_teacher_select_grade: {
          return ActivityTeacherSelectGradeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_timetable: {
          return ActivityTimetableBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_to_do_task: {
          return ActivityToDoTaskBinding.bind(view, bindingComponent);
        }
                // "updata" and "update" are two different resource names here:
                // activity_updata_password and activity_update_pwd_way. Each has its own case.
                case com.lorvavo.education.school.ys.R.layout.activity_updata_password: {
          return ActivityUpdataPasswordBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_update_pwd_way: {
          return ActivityUpdatePwdWayBinding.bind(view, bindingComponent);
        }
                // activity_web binds the applicationmodule ActivityWebBinding and has no relation
                // to school_activity_notice_detailsh5 beyond sharing the same R class.
                case com.lorvavo.education.school.ys.R.layout.activity_web: {
          return ActivityWebBinding.bind(view, bindingComponent);
        }
                // app_dialog_menu and find_dialog_menu are separate layouts in different modules.
                // The first returns AppDialogMenuBinding and the second FindDialogMenuBinding.
                case com.lorvavo.education.school.ys.R.layout.app_dialog_menu: {
          return AppDialogMenuBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.app_item_more: {
          return AppItemMoreBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.app_notification_bar: {
          return AppNotificationBarBinding.bind(view, bindingComponent);
        }
                // app_tool_bar, app_tool_bar2 and application_tool_bar are three separate toolbar
                // layouts in applicationmodule, each with its own binding.
                case com.lorvavo.education.school.ys.R.layout.app_tool_bar: {
          return AppToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.app_tool_bar2: {
          return AppToolBar2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.application_tool_bar: {
          return ApplicationToolBarBinding.bind(view, bindingComponent);
        }
                // This is the only label from com.lorvavo.attendance.R. getLayoutId resolves
                // "layout/atten_tool_bar_0" through the same class, so the two switches agree on
                // this id.
                case com.lorvavo.attendance.R.layout.atten_tool_bar: {
          return AttenToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.attend_count_holder: {
          return AttendCountHolderBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.attend_detail_holder: {
          return AttendDetailHolderBinding.bind(view, bindingComponent);
        }
                // The label is taken from com.lorvavo.find.R even though the binding class is
                // imported from the cn.bingoogolapple package. As elsewhere, only the ID value
                // decides which case runs.
                case com.lorvavo.find.R.layout.bga_baseadapter_item_databinding_dummy: {
          // The dummy binding is imported from cn.bingoogolapple.baseadapter.databinding.
          // getLayoutId maps "layout/bga_baseadapter_item_databinding_dummy_0" through
          // com.lorvavo.find.R as well, so both methods use the same constant.
          return BgaBaseadapterItemDatabindingDummyBinding.bind(view, bindingComponent);
        }
                // comm_tool_bar is labelled through com.lorvavo.find.R and returns the
                // commommodule CommToolBarBinding, not one of the find-module toolbar bindings.
                case com.lorvavo.find.R.layout.comm_tool_bar: {
          return CommToolBarBinding.bind(view, bindingComponent);
        }
                // contact_tool_bar uses the bare R, that is com.mail.mailv2module.R, and so
                // matches the getLayoutId entry for "layout/contact_tool_bar_0".
                case R.layout.contact_tool_bar: {
          return ContactToolBarBinding.bind(view, bindingComponent);
        }
                // container_ps_bl_xf_cs and container_ps_blqk are separate publicdocumentmodule
                // layouts. Their names are used exactly as they stand in R.
                case com.lorvavo.education.school.ys.R.layout.container_ps_bl_xf_cs: {
          return ContainerPsBlXfCsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.container_ps_blqk: {
          return ContainerPsBlqkBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.curriculum_select_list: {
          return CurriculumSelectListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.curriculum_week_list: {
          return CurriculumWeekListBinding.bind(view, bindingComponent);
        }
                // dialog_conclude and dialog_conclude_rg both use
                // com.lorvavo.education.school.ys.R, but they return binding classes from
                // publicdocumentmodule and publicdoc_rg respectively.
                case com.lorvavo.education.school.ys.R.layout.dialog_conclude: {
          return DialogConcludeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.dialog_conclude_rg: {
          return DialogConcludeRgBinding.bind(view, bindingComponent);
        }
                // dialog_load returns the commommodule DialogLoadBinding through a
                // com.lorvavo.find.R id. dialog_more just below is a checkouttimetable layout
                // labelled through com.lorvavo.education.school.ys.R.
                case com.lorvavo.find.R.layout.dialog_load: {
          return DialogLoadBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.dialog_more: {
          return DialogMoreBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.dialog_room_max_alarm: {
          return DialogRoomMaxAlarmBinding.bind(view, bindingComponent);
        }
                // The four voice dialog layouts are labelled through com.lorvavo.find.R and return
                // commommodule classes. They are not the voicemodule layouts named voice_*.
                case com.lorvavo.find.R.layout.dialog_voice_input: {
          return DialogVoiceInputBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.dialog_voice_input2: {
          return DialogVoiceInput2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.dialog_voice_recognition: {
          return DialogVoiceRecognitionBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.dialog_voice_recognition1: {
          return DialogVoiceRecognition1Binding.bind(view, bindingComponent);
        }
                // "wraming" is the resource name as written. The case only has to match the R
                // field, and getLayoutId looks for the tag "layout/dialog_wraming_0".
                case com.lorvavo.find.R.layout.dialog_wraming: {
          return DialogWramingBinding.bind(view, bindingComponent);
        }
                // Most find_* layouts bind com.lorvavo.find classes through
                // com.lorvavo.education.school.ys.R. Only find_image1, find_item_reply,
                // find_item_school_dynamics_details, find_item_select and the find toolbars use
                // com.lorvavo.find.R.
                case com.lorvavo.education.school.ys.R.layout.find_activity_class_detail: {
          return FindActivityClassDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_class_dynamics_list: {
          return FindActivityClassDynamicsListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_class_notice: {
          return FindActivityClassNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_class_notice_detail: {
          return FindActivityClassNoticeDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_class_select: {
          return FindActivityClassSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_dicvalue_content: {
          return FindActivityDicvalueContentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_publish_class_notice: {
          return FindActivityPublishClassNoticeBinding.bind(view, bindingComponent);
        }
                // find_activity_publish_school_notice and find_activity_publish_school_notice2 are
                // separate ids, each with its own binding class.
                case com.lorvavo.education.school.ys.R.layout.find_activity_publish_school_notice: {
          return FindActivityPublishSchoolNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_publish_school_notice2: {
          return FindActivityPublishSchoolNotice2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_school: {
          return FindActivitySchoolBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_school_dynamics_detail: {
          return FindActivitySchoolDynamicsDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_school_notice_detail: {
          return FindActivitySchoolNoticeDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_school_range_select: {
          return FindActivitySchoolRangeSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_activity_send_class_dynamics: {
          return FindActivitySendClassDynamicsBinding.bind(view, bindingComponent);
        }
                // find_class_item_select, find_item_select, find_item_select_class and
                // find_item_select_school_range are four distinct layouts. find_item_select alone
                // is labelled through com.lorvavo.find.R.
                case com.lorvavo.education.school.ys.R.layout.find_class_item_select: {
          return FindClassItemSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_dialog_anwser: {
          return FindDialogAnwserBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_dialog_menu: {
          return FindDialogMenuBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_fragment_class: {
          return FindFragmentClassBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_fragment_find: {
          return FindFragmentFindBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_fragment_home: {
          return FindFragmentHomeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_fragment_school: {
          return FindFragmentSchoolBinding.bind(view, bindingComponent);
        }
                // find_image, find_image1 and home_page_find_image are three separate layouts,
                // each with its own binding class. This one takes its label from com.lorvavo.mail.R
                // and returns the commommodule FindImageBinding.
                case com.lorvavo.mail.R.layout.find_image: {
          return FindImageBinding.bind(view, bindingComponent);
        }
                // find_image1 uses com.lorvavo.find.R and returns the com.lorvavo.find
                // FindImage1Binding, unlike find_image above, which uses com.lorvavo.mail.R and
                // returns a commommodule class.
                case com.lorvavo.find.R.layout.find_image1: {
          return FindImage1Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_class: {
          return FindItemClassBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_class_dynamics: {
          return FindItemClassDynamicsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_class_notice: {
          return FindItemClassNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_comment: {
          return FindItemCommentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_image: {
          return FindItemImageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_main_dicvalue: {
          return FindItemMainDicvalueBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_main_dicvalue_content: {
          return FindItemMainDicvalueContentBinding.bind(view, bindingComponent);
        }
                // find_item_reply and find_item_comment are separate layouts. The reply label
                // comes from com.lorvavo.find.R and the comment label from
                // com.lorvavo.education.school.ys.R.
                case com.lorvavo.find.R.layout.find_item_reply: {
          return FindItemReplyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_school: {
          return FindItemSchoolBinding.bind(view, bindingComponent);
        }
                // find_item_school_dynamic and find_item_school_dynamics differ by one letter and
                // are separate ids with separate binding classes.
                // find_item_school_dynamics_details is a third layout, labelled through
                // com.lorvavo.find.R.
                case com.lorvavo.education.school.ys.R.layout.find_item_school_dynamic: {
          return FindItemSchoolDynamicBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_school_dynamics: {
          return FindItemSchoolDynamicsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.find_item_school_dynamics_details: {
          return FindItemSchoolDynamicsDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_school_notice: {
          return FindItemSchoolNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_school_range_select: {
          return FindItemSchoolRangeSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.find_item_select: {
          return FindItemSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_select_class: {
          return FindItemSelectClassBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_select_school_range: {
          return FindItemSelectSchoolRangeBinding.bind(view, bindingComponent);
        }
                // The four find toolbars (find_tool_bar, find_tool_bar2, find_tool_bar3 and
                // find_xinan_tool_bar) all take their labels from com.lorvavo.find.R.
                case com.lorvavo.find.R.layout.find_tool_bar: {
          return FindToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.find_tool_bar2: {
          return FindToolBar2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.find_tool_bar3: {
          return FindToolBar3Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.find_xinan_tool_bar: {
          return FindXinanToolBarBinding.bind(view, bindingComponent);
        }
                // fragement_repaise_details is the resource name exactly as R declares it.
                // fragment_repairs_details further down is a separate layout.
                case com.lorvavo.education.school.ys.R.layout.fragement_repaise_details: {
          return FragementRepaiseDetailsBinding.bind(view, bindingComponent);
        }
                // fragment_all, fragment_app and fragment_application are three separate
                // applicationmodule fragments with their own binding classes.
                case com.lorvavo.education.school.ys.R.layout.fragment_all: {
          return FragmentAllBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_app: {
          return FragmentAppBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_application: {
          return FragmentApplicationBinding.bind(view, bindingComponent);
        }
                // fragment_baselistview returns the mailv2module FragmentBaselistviewBinding, and
                // fragment_baselistview_ap returns an applicationmodule class. Both labels are
                // com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.fragment_baselistview: {
          return FragmentBaselistviewBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_baselistview_ap: {
          return FragmentBaselistviewApBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_business_trip: {
          return FragmentBusinessTripBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_business_trip_details: {
          return FragmentBusinessTripDetailsBinding.bind(view, bindingComponent);
        }
                // fragment_communicate is the only layout here whose binding comes from
                // communicatemodule.
                case com.lorvavo.education.school.ys.R.layout.fragment_communicate: {
          return FragmentCommunicateBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_contact_nor: {
          return FragmentContactNorBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_contact_pub_doc: {
          return FragmentContactPubDocBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_courses_question: {
          return FragmentCoursesQuestionBinding.bind(view, bindingComponent);
        }
                // fragment_destroy_holiday and fragment_destroy_holiday_details are a list/detail
                // pair with two separate bindings. The same pairing holds for business trip, go
                // out, leave, pick up, repairs and seal.
                case com.lorvavo.education.school.ys.R.layout.fragment_destroy_holiday: {
          return FragmentDestroyHolidayBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_destroy_holiday_details: {
          return FragmentDestroyHolidayDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_find: {
          return FragmentFindBinding.bind(view, bindingComponent);
        }
                // fragment_for_my_approval and fragment_for_my_approvals are separate ids, as are
                // fragment_has_approval and fragment_has_approvals below.
                case com.lorvavo.education.school.ys.R.layout.fragment_for_my_approval: {
          return FragmentForMyApprovalBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_for_my_approvals: {
          return FragmentForMyApprovalsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_go_out: {
          return FragmentGoOutBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_go_out_details: {
          return FragmentGoOutDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_group: {
          return FragmentGroupBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_has_approval: {
          return FragmentHasApprovalBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_has_approvals: {
          return FragmentHasApprovalsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_information: {
          return FragmentInformationBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_information_disclosure: {
          return FragmentInformationDisclosureBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_leave: {
          return FragmentLeaveBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_leave_details: {
          return FragmentLeaveDetailsBinding.bind(view, bindingComponent);
        }
                // fragment_leave_ronggen is a third leave layout besides fragment_leave and
                // fragment_leave_details, with its own binding class.
                case com.lorvavo.education.school.ys.R.layout.fragment_leave_ronggen: {
          return FragmentLeaveRonggenBinding.bind(view, bindingComponent);
        }
                // The bare R is used here, so this id comes from com.mail.mailv2module.R, the same
                // class that getLayoutId uses for "layout/fragment_main_mailv2_0".
                case R.layout.fragment_main_mailv2: {
          return FragmentMainMailv2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_meeting: {
          return FragmentMeetingBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_meeting_room: {
          return FragmentMeetingRoomBinding.bind(view, bindingComponent);
        }
                // fragment_my and fragment_my1 belong to the ys binding package, while my_activity
                // and the other "my" layouts come from com.lorvavo.people.reading.my.
                case com.lorvavo.education.school.ys.R.layout.fragment_my: {
          return FragmentMyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_my1: {
          return FragmentMy1Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_new_read_message: {
          return FragmentNewReadMessageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_new_unread_message: {
          return FragmentNewUnreadMessageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_newest: {
          return FragmentNewestBinding.bind(view, bindingComponent);
        }
                // The payment fragments and holders all use com.lorvavo.education.school.ys.R ids
                // with com.example.payment.ui.activity.databinding classes.
                case com.lorvavo.education.school.ys.R.layout.fragment_payment_detail: {
          return FragmentPaymentDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_payment_welfare: {
          return FragmentPaymentWelfareBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_pick_up: {
          return FragmentPickUpBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_pick_up_details: {
          return FragmentPickUpDetailsBinding.bind(view, bindingComponent);
        }
                // fragment_public_document and fragment_public_document_rg share the same R class
                // but return bindings from publicdocumentmodule and publicdoc_rg respectively.
                case com.lorvavo.education.school.ys.R.layout.fragment_public_document: {
          return FragmentPublicDocumentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_public_document_rg: {
          return FragmentPublicDocumentRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_repairs: {
          return FragmentRepairsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_repairs_details: {
          return FragmentRepairsDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_room: {
          return FragmentRoomBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_seal: {
          return FragmentSealBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_seal_details: {
          return FragmentSealDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_section: {
          return FragmentSectionBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_switch_object: {
          return FragmentSwitchObjectBinding.bind(view, bindingComponent);
        }
                // fragment_tsp is a mailv2module layout labelled through
                // com.lorvavo.education.school.ys.R. Its name is used as it stands.
                case com.lorvavo.education.school.ys.R.layout.fragment_tsp: {
          return FragmentTspBinding.bind(view, bindingComponent);
        }
                // fragment_voice_loading binds a voicemodule class. The voicemodule layouts all
                // take their labels from com.lorvavo.education.school.ys.R.
                case com.lorvavo.education.school.ys.R.layout.fragment_voice_loading: {
          return FragmentVoiceLoadingBinding.bind(view, bindingComponent);
        }
                // holder_category_select pairs with activity_category_select, and both return
                // checkouttimetable bindings.
                case com.lorvavo.education.school.ys.R.layout.holder_category_select: {
          return HolderCategorySelectBinding.bind(view, bindingComponent);
        }
                // The holder_document_detail_* layouts come in plain and _rg forms. All of them
                // use com.lorvavo.education.school.ys.R labels, and the suffix decides only
                // whether the binding comes from publicdocumentmodule or publicdoc_rg.
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_file: {
          return HolderDocumentDetailFileBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_file_rg: {
          return HolderDocumentDetailFileRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_group: {
          return HolderDocumentDetailGroupBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_group_detail: {
          return HolderDocumentDetailGroupDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_group_detail_rg: {
          return HolderDocumentDetailGroupDetailRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_group_rg: {
          return HolderDocumentDetailGroupRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_progress: {
          return HolderDocumentDetailProgressBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_progress_rg: {
          return HolderDocumentDetailProgressRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_top2: {
          return HolderDocumentDetailTop2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_top2_rg: {
          return HolderDocumentDetailTop2RgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_top_nor: {
          return HolderDocumentDetailTopNorBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_detail_top_nor_rg: {
          return HolderDocumentDetailTopNorRgBinding.bind(view, bindingComponent);
        }
                // holder_document_handle_comment and its _rg form use
                // com.lorvavo.education.school.ys.R, unlike activity_document_handle_comment_rg,
                // which uses com.lorvavo.publicdoc_rg.R.
                case com.lorvavo.education.school.ys.R.layout.holder_document_handle_comment: {
          return HolderDocumentHandleCommentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_document_handle_comment_rg: {
          return HolderDocumentHandleCommentRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_payment_detail: {
          return HolderPaymentDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_payment_list: {
          return HolderPaymentListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_payment_welfare: {
          return HolderPaymentWelfareBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_payment_welfare2: {
          return HolderPaymentWelfare2Binding.bind(view, bindingComponent);
        }
                // holder_popup_pubdoc_progress and layout_popup_pubdoc_progress both return
                // publicdoc_rg bindings, although neither name ends in _rg and both labels are
                // com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.holder_popup_pubdoc_progress: {
          return HolderPopupPubdocProgressBinding.bind(view, bindingComponent);
        }
                // holder_public_document is labelled through com.lorvavo.find.R and returns the
                // commommodule binding. holder_public_document_rg just below uses
                // com.lorvavo.education.school.ys.R and returns the publicdoc_rg binding.
                case com.lorvavo.find.R.layout.holder_public_document: {
          return HolderPublicDocumentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_public_document_rg: {
          return HolderPublicDocumentRgBinding.bind(view, bindingComponent);
        }
                // holder_search_approvals, holder_search_document and holder_search_member are
                // distinct search-row layouts. Only the document and member rows have _rg
                // variants.
                case com.lorvavo.education.school.ys.R.layout.holder_search_approvals: {
          return HolderSearchApprovalsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_search_document: {
          return HolderSearchDocumentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_search_document_rg: {
          return HolderSearchDocumentRgBinding.bind(view, bindingComponent);
        }
                // holder_search_history and holder_search_history_clear are commommodule layouts
                // and so are labelled through com.lorvavo.find.R.
                case com.lorvavo.find.R.layout.holder_search_history: {
          return HolderSearchHistoryBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.holder_search_history_clear: {
          return HolderSearchHistoryClearBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_search_member: {
          return HolderSearchMemberBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_search_member_rg: {
          return HolderSearchMemberRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_switch_object: {
          return HolderSwitchObjectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_switch_object_search: {
          return HolderSwitchObjectSearchBinding.bind(view, bindingComponent);
        }
                // home_page1_tool_bar and home_page_tool_bar are separate homepage toolbars, and
                // home_page_fragment_home_page1 likewise sits beside home_page_fragment_home_page.
                case com.lorvavo.education.school.ys.R.layout.home_page1_tool_bar: {
          return HomePage1ToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_activity_information_disclosure_detail: {
          return HomePageActivityInformationDisclosureDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_activity_search: {
          return HomePageActivitySearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_dialog_home_page_screen: {
          return HomePageDialogHomePageScreenBinding.bind(view, bindingComponent);
        }
                // home_page_find_image is a third image layout besides find_image and find_image1,
                // and it returns a homepage binding.
                case com.lorvavo.education.school.ys.R.layout.home_page_find_image: {
          return HomePageFindImageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_fragment_home_page: {
          return HomePageFragmentHomePageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_fragment_home_page1: {
          return HomePageFragmentHomePage1Binding.bind(view, bindingComponent);
        }
                // home_page_information_disclosure_search is a commommodule layout labelled
                // through com.lorvavo.find.R, despite its home_page_ prefix.
                case com.lorvavo.find.R.layout.home_page_information_disclosure_search: {
          return HomePageInformationDisclosureSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_empty: {
          return HomePageItemEmptyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_home_page: {
          return HomePageItemHomePageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_left_menu: {
          return HomePageItemLeftMenuBinding.bind(view, bindingComponent);
        }
                // Each home_page_item_search_* layout is its own id with its own homepage binding
                // class. They differ only in the suffix after search_.
                case com.lorvavo.education.school.ys.R.layout.home_page_item_search_agency: {
          return HomePageItemSearchAgencyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_search_application: {
          return HomePageItemSearchApplicationBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_search_class_message: {
          return HomePageItemSearchClassMessageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_search_message: {
          return HomePageItemSearchMessageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_search_people: {
          return HomePageItemSearchPeopleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_search_people_message: {
          return HomePageItemSearchPeopleMessageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_search_school_message: {
          return HomePageItemSearchSchoolMessageBinding.bind(view, bindingComponent);
        }
                // home_page_item_select_week returns a classschedulecardmodule binding, not a
                // homepage one, although its name starts with home_page_.
                case com.lorvavo.education.school.ys.R.layout.home_page_item_select_week: {
          return HomePageItemSelectWeekBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_task: {
          return HomePageItemTaskBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_tool_bar: {
          return HomePageToolBarBinding.bind(view, bindingComponent);
        }
                // include_base_list_view_layout, include_common_search_layout, include_item_search
                // and include_role_header_layout come from three different modules, but all use
                // com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.include_base_list_view_layout: {
          return IncludeBaseListViewLayoutBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.include_common_search_layout: {
          return IncludeCommonSearchLayoutBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.include_item_search: {
          return IncludeItemSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.include_role_header_layout: {
          return IncludeRoleHeaderLayoutBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_app_more: {
          return ItemAppMoreBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_apply_process: {
          return ItemApplyProcessBinding.bind(view, bindingComponent);
        }
                // item_apply_record is a commommodule layout labelled through com.lorvavo.find.R.
                // activity_apply_record, near the top, is an applicationmodule layout labelled
                // through com.lorvavo.education.school.ys.R.
                case com.lorvavo.find.R.layout.item_apply_record: {
          return ItemApplyRecordBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_approval_details: {
          return ItemApprovalDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_approval_list: {
          return ItemApprovalListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_approver_arrows: {
          return ItemApproverArrowsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_approver_head_portrait: {
          return ItemApproverHeadPortraitBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_base_approval_details_bottom: {
          return ItemBaseApprovalDetailsBottomBinding.bind(view, bindingComponent);
        }
                // item_base_list and item_base_network_list are commommodule layouts labelled
                // through com.lorvavo.find.R.
                case com.lorvavo.find.R.layout.item_base_list: {
          return ItemBaseListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.item_base_network_list: {
          return ItemBaseNetworkListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_campus_bulletin: {
          return ItemCampusBulletinBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_child: {
          return ItemChildBinding.bind(view, bindingComponent);
        }
                // item_class_notice and item_class_notice_content return voicemodule bindings and
                // are separate from find_item_class_notice.
                case com.lorvavo.education.school.ys.R.layout.item_class_notice: {
          return ItemClassNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_class_notice_content: {
          return ItemClassNoticeContentBinding.bind(view, bindingComponent);
        }
                // item_contact_normal is a commommodule layout labelled through
                // com.lorvavo.find.R. item_contact_select just below is a mailv2module layout
                // labelled through com.lorvavo.education.school.ys.R.
                case com.lorvavo.find.R.layout.item_contact_normal: {
          return ItemContactNormalBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_contact_select: {
          return ItemContactSelectBinding.bind(view, bindingComponent);
        }
                // The item_detail_* layouts are separate applicationmodule rows, each with its own
                // binding class and a com.lorvavo.education.school.ys.R label.
                case com.lorvavo.education.school.ys.R.layout.item_detail_file: {
          return ItemDetailFileBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_detail_file_title: {
          return ItemDetailFileTitleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_detail_image: {
          return ItemDetailImageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_detail_itemtitle: {
          return ItemDetailItemtitleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_detail_title_content: {
          return ItemDetailTitleContentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_detail_title_text: {
          return ItemDetailTitleTextBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_detail_write_advices: {
          return ItemDetailWriteAdvicesBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_home_page_string: {
          return ItemHomePageStringBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_home_page_top: {
          return ItemHomePageTopBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_information_disclosure: {
          return ItemInformationDisclosureBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.item_information_disclosure_file: {
          return ItemInformationDisclosureFileBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_leave_the_details_flow: {
          return ItemLeaveTheDetailsFlowBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_leave_the_details_line_flow: {
          return ItemLeaveTheDetailsLineFlowBinding.bind(view, bindingComponent);
        }
                // item_mail_input uses the bare R and returns the mailv2module binding.
                // mail_item_input, further down, uses com.lorvavo.mail.R and returns the
                // com.lorvavo.mail binding.
                case R.layout.item_mail_input: {
          return ItemMailInputBinding.bind(view, bindingComponent);
        }
                // item_mail_message_left, _right and _time are mailv2module rows labelled through
                // com.lorvavo.education.school.ys.R. The mail_item_message_* rows further down are
                // separate layouts from com.lorvavo.mail.
                case com.lorvavo.education.school.ys.R.layout.item_mail_message_left: {
          return ItemMailMessageLeftBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_mail_message_right: {
          return ItemMailMessageRightBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_mail_message_time: {
          return ItemMailMessageTimeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_mail_search2: {
          return ItemMailSearch2Binding.bind(view, bindingComponent);
        }
                // item_my_application_list is labelled through com.lorvavo.find.R and returns a
                // commommodule binding. item_my_application_list_head, just below, and
                // voice_item_my_application_list are separate layouts using
                // com.lorvavo.education.school.ys.R.
                case com.lorvavo.find.R.layout.item_my_application_list: {
          return ItemMyApplicationListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_my_application_list_head: {
          return ItemMyApplicationListHeadBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_new_message: {
          return ItemNewMessageBinding.bind(view, bindingComponent);
        }
                // item_newest1, item_newest2 and item_newest3 are three separate ids.
                // newest1_item, further down, is a fourth layout with its own binding class.
                case com.lorvavo.education.school.ys.R.layout.item_newest1: {
          return ItemNewest1Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_newest2: {
          return ItemNewest2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_newest3: {
          return ItemNewest3Binding.bind(view, bindingComponent);
        }
                // item_no_data and item_no_network are commommodule layouts labelled through
                // com.lorvavo.find.R. The applicationmodule layouts status_view_empty and
                // status_view_network are separate ids.
                case com.lorvavo.find.R.layout.item_no_data: {
          return ItemNoDataBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.item_no_network: {
          return ItemNoNetworkBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_pic_text: {
          return ItemPicTextBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_resumption_from_leave: {
          return ItemResumptionFromLeaveBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_room_list: {
          return ItemRoomListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_root_recyclerview: {
          return ItemRootRecyclerviewBinding.bind(view, bindingComponent);
        }
                // item_search takes its label from com.lorvavo.mail.R and returns the
                // ItemSearchBinding imported from applicationmodule. IncludeItemSearchBinding and
                // VoiceItemSearchBinding belong to other layouts and have their own cases.
                case com.lorvavo.mail.R.layout.item_search: {
          return ItemSearchBinding.bind(view, bindingComponent);
        }
                // item_search_room and item_room_list are separate applicationmodule rows, both
                // labelled through com.lorvavo.education.school.ys.R.
                case com.lorvavo.education.school.ys.R.layout.item_search_room: {
          return ItemSearchRoomBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_selector_people: {
          return ItemSelectorPeopleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_status_select: {
          return ItemStatusSelectBinding.bind(view, bindingComponent);
        }
                // item_todo_task_select is a commommodule layout labelled through
                // com.lorvavo.find.R.
                case com.lorvavo.find.R.layout.item_todo_task_select: {
          return ItemTodoTaskSelectBinding.bind(view, bindingComponent);
        }
                // item_ys_note_bean and item_ys_note_book_bean return smartpenmodule bindings
                // through com.lorvavo.education.school.ys.R ids, unlike
                // smartpen_include_ys_note_bean, which uses com.lorvavo.smartpenmodule.R.
                case com.lorvavo.education.school.ys.R.layout.item_ys_note_bean: {
          return ItemYsNoteBeanBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_ys_note_book_bean: {
          return ItemYsNoteBookBeanBinding.bind(view, bindingComponent);
        }
                // The seven layout_item_public_* layouts return com.lorvavo.find bindings through
                // com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.layout_item_public_areas: {
          return LayoutItemPublicAreasBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_item_public_compaus: {
          return LayoutItemPublicCompausBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_item_public_content: {
          return LayoutItemPublicContentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_item_public_files: {
          return LayoutItemPublicFilesBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_item_public_term: {
          return LayoutItemPublicTermBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_item_public_title: {
          return LayoutItemPublicTitleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_item_public_week: {
          return LayoutItemPublicWeekBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_popup_pubdoc_progress: {
          return LayoutPopupPubdocProgressBinding.bind(view, bindingComponent);
        }
                // This is the only label from com.ys.checkouttimetable.R. getLayoutId resolves
                // "layout/layout_tool_bar_checkout_timetable_0" through the same class.
                case com.ys.checkouttimetable.R.layout.layout_tool_bar_checkout_timetable: {
          return LayoutToolBarCheckoutTimetableBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_tool_bar_public_document: {
          return LayoutToolBarPublicDocumentBinding.bind(view, bindingComponent);
        }
                // layout_tool_bar_public_document_rg uses com.lorvavo.publicdoc_rg.R, while
                // layout_tool_bar_public_document just above uses
                // com.lorvavo.education.school.ys.R.
                case com.lorvavo.publicdoc_rg.R.layout.layout_tool_bar_public_document_rg: {
          return LayoutToolBarPublicDocumentRgBinding.bind(view, bindingComponent);
        }
                // layout_tool_bar_wages and layout_tool_bar_wages_white are two payment toolbars
                // with separate binding classes.
                case com.lorvavo.education.school.ys.R.layout.layout_tool_bar_wages: {
          return LayoutToolBarWagesBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_tool_bar_wages_white: {
          return LayoutToolBarWagesWhiteBinding.bind(view, bindingComponent);
        }
                // list_title_bar takes its label from com.lorvavo.schedule.R, and getLayoutId uses
                // the same class for "layout/list_title_bar_0".
                case com.lorvavo.schedule.R.layout.list_title_bar: {
          return ListTitleBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_activity_guide: {
          return LoginActivityGuideBinding.bind(view, bindingComponent);
        }
                // login_activity_splash and its _baomin, _ronggen and _xinan variants are four
                // separate ids, each with its own login-module binding.
                case com.lorvavo.education.school.ys.R.layout.login_activity_splash: {
          return LoginActivitySplashBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_activity_splash_baomin: {
          return LoginActivitySplashBaominBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_activity_splash_ronggen: {
          return LoginActivitySplashRonggenBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_activity_splash_xinan: {
          return LoginActivitySplashXinanBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_first_fragment: {
          return LoginFirstFragmentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_second_fragment: {
          return LoginSecondFragmentBinding.bind(view, bindingComponent);
        }
                // "thrid" is the resource name as it stands. The label and the getLayoutId tag
                // "layout/login_thrid_fragment_0" both spell it that way.
                case com.lorvavo.education.school.ys.R.layout.login_thrid_fragment: {
          return LoginThridFragmentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_tool_bar: {
          return LoginToolBarBinding.bind(view, bindingComponent);
        }
                // mail_activity_detail, mail_activity_mail, mail_activity_message and
                // mail_activity_schedule_mail_select bind com.lorvavo.mail classes through
                // com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.mail_activity_detail: {
          return MailActivityDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_activity_mail: {
          return MailActivityMailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_activity_message: {
          return MailActivityMessageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_activity_schedule_mail_select: {
          return MailActivityScheduleMailSelectBinding.bind(view, bindingComponent);
        }
                // mail_activity_search uses the bare R (com.mail.mailv2module.R), yet its binding
                // class MailActivitySearchBinding is imported from com.lorvavo.mail.databinding.
                case R.layout.mail_activity_search: {
          return MailActivitySearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_all_fragment: {
          return MailAllFragmentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_all_fragment_item_mail: {
          return MailAllFragmentItemMailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_fragment_lately: {
          return MailFragmentLatelyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_group_fragment: {
          return MailGroupFragmentBinding.bind(view, bindingComponent);
        }
                // mail_item_input is labelled through com.lorvavo.mail.R and getLayoutId resolves
                // "layout/mail_item_input_0" through the same class.
                case com.lorvavo.mail.R.layout.mail_item_input: {
          return MailItemInputBinding.bind(view, bindingComponent);
        }
                // mail_item_mail1 through mail_item_mail4 are four distinct ids with four binding
                // classes, all labelled through com.lorvavo.education.school.ys.R.
                case com.lorvavo.education.school.ys.R.layout.mail_item_mail1: {
          return MailItemMail1Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_item_mail2: {
          return MailItemMail2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_item_mail3: {
          return MailItemMail3Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_item_mail4: {
          return MailItemMail4Binding.bind(view, bindingComponent);
        }
                // mail_item_message_left is matched through the unqualified R, which is
                // com.mail.mailv2module.R, while mail_item_message_right just below uses
                // com.lorvavo.education.school.ys.R. Both cases compare only the ID value.
                case R.layout.mail_item_message_left: {
          return MailItemMessageLeftBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_item_message_right: {
          return MailItemMessageRightBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_item_message_time: {
          return MailItemMessageTimeBinding.bind(view, bindingComponent);
        }
                // mail_item_search and mail_item_search2 are separate com.lorvavo.mail layouts.
                // item_mail_search2 is a third, mailv2module layout.
                case com.lorvavo.education.school.ys.R.layout.mail_item_search: {
          return MailItemSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_item_search2: {
          return MailItemSearch2Binding.bind(view, bindingComponent);
        }
                // mail_recent_fragment and mail_tool_bar are the com.lorvavo.mail layouts whose
                // labels come from com.lorvavo.mail.R. The other mail fragments use
                // com.lorvavo.education.school.ys.R.
                case com.lorvavo.mail.R.layout.mail_recent_fragment: {
          return MailRecentFragmentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_section_fragment: {
          return MailSectionFragmentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.mail.R.layout.mail_tool_bar: {
          return MailToolBarBinding.bind(view, bindingComponent);
        }
                // main_container returns a schedule-module binding. Its label is a
                // com.lorvavo.education.school.ys.R id.
                case com.lorvavo.education.school.ys.R.layout.main_container: {
          return MainContainerBinding.bind(view, bindingComponent);
        }
                // my_activity is labelled through com.lorvavo.people.reading.my.R, and getLayoutId
                // uses the same class for "layout/my_activity_0".
                case com.lorvavo.people.reading.my.R.layout.my_activity: {
          return MyActivityBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_activity_feedback: {
          return MyActivityFeedbackBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_activity_group: {
          return MyActivityGroupBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_activity_personage: {
          return MyActivityPersonageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_activity_photo: {
          return MyActivityPhotoBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_activity_recyclervew: {
          return MyActivityRecyclervewBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_activity_set: {
          return MyActivitySetBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_activity_update_name: {
          return MyActivityUpdateNameBinding.bind(view, bindingComponent);
        }
                // my_attend_holder binds an attendance-module class, not a "my"-module class,
                // despite its prefix.
                case com.lorvavo.education.school.ys.R.layout.my_attend_holder: {
          return MyAttendHolderBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_dialog_sex: {
          return MyDialogSexBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_item_group_chat_data: {
          return MyItemGroupChatDataBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_item_group_view: {
          return MyItemGroupViewBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_item_image: {
          return MyItemImageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.my_item_my_class: {
          return MyItemMyClassBinding.bind(view, bindingComponent);
        }
                // my_tool_bar is the second "my" layout labelled through
                // com.lorvavo.people.reading.my.R.
                case com.lorvavo.people.reading.my.R.layout.my_tool_bar: {
          return MyToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.newest1_item: {
          return Newest1ItemBinding.bind(view, bindingComponent);
        }
                // pop_up_box_select_time is a commommodule layout labelled through
                // com.lorvavo.find.R.
                case com.lorvavo.find.R.layout.pop_up_box_select_time: {
          return PopUpBoxSelectTimeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.rcv_education_information_item: {
          return RcvEducationInformationItemBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.rcv_study_resource_item: {
          return RcvStudyResourceItemBinding.bind(view, bindingComponent);
        }
                // sch_activity_* and sch_fragment_calendar use com.lorvavo.education.school.ys.R,
                // while sch_tool_bar and sch_tool_bar1 below use com.lorvavo.schedule.R.
                case com.lorvavo.education.school.ys.R.layout.sch_activity_detail_meeting: {
          return SchActivityDetailMeetingBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.sch_activity_list: {
          return SchActivityListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.sch_activity_schedule: {
          return SchActivityScheduleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.sch_activity_schedule2: {
          return SchActivitySchedule2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.sch_fragment_calendar: {
          return SchFragmentCalendarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.schedule.R.layout.sch_tool_bar: {
          return SchToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.schedule.R.layout.sch_tool_bar1: {
          return SchToolBar1Binding.bind(view, bindingComponent);
        }
                // school_activity_class_select returns a com.lorvavo.school.notice binding. It is
                // distinct from find_activity_class_select.
                case com.lorvavo.education.school.ys.R.layout.school_activity_class_select: {
          return SchoolActivityClassSelectBinding.bind(view, bindingComponent);
        }
                // school_activity_dynamic_condition_details, school_activity_intro and the notice
                // screens return applicationmodule bindings, although they share the school_
                // prefix with the com.lorvavo.school.notice layouts.
                case com.lorvavo.education.school.ys.R.layout.school_activity_dynamic_condition_details: {
          return SchoolActivityDynamicConditionDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_activity_intro: {
          return SchoolActivityIntroBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_activity_issue_notice: {
          return SchoolActivityIssueNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_activity_notice: {
          return SchoolActivityNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_activity_notice_details: {
          return SchoolActivityNoticeDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_activity_notice_detailsh5: {
          return SchoolActivityNoticeDetailsh5Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_activity_recyclervew: {
          return SchoolActivityRecyclervewBinding.bind(view, bindingComponent);
        }
                // school_activity_school returns a com.lorvavo.find binding through a
                // com.lorvavo.education.school.ys.R id.
                case com.lorvavo.education.school.ys.R.layout.school_activity_school: {
          return SchoolActivitySchoolBinding.bind(view, bindingComponent);
        }
                // school_activity_send uses com.lorvavo.education.school.ys.R, and
                // school_activity_send2 uses com.lorvavo.school.notice.R. Both return
                // com.lorvavo.school.notice bindings.
                case com.lorvavo.education.school.ys.R.layout.school_activity_send: {
          return SchoolActivitySendBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.school.notice.R.layout.school_activity_send2: {
          return SchoolActivitySend2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_item_dynamic_condition: {
          return SchoolItemDynamicConditionBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_item_image: {
          return SchoolItemImageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_item_mien: {
          return SchoolItemMienBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_item_notice: {
          return SchoolItemNoticeBinding.bind(view, bindingComponent);
        }
                // school_item_school is labelled through com.lorvavo.find.R.
                // voice_school_item_school, near the end, is a separate voicemodule layout
                // labelled through com.lorvavo.education.school.ys.R.
                case com.lorvavo.find.R.layout.school_item_school: {
          return SchoolItemSchoolBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_item_select: {
          return SchoolItemSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_item_viewpage_view: {
          return SchoolItemViewpageViewBinding.bind(view, bindingComponent);
        }
                // school_tool_bar and school_tool_bar2 are both labelled through
                // com.lorvavo.school.notice.R.
                case com.lorvavo.school.notice.R.layout.school_tool_bar: {
          return SchoolToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.school.notice.R.layout.school_tool_bar2: {
          return SchoolToolBar2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.smartpen_activity_edite_ys_notebook: {
          return SmartpenActivityEditeYsNotebookBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.smartpen_activity_preview_offline_note: {
          return SmartpenActivityPreviewOfflineNoteBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.smartpen_activity_ys_notebook_list: {
          return SmartpenActivityYsNotebookListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.smartpen_dialog_devices: {
          return SmartpenDialogDevicesBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.smartpen_dialog_eraser_config: {
          return SmartpenDialogEraserConfigBinding.bind(view, bindingComponent);
        }
                // "selcet" is the resource name as it stands. The label must match the R field
                // spelling exactly.
                case com.lorvavo.education.school.ys.R.layout.smartpen_dialog_selcet_colors: {
          return SmartpenDialogSelcetColorsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.smartpen_dialog_tip_connect: {
          return SmartpenDialogTipConnectBinding.bind(view, bindingComponent);
        }
                // The three smartpen_include_* layouts are labelled through
                // com.lorvavo.smartpenmodule.R, and getLayoutId uses the same class for each of
                // their tags.
                case com.lorvavo.smartpenmodule.R.layout.smartpen_include_connect_result: {
          return SmartpenIncludeConnectResultBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.smartpenmodule.R.layout.smartpen_include_tool_bar: {
          return SmartpenIncludeToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.smartpenmodule.R.layout.smartpen_include_ys_note_bean: {
          return SmartpenIncludeYsNoteBeanBinding.bind(view, bindingComponent);
        }
                // status_view_empty and status_view_network are applicationmodule layouts labelled
                // through com.lorvavo.education.school.ys.R.
                case com.lorvavo.education.school.ys.R.layout.status_view_empty: {
          return StatusViewEmptyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.status_view_network: {
          return StatusViewNetworkBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.student_attend_holder: {
          return StudentAttendHolderBinding.bind(view, bindingComponent);
        }
                // test_holder uses com.lorvavo.education.school.ys.R and returns the
                // publicdocumentmodule binding. test_holder_rg below uses
                // com.lorvavo.publicdoc_rg.R and returns the publicdoc_rg binding.
                case com.lorvavo.education.school.ys.R.layout.test_holder: {
          return TestHolderBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.test_holder_rg: {
          return TestHolderRgBinding.bind(view, bindingComponent);
        }
                // time_table_activity_search, timetable_item_search_student and timetable_tool_bar
                // return classschedulecardmodule bindings.
                case com.lorvavo.education.school.ys.R.layout.time_table_activity_search: {
          return TimeTableActivitySearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.timetable_item_search_student: {
          return TimetableItemSearchStudentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.timetable_tool_bar: {
          return TimetableToolBarBinding.bind(view, bindingComponent);
        }
                // toast_input and tool_bar are commommodule layouts labelled through
                // com.lorvavo.find.R.
                case com.lorvavo.find.R.layout.toast_input: {
          return ToastInputBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.tool_bar: {
          return ToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.tool_bar_select_room: {
          return ToolBarSelectRoomBinding.bind(view, bindingComponent);
        }
                // The view_* layouts return informationmodule bindings through
                // com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.view_courses_catalogue_minutia: {
          return ViewCoursesCatalogueMinutiaBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.view_courses_catalogue_section: {
          return ViewCoursesCatalogueSectionBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.view_questioner_item: {
          return ViewQuestionerItemBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.view_study_resource_list_item: {
          return ViewStudyResourceListItemBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.view_teacher_chinese_list_item: {
          return ViewTeacherChineseListItemBinding.bind(view, bindingComponent);
        }
                // The voice_activity_*, voice_fragment_* and voice_item_* layouts all return
                // voicemodule bindings through com.lorvavo.education.school.ys.R ids.
                case com.lorvavo.education.school.ys.R.layout.voice_activity_list: {
          return VoiceActivityListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_activity_voice: {
          return VoiceActivityVoiceBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_activity_voice1: {
          return VoiceActivityVoice1Binding.bind(view, bindingComponent);
        }
                // voice_fragment_chat and voice_fragment_chat1 are separate ids, as are
                // voice_activity_voice and voice_activity_voice1 above.
                case com.lorvavo.education.school.ys.R.layout.voice_fragment_chat: {
          return VoiceFragmentChatBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_fragment_chat1: {
          return VoiceFragmentChat1Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_fragment_exam: {
          return VoiceFragmentExamBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_fragment_example: {
          return VoiceFragmentExampleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_fragment_kecheng: {
          return VoiceFragmentKechengBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_fragment_publish: {
          return VoiceFragmentPublishBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_image: {
          return VoiceImageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_class: {
          return VoiceItemClassBinding.bind(view, bindingComponent);
        }
                // voice_item_message_left and voice_item_message_right are voicemodule rows,
                // separate from the mail and mailv2module message rows.
                case com.lorvavo.education.school.ys.R.layout.voice_item_message_left: {
          return VoiceItemMessageLeftBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_message_right: {
          return VoiceItemMessageRightBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_more: {
          return VoiceItemMoreBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_my_application_list: {
          return VoiceItemMyApplicationListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_notice: {
          return VoiceItemNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_phone: {
          return VoiceItemPhoneBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_schedule: {
          return VoiceItemScheduleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_school: {
          return VoiceItemSchoolBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_school_dynamic: {
          return VoiceItemSchoolDynamicBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_item_search: {
          return VoiceItemSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_my_application_list: {
          return VoiceMyApplicationListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_school_item_school: {
          return VoiceSchoolItemSchoolBinding.bind(view, bindingComponent);
        }
                // The last case. Any id not matched above leaves the switch without returning a
                // binding.
                case com.lorvavo.education.school.ys.R.layout.voice_tool_bar: {
          return VoiceToolBarBinding.bind(view, bindingComponent);
        }
    }
    // This is reached for every id with no case, such as 0, or an id from a layout that has no
    // binding class here. Callers must handle the null result.
    return null;
  }
  /**
   * This overload returns null for every input, so no layout here gets a binding from a view
   * array. Only the single-view getDataBinder above ever returns a binding.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }


    /**
     * Inverse of the tag format "layout/<name>_0". For example, "layout/activity_login_0" yields
     * com.lorvavo.education.school.ys.R.layout.activity_login, which getDataBinder then maps to
     * ActivityLoginBinding. A null tag, or a string with no matching case, yields 0.
     */
    int getLayoutId(String tag) {
        // The check has to come before tag.hashCode(), which would throw a NullPointerException on
        // a null tag. With this check, null simply maps to 0.
        if (tag == null) {
            return 0;
        }
        // String.hashCode computes s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, and the sum
        // wraps around on overflow. That is why the case labels below run through negative and
        // positive values alike. Switching on this int avoids comparing the tag against each
        // string in turn.
        final int code = tag.hashCode();
        // Starts at 0 and changes only inside a case whose equals check succeeds. For any other
        // input the method returns 0, the platform's null resource id.
        int returnVal = 0;
        // The labels are in ascending numeric order, from -2143135972 to 2127464027. The order is
        // only for reading and has no effect on which case runs.
        switch (code) {
        case -2143135972:
            // A different string can have the same hashCode and land in this case. The equals
            // check rejects such a string, so returnVal stays 0 and the break ends the search.
            if(tag.equals("layout/school_item_mien_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_item_mien;
            }
            // After a match, the break stops control from running into the next case's equals
            // test. That test would fail anyway, but the break keeps each lookup to one
            // comparison.
            break;
        // For example, "layout/fragement_repaise_details_0" hashes to -2134706120, lands here,
        // passes equals and returns the id that getDataBinder maps to
        // FragementRepaiseDetailsBinding.
        case -2134706120:
            if(tag.equals("layout/fragement_repaise_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragement_repaise_details;
            }
            break;
        case -2130270434:
            if(tag.equals("layout/find_item_class_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_class;
            }
            break;
        case -2127125087:
            if(tag.equals("layout/home_page_item_search_application_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_search_application;
            }
            break;
        // Each case tests exactly one tag string. Two tags that shared a hash would need both
        // checks in the same case, because Java rejects two case labels with the same value.
        case -2112290898:
            if(tag.equals("layout/container_ps_blqk_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.container_ps_blqk;
            }
            break;
        case -2111778675:
            if(tag.equals("layout/fragment_repairs_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_repairs;
            }
            break;
        case -2107306678:
            if(tag.equals("layout/holder_search_history_clear_0")) {
                // First case resolved through com.lorvavo.find.R. Ids from this class belong to that
                // module's resources, not to com.lorvavo.education.school.ys.R.
                returnVal = com.lorvavo.find.R.layout.holder_search_history_clear;
            }
            break;
        case -2088160215:
            if(tag.equals("layout/holder_payment_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_payment_detail;
            }
            break;
        case -2075945841:
            if(tag.equals("layout/school_activity_school_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_school;
            }
            break;
        // The equals test is case-sensitive and compares the whole string. A tag such as
        // "layout/bga_baseadapter_item_databinding_dummy_1", with a different suffix, gets a
        // different hash or fails equals, and returns 0.
        case -2069377230:
            if(tag.equals("layout/bga_baseadapter_item_databinding_dummy_0")) {
                returnVal = com.lorvavo.find.R.layout.bga_baseadapter_item_databinding_dummy;
            }
            break;
        case -2059325601:
            if(tag.equals("layout/voice_my_application_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_my_application_list;
            }
            break;
        // "layout/item_mail_message_left_0" and "layout/item_mail_message_right_0" have hashes
        // 8306867 apart (-2042213167 against -2033906924) and each has its own case.
        case -2042213167:
            if(tag.equals("layout/item_mail_message_left_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_mail_message_left;
            }
            break;
        case -2039522301:
            if(tag.equals("layout/find_activity_class_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_class_select;
            }
            break;
        case -2035584221:
            if(tag.equals("layout/activity_schedule_publish_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_schedule_publish;
            }
            break;
        case -2033906924:
            if(tag.equals("layout/item_mail_message_right_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_mail_message_right;
            }
            break;
        case -2030288025:
            if(tag.equals("layout/holder_document_handle_comment_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_handle_comment_rg;
            }
            break;
        case -2028019412:
            if(tag.equals("layout/fragment_section_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_section;
            }
            break;
        // "layout/activity_document_detail_rg_0" resolves through
        // com.lorvavo.education.school.ys.R, the same class that getDataBinder uses for this id.
        case -2027947589:
            if(tag.equals("layout/activity_document_detail_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_document_detail_rg;
            }
            break;
        case -2020967071:
            if(tag.equals("layout/activity_curriculum_schedule_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_curriculum_schedule;
            }
            break;
        case -2020320995:
            if(tag.equals("layout/fragment_destroy_holiday_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_destroy_holiday_details;
            }
            break;
        case -2009071567:
            if(tag.equals("layout/find_activity_school_dynamics_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_school_dynamics_detail;
            }
            break;
        case -2003393549:
            if(tag.equals("layout/activity_update_pwd_way_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_update_pwd_way;
            }
            break;
        case -1977752633:
            if(tag.equals("layout/layout_item_public_compaus_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_item_public_compaus;
            }
            break;
        case -1965116815:
            if(tag.equals("layout/item_class_notice_content_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_class_notice_content;
            }
            break;
        case -1949551054:
            if(tag.equals("layout/sch_fragment_calendar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.sch_fragment_calendar;
            }
            break;
        case -1947293838:
            if(tag.equals("layout/fragment_has_approvals_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_has_approvals;
            }
            break;
        case -1928429215:
            if(tag.equals("layout/holder_popup_pubdoc_progress_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_popup_pubdoc_progress;
            }
            break;
        case -1889371120:
            if(tag.equals("layout/find_item_reply_0")) {
                returnVal = com.lorvavo.find.R.layout.find_item_reply;
            }
            break;
        // toast_input resolves through com.lorvavo.find.R here and in getDataBinder, so both
        // methods use the same constant for it.
        case -1872696130:
            if(tag.equals("layout/toast_input_0")) {
                returnVal = com.lorvavo.find.R.layout.toast_input;
            }
            break;
        case -1839962621:
            if(tag.equals("layout/fragment_pick_up_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_pick_up_details;
            }
            break;
        case -1837988250:
            if(tag.equals("layout/school_item_dynamic_condition_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_item_dynamic_condition;
            }
            break;
        case -1824400204:
            if(tag.equals("layout/item_detail_file_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_detail_file;
            }
            break;
        case -1812489537:
            if(tag.equals("layout/item_resumption_from_leave_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_resumption_from_leave;
            }
            break;
        // dialog_wraming resolves through com.lorvavo.find.R, as do the other commommodule dialog
        // tags such as dialog_load and dialog_voice_input.
        case -1810123462:
            if(tag.equals("layout/dialog_wraming_0")) {
                returnVal = com.lorvavo.find.R.layout.dialog_wraming;
            }
            break;
        case -1809891059:
            if(tag.equals("layout/activity_my_approval_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_my_approval_search;
            }
            break;
        case -1809291753:
            if(tag.equals("layout/item_mail_message_time_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_mail_message_time;
            }
            break;
        case -1807125084:
            if(tag.equals("layout/view_courses_catalogue_section_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.view_courses_catalogue_section;
            }
            break;
        case -1796463158:
            if(tag.equals("layout/activity_my_timetable_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_my_timetable;
            }
            break;
        case -1770879469:
            if(tag.equals("layout/app_notification_bar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.app_notification_bar;
            }
            break;
        case -1759006696:
            if(tag.equals("layout/login_activity_splash_xinan_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_activity_splash_xinan;
            }
            break;
        case -1749988929:
            if(tag.equals("layout/view_study_resource_list_item_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.view_study_resource_list_item;
            }
            break;
        // holder_search_history resolves through com.lorvavo.find.R, like
        // holder_search_history_clear higher up.
        case -1747352644:
            if(tag.equals("layout/holder_search_history_0")) {
                returnVal = com.lorvavo.find.R.layout.holder_search_history;
            }
            break;
        case -1745875367:
            if(tag.equals("layout/my_activity_personage_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_activity_personage;
            }
            break;
        case -1737537149:
            if(tag.equals("layout/school_activity_notice_detailsh5_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_notice_detailsh5;
            }
            break;
        case -1696489441:
            if(tag.equals("layout/voice_item_school_dynamic_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_school_dynamic;
            }
            break;
        case -1680903201:
            if(tag.equals("layout/find_item_main_dicvalue_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_main_dicvalue;
            }
            break;
        case -1676979001:
            if(tag.equals("layout/fragment_my_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_my;
            }
            break;
        case -1666384625:
            if(tag.equals("layout/holder_document_handle_comment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_handle_comment;
            }
            break;
        case -1647669683:
            if(tag.equals("layout/voice_fragment_chat1_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_fragment_chat1;
            }
            break;
        case -1645824289:
            if(tag.equals("layout/find_activity_class_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_class_notice;
            }
            break;
        case -1639551398:
            if(tag.equals("layout/activity_web_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_web;
            }
            break;
        case -1632388531:
            if(tag.equals("layout/rcv_education_information_item_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.rcv_education_information_item;
            }
            break;
        case -1623805463:
            if(tag.equals("layout/dialog_voice_recognition_0")) {
                returnVal = com.lorvavo.find.R.layout.dialog_voice_recognition;
            }
            break;
        case -1609447816:
            if(tag.equals("layout/dialog_voice_input2_0")) {
                returnVal = com.lorvavo.find.R.layout.dialog_voice_input2;
            }
            break;
        case -1607653864:
            if(tag.equals("layout/item_information_disclosure_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_information_disclosure;
            }
            break;
        case -1584264896:
            if(tag.equals("layout/voice_item_more_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_more;
            }
            break;
        case -1583977713:
            if(tag.equals("layout/voice_tool_bar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_tool_bar;
            }
            break;
        case -1583839734:
            if(tag.equals("layout/activity_business_trip_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_business_trip;
            }
            break;
        case -1579054352:
            if(tag.equals("layout/item_ys_note_bean_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_ys_note_bean;
            }
            break;
        case -1567729882:
            if(tag.equals("layout/find_dialog_menu_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_dialog_menu;
            }
            break;
        case -1557446674:
            if(tag.equals("layout/my_item_image_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_item_image;
            }
            break;
        case -1549366786:
            if(tag.equals("layout/holder_payment_welfare2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_payment_welfare2;
            }
            break;
        case -1543693873:
            if(tag.equals("layout/find_item_school_range_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_school_range_select;
            }
            break;
        case -1543535616:
            if(tag.equals("layout/app_tool_bar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.app_tool_bar;
            }
            break;
        // "layout/activity_base_recyclerview_0" resolves through
        // com.lorvavo.education.school.ys.R. The _rg tag, at hash -524326146, resolves through
        // com.lorvavo.publicdoc_rg.R.
        case -1534995240:
            if(tag.equals("layout/activity_base_recyclerview_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_base_recyclerview;
            }
            break;
        case -1532146620:
            if(tag.equals("layout/find_activity_class_dynamics_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_class_dynamics_list;
            }
            break;
        case -1529085445:
            if(tag.equals("layout/curriculum_week_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.curriculum_week_list;
            }
            break;
        case -1481220274:
            if(tag.equals("layout/fragment_for_my_approvals_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_for_my_approvals;
            }
            break;
        case -1475800399:
            if(tag.equals("layout/main_container_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.main_container;
            }
            break;
        case -1475376427:
            if(tag.equals("layout/activity_publish_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_publish;
            }
            break;
        case -1433255289:
            if(tag.equals("layout/fragment_for_my_approval_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_for_my_approval;
            }
            break;
        case -1431093121:
            if(tag.equals("layout/activity_main_mailv2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_main_mailv2;
            }
            break;
        case -1428525498:
            if(tag.equals("layout/home_page_fragment_home_page_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_fragment_home_page;
            }
            break;
        case -1398834930:
            if(tag.equals("layout/my_activity_group_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_activity_group;
            }
            break;
        // find_xinan_tool_bar resolves through com.lorvavo.find.R, like the other find toolbar
        // tags.
        case -1379551981:
            if(tag.equals("layout/find_xinan_tool_bar_0")) {
                returnVal = com.lorvavo.find.R.layout.find_xinan_tool_bar;
            }
            break;
        case -1373785139:
            if(tag.equals("layout/holder_switch_object_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_switch_object;
            }
            break;
        case -1361795154:
            if(tag.equals("layout/my_dialog_sex_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_dialog_sex;
            }
            break;
        // "layout/school_item_school_0" resolves through com.lorvavo.find.R.
        // "layout/voice_school_item_school_0" resolves through com.lorvavo.education.school.ys.R.
        case -1340113397:
            if(tag.equals("layout/school_item_school_0")) {
                returnVal = com.lorvavo.find.R.layout.school_item_school;
            }
            break;
        case -1339121585:
            if(tag.equals("layout/layout_item_public_title_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_item_public_title;
            }
            break;
        case -1334660179:
            if(tag.equals("layout/home_page_fragment_home_page1_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_fragment_home_page1;
            }
            break;
        case -1316797614:
            if(tag.equals("layout/activity_document_handle_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_document_handle;
            }
            break;
        case -1305824307:
            if(tag.equals("layout/activity_campus_bulletin_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_campus_bulletin;
            }
            break;
        case -1301974975:
            if(tag.equals("layout/view_teacher_chinese_list_item_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.view_teacher_chinese_list_item;
            }
            break;
        case -1301752461:
            if(tag.equals("layout/item_contact_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_contact_select;
            }
            break;
        case -1299708706:
            if(tag.equals("layout/activity_education_information_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_education_information_details;
            }
            break;
        case -1298651511:
            if(tag.equals("layout/include_item_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.include_item_search;
            }
            break;
        case -1281118128:
            if(tag.equals("layout/school_activity_recyclervew_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_recyclervew;
            }
            break;
        case -1277885954:
            if(tag.equals("layout/fragment_leave_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_leave;
            }
            break;
        case -1266196708:
            if(tag.equals("layout/item_search_room_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_search_room;
            }
            break;
        case -1248928836:
            if(tag.equals("layout/holder_document_detail_group_detail_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_group_detail_rg;
            }
            break;
        case -1247794144:
            if(tag.equals("layout/activity_approval_details_rg2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_approval_details_rg2;
            }
            break;
        case -1227485390:
            if(tag.equals("layout/activity_leave_the_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_leave_the_details;
            }
            break;
        case -1206397383:
            if(tag.equals("layout/fragment_contact_nor_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_contact_nor;
            }
            break;
        case -1200837162:
            if(tag.equals("layout/home_page_item_search_agency_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_search_agency;
            }
            break;
        case -1196706130:
            if(tag.equals("layout/voice_activity_voice1_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_activity_voice1;
            }
            break;
        case -1196109257:
            if(tag.equals("layout/atten_tool_bar_0")) {
                // The only case that resolves through com.lorvavo.attendance.R.
                returnVal = com.lorvavo.attendance.R.layout.atten_tool_bar;
            }
            break;
        case -1193469006:
            if(tag.equals("layout/mail_item_search2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_item_search2;
            }
            break;
        case -1178764524:
            if(tag.equals("layout/fragment_find_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_find;
            }
            break;
        // "layout/tool_bar_0" is the shortest tag here. It resolves through com.lorvavo.find.R, so
        // it is not confused with the longer toolbar tags, each of which has its own case.
        case -1164828254:
            if(tag.equals("layout/tool_bar_0")) {
                returnVal = com.lorvavo.find.R.layout.tool_bar;
            }
            break;
        case -1162091203:
            if(tag.equals("layout/newest1_item_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.newest1_item;
            }
            break;
        case -1158026930:
            if(tag.equals("layout/my_activity_0")) {
                // Resolved through com.lorvavo.people.reading.my.R, the same class used for
                // my_tool_bar.
                returnVal = com.lorvavo.people.reading.my.R.layout.my_activity;
            }
            break;
        case -1157131866:
            if(tag.equals("layout/school_item_image_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_item_image;
            }
            break;
        case -1154525311:
            if(tag.equals("layout/fragment_newest_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_newest;
            }
            break;
        case -1147238218:
            if(tag.equals("layout/login_activity_splash_baomin_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_activity_splash_baomin;
            }
            break;
        case -1141850911:
            if(tag.equals("layout/tool_bar_select_room_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.tool_bar_select_room;
            }
            break;
        case -1135065363:
            if(tag.equals("layout/find_activity_school_notice_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_school_notice_detail;
            }
            break;
        case -1122456541:
            if(tag.equals("layout/activity_student_timetable_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_student_timetable;
            }
            break;
        // find_item_select resolves through com.lorvavo.find.R, while find_item_select_class and
        // find_item_select_school_range resolve through com.lorvavo.education.school.ys.R.
        case -1114734504:
            if(tag.equals("layout/find_item_select_0")) {
                returnVal = com.lorvavo.find.R.layout.find_item_select;
            }
            break;
        case -1099323275:
            if(tag.equals("layout/holder_search_document_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_search_document;
            }
            break;
        case -1098788767:
            if(tag.equals("layout/activity_my_class_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_my_class;
            }
            break;
        // comm_tool_bar resolves through com.lorvavo.find.R, matching its getDataBinder case.
        case -1092537397:
            if(tag.equals("layout/comm_tool_bar_0")) {
                returnVal = com.lorvavo.find.R.layout.comm_tool_bar;
            }
            break;
        case -1081417870:
            if(tag.equals("layout/activity_document_handle_comment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_document_handle_comment;
            }
            break;
        case -1073913169:
            if(tag.equals("layout/fragment_baselistview_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_baselistview;
            }
            break;
        case -1073770863:
            if(tag.equals("layout/find_class_item_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_class_item_select;
            }
            break;
        case -1071957439:
            if(tag.equals("layout/find_item_image_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_image;
            }
            break;
        case -1063497593:
            if(tag.equals("layout/activity_chinese_classroom_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_chinese_classroom;
            }
            break;
        case -1054000034:
            if(tag.equals("layout/fragment_public_document_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_public_document_rg;
            }
            break;
        case -1035348026:
            if(tag.equals("layout/fragment_group_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_group;
            }
            break;
        case -1027863162:
            if(tag.equals("layout/include_base_list_view_layout_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.include_base_list_view_layout;
            }
            break;
        case -1008433371:
            if(tag.equals("layout/voice_activity_voice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_activity_voice;
            }
            break;
        case -1007067176:
            if(tag.equals("layout/activity_application_for_leave_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_application_for_leave;
            }
            break;
        case -994797088:
            if(tag.equals("layout/rcv_study_resource_item_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.rcv_study_resource_item;
            }
            break;
        case -972245840:
            if(tag.equals("layout/layout_item_public_content_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_item_public_content;
            }
            break;
        // item_contact_normal resolves through com.lorvavo.find.R. item_contact_select, at hash
        // -1301752461, resolves through com.lorvavo.education.school.ys.R.
        case -961671522:
            if(tag.equals("layout/item_contact_normal_0")) {
                returnVal = com.lorvavo.find.R.layout.item_contact_normal;
            }
            break;
        case -952830893:
            if(tag.equals("layout/voice_item_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_search;
            }
            break;
        case -952069608:
            if(tag.equals("layout/holder_document_detail_group_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_group;
            }
            break;
        case -936210575:
            if(tag.equals("layout/test_holder_rg_0")) {
                // First case resolved through com.lorvavo.publicdoc_rg.R. Other "_rg" tags in this
                // switch still use com.lorvavo.education.school.ys.R, so the suffix alone does not
                // decide the R class.
                returnVal = com.lorvavo.publicdoc_rg.R.layout.test_holder_rg;
            }
            break;
        case -924112644:
            if(tag.equals("layout/activity_my_approval_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_my_approval;
            }
            break;
        case -918453532:
            if(tag.equals("layout/item_approval_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_approval_list;
            }
            break;
        case -902857004:
            if(tag.equals("layout/home_page_activity_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_activity_search;
            }
            break;
        case -886854482:
            if(tag.equals("layout/layout_item_public_files_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_item_public_files;
            }
            break;
        case -862185307:
            if(tag.equals("layout/school_activity_dynamic_condition_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_dynamic_condition_details;
            }
            break;
        case -861998382:
            if(tag.equals("layout/fragment_go_out_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_go_out;
            }
            break;
        case -831367864:
            if(tag.equals("layout/sch_activity_schedule2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.sch_activity_schedule2;
            }
            break;
        case -830150274:
            if(tag.equals("layout/activity_login_forget_password_new_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login_forget_password_new;
            }
            break;
        case -829635146:
            if(tag.equals("layout/fragment_room_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_room;
            }
            break;
        case -819311870:
            if(tag.equals("layout/voice_item_schedule_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_schedule;
            }
            break;
        case -811985343:
            if(tag.equals("layout/holder_search_document_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_search_document_rg;
            }
            break;
        case -810683482:
            if(tag.equals("layout/activity_search_inform_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_search_inform;
            }
            break;
        case -810659240:
            if(tag.equals("layout/fragment_seal_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_seal;
            }
            break;
        // item_base_list resolves through com.lorvavo.find.R, as does item_base_network_list at
        // hash 322320199.
        case -799147242:
            if(tag.equals("layout/item_base_list_0")) {
                returnVal = com.lorvavo.find.R.layout.item_base_list;
            }
            break;
        case -791502268:
            if(tag.equals("layout/activity_base_fragment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_base_fragment;
            }
            break;
        case -783419271:
            if(tag.equals("layout/student_attend_holder_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.student_attend_holder;
            }
            break;
        case -780122946:
            if(tag.equals("layout/activity_apply_record_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_apply_record;
            }
            break;
        case -778327043:
            if(tag.equals("layout/layout_item_public_areas_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_item_public_areas;
            }
            break;
        case -767702564:
            if(tag.equals("layout/activity_attend_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_attend_detail;
            }
            break;
        // layout_tool_bar_public_document_rg resolves through com.lorvavo.publicdoc_rg.R, while
        // the plain layout_tool_bar_public_document tag resolves through
        // com.lorvavo.education.school.ys.R.
        case -767514409:
            if(tag.equals("layout/layout_tool_bar_public_document_rg_0")) {
                returnVal = com.lorvavo.publicdoc_rg.R.layout.layout_tool_bar_public_document_rg;
            }
            break;
        case -717753551:
            if(tag.equals("layout/fragment_switch_object_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_switch_object;
            }
            break;
        case -711692779:
            if(tag.equals("layout/mail_activity_mail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_activity_mail;
            }
            break;
        case -700931486:
            if(tag.equals("layout/sch_activity_detail_meeting_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.sch_activity_detail_meeting;
            }
            break;
        case -697837762:
            if(tag.equals("layout/mail_section_fragment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_section_fragment;
            }
            break;
        case -691848786:
            if(tag.equals("layout/activity_smartpen_main_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_smartpen_main;
            }
            break;
        // item_information_disclosure_file resolves through com.lorvavo.find.R.
        // item_information_disclosure resolves through com.lorvavo.education.school.ys.R.
        case -684794555:
            if(tag.equals("layout/item_information_disclosure_file_0")) {
                returnVal = com.lorvavo.find.R.layout.item_information_disclosure_file;
            }
            break;
        case -679037080:
            if(tag.equals("layout/item_apply_process_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_apply_process;
            }
            break;
        case -634395909:
            if(tag.equals("layout/activity_classroom_timetable_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_classroom_timetable;
            }
            break;
        // activity_comm_album resolves through com.lorvavo.find.R, matching getDataBinder.
        case -623215048:
            if(tag.equals("layout/activity_comm_album_0")) {
                returnVal = com.lorvavo.find.R.layout.activity_comm_album;
            }
            break;
        case -621379296:
            if(tag.equals("layout/holder_document_detail_progress_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_progress_rg;
            }
            break;
        case -617070902:
            if(tag.equals("layout/smartpen_dialog_tip_connect_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.smartpen_dialog_tip_connect;
            }
            break;
        case -615688333:
            if(tag.equals("layout/sch_activity_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.sch_activity_list;
            }
            break;
        case -611938266:
            if(tag.equals("layout/mail_all_fragment_item_mail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_all_fragment_item_mail;
            }
            break;
        case -607338586:
            if(tag.equals("layout/voice_fragment_chat_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_fragment_chat;
            }
            break;
        case -605005580:
            if(tag.equals("layout/app_tool_bar2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.app_tool_bar2;
            }
            break;
        case -575701418:
            if(tag.equals("layout/holder_document_detail_top_nor_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_top_nor_rg;
            }
            break;
        case -563908631:
            if(tag.equals("layout/find_item_school_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_school_notice;
            }
            break;
        case -552453516:
            if(tag.equals("layout/smartpen_activity_ys_notebook_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.smartpen_activity_ys_notebook_list;
            }
            break;
        case -545216712:
            if(tag.equals("layout/find_fragment_find_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_fragment_find;
            }
            break;
        case -535310675:
            if(tag.equals("layout/voice_fragment_exam_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_fragment_exam;
            }
            break;
        // activity_base_recyclerview_rg resolves through com.lorvavo.publicdoc_rg.R, matching the
        // getDataBinder label for this layout.
        case -524326146:
            if(tag.equals("layout/activity_base_recyclerview_rg_0")) {
                returnVal = com.lorvavo.publicdoc_rg.R.layout.activity_base_recyclerview_rg;
            }
            break;
        // "layout/item_newest1_0", "..._2_0" and "..._3_0" differ only in the digit three
        // characters from the end. Raising that char by 1 raises hashCode by 31^2 = 961. So
        // -522453675, -522452714 and -522451753 step by exactly 961.
        case -522453675:
            if(tag.equals("layout/item_newest1_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_newest1;
            }
            break;
        case -522452714:
            if(tag.equals("layout/item_newest2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_newest2;
            }
            break;
        case -522451753:
            if(tag.equals("layout/item_newest3_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_newest3;
            }
            break;
        case -502313756:
            if(tag.equals("layout/activity_apply_process_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_apply_process;
            }
            break;
        case -497868901:
            if(tag.equals("layout/fragment_seal_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_seal_details;
            }
            break;
        case -494169373:
            if(tag.equals("layout/activity_role_switch_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_role_switch;
            }
            break;
        case -482446114:
            if(tag.equals("layout/find_fragment_home_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_fragment_home;
            }
            break;
        // pop_up_box_select_time resolves through com.lorvavo.find.R, like the other commommodule
        // tags.
        case -466244548:
            if(tag.equals("layout/pop_up_box_select_time_0")) {
                returnVal = com.lorvavo.find.R.layout.pop_up_box_select_time;
            }
            break;
        case -458197016:
            if(tag.equals("layout/fragment_all_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_all;
            }
            break;
        case -458074008:
            if(tag.equals("layout/fragment_app_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_app;
            }
            break;
        case -448424112:
            if(tag.equals("layout/activity_general_timetable_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_general_timetable;
            }
            break;
        case -446784180:
            if(tag.equals("layout/fragment_my1_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_my1;
            }
            break;
        case -440437736:
            if(tag.equals("layout/fragment_tsp_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_tsp;
            }
            break;
        case -427413477:
            if(tag.equals("layout/activity_updata_password_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_updata_password;
            }
            break;
        case -413542005:
            if(tag.equals("layout/login_first_fragment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_first_fragment;
            }
            break;
        case -408117040:
            if(tag.equals("layout/find_item_school_dynamic_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_school_dynamic;
            }
            break;
        case -401916976:
            if(tag.equals("layout/my_activity_update_name_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_activity_update_name;
            }
            break;
        case -385531402:
            if(tag.equals("layout/holder_document_detail_progress_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_progress;
            }
            break;
        // "layout/item_apply_record_0" resolves through com.lorvavo.find.R.
        // "layout/activity_apply_record_0" resolves through com.lorvavo.education.school.ys.R.
        case -370181702:
            if(tag.equals("layout/item_apply_record_0")) {
                returnVal = com.lorvavo.find.R.layout.item_apply_record;
            }
            break;
        case -361159560:
            if(tag.equals("layout/login_tool_bar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_tool_bar;
            }
            break;
        // smartpen_include_connect_result resolves through com.lorvavo.smartpenmodule.R, the same
        // class that getDataBinder uses.
        case -354245628:
            if(tag.equals("layout/smartpen_include_connect_result_0")) {
                // First case resolved through com.lorvavo.smartpenmodule.R. Other smartpen_ tags,
                // such as smartpen_dialog_devices, use com.lorvavo.education.school.ys.R.
                returnVal = com.lorvavo.smartpenmodule.R.layout.smartpen_include_connect_result;
            }
            break;
        case -337837154:
            if(tag.equals("layout/fragment_contact_pub_doc_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_contact_pub_doc;
            }
            break;
        case -330559889:
            if(tag.equals("layout/app_item_more_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.app_item_more;
            }
            break;
        case -321197107:
            if(tag.equals("layout/activity_teacher_select_grade_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_teacher_select_grade;
            }
            break;
        case -317163663:
            if(tag.equals("layout/activity_to_do_task_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_to_do_task;
            }
            break;
        case -316550067:
            if(tag.equals("layout/find_activity_dicvalue_content_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_dicvalue_content;
            }
            break;
        case -315592318:
            if(tag.equals("layout/mail_item_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_item_search;
            }
            break;
        case -312695357:
            if(tag.equals("layout/activity_select_member_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_select_member;
            }
            break;
        case -303911636:
            if(tag.equals("layout/sch_activity_schedule_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.sch_activity_schedule;
            }
            break;
        case -297950678:
            if(tag.equals("layout/activity_login_set_password_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login_set_password;
            }
            break;
        case -295431510:
            if(tag.equals("layout/activity_approval_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_approval_search;
            }
            break;
        case -285632589:
            if(tag.equals("layout/curriculum_select_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.curriculum_select_list;
            }
            break;
        case -274135237:
            if(tag.equals("layout/activity_document_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_document_detail;
            }
            break;
        case -273443506:
            if(tag.equals("layout/item_approver_arrows_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_approver_arrows;
            }
            break;
        case -265133135:
            if(tag.equals("layout/home_page_item_left_menu_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_left_menu;
            }
            break;
        case -262650985:
            if(tag.equals("layout/find_item_class_dynamics_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_class_dynamics;
            }
            break;
        case -256206461:
            if(tag.equals("layout/voice_item_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_notice;
            }
            break;
        case -237232145:
            if(tag.equals("layout/activity_login_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login;
            }
            break;
        case -234857156:
            if(tag.equals("layout/smartpen_activity_preview_offline_note_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.smartpen_activity_preview_offline_note;
            }
            break;
        case -209161506:
            if(tag.equals("layout/voice_fragment_example_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_fragment_example;
            }
            break;
        case -209013850:
            if(tag.equals("layout/activity_attend_count_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_attend_count;
            }
            break;
        case -198653539:
            if(tag.equals("layout/activity_cc_write_advice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_cc_write_advice;
            }
            break;
        case -184424109:
            if(tag.equals("layout/activity_login_bao_min_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login_bao_min;
            }
            break;
        // The four mail_item_mail tags differ only in the digit before "_0". Their hashes
        // -177759422, -177758461, -177757500 and -177756539 each step by 961, which is 31^2,
        // because that digit sits three characters from the end.
        case -177759422:
            if(tag.equals("layout/mail_item_mail1_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_item_mail1;
            }
            break;
        case -177758461:
            if(tag.equals("layout/mail_item_mail2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_item_mail2;
            }
            break;
        case -177757500:
            if(tag.equals("layout/mail_item_mail3_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_item_mail3;
            }
            break;
        case -177756539:
            if(tag.equals("layout/mail_item_mail4_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_item_mail4;
            }
            break;
        case -161064830:
            if(tag.equals("layout/mail_all_fragment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_all_fragment;
            }
            break;
        // item_no_data resolves through com.lorvavo.find.R, and item_no_network, at hash
        // 184920936, does too.
        case -144677774:
            if(tag.equals("layout/item_no_data_0")) {
                returnVal = com.lorvavo.find.R.layout.item_no_data;
            }
            break;
        case -140097482:
            if(tag.equals("layout/activity_mail_search_0")) {
                // Bare R here is the imported com.mail.mailv2module.R, not the fully qualified
                // com.lorvavo.education.school.ys.R used by most cases. Moving this entry, or
                // changing the import, changes which module's id is returned for this tag.
                returnVal = R.layout.activity_mail_search;
            }
            break;
        // mail_activity_search resolves through the bare R, com.mail.mailv2module.R, as in
        // getDataBinder.
        case -138301818:
            if(tag.equals("layout/mail_activity_search_0")) {
                returnVal = R.layout.mail_activity_search;
            }
            break;
        case -122452301:
            if(tag.equals("layout/fragment_information_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_information;
            }
            break;
        case -94672733:
            if(tag.equals("layout/activity_category_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_category_select;
            }
            break;
        case -88471281:
            if(tag.equals("layout/find_activity_publish_class_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_publish_class_notice;
            }
            break;
        case -65832332:
            if(tag.equals("layout/my_item_group_view_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_item_group_view;
            }
            break;
        case -24742846:
            if(tag.equals("layout/activity_approval_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_approval_details;
            }
            break;
        case -13229967:
            if(tag.equals("layout/application_tool_bar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.application_tool_bar;
            }
            break;
        case -12282805:
            if(tag.equals("layout/find_activity_school_range_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_school_range_select;
            }
            break;
        case -8250055:
            if(tag.equals("layout/item_selector_people_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_selector_people;
            }
            break;
        case 7263946:
            if(tag.equals("layout/activity_login_reset_pwd_by_phone_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login_reset_pwd_by_phone;
            }
            break;
        case 15987871:
            if(tag.equals("layout/activity_mail_detail_0")) {
                // Bare R, the imported class. "layout/activity_mail_detail_0" here,
                // "layout/activity_mail_detail2_0" and "layout/mail_activity_detail_0" are three
                // separate tags. The last two resolve through com.lorvavo.education.school.ys.R.
                returnVal = R.layout.activity_mail_detail;
            }
            break;
        case 17759260:
            if(tag.equals("layout/activity_information_disclosure_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_information_disclosure;
            }
            break;
        case 17783535:
            if(tag.equals("layout/mail_activity_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_activity_detail;
            }
            break;
        case 19973273:
            if(tag.equals("layout/mail_item_message_left_0")) {
                // Bare R, the imported class. This tag, "layout/mail_item_message_left_0", is
                // separate from "layout/item_mail_message_left_0", which resolves through
                // com.lorvavo.education.school.ys.R.
                returnVal = R.layout.mail_item_message_left;
            }
            break;
        case 23314099:
            if(tag.equals("layout/find_fragment_school_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_fragment_school;
            }
            break;
        case 23930117:
            if(tag.equals("layout/find_item_comment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_comment;
            }
            break;
        // activity_document_handle_comment_rg resolves through com.lorvavo.publicdoc_rg.R, while
        // activity_document_handle_rg resolves through com.lorvavo.education.school.ys.R.
        case 31990308:
            if(tag.equals("layout/activity_document_handle_comment_rg_0")) {
                returnVal = com.lorvavo.publicdoc_rg.R.layout.activity_document_handle_comment_rg;
            }
            break;
        case 40176392:
            if(tag.equals("layout/view_courses_catalogue_minutia_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.view_courses_catalogue_minutia;
            }
            break;
        case 55515953:
            if(tag.equals("layout/holder_document_detail_file_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_file_rg;
            }
            break;
        case 62069020:
            if(tag.equals("layout/holder_switch_object_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_switch_object_search;
            }
            break;
        // home_page_information_disclosure_search resolves through com.lorvavo.find.R, despite its
        // home_page_ prefix.
        case 69318371:
            if(tag.equals("layout/home_page_information_disclosure_search_0")) {
                returnVal = com.lorvavo.find.R.layout.home_page_information_disclosure_search;
            }
            break;
        case 73755312:
            if(tag.equals("layout/mail_fragment_lately_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_fragment_lately;
            }
            break;
        case 75809461:
            if(tag.equals("layout/dialog_room_max_alarm_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.dialog_room_max_alarm;
            }
            break;
        case 91165712:
            if(tag.equals("layout/item_leave_the_details_line_flow_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_leave_the_details_line_flow;
            }
            break;
        case 91351552:
            if(tag.equals("layout/fragment_main_mailv2_0")) {
                // Bare R, the imported class. "layout/activity_main_mailv2_0" resolves through
                // com.lorvavo.education.school.ys.R instead.
                returnVal = R.layout.fragment_main_mailv2;
            }
            break;
        case 101625572:
            if(tag.equals("layout/activity_search_0")) {
                // "layout/activity_search_0" resolves through com.lorvavo.find.R. The mail search
                // tags resolve through the imported R.
                returnVal = com.lorvavo.find.R.layout.activity_search;
            }
            break;
        case 118592129:
            if(tag.equals("layout/activity_courses_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_courses_details;
            }
            break;
        case 132584629:
            if(tag.equals("layout/home_page1_tool_bar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page1_tool_bar;
            }
            break;
        case 182204603:
            if(tag.equals("layout/find_item_select_school_range_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_select_school_range;
            }
            break;
        case 182845392:
            if(tag.equals("layout/holder_document_detail_top2_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_top2_rg;
            }
            break;
        case 184920936:
            if(tag.equals("layout/item_no_network_0")) {
                returnVal = com.lorvavo.find.R.layout.item_no_network;
            }
            break;
        case 197691123:
            if(tag.equals("layout/school_activity_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_notice;
            }
            break;
        case 228598641:
            if(tag.equals("layout/login_second_fragment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_second_fragment;
            }
            break;
        case 233294373:
            if(tag.equals("layout/find_item_school_dynamics_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_school_dynamics;
            }
            break;
        case 235437687:
            if(tag.equals("layout/activity_public_document_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_public_document;
            }
            break;
        case 237612615:
            if(tag.equals("layout/smartpen_activity_edite_ys_notebook_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.smartpen_activity_edite_ys_notebook;
            }
            break;
        case 240625049:
            if(tag.equals("layout/item_leave_the_details_flow_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_leave_the_details_flow;
            }
            break;
        case 244607231:
            if(tag.equals("layout/activity_public_document_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_public_document_rg;
            }
            break;
        case 249818265:
            if(tag.equals("layout/item_home_page_string_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_home_page_string;
            }
            break;
        case 252894687:
            if(tag.equals("layout/mail_item_message_time_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_item_message_time;
            }
            break;
        case 265740609:
            if(tag.equals("layout/fragment_baselistview_ap_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_baselistview_ap;
            }
            break;
        case 275286326:
            if(tag.equals("layout/school_activity_notice_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_notice_details;
            }
            break;
        case 278752819:
            // Of the two select-member tags, only the "_rg" one resolves through
            // com.lorvavo.publicdoc_rg.R. "layout/activity_select_member_0" resolves through
            // com.lorvavo.education.school.ys.R.
            if(tag.equals("layout/activity_select_member_rg_0")) {
                returnVal = com.lorvavo.publicdoc_rg.R.layout.activity_select_member_rg;
            }
            break;
        // dialog_load resolves through com.lorvavo.find.R. dialog_more, at hash 318042744,
        // resolves through com.lorvavo.education.school.ys.R.
        case 288906185:
            if(tag.equals("layout/dialog_load_0")) {
                returnVal = com.lorvavo.find.R.layout.dialog_load;
            }
            break;
        case 309900888:
            if(tag.equals("layout/item_approver_head_portrait_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_approver_head_portrait;
            }
            break;
        case 314419693:
            if(tag.equals("layout/activity_information_disclosure_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_information_disclosure_search;
            }
            break;
        // smartpen_include_ys_note_bean resolves through com.lorvavo.smartpenmodule.R, while
        // item_ys_note_bean resolves through com.lorvavo.education.school.ys.R.
        case 316121770:
            if(tag.equals("layout/smartpen_include_ys_note_bean_0")) {
                returnVal = com.lorvavo.smartpenmodule.R.layout.smartpen_include_ys_note_bean;
            }
            break;
        case 317076843:
            if(tag.equals("layout/item_app_more_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_app_more;
            }
            break;
        case 318042744:
            if(tag.equals("layout/dialog_more_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.dialog_more;
            }
            break;
        case 322320199:
            if(tag.equals("layout/item_base_network_list_0")) {
                returnVal = com.lorvavo.find.R.layout.item_base_network_list;
            }
            break;
        case 343004973:
            if(tag.equals("layout/home_page_item_task_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_task;
            }
            break;
        case 347883909:
            if(tag.equals("layout/holder_document_detail_file_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_file;
            }
            break;
        case 361844858:
            if(tag.equals("layout/item_mail_search2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_mail_search2;
            }
            break;
        // activit_contact_main resolves through the bare R. The tag keeps the resource name
        // exactly, so a tag spelled any other way would get a different hash and return 0.
        case 363255523:
            if(tag.equals("layout/activit_contact_main_0")) {
                returnVal = R.layout.activit_contact_main;
            }
            break;
        // activity_cc_write_advice_rg resolves through com.lorvavo.publicdoc_rg.R, while the plain
        // activity_cc_write_advice tag resolves through com.lorvavo.education.school.ys.R.
        case 379421721:
            if(tag.equals("layout/activity_cc_write_advice_rg_0")) {
                returnVal = com.lorvavo.publicdoc_rg.R.layout.activity_cc_write_advice_rg;
            }
            break;
        case 390068866:
            if(tag.equals("layout/login_thrid_fragment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_thrid_fragment;
            }
            break;
        case 404152691:
            if(tag.equals("layout/voice_fragment_kecheng_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_fragment_kecheng;
            }
            break;
        case 409772911:
            if(tag.equals("layout/item_detail_itemtitle_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_detail_itemtitle;
            }
            break;
        case 421658650:
            if(tag.equals("layout/fragment_payment_welfare_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_payment_welfare;
            }
            break;
        case 423753077:
            if(tag.equals("layout/activity_main_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_main;
            }
            break;
        case 436422491:
            if(tag.equals("layout/activity_school_data_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_school_data;
            }
            break;
        case 441285050:
            if(tag.equals("layout/item_pic_text_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_pic_text;
            }
            break;
        case 458772704:
            if(tag.equals("layout/item_search_0")) {
                // First case resolved through com.lorvavo.mail.R, which is a different class from the
                // imported com.mail.mailv2module.R.
                returnVal = com.lorvavo.mail.R.layout.item_search;
            }
            break;
        case 474034424:
            if(tag.equals("layout/holder_search_approvals_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_search_approvals;
            }
            break;
        case 485459060:
            if(tag.equals("layout/holder_search_member_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_search_member;
            }
            break;
        case 493104666:
            if(tag.equals("layout/voice_image_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_image;
            }
            break;
        case 495582261:
            if(tag.equals("layout/activity_mail_detail2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_mail_detail2;
            }
            break;
        case 539825555:
            if(tag.equals("layout/school_item_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_item_select;
            }
            break;
        case 592040293:
            if(tag.equals("layout/voice_item_phone_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_phone;
            }
            break;
        case 603773913:
            if(tag.equals("layout/fragment_leave_ronggen_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_leave_ronggen;
            }
            break;
        case 604908809:
            if(tag.equals("layout/home_page_item_home_page_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_home_page;
            }
            break;
        case 607048395:
            if(tag.equals("layout/activity_not_net_and_reload_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_not_net_and_reload;
            }
            break;
        case 611423455:
            if(tag.equals("layout/layout_popup_pubdoc_progress_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_popup_pubdoc_progress;
            }
            break;
        // item_todo_task_select resolves through com.lorvavo.find.R.
        case 615598005:
            if(tag.equals("layout/item_todo_task_select_0")) {
                returnVal = com.lorvavo.find.R.layout.item_todo_task_select;
            }
            break;
        case 620004481:
            if(tag.equals("layout/list_title_bar_0")) {
                // First case resolved through com.lorvavo.schedule.R. Other sch_ layouts, such as
                // sch_activity_list, resolve through com.lorvavo.education.school.ys.R.
                returnVal = com.lorvavo.schedule.R.layout.list_title_bar;
            }
            break;
        // mail_tool_bar resolves through com.lorvavo.mail.R, as do mail_item_input and
        // mail_recent_fragment.
        case 630494272:
            if(tag.equals("layout/mail_tool_bar_0")) {
                returnVal = com.lorvavo.mail.R.layout.mail_tool_bar;
            }
            break;
        // "layout/find_tool_bar2_0" and "layout/find_tool_bar3_0" differ by one in the digit three
        // characters from the end, so their hashes, 639126966 and 639127927, differ by 961.
        case 639126966:
            if(tag.equals("layout/find_tool_bar2_0")) {
                returnVal = com.lorvavo.find.R.layout.find_tool_bar2;
            }
            break;
        case 639127927:
            if(tag.equals("layout/find_tool_bar3_0")) {
                returnVal = com.lorvavo.find.R.layout.find_tool_bar3;
            }
            break;
        case 652118504:
            if(tag.equals("layout/fragment_courses_question_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_courses_question;
            }
            break;
        case 661753169:
            if(tag.equals("layout/item_campus_bulletin_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_campus_bulletin;
            }
            break;
        case 676127614:
            if(tag.equals("layout/school_activity_class_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_class_select;
            }
            break;
        case 696066671:
            if(tag.equals("layout/activity_app_more_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_app_more;
            }
            break;
        case 698325107:
            if(tag.equals("layout/activity_payment_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_payment_list;
            }
            break;
        case 709127259:
            if(tag.equals("layout/voice_item_message_right_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_message_right;
            }
            break;
        // "layout/find_tool_bar_0" has no digit and so a different length, and its hash 713355006
        // is far from those of the numbered toolbar tags.
        case 713355006:
            if(tag.equals("layout/find_tool_bar_0")) {
                returnVal = com.lorvavo.find.R.layout.find_tool_bar;
            }
            break;
        case 715219045:
            if(tag.equals("layout/item_detail_write_advices_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_detail_write_advices;
            }
            break;
        case 715375259:
            if(tag.equals("layout/home_page_find_image_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_find_image;
            }
            break;
        // sch_tool_bar resolves through com.lorvavo.schedule.R, as does sch_tool_bar1 at hash
        // 1090673834.
        case 727921065:
            if(tag.equals("layout/sch_tool_bar_0")) {
                returnVal = com.lorvavo.schedule.R.layout.sch_tool_bar;
            }
            break;
        case 746627736:
            if(tag.equals("layout/my_activity_feedback_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_activity_feedback;
            }
            break;
        case 750438721:
            if(tag.equals("layout/fragment_leave_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_leave_details;
            }
            break;
        case 752342646:
            if(tag.equals("layout/fragment_voice_loading_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_voice_loading;
            }
            break;
        case 754303302:
            if(tag.equals("layout/holder_document_detail_top2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_top2;
            }
            break;
        case 778338168:
            if(tag.equals("layout/fragment_public_document_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_public_document;
            }
            break;
        case 779908030:
            if(tag.equals("layout/activity_select_person_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_select_person;
            }
            break;
        case 790834373:
            if(tag.equals("layout/activity_agency_task_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_agency_task;
            }
            break;
        case 795300096:
            if(tag.equals("layout/activity_study_resource_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_study_resource;
            }
            break;
        case 796763632:
            if(tag.equals("layout/activity_switch_object_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_switch_object;
            }
            break;
        case 799848188:
            if(tag.equals("layout/activity_flow_approver_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_flow_approver;
            }
            break;
        case 830814574:
            if(tag.equals("layout/activity_new_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_new_message;
            }
            break;
        case 840616766:
            if(tag.equals("layout/item_approval_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_approval_details;
            }
            break;
        case 842555789:
            if(tag.equals("layout/item_detail_file_title_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_detail_file_title;
            }
            break;
        case 853356889:
            if(tag.equals("layout/activity_login_rong_gen_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login_rong_gen;
            }
            break;
        case 860399038:
            if(tag.equals("layout/holder_document_detail_group_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_group_rg;
            }
            break;
        case 889240568:
            if(tag.equals("layout/fragment_new_read_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_new_read_message;
            }
            break;
        case 915088645:
            if(tag.equals("layout/activity_find_main_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_find_main;
            }
            break;
        case 933523567:
            if(tag.equals("layout/school_item_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_item_notice;
            }
            break;
        case 937924710:
            if(tag.equals("layout/home_page_activity_information_disclosure_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_activity_information_disclosure_detail;
            }
            break;
        // mail_item_input resolves through com.lorvavo.mail.R, matching getDataBinder.
        case 946169266:
            if(tag.equals("layout/mail_item_input_0")) {
                returnVal = com.lorvavo.mail.R.layout.mail_item_input;
            }
            break;
        // find_image1 resolves through com.lorvavo.find.R, unlike find_image, which resolves
        // through com.lorvavo.mail.R.
        case 946709000:
            if(tag.equals("layout/find_image1_0")) {
                returnVal = com.lorvavo.find.R.layout.find_image1;
            }
            break;
        case 960541212:
            if(tag.equals("layout/item_detail_title_content_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_detail_title_content;
            }
            break;
        case 967330934:
            if(tag.equals("layout/container_ps_bl_xf_cs_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.container_ps_bl_xf_cs;
            }
            break;
        case 974130591:
            if(tag.equals("layout/layout_tool_bar_public_document_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_tool_bar_public_document;
            }
            break;
        case 977243884:
            if(tag.equals("layout/status_view_empty_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.status_view_empty;
            }
            break;
        case 1009496934:
            if(tag.equals("layout/item_child_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_child;
            }
            break;
        case 1024915011:
            if(tag.equals("layout/activity_study_resource_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_study_resource_details;
            }
            break;
        case 1027667371:
            if(tag.equals("layout/time_table_activity_search_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.time_table_activity_search;
            }
            break;
        case 1028694203:
            if(tag.equals("layout/activity_mail_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_mail_message;
            }
            break;
        case 1044521305:
            if(tag.equals("layout/smartpen_dialog_eraser_config_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.smartpen_dialog_eraser_config;
            }
            break;
        case 1048355640:
            if(tag.equals("layout/voice_school_item_school_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_school_item_school;
            }
            break;
        // dialog_voice_input resolves through com.lorvavo.find.R, like dialog_voice_input2,
        // dialog_voice_recognition and dialog_voice_recognition1.
        case 1056462332:
            if(tag.equals("layout/dialog_voice_input_0")) {
                returnVal = com.lorvavo.find.R.layout.dialog_voice_input;
            }
            break;
        case 1061424589:
            if(tag.equals("layout/voice_activity_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_activity_list;
            }
            break;
        case 1061428247:
            if(tag.equals("layout/layout_item_public_term_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_item_public_term;
            }
            break;
        // my_tool_bar resolves through com.lorvavo.people.reading.my.R, matching getDataBinder.
        case 1061452779:
            if(tag.equals("layout/my_tool_bar_0")) {
                returnVal = com.lorvavo.people.reading.my.R.layout.my_tool_bar;
            }
            break;
        case 1068949829:
            if(tag.equals("layout/fragment_payment_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_payment_detail;
            }
            break;
        case 1084359787:
            if(tag.equals("layout/mail_activity_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_activity_message;
            }
            break;
        case 1090673834:
            if(tag.equals("layout/sch_tool_bar1_0")) {
                returnVal = com.lorvavo.schedule.R.layout.sch_tool_bar1;
            }
            break;
        case 1096170718:
            if(tag.equals("layout/activity_document_progres_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_document_progres;
            }
            break;
        case 1097883514:
            if(tag.equals("layout/fragment_communicate_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_communicate;
            }
            break;
        case 1116768996:
            if(tag.equals("layout/app_dialog_menu_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.app_dialog_menu;
            }
            break;
        case 1121820119:
            if(tag.equals("layout/fragment_application_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_application;
            }
            break;
        case 1124857209:
            if(tag.equals("layout/layout_tool_bar_wages_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_tool_bar_wages;
            }
            break;
        case 1125652296:
            if(tag.equals("layout/item_ys_note_book_bean_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_ys_note_book_bean;
            }
            break;
        case 1126091833:
            if(tag.equals("layout/activity_my_application_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_my_application;
            }
            break;
        // activity_photo_show resolves through com.lorvavo.find.R, matching getDataBinder.
        case 1134241830:
            if(tag.equals("layout/activity_photo_show_0")) {
                returnVal = com.lorvavo.find.R.layout.activity_photo_show;
            }
            break;
        case 1143014387:
            if(tag.equals("layout/item_status_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_status_select;
            }
            break;
        case 1146926495:
            if(tag.equals("layout/layout_item_public_week_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_item_public_week;
            }
            break;
        case 1149437248:
            if(tag.equals("layout/timetable_tool_bar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.timetable_tool_bar;
            }
            break;
        case 1150571102:
            if(tag.equals("layout/activity_phone_login_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_phone_login;
            }
            break;
        case 1154668926:
            if(tag.equals("layout/timetable_item_search_student_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.timetable_item_search_student;
            }
            break;
        case 1158039010:
            if(tag.equals("layout/holder_search_member_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_search_member_rg;
            }
            break;
        case 1159875773:
            if(tag.equals("layout/find_dialog_anwser_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_dialog_anwser;
            }
            break;
        case 1161493007:
            if(tag.equals("layout/item_home_page_top_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_home_page_top;
            }
            break;
        // item_my_application_list resolves through com.lorvavo.find.R. Its _head variant, at hash
        // 1213960215, resolves through com.lorvavo.education.school.ys.R.
        case 1163646442:
            if(tag.equals("layout/item_my_application_list_0")) {
                returnVal = com.lorvavo.find.R.layout.item_my_application_list;
            }
            break;
        case 1196610379:
            if(tag.equals("layout/fragment_business_trip_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_business_trip;
            }
            break;
        case 1201595498:
            if(tag.equals("layout/dialog_voice_recognition1_0")) {
                returnVal = com.lorvavo.find.R.layout.dialog_voice_recognition1;
            }
            break;
        case 1208852271:
            if(tag.equals("layout/activity_bind_phone_num_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_bind_phone_num;
            }
            break;
        case 1213960215:
            if(tag.equals("layout/item_my_application_list_head_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_my_application_list_head;
            }
            break;
        case 1221527098:
            if(tag.equals("layout/fragment_meeting_room_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_meeting_room;
            }
            break;
        case 1235389475:
            if(tag.equals("layout/layout_tool_bar_wages_white_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.layout_tool_bar_wages_white;
            }
            break;
        case 1245775867:
            if(tag.equals("layout/fragment_information_disclosure_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_information_disclosure;
            }
            break;
        case 1276018036:
            if(tag.equals("layout/find_activity_send_class_dynamics_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_send_class_dynamics;
            }
            break;
        case 1283329537:
            if(tag.equals("layout/activity_login_reset_pwd_by_old_pwd_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login_reset_pwd_by_old_pwd;
            }
            break;
        case 1285668364:
            if(tag.equals("layout/activity_payment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_payment;
            }
            break;
        case 1300293840:
            if(tag.equals("layout/find_item_school_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_school;
            }
            break;
        case 1302833475:
            if(tag.equals("layout/voice_fragment_publish_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_fragment_publish;
            }
            break;
        // contact_tool_bar resolves through the bare R, the same constant that getDataBinder
        // switches on.
        case 1334684193:
            if(tag.equals("layout/contact_tool_bar_0")) {
                returnVal = R.layout.contact_tool_bar;
            }
            break;
        case 1335495094:
            if(tag.equals("layout/holder_payment_welfare_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_payment_welfare;
            }
            break;
        // mail_recent_fragment resolves through com.lorvavo.mail.R.
        case 1347123810:
            if(tag.equals("layout/mail_recent_fragment_0")) {
                returnVal = com.lorvavo.mail.R.layout.mail_recent_fragment;
            }
            break;
        case 1362064192:
            if(tag.equals("layout/holder_category_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_category_select;
            }
            break;
        case 1382925824:
            if(tag.equals("layout/activity_campus_presentation_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_campus_presentation;
            }
            break;
        case 1387576632:
            if(tag.equals("layout/activity_document_progres_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_document_progres_rg;
            }
            break;
        case 1395822260:
            if(tag.equals("layout/my_item_my_class_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_item_my_class;
            }
            break;
        case 1417299833:
            if(tag.equals("layout/activity_my_approvals_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_my_approvals;
            }
            break;
        case 1422148504:
            if(tag.equals("layout/activity_my_album_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_my_album;
            }
            break;
        case 1428923579:
            if(tag.equals("layout/activity_teacher_catena_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_teacher_catena;
            }
            break;
        // activity_base_seat_work_list resolves through com.lorvavo.find.R, the R class that
        // getDataBinder also uses for this layout.
        case 1444820102:
            if(tag.equals("layout/activity_base_seat_work_list_0")) {
                returnVal = com.lorvavo.find.R.layout.activity_base_seat_work_list;
            }
            break;
        case 1445157128:
            if(tag.equals("layout/dialog_conclude_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.dialog_conclude_rg;
            }
            break;
        case 1452682692:
            if(tag.equals("layout/activity_select_room_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_select_room;
            }
            break;
        case 1456664097:
            if(tag.equals("layout/smartpen_dialog_devices_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.smartpen_dialog_devices;
            }
            break;
        case 1458613248:
            if(tag.equals("layout/include_role_header_layout_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.include_role_header_layout;
            }
            break;
        case 1472312078:
            if(tag.equals("layout/dialog_conclude_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.dialog_conclude;
            }
            break;
        case 1484931200:
            if(tag.equals("layout/holder_document_detail_top_nor_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_top_nor;
            }
            break;
        case 1495159857:
            if(tag.equals("layout/home_page_item_select_week_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_select_week;
            }
            break;
        case 1498044275:
            if(tag.equals("layout/school_activity_intro_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_intro;
            }
            break;
        case 1508933824:
            if(tag.equals("layout/fragment_pick_up_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_pick_up;
            }
            break;
        case 1513221723:
            if(tag.equals("layout/smartpen_dialog_selcet_colors_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.smartpen_dialog_selcet_colors;
            }
            break;
        case 1513762266:
            if(tag.equals("layout/fragment_destroy_holiday_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_destroy_holiday;
            }
            break;
        case 1515631172:
            if(tag.equals("layout/activity_document_handle_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_document_handle_rg;
            }
            break;
        case 1517236053:
            if(tag.equals("layout/activity_resumption_form_leave_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_resumption_form_leave;
            }
            break;
        case 1519467313:
            if(tag.equals("layout/school_activity_send2_0")) {
                // school_activity_send2 resolves through com.lorvavo.school.notice.R, while
                // school_activity_send resolves through com.lorvavo.education.school.ys.R.
                returnVal = com.lorvavo.school.notice.R.layout.school_activity_send2;
            }
            break;
        case 1544781122:
            if(tag.equals("layout/holder_public_document_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_public_document_rg;
            }
            break;
        case 1562476725:
            if(tag.equals("layout/activity_input_auth_code_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_input_auth_code;
            }
            break;
        case 1563450009:
            if(tag.equals("layout/find_item_main_dicvalue_content_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_main_dicvalue_content;
            }
            break;
        case 1564517909:
            if(tag.equals("layout/fragment_go_out_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_go_out_details;
            }
            break;
        case 1574446232:
            if(tag.equals("layout/my_activity_recyclervew_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_activity_recyclervew;
            }
            break;
        case 1575035214:
            if(tag.equals("layout/item_base_approval_details_bottom_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_base_approval_details_bottom;
            }
            break;
        case 1598479640:
            if(tag.equals("layout/login_activity_guide_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_activity_guide;
            }
            break;
        case 1622317908:
            if(tag.equals("layout/activity_approval_details_rg_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_approval_details_rg;
            }
            break;
        case 1629986267:
            if(tag.equals("layout/find_item_class_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_class_notice;
            }
            break;
        case 1632375044:
            if(tag.equals("layout/my_item_group_chat_data_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_item_group_chat_data;
            }
            break;
        // find_item_school_dynamics_details resolves through com.lorvavo.find.R, while
        // find_item_school_dynamics resolves through com.lorvavo.education.school.ys.R.
        case 1643281000:
            if(tag.equals("layout/find_item_school_dynamics_details_0")) {
                returnVal = com.lorvavo.find.R.layout.find_item_school_dynamics_details;
            }
            break;
        case 1646818843:
            if(tag.equals("layout/view_questioner_item_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.view_questioner_item;
            }
            break;
        case 1648502442:
            if(tag.equals("layout/voice_item_message_left_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_message_left;
            }
            break;
        case 1652928348:
            if(tag.equals("layout/activity_flow_path_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_flow_path;
            }
            break;
        case 1653416549:
            if(tag.equals("layout/activity_attendance_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_attendance;
            }
            break;
        case 1660389306:
            if(tag.equals("layout/include_common_search_layout_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.include_common_search_layout;
            }
            break;
        // smartpen_include_tool_bar resolves through com.lorvavo.smartpenmodule.R.
        case 1662874142:
            if(tag.equals("layout/smartpen_include_tool_bar_0")) {
                returnVal = com.lorvavo.smartpenmodule.R.layout.smartpen_include_tool_bar;
            }
            break;
        case 1670551760:
            if(tag.equals("layout/fragment_repairs_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_repairs_details;
            }
            break;
        case 1688109133:
            if(tag.equals("layout/login_activity_splash_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_activity_splash;
            }
            break;
        // holder_public_document resolves through com.lorvavo.find.R, while
        // holder_public_document_rg resolves through com.lorvavo.education.school.ys.R.
        case 1692174612:
            if(tag.equals("layout/holder_public_document_0")) {
                returnVal = com.lorvavo.find.R.layout.holder_public_document;
            }
            break;
        case 1693108363:
            // "layout/find_image_0" resolves through com.lorvavo.mail.R. "layout/find_image1_0"
            // resolves through com.lorvavo.find.R.
            if(tag.equals("layout/find_image_0")) {
                returnVal = com.lorvavo.mail.R.layout.find_image;
            }
            break;
        case 1704402584:
            if(tag.equals("layout/home_page_item_search_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_search_message;
            }
            break;
        case 1718041925:
            if(tag.equals("layout/test_holder_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.test_holder;
            }
            break;
        case 1723056416:
            if(tag.equals("layout/activity_class_timetable_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_class_timetable;
            }
            break;
        case 1725899703:
            if(tag.equals("layout/item_class_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_class_notice;
            }
            break;
        case 1733438107:
            if(tag.equals("layout/activity_education_information_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_education_information;
            }
            break;
        case 1755644364:
            if(tag.equals("layout/item_room_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_room_list;
            }
            break;
        case 1758395417:
            if(tag.equals("layout/school_activity_issue_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_issue_notice;
            }
            break;
        case 1764330572:
            if(tag.equals("layout/mail_item_message_right_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_item_message_right;
            }
            break;
        case 1764515681:
            if(tag.equals("layout/activity_login_xin_an_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login_xin_an;
            }
            break;
        case 1765123871:
            if(tag.equals("layout/voice_item_school_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_school;
            }
            break;
        case 1773671636:
            if(tag.equals("layout/find_activity_school_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_school;
            }
            break;
        case 1783209978:
            if(tag.equals("layout/mail_activity_schedule_mail_select_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_activity_schedule_mail_select;
            }
            break;
        case 1785527694:
            if(tag.equals("layout/fragment_business_trip_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_business_trip_details;
            }
            break;
        case 1785956915:
            if(tag.equals("layout/find_activity_class_notice_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_class_notice_detail;
            }
            break;
        case 1786598545:
            if(tag.equals("layout/home_page_item_search_class_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_search_class_message;
            }
            break;
        case 1791461135:
            if(tag.equals("layout/home_page_dialog_home_page_screen_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_dialog_home_page_screen;
            }
            break;
        case 1803983656:
            if(tag.equals("layout/login_activity_splash_ronggen_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.login_activity_splash_ronggen;
            }
            break;
        case 1813869810:
            if(tag.equals("layout/item_new_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_new_message;
            }
            break;
        case 1823365215:
            if(tag.equals("layout/find_activity_publish_school_notice2_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_publish_school_notice2;
            }
            break;
        case 1823672356:
            if(tag.equals("layout/mail_group_fragment_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.mail_group_fragment;
            }
            break;
        case 1828824407:
            if(tag.equals("layout/voice_item_my_application_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_my_application_list;
            }
            break;
        // school_tool_bar resolves through com.lorvavo.school.notice.R, as does school_tool_bar2
        // at hash 1883305393.
        case 1861868451:
            if(tag.equals("layout/school_tool_bar_0")) {
                returnVal = com.lorvavo.school.notice.R.layout.school_tool_bar;
            }
            break;
        case 1871247697:
            if(tag.equals("layout/find_item_select_class_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_item_select_class;
            }
            break;
        case 1872875085:
            if(tag.equals("layout/home_page_item_search_school_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_search_school_message;
            }
            break;
        case 1876846051:
            if(tag.equals("layout/fragment_has_approval_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_has_approval;
            }
            break;
        case 1881152860:
            if(tag.equals("layout/activity_my_app_updata_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_my_app_updata;
            }
            break;
        case 1883305393:
            if(tag.equals("layout/school_tool_bar2_0")) {
                returnVal = com.lorvavo.school.notice.R.layout.school_tool_bar2;
            }
            break;
        case 1891568301:
            if(tag.equals("layout/attend_count_holder_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.attend_count_holder;
            }
            break;
        case 1893777320:
            if(tag.equals("layout/home_page_item_search_people_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_search_people_message;
            }
            break;
        case 1898033447:
            if(tag.equals("layout/activity_timetable_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_timetable;
            }
            break;
        // layout_tool_bar_checkout_timetable resolves through com.ys.checkouttimetable.R, the only
        // tag here that uses that class.
        case 1905273340:
            if(tag.equals("layout/layout_tool_bar_checkout_timetable_0")) {
                returnVal = com.ys.checkouttimetable.R.layout.layout_tool_bar_checkout_timetable;
            }
            break;
        case 1905726609:
            if(tag.equals("layout/fragment_new_unread_message_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_new_unread_message;
            }
            break;
        case 1909324016:
            if(tag.equals("layout/activity_new_message_show_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_new_message_show;
            }
            break;
        case 1913151921:
            if(tag.equals("layout/my_activity_set_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_activity_set;
            }
            break;
        case 1929207595:
            if(tag.equals("layout/item_root_recyclerview_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_root_recyclerview;
            }
            break;
        case 1935826866:
            if(tag.equals("layout/home_page_tool_bar_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_tool_bar;
            }
            break;
        case 1953381085:
            if(tag.equals("layout/activity_login_forget_password_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_login_forget_password;
            }
            break;
        case 1956640103:
            if(tag.equals("layout/home_page_item_empty_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_empty;
            }
            break;
        case 1979861472:
            if(tag.equals("layout/home_page_item_search_people_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.home_page_item_search_people;
            }
            break;
        case 1982339546:
            if(tag.equals("layout/activity_student_attend_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_student_attend;
            }
            break;
        case 1982786772:
            if(tag.equals("layout/my_attend_holder_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_attend_holder;
            }
            break;
        case 1984956635:
            if(tag.equals("layout/find_fragment_class_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_fragment_class;
            }
            break;
        case 1998482229:
            if(tag.equals("layout/find_activity_publish_school_notice_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_publish_school_notice;
            }
            break;
        case 2001743618:
            if(tag.equals("layout/fragment_meeting_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.fragment_meeting;
            }
            break;
        case 2007408641:
            if(tag.equals("layout/my_activity_photo_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.my_activity_photo;
            }
            break;
        case 2011116474:
            if(tag.equals("layout/activity_base_approval_details_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.activity_base_approval_details;
            }
            break;
        case 2013780726:
            if(tag.equals("layout/holder_payment_list_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_payment_list;
            }
            break;
        case 2016025613:
            if(tag.equals("layout/status_view_network_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.status_view_network;
            }
            break;
        case 2020985516:
            if(tag.equals("layout/item_detail_title_text_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_detail_title_text;
            }
            break;
        case 2041144047:
            if(tag.equals("layout/voice_item_class_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.voice_item_class;
            }
            break;
        case 2045104293:
            if(tag.equals("layout/item_detail_image_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.item_detail_image;
            }
            break;
        case 2087197547:
            if(tag.equals("layout/attend_detail_holder_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.attend_detail_holder;
            }
            break;
        case 2091920506:
            if(tag.equals("layout/item_mail_input_0")) {
                // Bare R, the imported class. "layout/mail_item_input_0" resolves through
                // com.lorvavo.mail.R instead.
                returnVal = R.layout.item_mail_input;
            }
            break;
        case 2105560282:
            if(tag.equals("layout/holder_document_detail_group_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.holder_document_detail_group_detail;
            }
            break;
        case 2108603928:
            if(tag.equals("layout/find_activity_class_detail_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.find_activity_class_detail;
            }
            break;
        // school_activity_send resolves through com.lorvavo.education.school.ys.R, while
        // school_activity_send2 resolves through com.lorvavo.school.notice.R.
        case 2127226403:
            if(tag.equals("layout/school_activity_send_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_activity_send;
            }
            break;
        // This case carries the largest label, 2127464027, which is still below Integer.MAX_VALUE,
        // 2147483647.
        case 2127464027:
            if(tag.equals("layout/school_item_viewpage_view_0")) {
                returnVal = com.lorvavo.education.school.ys.R.layout.school_item_viewpage_view;
            }
            break;
        }
        // Returns the matched id, or 0 when the hash had no case or equals failed. Passing 0 on to
        // getDataBinder gives null.
        return returnVal;
    }

    /**
     * Index into the BR name table. For example, id 2 returns "model" and id 0 returns "_all". Id
     * 4 is past the four-entry array and returns null, as does any negative id.
     */
    String convertBrIdToString(int id) {
        // The range check comes first, so no id makes the array access throw
        // ArrayIndexOutOfBoundsException. Both ends return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The position in sKeys is the id, so the entries must stay in the order the ids were
        // assigned. Reordering them would map each id to a different name.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holding the table in a nested static class means the JVM initializes it only on first
     * access. In this class that first access is the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Four names at indexes 0 to 3. The bounds check above uses sKeys.length, so it tracks the
         * table's size automatically.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"itemEventHandler"
            ,"model"
            ,"viewHolder"
        };
    }
}
