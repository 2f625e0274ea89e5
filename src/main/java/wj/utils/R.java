package wj.utils;

public final class R {
    public static final class anim {
        public static final int lbmoregame_dialog_ani_enter=0x7f040000;
        public static final int lbmoregame_dialog_ani_exit=0x7f040001;
    }
    public static final class attr {
        public static final int imageAspectRatioAdjust=0x7f010000;
        public static final int imageAspectRatio=0x7f010001;
        public static final int circleCrop=0x7f010002;
        public static final int buttonSize=0x7f010003;
        public static final int colorScheme=0x7f010004;
        public static final int scopeUris=0x7f010005;
        public static final int adSize=0x7f010006;
        public static final int adSizes=0x7f010007;
        public static final int adUnitId=0x7f010008;
        public static final int pwText=0x7f010009;
        public static final int pwTextColor=0x7f01000a;
        public static final int pwTextSize=0x7f01000b;
        public static final int pwBarColor=0x7f01000c;
        public static final int pwRimColor=0x7f01000d;
        public static final int pwRimWidth=0x7f01000e;
        public static final int pwSpinSpeed=0x7f01000f;
        public static final int pwDelayMillis=0x7f010010;
        public static final int pwCircleColor=0x7f010011;
        public static final int pwRadius=0x7f010012;
        public static final int pwBarWidth=0x7f010013;
        public static final int pwBarLength=0x7f010014;
        public static final int pwContourColor=0x7f010015;
        public static final int pwContourSize=0x7f010016;
        public static final int box=0x7f010017;
        public static final int child_h_padding=0x7f010018;
        public static final int child_v_padding=0x7f010019;
        public static final int padding=0x7f01001a;
        public static final int inputType=0x7f01001b;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f090011;
        public static final int common_google_signin_btn_text_dark_default=0x7f090000;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f090001;
        public static final int common_google_signin_btn_text_dark_focused=0x7f090002;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f090003;
        public static final int common_google_signin_btn_text_light=0x7f090012;
        public static final int common_google_signin_btn_text_light_default=0x7f090004;
        public static final int common_google_signin_btn_text_light_disabled=0x7f090005;
        public static final int common_google_signin_btn_text_light_focused=0x7f090006;
        public static final int common_google_signin_btn_text_light_pressed=0x7f090007;
        public static final int common_plus_signin_btn_text_dark=0x7f090013;
        public static final int common_plus_signin_btn_text_dark_default=0x7f090008;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f090009;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f09000a;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f09000b;
        public static final int common_plus_signin_btn_text_light=0x7f090014;
        public static final int common_plus_signin_btn_text_light_default=0x7f09000c;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f09000d;
        public static final int common_plus_signin_btn_text_light_focused=0x7f09000e;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f09000f;
        public static final int transparent=0x7f090010;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f020015;
        public static final int common_google_signin_btn_icon_dark=0x7f020016;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020017;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020018;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020019;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f02001a;
        public static final int common_google_signin_btn_icon_light=0x7f02001b;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f02001c;
        public static final int common_google_signin_btn_icon_light_focused=0x7f02001d;
        public static final int common_google_signin_btn_icon_light_normal=0x7f02001e;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f02001f;
        public static final int common_google_signin_btn_text_dark=0x7f020020;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020021;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020022;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020023;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020024;
        public static final int common_google_signin_btn_text_light=0x7f020025;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020026;
        public static final int common_google_signin_btn_text_light_focused=0x7f020027;
        public static final int common_google_signin_btn_text_light_normal=0x7f020028;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020029;
        public static final int common_ic_googleplayservices=0x7f02002a;
        public static final int common_plus_signin_btn_icon_dark=0x7f02002b;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f02002c;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f02002d;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f02002e;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f02002f;
        public static final int common_plus_signin_btn_icon_light=0x7f020030;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f020031;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f020032;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f020033;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f020034;
        public static final int common_plus_signin_btn_text_dark=0x7f020035;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f020036;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f020037;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f020038;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f020039;
        public static final int common_plus_signin_btn_text_light=0x7f02003a;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f02003b;
        public static final int common_plus_signin_btn_text_light_focused=0x7f02003c;
        public static final int common_plus_signin_btn_text_light_normal=0x7f02003d;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f02003e;

        public static final int lbmoregame_dialog_divider_v_line=0x7f020040;
        public static final int lbmoregame_view_divider_h_line=0x7f020041;
        public static final int moregame_defaultbutton=0x7f020042;
        public static final int moregame_defaultbutton_text=0x7f020043;
        public static final int moregame_defaultbutton_text_black=0x7f020044;
        public static final int moregame_dialog_close=0x7f020045;
        public static final int moregame_dialog_close2=0x7f020046;
        public static final int moregame_dialog_continue=0x7f020047;
        public static final int moregame_dialog_download=0x7f020048;
        public static final int moregame_dialog_get=0x7f020049;
        public static final int moregame_dialog_install=0x7f02004a;
        public static final int moregame_dialog_open=0x7f02004b;
        public static final int moregame_dot_gray=0x7f02004c;
        public static final int moregame_dot_white=0x7f02004d;
        public static final int moregame_listitem_blank=0x7f02004e;

        public static final int award_backbutton_selector=0x7f020000;
        public static final int award_button_back=0x7f020001;
        public static final int award_button_back_selected=0x7f020002;
        public static final int award_toolbar=0x7f020003;
        public static final int award_toolbar_repeat=0x7f020004;
        public static final int camera_backbutton_selector=0x7f020005;
        public static final int camera_backfront=0x7f020006;
        public static final int camera_button_back=0x7f020007;
        public static final int camera_button_back_selected=0x7f020008;
        public static final int camera_button_done=0x7f020009;
        public static final int camera_button_done_selected=0x7f02000a;
        public static final int camera_button_frame=0x7f02000b;
        public static final int camera_button_frame_selected=0x7f02000c;
        public static final int camera_button_take=0x7f02000d;
        public static final int camera_button_take_selected=0x7f02000e;
        public static final int camera_donebutton_selector=0x7f02000f;
        public static final int camera_framebutton_selector=0x7f020010;
        public static final int camera_gesture=0x7f020011;
        public static final int camera_takebutton_selector=0x7f020012;
        public static final int camera_toolbar=0x7f020013;
        public static final int camera_toolbar_repeat=0x7f020014;

        public static final int test_510887885=0x7f020050;
        public static final int verification_bg=0x7f020051;
        public static final int verification_close_button=0x7f020052;
        public static final int verification_confirm_button=0x7f020053;
        public static final int verification_hint=0x7f020054;
        public static final int verification_input_bg=0x7f020055;
        public static final int verification_input_focus=0x7f020056;
    }
    public static final class id {
        public static final int adjust_height=0x7f060002;
        public static final int adjust_width=0x7f060001;
        public static final int auto=0x7f060008;
        public static final int dark=0x7f060006;
        public static final int icon_only=0x7f060005;
        public static final int light=0x7f060007;
        public static final int none=0x7f060000;
        public static final int standard=0x7f060003;
        public static final int wide=0x7f060004;

        public static final int lbmoregame_button_image=0x7f060009;
        public static final int lbmoregame_button_text_image=0x7f06000a;
        public static final int lbmoregame_dialog_close_button=0x7f06000b;
        public static final int lbmoregame_dialog_view=0x7f06000c;
        public static final int lbmoregame_view_app_icon=0x7f06000d;
        public static final int lbmoregame_view_app_title=0x7f06000e;
        public static final int lbmoregame_view_app_download=0x7f06000f;
        public static final int lbmoregame_view_app_desc=0x7f060010;
        public static final int lbmoregame_dialog_listview=0x7f060011;
        public static final int lbmoregame_view_banner_scrollview=0x7f060012;

        public static final int btnAwardBack=0x7f060014;
        public static final int btnCameraBack=0x7f06001e;
        public static final int btnCameraDone=0x7f06001f;
        public static final int btnCameraFrame=0x7f060021;
        public static final int btnCameraSwitch=0x7f06001a;
        public static final int btnCameraTake=0x7f060020;
        public static final int btnVerificationClose=0x7f060024;
        public static final int btnVerificationConfirm=0x7f060027;
        public static final int cameraContent=0x7f060017;
        public static final int cameraPreviewPanel=0x7f060018;
        public static final int camera_frame_image=0x7f06001b;
        public static final int camera_frame_layout=0x7f060023;
        public static final int camera_frame_scrollview=0x7f060022;
        public static final int imageViewCameraGesture=0x7f060019;
        public static final int textAwardTitle=0x7f060015;
        public static final int toolbarCameraBottom=0x7f06001c;
        public static final int verificationInput=0x7f060026;
        public static final int webViewAward=0x7f060016;

        public static final int imageViewAwardToolbar=0x7f060013;
        public static final int imageViewCameraToolbar=0x7f06001d;

        public static final int verificationHint=0x7f060025;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {

        public static final int lbmoregame_button_layout=0x7f030000;
        public static final int lbmoregame_dialog_layout=0x7f030001;
        public static final int lbmoregame_view_apps_list_col_layout=0x7f030002;
        public static final int lbmoregame_view_apps_list_row_layout=0x7f030003;
        public static final int lbmoregame_view_layout=0x7f030004;
        public static final int lbmoregame_view_top_banner_layout=0x7f030005;

        public static final int wjaward_layout=0x7f030006;
        public static final int wjcamera_layout=0x7f030007;

        public static final int wjverification_layout=0x7f030008;
    }
    public static final class string {
        public static final int common_google_play_services_api_unavailable_text=0x7f080001;
        public static final int common_google_play_services_enable_button=0x7f080002;
        public static final int common_google_play_services_enable_text=0x7f080003;
        public static final int common_google_play_services_enable_title=0x7f080004;
        public static final int common_google_play_services_install_button=0x7f080005;
        public static final int common_google_play_services_install_text_phone=0x7f080006;
        public static final int common_google_play_services_install_text_tablet=0x7f080007;
        public static final int common_google_play_services_install_title=0x7f080008;
        public static final int common_google_play_services_invalid_account_text=0x7f080009;
        public static final int common_google_play_services_invalid_account_title=0x7f08000a;
        public static final int common_google_play_services_network_error_text=0x7f08000b;
        public static final int common_google_play_services_network_error_title=0x7f08000c;
        public static final int common_google_play_services_notification_ticker=0x7f08000d;
        public static final int common_google_play_services_resolution_required_text=0x7f08000e;
        public static final int common_google_play_services_resolution_required_title=0x7f08000f;
        public static final int common_google_play_services_restricted_profile_text=0x7f080010;
        public static final int common_google_play_services_restricted_profile_title=0x7f080011;
        public static final int common_google_play_services_sign_in_failed_text=0x7f080012;
        public static final int common_google_play_services_sign_in_failed_title=0x7f080013;
        public static final int common_google_play_services_unknown_issue=0x7f080000;
        public static final int common_google_play_services_unsupported_text=0x7f080014;
        public static final int common_google_play_services_unsupported_title=0x7f080015;
        public static final int common_google_play_services_update_button=0x7f080016;
        public static final int common_google_play_services_update_text=0x7f080017;
        public static final int common_google_play_services_update_title=0x7f080018;
        public static final int common_google_play_services_updating_text=0x7f080019;
        public static final int common_google_play_services_updating_title=0x7f08001a;
        public static final int common_google_play_services_wear_update_text=0x7f08001b;
        public static final int common_open_on_phone=0x7f08001c;
        public static final int common_signin_button_text=0x7f08001d;
        public static final int common_signin_button_text_long=0x7f08001e;

        public static final int gift_code_success = 0x7f080034;
        public static final int gift_code_failure = 0x7f080035;
        public static final int gift_code_used = 0x7f080036;
        public static final int gift_code_invalid = 0x7f080037;
        public static final int gift_code_unlock_functionality = 0x7f080038;
        public static final int gift_code_network_failure = 0x7f080039;
        public static final int gift_code_in_progress = 0x7f08003a;
        public static final int award_dialog_title = 0x7f08003b;

        public static final int dialog_button_yes=0x7f08002d;
        public static final int dialog_button_no=0x7f08002e;

        public static final int quit_dialog_title=0x7f08002b;
        public static final int quit_dialog_text=0x7f08002c;

        // rate dialog
        public static final int rate_dialog_text = 0x7f08002f;
        public static final int rate_dialog_rateitnow = 0x7f080030;
        public static final int rate_dialog_later = 0x7f080031;
        public static final int rate_dialog_nothanks = 0x7f080032;

        public static final int app_name=0x7f080025;
        public static final int moregame_dialog_playitnow=0x7f080026;
        public static final int moregame_dialog_later=0x7f080027;
        public static final int moregame_notifi_title=0x7f080028;
        public static final int moregame_notifi_title_suffix=0x7f080029;
        public static final int arcamera_option_title = 0x7f08003f;
        public static final int arcamera_option_photo = 0x7f080041;
        public static final int arcamera_option_album = 0x7f080040;

        public static final int mail_title = 0x7f08003d;
        public static final int share_title = 0x7f08003c;
        public static final int accept=0x7f08001f;
        public static final int ok_button_text = 0x7f080042;
        public static final int yes_button_text = 0x7f080043;
        public static final int no_button_text = 0x7f080044;

        public static final int candy_story_title = 0x7f080045;
        public static final int for_parents_title = 0x7f080046;

        public static final int no_camera = 0x7f08002a;

        public static final int gcm_message=0x7f08004b;
        public static final int gcm_registered=0x7f080049;
        public static final int gcm_unregistered=0x7f08004a;
        public static final int already_registered=0x7f080048;
        public static final int gcm_deleted=0x7f08004e;
        public static final int gcm_error=0x7f08004c;
        public static final int gcm_recoverable_error=0x7f08004d;
        public static final int create_calendar_message=0x7f080020;
        public static final int create_calendar_title=0x7f080021;
        public static final int decline=0x7f080022;

        public static final int error_config=0x7f080047;
        public static final int no_app_for_action=0x7f08003e;
        public static final int server_registering=0x7f08004f;
        public static final int server_registered=0x7f080050;
        public static final int server_unregistered=0x7f080051;
        public static final int server_register_error=0x7f080052;
        public static final int server_unregister_error=0x7f080053;
        public static final int options_register=0x7f080054;
        public static final int options_unregister=0x7f080055;
        public static final int options_clear=0x7f080056;
        public static final int options_exit=0x7f080057;

		public static final int savetoalbum_msg=0x7f080033;
		public static final int store_picture_message=0x7f080023;
		public static final int store_picture_title=0x7f080024;

    }
    public static final class style {
        public static final int LBGameAppTheme=0x7f0a0003;
        public static final int Theme_IAPTheme=0x7f0a0000;
        public static final int lbmoregame_dialog_style=0x7f0a0001;
        public static final int lbmoregame_dialog_anim=0x7f0a0002;
		public static final int wjmoregame_dialog_style=0x7f0a0004;
        public static final int wj_dialog_style = 0x7f0a0005;
        public static final int wj_verification_style = 0x7f0a0006;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /**
         * Attributes that can be used with a ProgressWheel.
         */
        public static final int[] ProgressWheel = { 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015, 0x7f010016 };
        /**
         * <p>
         * This symbol is the text color displayed in the middle of the progress
         * wheel.
         * </p>
         *
         * <p>
         * Must be a color value, in the form of "<code>#&lt;alpha&gt;&lt;rr&gt;&lt;
         * gg&gt;&lt;bb&gt;</code>".
         * </p>
         */
        public static final int ProgressWheel_pwTextColor = 1;
        /**
         * <p>
         * This symbol is the text to be displayed in the middle of the progress
         * wheel.
         * </p>
         *
         * <p>
         * Must be a string value.
         * </p>
         */
        public static final int ProgressWheel_pwText = 0;
        /**
         * <p>
         * This symbol is the text size displayed in the middle of the progress
         * wheel.
         * </p>
         *
         * <p>
         * Must be of the format "<code>0.0sp</code>".
         * </p>
         */
        public static final int ProgressWheel_pwTextSize = 2;
        /**
         * <p>
         * This symbol is the color of the bar portion of the progress wheel.
         * </p>
         *
         * <p>
         * Must be a color value, in the form of "<code>#&lt;alpha&gt;&lt;rr&gt;&lt;gg
         * &gt;&lt;bb&gt;</code>".
         * </p>
         */
        public static final int ProgressWheel_pwBarColor = 3;
        /**
         * <p>
         * This symbol is the color of the rim of the progress wheel.
         * </p>
         *
         * <p>
         * Must be a color value, in the form of "<code>#&lt;alpha&gt;&lt;rr&gt;&lt;gg
         * &gt;&lt;bb&gt;</code>".
         * </p>
         */
        public static final int ProgressWheel_pwRimColor = 4;
        /**
         * <p>
         * This symbol is the width of the rim of the progress wheel, in pixels.
         * The bar and rim are scaled independently of each other.
         * </p>
         *
         * <p>
         * Must be an integer value.
         * </p>
         */
        public static final int ProgressWheel_pwRimWidth = 5;
        /**
         * <p>
         * This symbol is the amount of time that the spinner waits before it
         * advances, in milliseconds.
         * </p>
         *
         * <p>
         * Must be an integer value.
         * </p>
         */
        public static final int ProgressWheel_pwDelayMillis = 7;
        /**
         * <p>
         * This symbol is the speed of the spinner, in degrees rotated per frame.
         * </p>
         *
         * <p>
         * Must be an integer value.
         * </p>
         */
        public static final int ProgressWheel_pwSpinSpeed = 6;
        /**
         * <p>
         * This symbol is the color of the circle drawn on the background of the
         * progress wheel.
         * </p>
         *
         * <p>
         * Must be a color value, in the form of "<code>#&lt;alpha&gt;&lt;rr&gt;&lt;gg
         * &gt;&lt;bb&gt;</code>".
         * </p>
         */
        public static final int ProgressWheel_pwCircleColor = 8;
        /**
         * <p>
         * This symbol is the radius of the progress wheel, in pixels.
         * </p>
         *
         * <p>
         * Must be an integer value.
         * </p>
         */
        public static final int ProgressWheel_pwRadius = 9;
        /**
         * <p>
         * This symbol is the width of the bar around the middle of the progress
         * wheel, in pixels. Setting this will not set the radius of the progress
         * wheel.
         * </p>
         *
         * <p>
         * Must be an integer value.
         * </p>
         */
        public static final int ProgressWheel_pwBarWidth = 10;
        /**
         * <p>
         * This symbol is the length of the visible bar when the spinner is
         * reset, in pixels.
         * </p>
         *
         * <p>
         * Must be an integer value.
         * </p>
         */
        public static final int ProgressWheel_pwBarLength = 11;
        /**
         * <p>
         * This symbol is a color to draw a contour around the progress wheel.
         * </p>
         *
         * <p>
         * Must be a color value, in the form of "<code>#&lt;alpha&gt;&lt;rr&gt;&lt;gg
         * &gt;&lt;bb&gt;</code>".
         * </p>
         */
        public static final int ProgressWheel_pwContourColor = 12;
        /**
         * <p>
         * This symbol is the width of the contour that is around the progress
         * wheel, in pixels. When this is set, the contour color will be drawn.
         * </p>
         *
         * <p>
         * Must be an integer value.
         * </p>
         */
        public static final int ProgressWheel_pwContourSize = 13;
        public static final int[] SignInButton = { 0x7f010003, 0x7f010004,
            0x7f010005 };
        /**
         * SignInButton_buttonSize is used to determine whether a standard, wide
         * button should be used or a button with just an icon.
         */
        public static final int SignInButton_buttonSize = 0;
        /**
         * SignInButton_colorScheme is used to determine which color scheme should
         * be used for the button. It is important that your app follows the <a
         * href="https://developers.google.com/identity/branding-guidelines">sign-in
         * branding guidelines</a>.
         */
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        /**配置输入框的参数*/
        public static final int vericationCodeInput_box = 0;
        public static final int vericationCodeInput_child_h_padding = 1;
        public static final int vericationCodeInput_child_v_padding = 2;
        public static final int vericationCodeInput_padding = 3;
        public static final int vericationCodeInput_inputType = 4;

        public static final int[] vericationCodeInput={0x7f010017,0x7f010018,0x7f010019,0x7f01001a,0x7f01001b};

    }
}
