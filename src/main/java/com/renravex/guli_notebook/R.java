package com.renravex.guli_notebook;

public final class R {

  private R() {}

  public static final class color {

    public static int launch_bg = 2131034183;

    public static int launch_bg_dark = 2131034184;

    public static int widget_background = 2131034224;

    public static int widget_secondary = 2131034225;

    private color() {}
  }

  public static final class dimen {

    public static int widget_corner = 2131099795;

    private dimen() {}
  }

  public static final class drawable {

    public static int brand_splash = 2131165277;

    public static int ic_notification = 2131165317;

    public static int ic_notification_large = 2131165318;

    public static int launch_background = 2131165320;

    public static int wg_art_burp = 2131165338;

    public static int wg_art_feed = 2131165339;

    public static int wg_art_pump = 2131165340;

    public static int wg_art_sleep = 2131165341;

    public static int wg_grad_brand = 2131165342;

    public static int wg_grad_brand_d = 2131165343;

    public static int wg_grad_brand_l = 2131165344;

    public static int wg_grad_burp = 2131165345;

    public static int wg_grad_burp_d = 2131165346;

    public static int wg_grad_burp_l = 2131165347;

    public static int wg_grad_diaper = 2131165348;

    public static int wg_grad_diaper_d = 2131165349;

    public static int wg_grad_diaper_l = 2131165350;

    public static int wg_grad_feed = 2131165351;

    public static int wg_grad_feed_d = 2131165352;

    public static int wg_grad_feed_l = 2131165353;

    public static int wg_grad_pee = 2131165354;

    public static int wg_grad_pee_d = 2131165355;

    public static int wg_grad_pee_l = 2131165356;

    public static int wg_grad_poop = 2131165357;

    public static int wg_grad_poop_d = 2131165358;

    public static int wg_grad_poop_l = 2131165359;

    public static int wg_grad_sleep = 2131165360;

    public static int wg_grad_sleep_d = 2131165361;

    public static int wg_grad_sleep_l = 2131165362;

    public static int wg_ic_bath = 2131165363;

    public static int wg_ic_book = 2131165364;

    public static int wg_ic_bookmark = 2131165365;

    public static int wg_ic_burp = 2131165366;

    public static int wg_ic_checkup = 2131165367;

    public static int wg_ic_clock = 2131165368;

    public static int wg_ic_clothes = 2131165369;

    public static int wg_ic_crawl = 2131165370;

    public static int wg_ic_diaper = 2131165371;

    public static int wg_ic_eyedrop = 2131165372;

    public static int wg_ic_flag = 2131165373;

    public static int wg_ic_growth_headsize = 2131165374;

    public static int wg_ic_growth_height = 2131165375;

    public static int wg_ic_growth_jaundice = 2131165376;

    public static int wg_ic_hair = 2131165377;

    public static int wg_ic_haircut = 2131165378;

    public static int wg_ic_heart = 2131165379;

    public static int wg_ic_leaf = 2131165380;

    public static int wg_ic_lotion = 2131165381;

    public static int wg_ic_massage = 2131165382;

    public static int wg_ic_medicine = 2131165383;

    public static int wg_ic_music = 2131165384;

    public static int wg_ic_nail = 2131165385;

    public static int wg_ic_photo = 2131165386;

    public static int wg_ic_pill = 2131165387;

    public static int wg_ic_pump = 2131165388;

    public static int wg_ic_smile = 2131165389;

    public static int wg_ic_soothe = 2131165390;

    public static int wg_ic_star = 2131165391;

    public static int wg_ic_sun = 2131165392;

    public static int wg_ic_sunscreen = 2131165393;

    public static int wg_ic_swim = 2131165394;

    public static int wg_ic_system_diaper = 2131165395;

    public static int wg_ic_system_feed = 2131165396;

    public static int wg_ic_system_pee = 2131165397;

    public static int wg_ic_system_poop = 2131165398;

    public static int wg_ic_system_pump = 2131165399;

    public static int wg_ic_system_sleep = 2131165400;

    public static int wg_ic_teether = 2131165401;

    public static int wg_ic_thermometer = 2131165402;

    public static int wg_ic_tooth = 2131165403;

    public static int wg_ic_toy = 2131165404;

    public static int wg_ic_walk = 2131165405;

    public static int wg_ic_water = 2131165406;

    public static int wg_ic_weigh = 2131165407;

    public static int wg_ic_wipe = 2131165408;

    public static int wg_illustrated_care_decor = 2131165409;

    public static int wg_illustrated_care_decor_dark = 2131165410;

    public static int wg_illustrated_classic_feed_medium = 2131165411;

    public static int wg_illustrated_classic_feed_medium_dark = 2131165412;

    public static int wg_illustrated_classic_feed_small = 2131165413;

    public static int wg_illustrated_classic_feed_small_dark = 2131165414;

    public static int wg_illustrated_feeding_shortcuts_wide = 2131165415;

    public static int wg_illustrated_feeding_shortcuts_wide_dark = 2131165416;

    public static int wg_illustrated_formula = 2131165417;

    public static int wg_illustrated_formula_decor = 2131165418;

    public static int wg_illustrated_formula_decor_dark = 2131165419;

    public static int wg_illustrated_formula_empty = 2131165420;

    public static int wg_illustrated_formula_empty_dark = 2131165421;

    public static int wg_illustrated_formula_empty_medium = 2131165422;

    public static int wg_illustrated_formula_empty_medium_dark = 2131165423;

    public static int wg_illustrated_formula_recorded = 2131165424;

    public static int wg_illustrated_formula_recorded_dark = 2131165425;

    public static int wg_illustrated_formula_recorded_medium = 2131165426;

    public static int wg_illustrated_formula_recorded_medium_dark = 2131165427;

    public static int wg_illustrated_formula_top_scene = 2131165428;

    public static int wg_illustrated_formula_top_scene_dark = 2131165429;

    public static int wg_illustrated_journal = 2131165430;

    public static int wg_illustrated_journal_dark = 2131165431;

    public static int wg_illustrated_recent_large = 2131165432;

    public static int wg_illustrated_recent_large_dark = 2131165433;

    public static int wg_illustrated_recent_medium = 2131165434;

    public static int wg_illustrated_recent_medium_dark = 2131165435;

    public static int wg_illustrated_shortcuts_decor = 2131165436;

    public static int wg_illustrated_shortcuts_decor_dark = 2131165437;

    public static int wg_illustrated_today_asleep = 2131165438;

    public static int wg_illustrated_today_asleep_dark = 2131165439;

    public static int wg_illustrated_today_asleep_medium = 2131165440;

    public static int wg_illustrated_today_asleep_medium_dark = 2131165441;

    public static int wg_illustrated_today_awake = 2131165442;

    public static int wg_illustrated_today_awake_dark = 2131165443;

    public static int wg_illustrated_today_awake_medium = 2131165444;

    public static int wg_illustrated_today_awake_medium_dark = 2131165445;

    public static int wg_illustrated_today_sleep = 2131165446;

    public static int wg_illustrated_today_sleep_decor = 2131165447;

    public static int wg_illustrated_today_sleep_decor_dark = 2131165448;

    public static int wg_illustrated_trio_awake = 2131165449;

    public static int wg_illustrated_trio_awake_dark = 2131165450;

    public static int wg_illustrated_trio_sleep = 2131165451;

    public static int wg_illustrated_trio_sleep_dark = 2131165452;

    public static int wg_logo = 2131165453;

    public static int wg_photo_placeholder = 2131165454;

    public static int wg_photo_placeholder_dark = 2131165455;

    public static int wg_pill_big = 2131165456;

    public static int wg_pill_big_d = 2131165457;

    public static int wg_pill_big_l = 2131165458;

    public static int wg_press = 2131165459;

    public static int wg_press_big = 2131165460;

    public static int wg_preview_breast = 2131165461;

    public static int wg_preview_breast_bottle = 2131165462;

    public static int wg_preview_classic_feeding = 2131165463;

    public static int wg_preview_diaper = 2131165464;

    public static int wg_preview_feeding_shortcuts = 2131165465;

    public static int wg_preview_formula = 2131165466;

    public static int wg_preview_overview = 2131165467;

    public static int wg_preview_pee = 2131165468;

    public static int wg_preview_photo = 2131165469;

    public static int wg_preview_poop = 2131165470;

    public static int wg_preview_pump = 2131165471;

    public static int wg_preview_quick_record = 2131165472;

    public static int wg_preview_recent = 2131165473;

    public static int wg_preview_sleep = 2131165474;

    public static int wg_preview_trio = 2131165475;

    public static int wg_recent_scrim_dark = 2131165476;

    public static int wg_recent_scrim_light = 2131165477;

    public static int wg_scrim = 2131165478;

    public static int wg_shape_appbadge = 2131165479;

    public static int wg_shape_big = 2131165480;

    public static int wg_shape_btn = 2131165481;

    public static int wg_shape_btn_stroke = 2131165482;

    public static int wg_shape_card = 2131165483;

    public static int wg_shape_card_outline = 2131165484;

    public static int wg_shape_chip = 2131165485;

    public static int wg_shape_circle = 2131165486;

    public static int wg_shape_illustrated_button = 2131165487;

    public static int wg_shape_info_tile = 2131165488;

    public static int wg_shape_tag = 2131165489;

    public static int wg_shape_tile = 2131165490;

    public static int wg_shape_trio_btn = 2131165491;

    public static int wg_square_measure = 2131165492;

    public static int wg_sym_arrow_circle = 2131165493;

    public static int wg_sym_dot = 2131165494;

    public static int wg_sym_gear = 2131165495;

    public static int wg_sym_moon = 2131165496;

    public static int wg_sym_pause_circle = 2131165497;

    public static int wg_sym_play_circle = 2131165498;

    public static int wg_sym_plus_circle = 2131165499;

    public static int wg_sym_stop_circle = 2131165500;

    public static int wg_sym_sun = 2131165501;

    public static int wg_sym_swap = 2131165502;

    public static int wg_tile = 2131165503;

    public static int wg_tile_d = 2131165504;

    public static int wg_tile_l = 2131165505;

    public static int wg_wide_burp = 2131165506;

    public static int wg_wide_burp_d = 2131165507;

    public static int wg_wide_burp_l = 2131165508;

    public static int wg_wide_feed = 2131165509;

    public static int wg_wide_feed_d = 2131165510;

    public static int wg_wide_feed_l = 2131165511;

    public static int wg_wide_pump = 2131165512;

    public static int wg_wide_pump_d = 2131165513;

    public static int wg_wide_pump_l = 2131165514;

    public static int wg_wide_sleep = 2131165515;

    public static int wg_wide_sleep_d = 2131165516;

    public static int wg_wide_sleep_l = 2131165517;

    public static int widget_bg = 2131165518;

    private drawable() {}
  }

  public static final class id {

    public static int wg_art = 2131230987;

    public static int wg_badge = 2131230988;

    public static int wg_badge_bg = 2131230989;

    public static int wg_badge_glyph = 2131230990;

    public static int wg_badge_icon = 2131230991;

    public static int wg_bg = 2131230992;

    public static int wg_box = 2131230993;

    public static int wg_btn = 2131230994;

    public static int wg_btn_body = 2131230995;

    public static int wg_btn_fill = 2131230996;

    public static int wg_btn_icon = 2131230997;

    public static int wg_btn_stroke = 2131230998;

    public static int wg_btn_text = 2131230999;

    public static int wg_c = 2131231000;

    public static int wg_chip = 2131231001;

    public static int wg_chip_bg = 2131231002;

    public static int wg_content = 2131231003;

    public static int wg_hint = 2131231004;

    public static int wg_host = 2131231005;

    public static int wg_ic = 2131231006;

    public static int wg_illustration = 2131231007;

    public static int wg_illustration_end = 2131231008;

    public static int wg_logo = 2131231009;

    public static int wg_mark = 2131231010;

    public static int wg_note = 2131231011;

    public static int wg_photo = 2131231012;

    public static int wg_scrim = 2131231013;

    public static int wg_settings = 2131231014;

    public static int wg_settings_top_end = 2131231015;

    public static int wg_square_measure = 2131231016;

    public static int wg_t = 2131231017;

    public static int wg_tile_bg = 2131231018;

    private id() {}
  }

  public static final class layout {

    public static int wg_appbadge = 2131427404;

    public static int wg_badge_18 = 2131427405;

    public static int wg_badge_22 = 2131427406;

    public static int wg_badge_24 = 2131427407;

    public static int wg_badge_28 = 2131427408;

    public static int wg_badge_40 = 2131427409;

    public static int wg_band_32 = 2131427410;

    public static int wg_bigbtn = 2131427411;

    public static int wg_btn = 2131427412;

    public static int wg_btn_side = 2131427413;

    public static int wg_btn_side_hint = 2131427414;

    public static int wg_btn_wfill = 2131427415;

    public static int wg_btn_wfill_tight = 2131427416;

    public static int wg_btn_wrap = 2131427417;

    public static int wg_card_content = 2131427418;

    public static int wg_chip = 2131427419;

    public static int wg_chrono = 2131427420;

    public static int wg_chrono_center = 2131427421;

    public static int wg_chrono_sys = 2131427422;

    public static int wg_chrono_trio = 2131427423;

    public static int wg_chrono_wrap = 2131427424;

    public static int wg_clock_slot = 2131427425;

    public static int wg_col = 2131427426;

    public static int wg_col_bottom = 2131427427;

    public static int wg_col_center = 2131427428;

    public static int wg_col_fill = 2131427429;

    public static int wg_col_hfill = 2131427430;

    public static int wg_col_hfill_center = 2131427431;

    public static int wg_col_w112 = 2131427432;

    public static int wg_col_w132 = 2131427433;

    public static int wg_col_w80 = 2131427434;

    public static int wg_col_wfill = 2131427435;

    public static int wg_col_wfill_cc = 2131427436;

    public static int wg_col_wfill_center = 2131427437;

    public static int wg_col_wfill_wrap = 2131427438;

    public static int wg_col_wrap_end = 2131427439;

    public static int wg_col_wrap_hmatch = 2131427440;

    public static int wg_formula_clock_caption = 2131427441;

    public static int wg_formula_clock_summary = 2131427442;

    public static int wg_formula_medium_content = 2131427443;

    public static int wg_gap_1 = 2131427444;

    public static int wg_gap_10 = 2131427445;

    public static int wg_gap_11 = 2131427446;

    public static int wg_gap_12 = 2131427447;

    public static int wg_gap_14 = 2131427448;

    public static int wg_gap_16 = 2131427449;

    public static int wg_gap_2 = 2131427450;

    public static int wg_gap_20 = 2131427451;

    public static int wg_gap_3 = 2131427452;

    public static int wg_gap_4 = 2131427453;

    public static int wg_gap_5 = 2131427454;

    public static int wg_gap_6 = 2131427455;

    public static int wg_gap_7 = 2131427456;

    public static int wg_gap_8 = 2131427457;

    public static int wg_gap_half = 2131427458;

    public static int wg_ic = 2131427459;

    public static int wg_info_note = 2131427460;

    public static int wg_initial = 2131427461;

    public static int wg_loading = 2131427462;

    public static int wg_logo = 2131427463;

    public static int wg_root = 2131427464;

    public static int wg_root_square = 2131427465;

    public static int wg_row = 2131427466;

    public static int wg_row_fill = 2131427467;

    public static int wg_row_hfill = 2131427468;

    public static int wg_row_top = 2131427469;

    public static int wg_row_wrap = 2131427470;

    public static int wg_shortcut = 2131427471;

    public static int wg_side_hint_10 = 2131427472;

    public static int wg_side_hint_14 = 2131427473;

    public static int wg_sidebtn = 2131427474;

    public static int wg_space = 2131427475;

    public static int wg_t = 2131427476;

    public static int wg_t2 = 2131427477;

    public static int wg_t2_center = 2131427478;

    public static int wg_t_center = 2131427479;

    public static int wg_t_end = 2131427480;

    public static int wg_t_shadow = 2131427481;

    public static int wg_t_shrink = 2131427482;

    public static int wg_t_stat = 2131427483;

    public static int wg_t_tabular_wrap = 2131427484;

    public static int wg_t_trio_clock = 2131427485;

    public static int wg_t_trio_illustrated_title = 2131427486;

    public static int wg_t_wfill = 2131427487;

    public static int wg_t_wrap = 2131427488;

    public static int wg_tile_fill = 2131427489;

    public static int wg_tile_wfill = 2131427490;

    public static int wg_tile_wfill_wrap = 2131427491;

    private layout() {}
  }

  public static final class mipmap {

    public static int ic_launcher = 2131492864;

    private mipmap() {}
  }

  public static final class raw {

    public static int guli_reminder_ring = 2131558400;

    public static int guli_reminder_ring_bamboo = 2131558401;

    public static int guli_reminder_ring_bell = 2131558402;

    public static int guli_reminder_ring_breeze = 2131558403;

    public static int guli_reminder_ring_cloud = 2131558404;

    public static int guli_reminder_ring_creek = 2131558405;

    public static int guli_reminder_ring_droplet = 2131558406;

    public static int guli_reminder_ring_moonlight = 2131558407;

    public static int guli_reminder_ring_morning = 2131558408;

    public static int guli_reminder_ring_star = 2131558409;

    public static int keep = 2131558410;

    private raw() {}
  }

  public static final class string {

    public static int app_name = 2131623973;

    public static int uplink_channel_desc = 2131624033;

    public static int uplink_channel_name = 2131624034;

    public static int uplink_notification_title = 2131624035;

    public static int wg_desc_breast = 2131624038;

    public static int wg_desc_breast_bottle = 2131624039;

    public static int wg_desc_classic_feeding = 2131624040;

    public static int wg_desc_diaper = 2131624041;

    public static int wg_desc_feeding_shortcuts = 2131624042;

    public static int wg_desc_formula = 2131624043;

    public static int wg_desc_overview = 2131624044;

    public static int wg_desc_pee = 2131624045;

    public static int wg_desc_photo = 2131624046;

    public static int wg_desc_poop = 2131624047;

    public static int wg_desc_pump = 2131624048;

    public static int wg_desc_quick_record = 2131624049;

    public static int wg_desc_recent = 2131624050;

    public static int wg_desc_sleep = 2131624051;

    public static int wg_desc_trio = 2131624052;

    private string() {}
  }

  public static final class style {

    public static int LaunchTheme = 2131689642;

    public static int NormalTheme = 2131689643;

    public static int WidgetTrioClock = 2131689873;

    private style() {}
  }

  public static final class xml {

    public static int wechat_share_paths = 2131820547;

    public static int widget_info_breast = 2131820548;

    public static int widget_info_breast_bottle = 2131820549;

    public static int widget_info_classic_feeding = 2131820550;

    public static int widget_info_diaper = 2131820551;

    public static int widget_info_feeding_shortcuts = 2131820552;

    public static int widget_info_formula = 2131820553;

    public static int widget_info_overview = 2131820554;

    public static int widget_info_pee = 2131820555;

    public static int widget_info_photo = 2131820556;

    public static int widget_info_poop = 2131820557;

    public static int widget_info_pump = 2131820558;

    public static int widget_info_quick_record = 2131820559;

    public static int widget_info_recent = 2131820560;

    public static int widget_info_sleep = 2131820561;

    public static int widget_info_trio = 2131820562;

    private xml() {}
  }
}
