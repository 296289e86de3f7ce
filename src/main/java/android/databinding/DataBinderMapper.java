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
import com.mail.mailv2module.databinding.MailActivitySearchBinding;
import com.mail.mailv2module.databinding.MailItemMessageLeftBinding;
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
 * Maps a layout resource ID to the binding class for that layout. Each supported layout has
 * exactly one case, and that case calls the binding's static bind(view, bindingComponent). The
 * constructor holds no state, so one instance can serve every lookup.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId has no case
   * below. The view and bindingComponent go to the matching bind call as they are, with nothing
   * checked here. The caller must pass the ID of the layout the view was actually inflated from.
   * If it passes another layout's ID, the wrong binding class receives the view.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case label must be a compile-time constant, and no two labels may have the same int
    // value, or the switch does not compile. Two layouts that resolve to the same ID therefore
    // cannot both be listed. The cases are kept in layout-name order only for reading. Order in a
    // switch has no effect on the result, so a new case can go anywhere. Each case returns, so no
    // case falls through into the next.
    switch(layoutId) {
                // An unqualified R here means com.mail.mailv2module.R because of the import at the
                // top. A second single-type import of a class named R would not compile, so other
                // modules' R classes are always written out in full.
                case R.layout.activit_contact_main: {
          return ActivitContactMainBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_agency_task: {
          return ActivityAgencyTaskBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.activity_approval_details: {
          return ActivityApprovalDetailsBinding.bind(view, bindingComponent);
        }
                // Each of activity_approval_details, activity_approval_details_rg and
                // activity_approval_details_rg2 has its own binding class. Pointing one of these
                // labels at a sibling's binding would hand the view to a class written for a
                // different layout.
                case com.lorvavo.education.school.ys.R.layout.activity_approval_details_rg: {
          return ActivityApprovalDetailsRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_approval_details_rg2: {
          return ActivityApprovalDetailsRg2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_approval_search: {
          return ActivityApprovalSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_attend_count: {
          return ActivityAttendCountBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_attend_detail: {
          return ActivityAttendDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_attendance: {
          return ActivityAttendanceBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_base_approval_details: {
          return ActivityBaseApprovalDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_base_fragment: {
          return ActivityBaseFragmentBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.activity_category_select: {
          return ActivityCategorySelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_cc_write_advice: {
          return ActivityCcWriteAdviceBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.activity_cc_write_advice_rg: {
          return ActivityCcWriteAdviceRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_chinese_classroom: {
          return ActivityChineseClassroomBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_class_timetable: {
          return ActivityClassTimetableBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_classroom_timetable: {
          return ActivityClassroomTimetableBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.activity_comm_album: {
          return ActivityCommAlbumBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_courses_details: {
          return ActivityCoursesDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_curriculum_schedule: {
          return ActivityCurriculumScheduleBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.activity_document_handle: {
          return ActivityDocumentHandleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_document_handle_comment: {
          return ActivityDocumentHandleCommentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.activity_document_handle_comment_rg: {
          return ActivityDocumentHandleCommentRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_document_handle_rg: {
          return ActivityDocumentHandleRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_document_progres: {
          return ActivityDocumentProgresBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_document_progres_rg: {
          return ActivityDocumentProgresRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_education_information: {
          return ActivityEducationInformationBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_education_information_details: {
          return ActivityEducationInformationDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_find_main: {
          return ActivityFindMainBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_flow_approver: {
          return ActivityFlowApproverBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_flow_path: {
          return ActivityFlowPathBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_general_timetable: {
          return ActivityGeneralTimetableBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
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
                case R.layout.activity_mail_detail: {
          return ActivityMailDetailBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_mail_detail2: {
          return ActivityMailDetail2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_mail_message: {
          return ActivityMailMessageBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_mail_search: {
          return ActivityMailSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_main_mailv2: {
          return ActivityMainMailv2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_album: {
          return ActivityMyAlbumBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_app_updata: {
          return ActivityMyAppUpdataBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_my_application: {
          return ActivityMyApplicationBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.activity_payment: {
          return ActivityPaymentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_payment_list: {
          return ActivityPaymentListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_phone_login: {
          return ActivityPhoneLoginBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.activity_photo_show: {
          return ActivityPhotoShowBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_public_document: {
          return ActivityPublicDocumentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_public_document_rg: {
          return ActivityPublicDocumentRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_publish: {
          return ActivityPublishBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_resumption_form_leave: {
          return ActivityResumptionFormLeaveBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_role_switch: {
          return ActivityRoleSwitchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_schedule_publish: {
          return ActivitySchedulePublishBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_school_data: {
          return ActivitySchoolDataBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.activity_search: {
          return ActivitySearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_search_inform: {
          return ActivitySearchInformBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_select_member: {
          return ActivitySelectMemberBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.activity_select_member_rg: {
          return ActivitySelectMemberRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_select_person: {
          return ActivitySelectPersonBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_select_room: {
          return ActivitySelectRoomBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.activity_updata_password: {
          return ActivityUpdataPasswordBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_update_pwd_way: {
          return ActivityUpdatePwdWayBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.activity_web: {
          return ActivityWebBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.app_dialog_menu: {
          return AppDialogMenuBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.app_item_more: {
          return AppItemMoreBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.app_notification_bar: {
          return AppNotificationBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.app_tool_bar: {
          return AppToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.app_tool_bar2: {
          return AppToolBar2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.application_tool_bar: {
          return ApplicationToolBarBinding.bind(view, bindingComponent);
        }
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
          return BgaBaseadapterItemDatabindingDummyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.comm_tool_bar: {
          return CommToolBarBinding.bind(view, bindingComponent);
        }
                case R.layout.contact_tool_bar: {
          return ContactToolBarBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.dialog_conclude: {
          return DialogConcludeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.dialog_conclude_rg: {
          return DialogConcludeRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.dialog_load: {
          return DialogLoadBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.dialog_more: {
          return DialogMoreBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.dialog_room_max_alarm: {
          return DialogRoomMaxAlarmBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.find.R.layout.dialog_wraming: {
          return DialogWramingBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.find.R.layout.find_item_reply: {
          return FindItemReplyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.find_item_school: {
          return FindItemSchoolBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.fragement_repaise_details: {
          return FragementRepaiseDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_all: {
          return FragmentAllBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_app: {
          return FragmentAppBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_application: {
          return FragmentApplicationBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.fragment_destroy_holiday: {
          return FragmentDestroyHolidayBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_destroy_holiday_details: {
          return FragmentDestroyHolidayDetailsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_find: {
          return FragmentFindBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.fragment_leave_ronggen: {
          return FragmentLeaveRonggenBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_main_mailv2: {
          return FragmentMainMailv2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_meeting: {
          return FragmentMeetingBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_meeting_room: {
          return FragmentMeetingRoomBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.fragment_tsp: {
          return FragmentTspBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.fragment_voice_loading: {
          return FragmentVoiceLoadingBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_category_select: {
          return HolderCategorySelectBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.holder_popup_pubdoc_progress: {
          return HolderPopupPubdocProgressBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.holder_public_document: {
          return HolderPublicDocumentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_public_document_rg: {
          return HolderPublicDocumentRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_search_approvals: {
          return HolderSearchApprovalsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_search_document: {
          return HolderSearchDocumentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.holder_search_document_rg: {
          return HolderSearchDocumentRgBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.home_page_find_image: {
          return HomePageFindImageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_fragment_home_page: {
          return HomePageFragmentHomePageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_fragment_home_page1: {
          return HomePageFragmentHomePage1Binding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.home_page_item_select_week: {
          return HomePageItemSelectWeekBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_item_task: {
          return HomePageItemTaskBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.home_page_tool_bar: {
          return HomePageToolBarBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.item_class_notice: {
          return ItemClassNoticeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_class_notice_content: {
          return ItemClassNoticeContentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.item_contact_normal: {
          return ItemContactNormalBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_contact_select: {
          return ItemContactSelectBinding.bind(view, bindingComponent);
        }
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
                case R.layout.item_mail_input: {
          return ItemMailInputBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.find.R.layout.item_my_application_list: {
          return ItemMyApplicationListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_my_application_list_head: {
          return ItemMyApplicationListHeadBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_new_message: {
          return ItemNewMessageBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_newest1: {
          return ItemNewest1Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_newest2: {
          return ItemNewest2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_newest3: {
          return ItemNewest3Binding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.item_search_room: {
          return ItemSearchRoomBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_selector_people: {
          return ItemSelectorPeopleBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_status_select: {
          return ItemStatusSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.item_todo_task_select: {
          return ItemTodoTaskSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_ys_note_bean: {
          return ItemYsNoteBeanBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.item_ys_note_book_bean: {
          return ItemYsNoteBookBeanBinding.bind(view, bindingComponent);
        }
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
                case com.ys.checkouttimetable.R.layout.layout_tool_bar_checkout_timetable: {
          return LayoutToolBarCheckoutTimetableBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_tool_bar_public_document: {
          return LayoutToolBarPublicDocumentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.layout_tool_bar_public_document_rg: {
          return LayoutToolBarPublicDocumentRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_tool_bar_wages: {
          return LayoutToolBarWagesBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.layout_tool_bar_wages_white: {
          return LayoutToolBarWagesWhiteBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.schedule.R.layout.list_title_bar: {
          return ListTitleBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_activity_guide: {
          return LoginActivityGuideBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.login_thrid_fragment: {
          return LoginThridFragmentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.login_tool_bar: {
          return LoginToolBarBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.mail.R.layout.mail_item_input: {
          return MailItemInputBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.mail_item_search: {
          return MailItemSearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_item_search2: {
          return MailItemSearch2Binding.bind(view, bindingComponent);
        }
                case com.lorvavo.mail.R.layout.mail_recent_fragment: {
          return MailRecentFragmentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.mail_section_fragment: {
          return MailSectionFragmentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.mail.R.layout.mail_tool_bar: {
          return MailToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.main_container: {
          return MainContainerBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.people.reading.my.R.layout.my_tool_bar: {
          return MyToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.newest1_item: {
          return Newest1ItemBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.pop_up_box_select_time: {
          return PopUpBoxSelectTimeBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.rcv_education_information_item: {
          return RcvEducationInformationItemBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.rcv_study_resource_item: {
          return RcvStudyResourceItemBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.school_activity_class_select: {
          return SchoolActivityClassSelectBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.school_activity_school: {
          return SchoolActivitySchoolBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.find.R.layout.school_item_school: {
          return SchoolItemSchoolBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_item_select: {
          return SchoolItemSelectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.school_item_viewpage_view: {
          return SchoolItemViewpageViewBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.smartpen_dialog_selcet_colors: {
          return SmartpenDialogSelcetColorsBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.smartpen_dialog_tip_connect: {
          return SmartpenDialogTipConnectBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.smartpenmodule.R.layout.smartpen_include_connect_result: {
          return SmartpenIncludeConnectResultBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.smartpenmodule.R.layout.smartpen_include_tool_bar: {
          return SmartpenIncludeToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.smartpenmodule.R.layout.smartpen_include_ys_note_bean: {
          return SmartpenIncludeYsNoteBeanBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.status_view_empty: {
          return StatusViewEmptyBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.status_view_network: {
          return StatusViewNetworkBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.student_attend_holder: {
          return StudentAttendHolderBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.test_holder: {
          return TestHolderBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.publicdoc_rg.R.layout.test_holder_rg: {
          return TestHolderRgBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.time_table_activity_search: {
          return TimeTableActivitySearchBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.timetable_item_search_student: {
          return TimetableItemSearchStudentBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.timetable_tool_bar: {
          return TimetableToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.toast_input: {
          return ToastInputBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.find.R.layout.tool_bar: {
          return ToolBarBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.tool_bar_select_room: {
          return ToolBarSelectRoomBinding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.voice_activity_list: {
          return VoiceActivityListBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_activity_voice: {
          return VoiceActivityVoiceBinding.bind(view, bindingComponent);
        }
                case com.lorvavo.education.school.ys.R.layout.voice_activity_voice1: {
          return VoiceActivityVoice1Binding.bind(view, bindingComponent);
        }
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
                case com.lorvavo.education.school.ys.R.layout.voice_tool_bar: {
          return VoiceToolBarBinding.bind(view, bindingComponent);
        }
    }
    // Any layoutId without a case ends here, including IDs of layouts that have no binding class
    // in this mapper. Callers must handle a null result rather than assume a binding comes back.
    return null;
  }
  /**
   * This overload, for a layout whose root yields several views, returns null for every layoutId.
   * No layout mapped in this class can be bound through it, and callers must expect null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
}
