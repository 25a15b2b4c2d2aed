package com.jalvalin.crash;

public final class R {

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int[] FontFamily = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] FontFamilyFont = {2130771977, 2130771978, 2130771979};
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] com_facebook_like_view = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985};
        public static final int com_facebook_like_view_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_foreground_color = 0;
        public static final int com_facebook_like_view_horizontal_alignment = 5;
        public static final int com_facebook_like_view_object_id = 1;
        public static final int com_facebook_like_view_object_type = 2;
        public static final int com_facebook_like_view_style = 3;
        public static final int[] com_facebook_login_view = {2130771986, 2130771987, 2130771988};
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_login_text = 1;
        public static final int com_facebook_login_view_logout_text = 2;
        public static final int[] com_facebook_profile_picture_view = {2130771989, 2130771990};
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }

    public static final class xml {
        public static final int appsflyer_backup_rules = 2130968576;
        public static final int network_security_config = 2130968577;
    }

    public static final class style {
        public static final int MessengerButton = 2131296266;
        public static final int MessengerButtonText = 2131296273;
        public static final int MessengerButtonText_Blue = 2131296274;
        public static final int MessengerButtonText_Blue_Large = 2131296275;
        public static final int MessengerButtonText_Blue_Small = 2131296276;
        public static final int MessengerButtonText_White = 2131296277;
        public static final int MessengerButtonText_White_Large = 2131296278;
        public static final int MessengerButtonText_White_Small = 2131296279;
        public static final int MessengerButton_Blue = 2131296267;
        public static final int MessengerButton_Blue_Large = 2131296268;
        public static final int MessengerButton_Blue_Small = 2131296269;
        public static final int MessengerButton_White = 2131296270;
        public static final int MessengerButton_White_Large = 2131296271;
        public static final int MessengerButton_White_Small = 2131296272;
        public static final int TextAppearance_Compat_Notification = 2131296256;
        public static final int TextAppearance_Compat_Notification_Info = 2131296257;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131296258;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131296280;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131296281;
        public static final int TextAppearance_Compat_Notification_Media = 2131296259;
        public static final int TextAppearance_Compat_Notification_Time = 2131296260;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131296261;
        public static final int TextAppearance_Compat_Notification_Title = 2131296262;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131296263;
        public static final int Theme_IAPTheme = 2131296282;
        public static final int Widget_Compat_NotificationActionContainer = 2131296264;
        public static final int Widget_Compat_NotificationActionText = 2131296265;
        public static final int com_facebook_button = 2131296283;
        public static final int com_facebook_button_like = 2131296284;
        public static final int com_facebook_button_send = 2131296285;
        public static final int com_facebook_button_share = 2131296286;
        public static final int com_facebook_loginview_default_style = 2131296287;
        public static final int com_facebook_loginview_silver_style = 2131296288;
        public static final int tooltip_bubble_text = 2131296289;
    }

    public static final class string {
        public static final int app_name = 2131034125;
        public static final int com_facebook_image_download_unknown_error = 2131034115;
        public static final int com_facebook_internet_permission_error_message = 2131034116;
        public static final int com_facebook_internet_permission_error_title = 2131034117;
        public static final int com_facebook_like_button_liked = 2131034126;
        public static final int com_facebook_like_button_not_liked = 2131034127;
        public static final int com_facebook_loading = 2131034118;
        public static final int com_facebook_loginview_cancel_action = 2131034119;
        public static final int com_facebook_loginview_log_in_button = 2131034120;
        public static final int com_facebook_loginview_log_in_button_long = 2131034128;
        public static final int com_facebook_loginview_log_out_action = 2131034121;
        public static final int com_facebook_loginview_log_out_button = 2131034122;
        public static final int com_facebook_loginview_logged_in_as = 2131034123;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131034124;
        public static final int com_facebook_send_button_text = 2131034129;
        public static final int com_facebook_share_button_text = 2131034130;
        public static final int com_facebook_tooltip_default = 2131034131;
        public static final int common_google_play_services_unknown_issue = 2131034112;
        public static final int doodle_mobile_id = 2131034132;
        public static final int facebook_app_id = 2131034133;
        public static final int filter_title_viewplatform = 2131034134;
        public static final int messenger_send_button_text = 2131034113;
        public static final int nt_cat_box_summary0 = 2131034135;
        public static final int nt_cat_box_summary1 = 2131034136;
        public static final int nt_cat_box_summary2 = 2131034137;
        public static final int nt_cat_box_summary3 = 2131034138;
        public static final int nt_cat_box_title0 = 2131034139;
        public static final int nt_cat_box_title1 = 2131034140;
        public static final int nt_cat_box_title2 = 2131034141;
        public static final int nt_cat_box_title3 = 2131034142;
        public static final int status_bar_notification_info_overflow = 2131034114;
    }

    public static final class layout {
        public static final int com_facebook_activity_layout = 2130903040;
        public static final int com_facebook_login_fragment = 2130903041;
        public static final int com_facebook_tooltip_bubble = 2130903042;
        public static final int dm_featureview = 2130903043;
        public static final int dm_featureview_layout = 2130903044;
        public static final int dm_featureview_layout_small = 2130903045;
        public static final int dm_fullscreen_small = 2130903046;
        public static final int main = 2130903047;
        public static final int messenger_button_send_blue_large = 2130903048;
        public static final int messenger_button_send_blue_round = 2130903049;
        public static final int messenger_button_send_blue_small = 2130903050;
        public static final int messenger_button_send_white_large = 2130903051;
        public static final int messenger_button_send_white_round = 2130903052;
        public static final int messenger_button_send_white_small = 2130903053;
        public static final int notification_action = 2130903054;
        public static final int notification_action_tombstone = 2130903055;
        public static final int notification_media_action = 2130903056;
        public static final int notification_media_cancel_action = 2130903057;
        public static final int notification_template_big_media = 2130903058;
        public static final int notification_template_big_media_custom = 2130903059;
        public static final int notification_template_big_media_narrow = 2130903060;
        public static final int notification_template_big_media_narrow_custom = 2130903061;
        public static final int notification_template_custom_big = 2130903062;
        public static final int notification_template_icon_group = 2130903063;
        public static final int notification_template_lines_media = 2130903064;
        public static final int notification_template_media = 2130903065;
        public static final int notification_template_media_custom = 2130903066;
        public static final int notification_template_part_chronometer = 2130903067;
        public static final int notification_template_part_time = 2130903068;
        public static final int notify_cat_box = 2130903069;
        public static final int notify_cat_box0 = 2130903070;
        public static final int notify_cat_box1 = 2130903071;
        public static final int notify_cat_box2 = 2130903072;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427328;
        public static final int google_play_services_version = 2131427329;
        public static final int status_bar_notification_info_maxnum = 2131427330;
    }

    public static final class id {
        public static final int action0 = 2131361843;
        public static final int action_container = 2131361840;
        public static final int action_divider = 2131361847;
        public static final int action_image = 2131361841;
        public static final int action_text = 2131361842;
        public static final int actions = 2131361857;
        public static final int async = 2131361799;
        public static final int blocking = 2131361800;
        public static final int bottom = 2131361810;
        public static final int box_count = 2131361807;
        public static final int button = 2131361808;
        public static final int cancel_action = 2131361844;
        public static final int center = 2131361813;
        public static final int chronometer = 2131361852;
        public static final int com_facebook_body_frame = 2131361820;
        public static final int com_facebook_button_xout = 2131361822;
        public static final int com_facebook_fragment_container = 2131361818;
        public static final int com_facebook_login_activity_progress_bar = 2131361819;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361824;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131361823;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361821;
        public static final int dm_fullscreen_framelayout = 2131361834;
        public static final int dm_fullscreen_image = 2131361833;
        public static final int dm_fullscreen_imagelayout = 2131361832;
        public static final int dm_fullscreen_mask = 2131361830;
        public static final int dm_fullscreen_relativelayout = 2131361831;
        public static final int end_padder = 2131361859;
        public static final int fake = 2131361835;
        public static final int fake_loading = 2131361836;
        public static final int feature_companyname = 2131361829;
        public static final int feature_gamename = 2131361828;
        public static final int feature_image = 2131361827;
        public static final int featurebar = 2131361826;
        public static final int featureview = 2131361825;
        public static final int forever = 2131361801;
        public static final int icon = 2131361854;
        public static final int icon_group = 2131361858;
        public static final int imageLabel = 2131361838;
        public static final int imageView = 2131361837;
        public static final int info = 2131361853;
        public static final int inline = 2131361811;
        public static final int italic = 2131361802;
        public static final int large = 2131361816;
        public static final int left = 2131361814;
        public static final int line1 = 2131361792;
        public static final int line3 = 2131361793;
        public static final int media_actions = 2131361846;
        public static final int messenger_send_button = 2131361839;
        public static final int normal = 2131361803;
        public static final int notification_background = 2131361856;
        public static final int notification_main_column = 2131361849;
        public static final int notification_main_column_container = 2131361848;
        public static final int notify_bg = 2131361794;
        public static final int open_graph = 2131361804;
        public static final int page = 2131361805;
        public static final int right = 2131361815;
        public static final int right_icon = 2131361855;
        public static final int right_side = 2131361850;
        public static final int small = 2131361817;
        public static final int standard = 2131361809;
        public static final int status_bar_latest_event_content = 2131361845;
        public static final int summary = 2131361795;
        public static final int text = 2131361796;
        public static final int text2 = 2131361797;
        public static final int time = 2131361851;
        public static final int title = 2131361798;
        public static final int top = 2131361812;
        public static final int unknown = 2131361806;
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int app_icon_mipmap = 2130837505;
        public static final int border = 2130837506;
        public static final int com_facebook_button_background = 2130837507;
        public static final int com_facebook_button_icon = 2130837508;
        public static final int com_facebook_button_like_background = 2130837509;
        public static final int com_facebook_button_like_icon_selected = 2130837510;
        public static final int com_facebook_button_login_silver_background = 2130837511;
        public static final int com_facebook_button_send_background = 2130837512;
        public static final int com_facebook_button_send_icon = 2130837513;
        public static final int com_facebook_close = 2130837514;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837515;
        public static final int com_facebook_profile_picture_blank_square = 2130837516;
        public static final int com_facebook_tooltip_black_background = 2130837517;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837518;
        public static final int com_facebook_tooltip_black_topnub = 2130837519;
        public static final int com_facebook_tooltip_black_xout = 2130837520;
        public static final int com_facebook_tooltip_blue_background = 2130837521;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837522;
        public static final int com_facebook_tooltip_blue_topnub = 2130837523;
        public static final int com_facebook_tooltip_blue_xout = 2130837524;
        public static final int dm_arrows = 2130837525;
        public static final int dm_black = 2130837526;
        public static final int dm_cancel_button = 2130837527;
        public static final int dm_featured_game = 2130837528;
        public static final int dm_featured_game_48 = 2130837529;
        public static final int dm_featureview_layout_admob_arraw = 2130837530;
        public static final int dm_featureview_layout_admob_bg = 2130837531;
        public static final int dm_fullscreen_frame = 2130837532;
        public static final int loading = 2130837533;
        public static final int loading_label = 2130837534;
        public static final int logo_loading = 2130837535;
        public static final int messenger_bubble_large_blue = 2130837536;
        public static final int messenger_bubble_large_white = 2130837537;
        public static final int messenger_bubble_small_blue = 2130837538;
        public static final int messenger_bubble_small_white = 2130837539;
        public static final int messenger_button_blue_bg_round = 2130837540;
        public static final int messenger_button_blue_bg_selector = 2130837541;
        public static final int messenger_button_send_round_shadow = 2130837542;
        public static final int messenger_button_white_bg_round = 2130837543;
        public static final int messenger_button_white_bg_selector = 2130837544;
        public static final int notification_action_background = 2130837545;
        public static final int notification_bg = 2130837546;
        public static final int notification_bg_low = 2130837547;
        public static final int notification_bg_low_normal = 2130837548;
        public static final int notification_bg_low_pressed = 2130837549;
        public static final int notification_bg_normal = 2130837550;
        public static final int notification_bg_normal_pressed = 2130837551;
        public static final int notification_icon_background = 2130837552;
        public static final int notification_template_icon_bg = 2130837555;
        public static final int notification_template_icon_low_bg = 2130837556;
        public static final int notification_tile_bg = 2130837553;
        public static final int notify_panel_notification_icon_bg = 2130837554;
    }

    public static final class dimen {
        public static final int com_facebook_likeboxcountview_border_radius = 2131165188;
        public static final int com_facebook_likeboxcountview_border_width = 2131165189;
        public static final int com_facebook_likeboxcountview_caret_height = 2131165190;
        public static final int com_facebook_likeboxcountview_caret_width = 2131165191;
        public static final int com_facebook_likeboxcountview_text_padding = 2131165192;
        public static final int com_facebook_likeboxcountview_text_size = 2131165193;
        public static final int com_facebook_likeview_edge_padding = 2131165194;
        public static final int com_facebook_likeview_internal_padding = 2131165195;
        public static final int com_facebook_likeview_text_size = 2131165196;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131165197;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131165198;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131165199;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131165200;
        public static final int com_facebook_share_button_padding_bottom = 2131165201;
        public static final int com_facebook_share_button_padding_left = 2131165202;
        public static final int com_facebook_share_button_padding_right = 2131165203;
        public static final int com_facebook_share_button_padding_top = 2131165204;
        public static final int com_facebook_share_button_text_size = 2131165205;
        public static final int com_facebook_tooltip_horizontal_padding = 2131165206;
        public static final int compat_button_inset_horizontal_material = 2131165207;
        public static final int compat_button_inset_vertical_material = 2131165208;
        public static final int compat_button_padding_horizontal_material = 2131165209;
        public static final int compat_button_padding_vertical_material = 2131165210;
        public static final int compat_control_corner_material = 2131165211;
        public static final int margin_10 = 2131165212;
        public static final int margin_16 = 2131165213;
        public static final int notification_action_icon_size = 2131165214;
        public static final int notification_action_text_size = 2131165215;
        public static final int notification_big_circle_margin = 2131165216;
        public static final int notification_content_margin_start = 2131165185;
        public static final int notification_large_icon_height = 2131165217;
        public static final int notification_large_icon_width = 2131165218;
        public static final int notification_main_column_padding_top = 2131165186;
        public static final int notification_media_narrow_margin = 2131165187;
        public static final int notification_right_icon_size = 2131165219;
        public static final int notification_right_side_padding_top = 2131165184;
        public static final int notification_small_icon_background_padding = 2131165220;
        public static final int notification_small_icon_size_as_large = 2131165221;
        public static final int notification_subtext_size = 2131165222;
        public static final int notification_top_pad = 2131165223;
        public static final int notification_top_pad_large_text = 2131165224;
    }

    public static final class color {
        public static final int black = 2131230721;
        public static final int com_facebook_blue = 2131230722;
        public static final int com_facebook_button_background_color = 2131230723;
        public static final int com_facebook_button_background_color_disabled = 2131230724;
        public static final int com_facebook_button_background_color_pressed = 2131230725;
        public static final int com_facebook_button_like_background_color_selected = 2131230726;
        public static final int com_facebook_button_login_silver_background_color = 2131230727;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131230728;
        public static final int com_facebook_button_send_background_color = 2131230729;
        public static final int com_facebook_button_send_background_color_pressed = 2131230730;
        public static final int com_facebook_likeboxcountview_border_color = 2131230731;
        public static final int com_facebook_likeboxcountview_text_color = 2131230732;
        public static final int com_facebook_likeview_text_color = 2131230733;
        public static final int com_facebook_share_button_text_color = 2131230734;
        public static final int notification_action_color_filter = 2131230720;
        public static final int notification_icon_bg_color = 2131230735;
        public static final int notification_material_background_media_default_color = 2131230736;
        public static final int primary_text_default_material_dark = 2131230737;
        public static final int ripple_material_light = 2131230738;
        public static final int secondary_text_default_material_dark = 2131230739;
        public static final int secondary_text_default_material_light = 2131230740;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131099648;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int auxiliary_view_position = 2130771984;
        public static final int confirm_logout = 2130771986;
        public static final int font = 2130771978;
        public static final int fontProviderAuthority = 2130771971;
        public static final int fontProviderCerts = 2130771974;
        public static final int fontProviderFetchStrategy = 2130771975;
        public static final int fontProviderFetchTimeout = 2130771976;
        public static final int fontProviderPackage = 2130771972;
        public static final int fontProviderQuery = 2130771973;
        public static final int fontStyle = 2130771977;
        public static final int fontWeight = 2130771979;
        public static final int foreground_color = 2130771980;
        public static final int horizontal_alignment = 2130771985;
        public static final int is_cropped = 2130771990;
        public static final int login_text = 2130771987;
        public static final int logout_text = 2130771988;
        public static final int object_id = 2130771981;
        public static final int object_type = 2130771982;
        public static final int preset_size = 2130771989;
        public static final int style = 2130771983;
    }
}
