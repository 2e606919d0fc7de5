package com.selrobex;

/**
 * Wrapper class for resource's identifiers
 * 
 */
public final class R {

    /**
     * string resource's identifiers
     * 
     */
    public static final class string {

        /** R.string.common_google_play_services_enable_button */
        public static final int common_google_play_services_enable_button = 2131034118;

        /** R.string.common_google_play_services_enable_text */
        public static final int common_google_play_services_enable_text = 2131034117;

        /** R.string.common_google_play_services_enable_title */
        public static final int common_google_play_services_enable_title = 2131034116;

        /** R.string.common_google_play_services_install_button */
        public static final int common_google_play_services_install_button = 2131034115;

        /** R.string.common_google_play_services_install_text_phone */
        public static final int common_google_play_services_install_text_phone = 2131034113;

        /** R.string.common_google_play_services_install_text_tablet */
        public static final int common_google_play_services_install_text_tablet = 2131034114;

        /** R.string.common_google_play_services_install_title */
        public static final int common_google_play_services_install_title = 2131034112;

        /** R.string.common_google_play_services_invalid_account_text */
        public static final int common_google_play_services_invalid_account_text = 2131034124;

        /** R.string.common_google_play_services_invalid_account_title */
        public static final int common_google_play_services_invalid_account_title = 2131034123;

        /** R.string.common_google_play_services_network_error_text */
        public static final int common_google_play_services_network_error_text = 2131034122;

        /** R.string.common_google_play_services_network_error_title */
        public static final int common_google_play_services_network_error_title = 2131034121;

        /** R.string.common_google_play_services_unknown_issue */
        public static final int common_google_play_services_unknown_issue = 2131034125;

        /** R.string.common_google_play_services_unsupported_date_text */
        public static final int common_google_play_services_unsupported_date_text = 2131034128;

        /** R.string.common_google_play_services_unsupported_text */
        public static final int common_google_play_services_unsupported_text = 2131034127;

        /** R.string.common_google_play_services_unsupported_title */
        public static final int common_google_play_services_unsupported_title = 2131034126;

        /** R.string.common_google_play_services_update_button */
        public static final int common_google_play_services_update_button = 2131034129;

        /** R.string.common_google_play_services_update_text */
        public static final int common_google_play_services_update_text = 2131034120;

        /** R.string.common_google_play_services_update_title */
        public static final int common_google_play_services_update_title = 2131034119;

        /** R.string.common_signin_button_text */
        public static final int common_signin_button_text = 2131034130;

        /** R.string.common_signin_button_text_long */
        public static final int common_signin_button_text_long = 2131034131;

        /** R.string.auth_client_using_bad_version_title */
        public static final int auth_client_using_bad_version_title = 2131034132;

        /** R.string.auth_client_needs_enabling_title */
        public static final int auth_client_needs_enabling_title = 2131034133;

        /** R.string.auth_client_needs_installation_title */
        public static final int auth_client_needs_installation_title = 2131034134;

        /** R.string.auth_client_needs_update_title */
        public static final int auth_client_needs_update_title = 2131034135;

        /** R.string.auth_client_play_services_err_notification_msg */
        public static final int auth_client_play_services_err_notification_msg = 2131034136;

        /** R.string.auth_client_requested_by_msg */
        public static final int auth_client_requested_by_msg = 2131034137;

        /** R.string.location_client_powered_by_google */
        public static final int location_client_powered_by_google = 2131034138;

        /** R.string.app_name */
        public static final int app_name = 2131034139;

        /** R.string.hello_world */
        public static final int hello_world = 2131034140;

        /** R.string.action_settings */
        public static final int action_settings = 2131034141;

        /** R.string.invitetext */
        public static final int invitetext = 2131034142;

        /** R.string.inviteString */
        public static final int inviteString = 2131034143;

        /** R.string.inviteLink */
        public static final int inviteLink = 2131034144;

        /** R.string.network_prompt */
        public static final int network_prompt = 2131034145;

        /** R.string.contact */
        public static final int contact = 2131034146;

        /** R.string.feedbackText */
        public static final int feedbackText = 2131034147;

        /** R.string.walletext */
        public static final int walletext = 2131034148;
    }

    /**
     * styleable resource's identifiers
     * 
     */
    public static final class styleable {

        /** R.styleable.AdsAttrs */
        public static final int[] AdsAttrs = { R.attr.adSize, R.attr.adSizes,
                R.attr.adUnitId };

        /** R.styleable.AdsAttrs_adSize */
        public static final int AdsAttrs_adSize = 0;

        /** R.styleable.AdsAttrs_adSizes */
        public static final int AdsAttrs_adSizes = 1;

        /** R.styleable.AdsAttrs_adUnitId */
        public static final int AdsAttrs_adUnitId = 2;

        /** R.styleable.MapAttrs */
        public static final int[] MapAttrs = { R.attr.mapType,
                R.attr.cameraBearing, R.attr.cameraTargetLat,
                R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom,
                R.attr.uiCompass, R.attr.uiRotateGestures,
                R.attr.uiScrollGestures, R.attr.uiTiltGestures,
                R.attr.uiZoomControls, R.attr.uiZoomGestures,
                R.attr.useViewLifecycle, R.attr.zOrderOnTop };

        /** R.styleable.MapAttrs_cameraBearing */
        public static final int MapAttrs_cameraBearing = 1;

        /** R.styleable.MapAttrs_cameraTargetLat */
        public static final int MapAttrs_cameraTargetLat = 2;

        /** R.styleable.MapAttrs_cameraTargetLng */
        public static final int MapAttrs_cameraTargetLng = 3;

        /** R.styleable.MapAttrs_cameraTilt */
        public static final int MapAttrs_cameraTilt = 4;

        /** R.styleable.MapAttrs_cameraZoom */
        public static final int MapAttrs_cameraZoom = 5;

        /** R.styleable.MapAttrs_mapType */
        public static final int MapAttrs_mapType = 0;

        /** R.styleable.MapAttrs_uiCompass */
        public static final int MapAttrs_uiCompass = 6;

        /** R.styleable.MapAttrs_uiRotateGestures */
        public static final int MapAttrs_uiRotateGestures = 7;

        /** R.styleable.MapAttrs_uiScrollGestures */
        public static final int MapAttrs_uiScrollGestures = 8;

        /** R.styleable.MapAttrs_uiTiltGestures */
        public static final int MapAttrs_uiTiltGestures = 9;

        /** R.styleable.MapAttrs_uiZoomControls */
        public static final int MapAttrs_uiZoomControls = 10;

        /** R.styleable.MapAttrs_uiZoomGestures */
        public static final int MapAttrs_uiZoomGestures = 11;

        /** R.styleable.MapAttrs_useViewLifecycle */
        public static final int MapAttrs_useViewLifecycle = 12;

        /** R.styleable.MapAttrs_zOrderOnTop */
        public static final int MapAttrs_zOrderOnTop = 13;
    }

    /**
     * integer resource's identifiers
     * 
     */
    public static final class integer {

        /** R.integer.google_play_services_version */
        public static final int google_play_services_version = 2131099648;
    }

    /**
     * layout resource's identifiers
     * 
     */
    public static final class layout {

        /** R.layout.about_fragment_element */
        public static final int about_fragment_element = 2130903040;

        /** R.layout.activity_main */
        public static final int activity_main = 2130903041;

        /** R.layout.adverification_layout */
        public static final int adverification_layout = 2130903042;

        /** R.layout.app_desc_dialog */
        public static final int app_desc_dialog = 2130903043;

        /** R.layout.app_list_element */
        public static final int app_list_element = 2130903044;

        /** R.layout.blank_fragmet_element */
        public static final int blank_fragmet_element = 2130903045;

        /** R.layout.browser */
        public static final int browser = 2130903046;

        /** R.layout.dashboard_screen */
        public static final int dashboard_screen = 2130903047;

        /** R.layout.drawer_list_element */
        public static final int drawer_list_element = 2130903048;

        /** R.layout.faq_fragment_element */
        public static final int faq_fragment_element = 2130903049;

        /** R.layout.feedback_fragment_element */
        public static final int feedback_fragment_element = 2130903050;

        /** R.layout.feedback_rate_dialog_layout */
        public static final int feedback_rate_dialog_layout = 2130903051;

        /** R.layout.fragmet_element */
        public static final int fragmet_element = 2130903052;

        /** R.layout.invite_fragment_element */
        public static final int invite_fragment_element = 2130903053;

        /** R.layout.invite_fragment_list_element */
        public static final int invite_fragment_list_element = 2130903054;

        /** R.layout.pin_verification_screen_layout */
        public static final int pin_verification_screen_layout = 2130903055;

        /** R.layout.redeem_fragment_element */
        public static final int redeem_fragment_element = 2130903056;

        /** R.layout.splash_slider_layout */
        public static final int splash_slider_layout = 2130903057;

        /** R.layout.verification_screen_layout */
        public static final int verification_screen_layout = 2130903058;

        /** R.layout.wallet_fragment_element */
        public static final int wallet_fragment_element = 2130903059;

        /** R.layout.wallet_fragment_list_element */
        public static final int wallet_fragment_list_element = 2130903060;
    }

    /**
     * attr resource's identifiers
     * 
     */
    public static final class attr {

        /** R.attr.adSize */
        public static final int adSize = 2130771968;

        /** R.attr.adSizes */
        public static final int adSizes = 2130771969;

        /** R.attr.adUnitId */
        public static final int adUnitId = 2130771970;

        /** R.attr.mapType */
        public static final int mapType = 2130771971;

        /** R.attr.cameraBearing */
        public static final int cameraBearing = 2130771972;

        /** R.attr.cameraTargetLat */
        public static final int cameraTargetLat = 2130771973;

        /** R.attr.cameraTargetLng */
        public static final int cameraTargetLng = 2130771974;

        /** R.attr.cameraTilt */
        public static final int cameraTilt = 2130771975;

        /** R.attr.cameraZoom */
        public static final int cameraZoom = 2130771976;

        /** R.attr.uiCompass */
        public static final int uiCompass = 2130771977;

        /** R.attr.uiRotateGestures */
        public static final int uiRotateGestures = 2130771978;

        /** R.attr.uiScrollGestures */
        public static final int uiScrollGestures = 2130771979;

        /** R.attr.uiTiltGestures */
        public static final int uiTiltGestures = 2130771980;

        /** R.attr.uiZoomControls */
        public static final int uiZoomControls = 2130771981;

        /** R.attr.uiZoomGestures */
        public static final int uiZoomGestures = 2130771982;

        /** R.attr.useViewLifecycle */
        public static final int useViewLifecycle = 2130771983;

        /** R.attr.zOrderOnTop */
        public static final int zOrderOnTop = 2130771984;
    }

    /**
     * color resource's identifiers
     * 
     */
    public static final class color {

        /** R.color.common_signin_btn_dark_text_default */
        public static final int common_signin_btn_dark_text_default = 2130968576;

        /** R.color.common_signin_btn_dark_text_pressed */
        public static final int common_signin_btn_dark_text_pressed = 2130968577;

        /** R.color.common_signin_btn_dark_text_disabled */
        public static final int common_signin_btn_dark_text_disabled = 2130968578;

        /** R.color.common_signin_btn_dark_text_focused */
        public static final int common_signin_btn_dark_text_focused = 2130968579;

        /** R.color.common_signin_btn_light_text_default */
        public static final int common_signin_btn_light_text_default = 2130968580;

        /** R.color.common_signin_btn_light_text_pressed */
        public static final int common_signin_btn_light_text_pressed = 2130968581;

        /** R.color.common_signin_btn_light_text_disabled */
        public static final int common_signin_btn_light_text_disabled = 2130968582;

        /** R.color.common_signin_btn_light_text_focused */
        public static final int common_signin_btn_light_text_focused = 2130968583;

        /** R.color.common_action_bar_splitter */
        public static final int common_action_bar_splitter = 2130968585;

        /** R.color.common_signin_btn_default_background */
        public static final int common_signin_btn_default_background = 2130968584;

        /** R.color.green */
        public static final int green = 2130968586;

        /** R.color.rechargetheme_color */
        public static final int rechargetheme_color = 2130968587;

        /** R.color.common_signin_btn_text_dark */
        public static final int common_signin_btn_text_dark = 2130968588;

        /** R.color.common_signin_btn_text_light */
        public static final int common_signin_btn_text_light = 2130968589;
    }

    /**
     * drawable resource's identifiers
     * 
     */
    public static final class drawable {

        /** R.drawable.about */
        public static final int about = 2130837504;

        /** R.drawable.bg1 */
        public static final int bg1 = 2130837505;

        /** R.drawable.bg2 */
        public static final int bg2 = 2130837506;

        /** R.drawable.bg3 */
        public static final int bg3 = 2130837507;

        /** R.drawable.common_signin_btn_icon_dark */
        public static final int common_signin_btn_icon_dark = 2130837508;

        /** R.drawable.common_signin_btn_icon_disabled_dark */
        public static final int common_signin_btn_icon_disabled_dark = 2130837509;

        /** R.drawable.common_signin_btn_icon_disabled_focus_dark */
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837510;

        /** R.drawable.common_signin_btn_icon_disabled_focus_light */
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837511;

        /** R.drawable.common_signin_btn_icon_disabled_light */
        public static final int common_signin_btn_icon_disabled_light = 2130837512;

        /** R.drawable.common_signin_btn_icon_focus_dark */
        public static final int common_signin_btn_icon_focus_dark = 2130837513;

        /** R.drawable.common_signin_btn_icon_focus_light */
        public static final int common_signin_btn_icon_focus_light = 2130837514;

        /** R.drawable.common_signin_btn_icon_light */
        public static final int common_signin_btn_icon_light = 2130837515;

        /** R.drawable.common_signin_btn_icon_normal_dark */
        public static final int common_signin_btn_icon_normal_dark = 2130837516;

        /** R.drawable.common_signin_btn_icon_normal_light */
        public static final int common_signin_btn_icon_normal_light = 2130837517;

        /** R.drawable.common_signin_btn_icon_pressed_dark */
        public static final int common_signin_btn_icon_pressed_dark = 2130837518;

        /** R.drawable.common_signin_btn_icon_pressed_light */
        public static final int common_signin_btn_icon_pressed_light = 2130837519;

        /** R.drawable.common_signin_btn_text_dark */
        public static final int common_signin_btn_text_dark = 2130837520;

        /** R.drawable.common_signin_btn_text_disabled_dark */
        public static final int common_signin_btn_text_disabled_dark = 2130837521;

        /** R.drawable.common_signin_btn_text_disabled_focus_dark */
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837522;

        /** R.drawable.common_signin_btn_text_disabled_focus_light */
        public static final int common_signin_btn_text_disabled_focus_light = 2130837523;

        /** R.drawable.common_signin_btn_text_disabled_light */
        public static final int common_signin_btn_text_disabled_light = 2130837524;

        /** R.drawable.common_signin_btn_text_focus_dark */
        public static final int common_signin_btn_text_focus_dark = 2130837525;

        /** R.drawable.common_signin_btn_text_focus_light */
        public static final int common_signin_btn_text_focus_light = 2130837526;

        /** R.drawable.common_signin_btn_text_light */
        public static final int common_signin_btn_text_light = 2130837527;

        /** R.drawable.common_signin_btn_text_normal_dark */
        public static final int common_signin_btn_text_normal_dark = 2130837528;

        /** R.drawable.common_signin_btn_text_normal_light */
        public static final int common_signin_btn_text_normal_light = 2130837529;

        /** R.drawable.common_signin_btn_text_pressed_dark */
        public static final int common_signin_btn_text_pressed_dark = 2130837530;

        /** R.drawable.common_signin_btn_text_pressed_light */
        public static final int common_signin_btn_text_pressed_light = 2130837531;

        /** R.drawable.edit_text_border */
        public static final int edit_text_border = 2130837532;

        /** R.drawable.facebook */
        public static final int facebook = 2130837533;

        /** R.drawable.faq */
        public static final int faq = 2130837534;

        /** R.drawable.feedback */
        public static final int feedback = 2130837535;

        /** R.drawable.feedback_img */
        public static final int feedback_img = 2130837536;

        /** R.drawable.flipkart */
        public static final int flipkart = 2130837537;

        /** R.drawable.ic_launcher */
        public static final int ic_launcher = 2130837538;

        /** R.drawable.ic_plusone_medium_off_client */
        public static final int ic_plusone_medium_off_client = 2130837539;

        /** R.drawable.ic_plusone_small_off_client */
        public static final int ic_plusone_small_off_client = 2130837540;

        /** R.drawable.ic_plusone_standard_off_client */
        public static final int ic_plusone_standard_off_client = 2130837541;

        /** R.drawable.ic_plusone_tall_off_client */
        public static final int ic_plusone_tall_off_client = 2130837542;

        /** R.drawable.install_button */
        public static final int install_button = 2130837543;

        /** R.drawable.install_button2 */
        public static final int install_button2 = 2130837544;

        /** R.drawable.invite */
        public static final int invite = 2130837545;

        /** R.drawable.linear_border */
        public static final int linear_border = 2130837546;

        /** R.drawable.mcent */
        public static final int mcent = 2130837547;

        /** R.drawable.menu */
        public static final int menu = 2130837548;

        /** R.drawable.offer_wall */
        public static final int offer_wall = 2130837549;

        /** R.drawable.olx */
        public static final int olx = 2130837550;

        /** R.drawable.pin_key */
        public static final int pin_key = 2130837551;

        /** R.drawable.rechargetheme_activated_background_holo_dark */
        public static final int rechargetheme_activated_background_holo_dark = 2130837552;

        /** R.drawable.rechargetheme_btn_default_disabled_focused_holo_dark */
        public static final int rechargetheme_btn_default_disabled_focused_holo_dark = 2130837553;

        /** R.drawable.rechargetheme_btn_default_disabled_holo_dark */
        public static final int rechargetheme_btn_default_disabled_holo_dark = 2130837554;

        /** R.drawable.rechargetheme_btn_default_focused_holo_dark */
        public static final int rechargetheme_btn_default_focused_holo_dark = 2130837555;

        /** R.drawable.rechargetheme_btn_default_holo_dark */
        public static final int rechargetheme_btn_default_holo_dark = 2130837556;

        /** R.drawable.rechargetheme_btn_default_normal_holo_dark */
        public static final int rechargetheme_btn_default_normal_holo_dark = 2130837557;

        /** R.drawable.rechargetheme_btn_default_pressed_holo_dark */
        public static final int rechargetheme_btn_default_pressed_holo_dark = 2130837558;

        /** R.drawable.rechargetheme_btn_radio_holo_dark */
        public static final int rechargetheme_btn_radio_holo_dark = 2130837559;

        /** R.drawable.rechargetheme_btn_radio_off_disabled_focused_holo_dark */
        public static final int rechargetheme_btn_radio_off_disabled_focused_holo_dark = 2130837560;

        /** R.drawable.rechargetheme_btn_radio_off_disabled_holo_dark */
        public static final int rechargetheme_btn_radio_off_disabled_holo_dark = 2130837561;

        /** R.drawable.rechargetheme_btn_radio_off_focused_holo_dark */
        public static final int rechargetheme_btn_radio_off_focused_holo_dark = 2130837562;

        /** R.drawable.rechargetheme_btn_radio_off_holo_dark */
        public static final int rechargetheme_btn_radio_off_holo_dark = 2130837563;

        /** R.drawable.rechargetheme_btn_radio_off_pressed_holo_dark */
        public static final int rechargetheme_btn_radio_off_pressed_holo_dark = 2130837564;

        /** R.drawable.rechargetheme_btn_radio_on_disabled_focused_holo_dark */
        public static final int rechargetheme_btn_radio_on_disabled_focused_holo_dark = 2130837565;

        /** R.drawable.rechargetheme_btn_radio_on_disabled_holo_dark */
        public static final int rechargetheme_btn_radio_on_disabled_holo_dark = 2130837566;

        /** R.drawable.rechargetheme_btn_radio_on_focused_holo_dark */
        public static final int rechargetheme_btn_radio_on_focused_holo_dark = 2130837567;

        /** R.drawable.rechargetheme_btn_radio_on_holo_dark */
        public static final int rechargetheme_btn_radio_on_holo_dark = 2130837568;

        /** R.drawable.rechargetheme_btn_radio_on_pressed_holo_dark */
        public static final int rechargetheme_btn_radio_on_pressed_holo_dark = 2130837569;

        /** R.drawable.rechargetheme_edit_text_holo_dark */
        public static final int rechargetheme_edit_text_holo_dark = 2130837570;

        /** R.drawable.rechargetheme_ic_navigation_drawer */
        public static final int rechargetheme_ic_navigation_drawer = 2130837571;

        /** R.drawable.rechargetheme_item_background_holo_dark */
        public static final int rechargetheme_item_background_holo_dark = 2130837572;

        /** R.drawable.rechargetheme_list_activated_holo */
        public static final int rechargetheme_list_activated_holo = 2130837573;

        /** R.drawable.rechargetheme_list_focused_holo */
        public static final int rechargetheme_list_focused_holo = 2130837574;

        /** R.drawable.rechargetheme_list_longpressed_holo */
        public static final int rechargetheme_list_longpressed_holo = 2130837575;

        /** R.drawable.rechargetheme_list_pressed_holo_dark */
        public static final int rechargetheme_list_pressed_holo_dark = 2130837576;

        /** R.drawable.rechargetheme_list_selector_background_transition_holo_dark */
        public static final int rechargetheme_list_selector_background_transition_holo_dark = 2130837577;

        /** R.drawable.rechargetheme_list_selector_disabled_holo_dark */
        public static final int rechargetheme_list_selector_disabled_holo_dark = 2130837578;

        /** R.drawable.rechargetheme_list_selector_holo_dark */
        public static final int rechargetheme_list_selector_holo_dark = 2130837579;

        /** R.drawable.rechargetheme_progress_bg_holo_dark */
        public static final int rechargetheme_progress_bg_holo_dark = 2130837580;

        /** R.drawable.rechargetheme_progress_horizontal_holo_dark */
        public static final int rechargetheme_progress_horizontal_holo_dark = 2130837581;

        /** R.drawable.rechargetheme_progress_indeterminate_horizontal_holo_dark */
        public static final int rechargetheme_progress_indeterminate_horizontal_holo_dark = 2130837582;

        /** R.drawable.rechargetheme_progress_primary_holo_dark */
        public static final int rechargetheme_progress_primary_holo_dark = 2130837583;

        /** R.drawable.rechargetheme_progress_secondary_holo_dark */
        public static final int rechargetheme_progress_secondary_holo_dark = 2130837584;

        /** R.drawable.rechargetheme_progressbar_indeterminate_holo1 */
        public static final int rechargetheme_progressbar_indeterminate_holo1 = 2130837585;

        /** R.drawable.rechargetheme_progressbar_indeterminate_holo2 */
        public static final int rechargetheme_progressbar_indeterminate_holo2 = 2130837586;

        /** R.drawable.rechargetheme_progressbar_indeterminate_holo3 */
        public static final int rechargetheme_progressbar_indeterminate_holo3 = 2130837587;

        /** R.drawable.rechargetheme_progressbar_indeterminate_holo4 */
        public static final int rechargetheme_progressbar_indeterminate_holo4 = 2130837588;

        /** R.drawable.rechargetheme_progressbar_indeterminate_holo5 */
        public static final int rechargetheme_progressbar_indeterminate_holo5 = 2130837589;

        /** R.drawable.rechargetheme_progressbar_indeterminate_holo6 */
        public static final int rechargetheme_progressbar_indeterminate_holo6 = 2130837590;

        /** R.drawable.rechargetheme_progressbar_indeterminate_holo7 */
        public static final int rechargetheme_progressbar_indeterminate_holo7 = 2130837591;

        /** R.drawable.rechargetheme_progressbar_indeterminate_holo8 */
        public static final int rechargetheme_progressbar_indeterminate_holo8 = 2130837592;

        /** R.drawable.rechargetheme_scrubber_control_disabled_holo */
        public static final int rechargetheme_scrubber_control_disabled_holo = 2130837593;

        /** R.drawable.rechargetheme_scrubber_control_focused_holo */
        public static final int rechargetheme_scrubber_control_focused_holo = 2130837594;

        /** R.drawable.rechargetheme_scrubber_control_normal_holo */
        public static final int rechargetheme_scrubber_control_normal_holo = 2130837595;

        /** R.drawable.rechargetheme_scrubber_control_pressed_holo */
        public static final int rechargetheme_scrubber_control_pressed_holo = 2130837596;

        /** R.drawable.rechargetheme_scrubber_control_selector_holo_dark */
        public static final int rechargetheme_scrubber_control_selector_holo_dark = 2130837597;

        /** R.drawable.rechargetheme_scrubber_primary_holo */
        public static final int rechargetheme_scrubber_primary_holo = 2130837598;

        /** R.drawable.rechargetheme_scrubber_progress_horizontal_holo_dark */
        public static final int rechargetheme_scrubber_progress_horizontal_holo_dark = 2130837599;

        /** R.drawable.rechargetheme_scrubber_secondary_holo */
        public static final int rechargetheme_scrubber_secondary_holo = 2130837600;

        /** R.drawable.rechargetheme_scrubber_track_holo_dark */
        public static final int rechargetheme_scrubber_track_holo_dark = 2130837601;

        /** R.drawable.rechargetheme_spinner_background_holo_dark */
        public static final int rechargetheme_spinner_background_holo_dark = 2130837602;

        /** R.drawable.rechargetheme_spinner_default_holo_dark */
        public static final int rechargetheme_spinner_default_holo_dark = 2130837603;

        /** R.drawable.rechargetheme_spinner_disabled_holo_dark */
        public static final int rechargetheme_spinner_disabled_holo_dark = 2130837604;

        /** R.drawable.rechargetheme_spinner_focused_holo_dark */
        public static final int rechargetheme_spinner_focused_holo_dark = 2130837605;

        /** R.drawable.rechargetheme_spinner_pressed_holo_dark */
        public static final int rechargetheme_spinner_pressed_holo_dark = 2130837606;

        /** R.drawable.rechargetheme_textfield_activated_holo_dark */
        public static final int rechargetheme_textfield_activated_holo_dark = 2130837607;

        /** R.drawable.rechargetheme_textfield_default_holo_dark */
        public static final int rechargetheme_textfield_default_holo_dark = 2130837608;

        /** R.drawable.rechargetheme_textfield_disabled_focused_holo_dark */
        public static final int rechargetheme_textfield_disabled_focused_holo_dark = 2130837609;

        /** R.drawable.rechargetheme_textfield_disabled_holo_dark */
        public static final int rechargetheme_textfield_disabled_holo_dark = 2130837610;

        /** R.drawable.rechargetheme_textfield_focused_holo_dark */
        public static final int rechargetheme_textfield_focused_holo_dark = 2130837611;

        /** R.drawable.redeem_cash */
        public static final int redeem_cash = 2130837612;

        /** R.drawable.revenueborder */
        public static final int revenueborder = 2130837613;

        /** R.drawable.rupee */
        public static final int rupee = 2130837614;

        /** R.drawable.splash */
        public static final int splash = 2130837615;

        /** R.drawable.twitter */
        public static final int twitter = 2130837616;

        /** R.drawable.wallet */
        public static final int wallet = 2130837617;
    }

    /**
     * id resource's identifiers
     * 
     */
    public static final class id {

        /** R.id.SliderMenu */
        public static final int SliderMenu = 2131361819;

        /** R.id.WhoseRecharge */
        public static final int WhoseRecharge = 2131361857;

        /** R.id.adText */
        public static final int adText = 2131361824;

        /** R.id.amount */
        public static final int amount = 2131361850;

        /** R.id.appContent */
        public static final int appContent = 2131361810;

        /** R.id.appDesc */
        public static final int appDesc = 2131361812;

        /** R.id.appDownload */
        public static final int appDownload = 2131361808;

        /** R.id.appIcon */
        public static final int appIcon = 2131361807;

        /** R.id.appInstructions */
        public static final int appInstructions = 2131361806;

        /** R.id.appPrice */
        public static final int appPrice = 2131361814;

        /** R.id.appPriceContent */
        public static final int appPriceContent = 2131361813;

        /** R.id.appTitle */
        public static final int appTitle = 2131361811;

        /** R.id.back */
        public static final int back = 2131361803;

        /** R.id.border */
        public static final int border = 2131361844;

        /** R.id.browser */
        public static final int browser = 2131361816;

        /** R.id.contactUs */
        public static final int contactUs = 2131361800;

        /** R.id.content_frame */
        public static final int content_frame = 2131361827;

        /** R.id.countryCode */
        public static final int countryCode = 2131361865;

        /** R.id.creditDebit */
        public static final int creditDebit = 2131361868;

        /** R.id.currentBal */
        public static final int currentBal = 2131361856;

        /** R.id.detail */
        public static final int detail = 2131361838;

        /** R.id.downloadTitle */
        public static final int downloadTitle = 2131361809;

        /** R.id.drawerIcon */
        public static final int drawerIcon = 2131361829;

        /** R.id.drawerList */
        public static final int drawerList = 2131361826;

        /** R.id.drawerTitle */
        public static final int drawerTitle = 2131361830;

        /** R.id.facebookIcon */
        public static final int facebookIcon = 2131361802;

        /** R.id.hybrid */
        public static final int hybrid = 2131361792;

        /** R.id.icon */
        public static final int icon = 2131361797;

        /** R.id.installButton */
        public static final int installButton = 2131361815;

        /** R.id.inviteDesc */
        public static final int inviteDesc = 2131361847;

        /** R.id.inviteLinkText */
        public static final int inviteLinkText = 2131361846;

        /** R.id.inviteList */
        public static final int inviteList = 2131361845;

        /** R.id.isCredit */
        public static final int isCredit = 2131361869;

        /** R.id.left_drawer */
        public static final int left_drawer = 2131361828;

        /** R.id.mainLayout */
        public static final int mainLayout = 2131361805;

        /** R.id.marker_progress */
        public static final int marker_progress = 2131361817;

        /** R.id.mobileNumber */
        public static final int mobileNumber = 2131361866;

        /** R.id.nameTitle */
        public static final int nameTitle = 2131361820;

        /** R.id.network */
        public static final int network = 2131361861;

        /** R.id.none */
        public static final int none = 2131361793;

        /** R.id.normal */
        public static final int normal = 2131361794;

        /** R.id.number */
        public static final int number = 2131361848;

        /** R.id.offersList */
        public static final int offersList = 2131361825;

        /** R.id.pager */
        public static final int pager = 2131361864;

        /** R.id.pinCode */
        public static final int pinCode = 2131361852;

        /** R.id.pinImage */
        public static final int pinImage = 2131361851;

        /** R.id.price */
        public static final int price = 2131361862;

        /** R.id.radioOther */
        public static final int radioOther = 2131361859;

        /** R.id.radioSelf */
        public static final int radioSelf = 2131361858;

        /** R.id.rateUs */
        public static final int rateUs = 2131361837;

        /** R.id.rating */
        public static final int rating = 2131361835;

        /** R.id.reason */
        public static final int reason = 2131361849;

        /** R.id.rechargeButton */
        public static final int rechargeButton = 2131361863;

        /** R.id.registerButton */
        public static final int registerButton = 2131361853;

        /** R.id.registerText */
        public static final int registerText = 2131361854;

        /** R.id.retry */
        public static final int retry = 2131361855;

        /** R.id.revenueTitle */
        public static final int revenueTitle = 2131361821;

        /** R.id.satellite */
        public static final int satellite = 2131361795;

        /** R.id.serverText */
        public static final int serverText = 2131361823;

        /** R.id.share1 */
        public static final int share1 = 2131361839;

        /** R.id.share2 */
        public static final int share2 = 2131361840;

        /** R.id.share3 */
        public static final int share3 = 2131361841;

        /** R.id.share4 */
        public static final int share4 = 2131361842;

        /** R.id.submitButton */
        public static final int submitButton = 2131361836;

        /** R.id.terrain */
        public static final int terrain = 2131361796;

        /** R.id.title */
        public static final int title = 2131361798;

        /** R.id.titleHeader */
        public static final int titleHeader = 2131361818;

        /** R.id.topRow */
        public static final int topRow = 2131361843;

        /** R.id.topper */
        public static final int topper = 2131361804;

        /** R.id.twitterIcon */
        public static final int twitterIcon = 2131361801;

        /** R.id.version */
        public static final int version = 2131361799;

        /** R.id.walletBal */
        public static final int walletBal = 2131361822;

        /** R.id.walletList */
        public static final int walletList = 2131361867;

        /** R.id.walletdate */
        public static final int walletdate = 2131361871;

        /** R.id.wallettitle */
        public static final int wallettitle = 2131361870;

        /** R.id.webView1 */
        public static final int webView1 = 2131361831;

        /** R.id.yourEmail */
        public static final int yourEmail = 2131361833;

        /** R.id.yourFeedback */
        public static final int yourFeedback = 2131361834;

        /** R.id.yourMobileNumber */
        public static final int yourMobileNumber = 2131361860;

        /** R.id.yourName */
        public static final int yourName = 2131361832;
    }

    /**
     * dimen resource's identifiers
     * 
     */
    public static final class dimen {

        /** R.dimen.activity_horizontal_margin */
        public static final int activity_horizontal_margin = 2131165184;

        /** R.dimen.activity_vertical_margin */
        public static final int activity_vertical_margin = 2131165185;
    }

    /**
     * style resource's identifiers
     * 
     */
    public static final class style {

        /** R.style.AppBaseTheme */
        public static final int AppBaseTheme = 2131296257;

        /** R.style.AppTheme */
        public static final int AppTheme = 2131296258;

        /** R.style.AutoCompleteTextViewRechargeTheme */
        public static final int AutoCompleteTextViewRechargeTheme = 2131296260;

        /** R.style.ButtonRechargeTheme */
        public static final int ButtonRechargeTheme = 2131296261;

        /** R.style.DialogTheme */
        public static final int DialogTheme = 2131296259;

        /** R.style.ImageButtonRechargeTheme */
        public static final int ImageButtonRechargeTheme = 2131296262;

        /** R.style.ProgressBarRechargeTheme */
        public static final int ProgressBarRechargeTheme = 2131296264;

        /** R.style.RechargeTheme */
        public static final int RechargeTheme = 2131296256;

        /** R.style.SeekBarRechargeTheme */
        public static final int SeekBarRechargeTheme = 2131296265;

        /** R.style.SpinnerRechargeTheme */
        public static final int SpinnerRechargeTheme = 2131296263;
    }

    /**
     * array resource's identifiers
     * 
     */
    public static final class array {

        /** R.array.network_operators */
        public static final int network_operators = 2131230720;

        /** R.array.recharge_amount */
        public static final int recharge_amount = 2131230721;
    }
}
