package nilesh.sipcalculator;

public final class R {
    public static final class array {
        public static final int currency_array=0x7f0a0000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int background_color=0x7f05000a;
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000c;
        public static final int common_signin_btn_text_light=0x7f05000d;
        public static final int text_color=0x7f05000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
    }
    public static final class drawable {
        public static final int buttons=0x7f020000;
        public static final int common_signin_btn_icon_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020004;
        public static final int common_signin_btn_icon_disabled_light=0x7f020005;
        public static final int common_signin_btn_icon_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_light=0x7f020008;
        public static final int common_signin_btn_icon_normal_dark=0x7f020009;
        public static final int common_signin_btn_icon_normal_light=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000b;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000c;
        public static final int common_signin_btn_text_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020010;
        public static final int common_signin_btn_text_disabled_light=0x7f020011;
        public static final int common_signin_btn_text_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_focus_light=0x7f020013;
        public static final int common_signin_btn_text_light=0x7f020014;
        public static final int common_signin_btn_text_normal_dark=0x7f020015;
        public static final int common_signin_btn_text_normal_light=0x7f020016;
        public static final int common_signin_btn_text_pressed_dark=0x7f020017;
        public static final int common_signin_btn_text_pressed_light=0x7f020018;
        public static final int ic_launcher=0x7f020019;
        public static final int ic_plusone_medium_off_client=0x7f02001a;
        public static final int ic_plusone_small_off_client=0x7f02001b;
        public static final int ic_plusone_standard_off_client=0x7f02001c;
        public static final int ic_plusone_tall_off_client=0x7f02001d;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f06000b;
        public static final int LinearLayout2=0x7f060005;
        public static final int action_disclaimer=0x7f060041;
        public static final int action_save=0x7f060042;
        public static final int action_settings=0x7f060040;
        public static final int adView=0x7f060010;
        public static final int adViewDetails=0x7f06000c;
        public static final int adViewHelp=0x7f060006;
        public static final int adViewSetting=0x7f060016;
        public static final int btnDetails=0x7f06002b;
        public static final int btnSendEmailEMI=0x7f060031;
        public static final int btnSendSMSEMI=0x7f060030;
        public static final int buttonCalculateMaturityAmt=0x7f06002a;
        public static final int buttonCalculateSIPAmount=0x7f060036;
        public static final int buttonCancel=0x7f060020;
        public static final int buttonSIPCalculator=0x7f060011;
        public static final int buttonSIPPlanner=0x7f060012;
        public static final int buttonSave=0x7f06001f;
        public static final int checkBoxReload=0x7f06001e;
        public static final int editTextDefaultRateOfReturn=0x7f06001d;
        public static final int editTextDefaultTenureYrs=0x7f06001b;
        public static final int editTextGoalAmount=0x7f060033;
        public static final int editTextInitialAmount=0x7f060029;
        public static final int editTextInvestmentPeriodYrs=0x7f060035;
        public static final int editTextMonthlyAmt=0x7f060022;
        public static final int editTextPercentIncreaseInAmount=0x7f060027;
        public static final int editTextRateOfReturn=0x7f060025;
        public static final int editTextTenureYrs=0x7f060024;
        public static final int feedback=0x7f06003e;
        public static final int get_full_version=0x7f06003f;
        public static final int help=0x7f06003a;
        public static final int hybrid=0x7f060004;
        public static final int mainScrollView1=0x7f060007;
        public static final int more_apps=0x7f06003b;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int rate_the_app=0x7f06003d;
        public static final int satellite=0x7f060002;
        public static final int scrollView1=0x7f06000d;
        public static final int share_this_app=0x7f06003c;
        public static final int spinnerCurrency=0x7f060018;
        public static final int terrain=0x7f060003;
        public static final int textView1=0x7f06000f;
        public static final int textViewAppVer=0x7f060015;
        public static final int textViewCurrency=0x7f060017;
        public static final int textViewDefault=0x7f060019;
        public static final int textViewDefaultTenure=0x7f06001a;
        public static final int textViewDesign=0x7f060013;
        public static final int textViewDetails=0x7f060008;
        public static final int textViewDetails1=0x7f060009;
        public static final int textViewDetails2=0x7f06000a;
        public static final int textViewFinancialGoal=0x7f060032;
        public static final int textViewInitialAmount=0x7f060028;
        public static final int textViewInvestment=0x7f06002c;
        public static final int textViewInvestmentAmount=0x7f060037;
        public static final int textViewInvestmentAmt=0x7f06002d;
        public static final int textViewInvestmentPeriod=0x7f060034;
        public static final int textViewMakeSIPOfAmount=0x7f060038;
        public static final int textViewMaturityAmt=0x7f06002f;
        public static final int textViewMaturityValue=0x7f06002e;
        public static final int textViewMonthlySIPAmt=0x7f060021;
        public static final int textViewPercentIncreaseInAmount=0x7f060026;
        public static final int textViewPublisher=0x7f060014;
        public static final int textViewRateOfReturn=0x7f06001c;
        public static final int textViewSIPAmount=0x7f060039;
        public static final int textViewTenure=0x7f060023;
        public static final int webView1=0x7f06000e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_app_help=0x7f030000;
        public static final int activity_details=0x7f030001;
        public static final int activity_disclaimer=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_setting=0x7f030004;
        public static final int activity_sipcalculator=0x7f030005;
        public static final int activity_sipplanner=0x7f030006;
    }
    public static final class menu {
        public static final int details=0x7f0c0000;
        public static final int disclaimer=0x7f0c0001;
        public static final int main=0x7f0c0002;
        public static final int setting=0x7f0c0003;
        public static final int sipcalculator=0x7f0c0004;
        public static final int sipplanner=0x7f0c0005;
    }
    public static final class string {
        public static final int action_disclaimer=0x7f07005a;
        public static final int action_settings=0x7f070036;
        public static final int app_help=0x7f070033;
        public static final int app_name=0x7f07001a;
        public static final int application_version=0x7f070029;
        public static final int appstoreapplink=0x7f070049;
        public static final int appstoredeveloperlink=0x7f07004b;
        public static final int appstorefullversionapplink=0x7f07004d;
        public static final int appstorefullversionapplink2=0x7f07004e;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int calculate=0x7f07001c;
        public static final int cancel=0x7f07003e;
        public static final int close=0x7f070032;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int currency=0x7f070038;
        public static final int default_rate_of_return=0x7f07003b;
        public static final int default_tenure_in_years=0x7f07003a;
        public static final int default_value=0x7f070039;
        public static final int design_and_develop=0x7f070027;
        public static final int details=0x7f070045;
        public static final int disclaimer=0x7f070059;
        public static final int email_body_subject=0x7f07002a;
        public static final int email_footer=0x7f07002b;
        public static final int expected_rate_of_returns=0x7f070053;
        public static final int feature_help_1=0x7f070035;
        public static final int feature_help_h2=0x7f070034;
        public static final int feature_not_available=0x7f070044;
        public static final int feedback=0x7f070031;
        public static final int financial_goal_amount=0x7f070051;
        public static final int get_full_version=0x7f070030;
        public static final int help=0x7f07002c;
        public static final int hint_goal_amount=0x7f070052;
        public static final int hint_initial_lumpsum_amount=0x7f070043;
        public static final int hint_monthly_amount=0x7f07003f;
        public static final int hint_percent_increase=0x7f070042;
        public static final int hint_rate_of_return=0x7f070041;
        public static final int hint_tenure=0x7f070040;
        public static final int investment_amount=0x7f070023;
        public static final int investment_period_in_years=0x7f070054;
        public static final int limited_feature_available=0x7f070046;
        public static final int lumpsum_initial_amount=0x7f07001d;
        public static final int lumpsum_investment=0x7f070020;
        public static final int make_a_sip_of=0x7f070055;
        public static final int maturity_value=0x7f070024;
        public static final int monthly_investment=0x7f07001f;
        public static final int monthly_sip_amount=0x7f070021;
        public static final int more_apps=0x7f07002d;
        public static final int percent_increase_amount=0x7f07001e;
        public static final int publisher_email=0x7f070028;
        public static final int publisher_id=0x7f070048;
        public static final int rate_of_return=0x7f07001b;
        public static final int rate_the_app=0x7f07002f;
        public static final int reload_last_values=0x7f07003c;
        public static final int save=0x7f07003d;
        public static final int send_email=0x7f070026;
        public static final int send_sms=0x7f070025;
        public static final int share_this_app=0x7f07002e;
        public static final int tenure_in_years=0x7f070022;
        public static final int title_activity_details=0x7f07004f;
        public static final int title_activity_disclaimer=0x7f070058;
        public static final int title_activity_main=0x7f070056;
        public static final int title_activity_setting=0x7f070037;
        public static final int title_activity_sip_calculator=0x7f070057;
        public static final int title_activity_sipplanner=0x7f070050;
        public static final int unit_id=0x7f070047;
        public static final int webstoreapplink=0x7f07004a;
        public static final int webstoredeveloperlink=0x7f07004c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
        public static final int blue_buttons=0x7f0b0002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={ 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] MapAttrs={ 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
    public static final class xml {
        public static final int apppreferences=0x7f040000;
    }
}
