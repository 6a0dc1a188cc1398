package com.cysanix.jobsinkuwait;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int down_from_top = 0x7f01001c;

    public static int fade_in = 0x7f01001d;

    public static int fade_out = 0x7f01001e;

    public static int scale_from_center = 0x7f010031;

    public static int scale_to_center = 0x7f010032;

    public static int slide_in_from_right = 0x7f010034;

    public static int slide_out_left = 0x7f010035;

    public static int up_from_bottom = 0x7f010037;
  }

  public static final class color {
    private color() {}

    public static int bottomItemColorSelected = 0x7f060043;

    public static int bottomItemColorUnSelected = 0x7f060044;

    public static int bottomNavigationItemColor = 0x7f060045;

    public static int colorAccent = 0x7f060056;

    public static int colorPrimary = 0x7f060059;

    public static int colorPrimaryDark = 0x7f06005a;

    public static int fillcolor = 0x7f060095;

    public static int fillcolorDark = 0x7f060096;

    public static int fillcolorlocation = 0x7f060097;

    public static int fulltimeText = 0x7f06009a;

    public static int gradientEndColor = 0x7f06009b;

    public static int gradientStartColor = 0x7f06009c;

    public static int ic_launcher_background = 0x7f06009f;

    public static int jobDetailsPageCompanyLabelColor = 0x7f0600a0;

    public static int jobDetailsPageDescriptionColor = 0x7f0600a1;

    public static int jobDetailsPageDescriptionLabelColor = 0x7f0600a2;

    public static int jobDetailsPagePostedColor = 0x7f0600a3;

    public static int jobDetailsPageViewColor = 0x7f0600a4;

    public static int jobTypeTextColor = 0x7f0600a5;

    public static int listingPageCompanyNameTextColor = 0x7f0600a6;

    public static int listingPageLocationNameTextColor = 0x7f0600a7;

    public static int maincolor = 0x7f060252;

    public static int splashBackground = 0x7f060349;

    public static int textColor = 0x7f060350;

    public static int textColorButton = 0x7f060351;

    public static int transparent = 0x7f060354;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070051;

    public static int activity_vertical_margin = 0x7f070052;

    public static int banner_height = 0x7f070082;

    public static int fab_margin = 0x7f0700c4;

    public static int nav_header_height = 0x7f070339;

    public static int nav_header_vertical_spacing = 0x7f07033a;

    public static int splash_screen_app_name_text_size = 0x7f070359;
  }

  public static final class drawable {
    private drawable() {}

    public static int aboutsss = 0x7f080081;

    public static int background_countryflage = 0x7f080109;

    public static int bag = 0x7f08010a;

    public static int border = 0x7f08010b;

    public static int btn_orange = 0x7f080110;

    public static int common_backgroundgradient = 0x7f080115;

    public static int custom_spinner_icon = 0x7f080129;

    public static int edit_text_back_ground = 0x7f080133;

    public static int edit_text_stroke = 0x7f080134;

    public static int email = 0x7f080135;

    public static int favoriteempty = 0x7f080136;

    public static int favoritefull = 0x7f080137;

    public static int freelance = 0x7f080138;

    public static int freelance_selected = 0x7f080139;

    public static int headset = 0x7f08013c;

    public static int historybutton = 0x7f08013d;

    public static int ic_arrow = 0x7f08013e;

    public static int ic_close_imge = 0x7f080143;

    public static int ic_favorite_border_black_24dp = 0x7f080145;

    public static int ic_favorite_border_white_24dp = 0x7f080146;

    public static int ic_fulltime = 0x7f080147;

    public static int ic_fulltime_selected = 0x7f080148;

    public static int ic_icon_edit = 0x7f080149;

    public static int ic_icon_filter = 0x7f08014a;

    public static int ic_icon_home = 0x7f08014b;

    public static int ic_icon_home_selected = 0x7f08014c;

    public static int ic_icon_location = 0x7f08014d;

    public static int ic_icon_location_map = 0x7f08014e;

    public static int ic_keyboard_arrow_down_black_24dp = 0x7f080150;

    public static int ic_location = 0x7f080152;

    public static int ic_menu_camera = 0x7f080156;

    public static int ic_menu_gallery = 0x7f080157;

    public static int ic_menu_manage = 0x7f080158;

    public static int ic_menu_send = 0x7f080159;

    public static int ic_menu_share = 0x7f08015a;

    public static int ic_menu_slideshow = 0x7f08015b;

    public static int ic_share = 0x7f080163;

    public static int ic_work = 0x7f080165;

    public static int ic_work_white = 0x7f080166;

    public static int information = 0x7f080167;

    public static int internet = 0x7f080168;

    public static int internship = 0x7f080169;

    public static int internship_selected = 0x7f08016a;

    public static int internshipfav_selected = 0x7f08016b;

    public static int layoutbackground = 0x7f08016c;

    public static int left_side_gradient = 0x7f08016d;

    public static int list_item_shape = 0x7f08016e;

    public static int listing_drawable_gradient = 0x7f08016f;

    public static int meeting = 0x7f080186;

    public static int next_button_background = 0x7f0801ad;

    public static int parttime = 0x7f0801ba;

    public static int parttime_selected = 0x7f0801bb;

    public static int rightarrow = 0x7f0801bc;

    public static int side_nav_bar = 0x7f0801bd;

    public static int sorting_option_background = 0x7f0801c0;

    public static int sorting_selected_button = 0x7f0801c1;

    public static int spinner = 0x7f0801c2;

    public static int telephone = 0x7f0801c3;

    public static int user = 0x7f0801c7;
  }

  public static final class id {
    private id() {}

    public static int AllJobs = 0x7f0a0001;

    public static int ButtonApplyNow = 0x7f0a0004;

    public static int Company = 0x7f0a0006;

    public static int JobsbyCity = 0x7f0a0008;

    public static int Location = 0x7f0a0009;

    public static int MyFavorites = 0x7f0a000b;

    public static int Rateapp = 0x7f0a000d;

    public static int TextViewDescription = 0x7f0a0015;

    public static int TextViewJobCompany = 0x7f0a0016;

    public static int TextViewJobHeading = 0x7f0a0017;

    public static int TextViewLocation = 0x7f0a0018;

    public static int TextViewPosted = 0x7f0a0019;

    public static int about = 0x7f0a001a;

    public static int aboutus = 0x7f0a001b;

    public static int action_settings = 0x7f0a0052;

    public static int ad_advertiser = 0x7f0a0057;

    public static int ad_app_icon = 0x7f0a0058;

    public static int ad_body = 0x7f0a0059;

    public static int ad_call_to_action = 0x7f0a005a;

    public static int ad_headline = 0x7f0a005d;

    public static int ad_media = 0x7f0a005e;

    public static int ad_price = 0x7f0a0060;

    public static int ad_stars = 0x7f0a0061;

    public static int ad_store = 0x7f0a0062;

    public static int applyEditButton = 0x7f0a00b3;

    public static int applyFilterButton = 0x7f0a00b4;

    public static int backArrow = 0x7f0a00bc;

    public static int buttonViewMap = 0x7f0a00d4;

    public static int cardView = 0x7f0a00d9;

    public static int closePopupImageView = 0x7f0a00ec;

    public static int companyNameTextView = 0x7f0a00ef;

    public static int container = 0x7f0a00f3;

    public static int date = 0x7f0a0103;

    public static int dateButton = 0x7f0a0104;

    public static int delete = 0x7f0a010a;

    public static int drawe1r = 0x7f0a0124;

    public static int drawer_layout = 0x7f0a0125;

    public static int editImageView = 0x7f0a012c;

    public static int fav = 0x7f0a0141;

    public static int feeds = 0x7f0a0142;

    public static int finishButton = 0x7f0a0147;

    public static int freeLanceTextView = 0x7f0a0155;

    public static int freelanceImageView = 0x7f0a0156;

    public static int friends = 0x7f0a0157;

    public static int fullTimeImageView = 0x7f0a0159;

    public static int fullTimeTextView = 0x7f0a015a;

    public static int historyy = 0x7f0a0166;

    public static int horizontalView = 0x7f0a016a;

    public static int imageView = 0x7f0a0173;

    public static int imageView10 = 0x7f0a0174;

    public static int imageView11 = 0x7f0a0175;

    public static int imageView3 = 0x7f0a0176;

    public static int imageView4 = 0x7f0a0177;

    public static int imageView8 = 0x7f0a0178;

    public static int imageViewRestaurantMapIn = 0x7f0a0179;

    public static int internShipImageView = 0x7f0a017f;

    public static int internShipImageViewfav = 0x7f0a0180;

    public static int internShipTextView = 0x7f0a0181;

    public static int internShipTextViewfav = 0x7f0a0182;

    public static int jobContainerLinearLayout = 0x7f0a018a;

    public static int jobDetailsProgressBar = 0x7f0a018b;

    public static int jobEditText = 0x7f0a018c;

    public static int jobListRecyclerView = 0x7f0a018d;

    public static int jobListRecyclerView2 = 0x7f0a018e;

    public static int jobLocationTextView = 0x7f0a018f;

    public static int jobNameTextView = 0x7f0a0190;

    public static int jobTypeEditText = 0x7f0a0191;

    public static int jobcontainer = 0x7f0a0192;

    public static int kmLimitSeekbar = 0x7f0a0195;

    public static int kmTextView = 0x7f0a0196;

    public static int layOutFreelance = 0x7f0a0198;

    public static int layOutFullTime = 0x7f0a0199;

    public static int layOutInternShip = 0x7f0a019a;

    public static int layOutViewAll = 0x7f0a019b;

    public static int layOutpartTime = 0x7f0a019c;

    public static int linearLayout2 = 0x7f0a01a6;

    public static int linearLayoutAdmob = 0x7f0a01a7;

    public static int listview_background_shape = 0x7f0a01ac;

    public static int locationTitle = 0x7f0a01ad;

    public static int locationdetails = 0x7f0a01ae;

    public static int locations = 0x7f0a01af;

    public static int mJobListProgressBar = 0x7f0a01b1;

    public static int mJobTypeEditText_Loacation = 0x7f0a01b2;

    public static int mLayoutInternshipfav = 0x7f0a01b3;

    public static int mParentContainerLayout = 0x7f0a01b4;

    public static int mapView = 0x7f0a01b7;

    public static int more = 0x7f0a01dc;

    public static int my_template = 0x7f0a01f9;

    public static int name = 0x7f0a01fa;

    public static int nav_share = 0x7f0a01fe;

    public static int nav_view = 0x7f0a01ff;

    public static int nextButton = 0x7f0a020a;

    public static int noJobsTextView = 0x7f0a020b;

    public static int partTimeImageView = 0x7f0a0234;

    public static int partTimeTextView = 0x7f0a0235;

    public static int pb = 0x7f0a023b;

    public static int popupCloseView = 0x7f0a0241;

    public static int privacy = 0x7f0a0245;

    public static int progressBar2 = 0x7f0a0248;

    public static int progressBar5 = 0x7f0a0249;

    public static int recyclerView = 0x7f0a024f;

    public static int relativeLayout = 0x7f0a0250;

    public static int relativeLayout2 = 0x7f0a0251;

    public static int relativeLayout3 = 0x7f0a0252;

    public static int relativeLayout4 = 0x7f0a0253;

    public static int relativeLayout5 = 0x7f0a0254;

    public static int relativeLayout7 = 0x7f0a0255;

    public static int relativeLayout8 = 0x7f0a0256;

    public static int relayoutMapButton = 0x7f0a0257;

    public static int relevanceButton = 0x7f0a0258;

    public static int rl = 0x7f0a0264;

    public static int salary = 0x7f0a0267;

    public static int stepCount = 0x7f0a02ac;

    public static int textView = 0x7f0a02c9;

    public static int textView10 = 0x7f0a02ca;

    public static int textView11 = 0x7f0a02cb;

    public static int textView12 = 0x7f0a02cc;

    public static int textView13 = 0x7f0a02cd;

    public static int textView5 = 0x7f0a02ce;

    public static int textView6 = 0x7f0a02cf;

    public static int textView7 = 0x7f0a02d0;

    public static int textView8 = 0x7f0a02d1;

    public static int textView9 = 0x7f0a02d2;

    public static int timedate = 0x7f0a02de;

    public static int title = 0x7f0a02df;

    public static int tv = 0x7f0a02ef;

    public static int viewAllImageView = 0x7f0a02fc;

    public static int viewAllTextView = 0x7f0a02fd;

    public static int webView = 0x7f0a0306;

    public static int webview = 0x7f0a0307;

    public static int whatJobTextView = 0x7f0a0309;

    public static int whereJobEditText = 0x7f0a030b;
  }

  public static final class layout {
    private layout() {}

    public static int activity_aboutus = 0x7f0d001c;

    public static int activity_draweractivtiy = 0x7f0d001d;

    public static int activity_finish = 0x7f0d001e;

    public static int activity_historyy = 0x7f0d001f;

    public static int activity_job_container = 0x7f0d0020;

    public static int activity_job_details = 0x7f0d0021;

    public static int activity_privacy_policy = 0x7f0d0022;

    public static int activity_requirement_collection = 0x7f0d0023;

    public static int activity_splash = 0x7f0d0024;

    public static int activity_webview = 0x7f0d0025;

    public static int ad_unified = 0x7f0d0026;

    public static int app_bar_draweractivtiy = 0x7f0d0027;

    public static int content_draweractivtiy = 0x7f0d003b;

    public static int content_job_container = 0x7f0d003c;

    public static int content_splash = 0x7f0d003d;

    public static int customdialog = 0x7f0d0041;

    public static int dialogexit = 0x7f0d0052;

    public static int edit_pop_up = 0x7f0d0053;

    public static int filter_pop_up = 0x7f0d0054;

    public static int fragment_job_details = 0x7f0d0055;

    public static int fragment_job_listing = 0x7f0d0056;

    public static int fragment_location_map = 0x7f0d0057;

    public static int fragment_what_job_looking_for = 0x7f0d0058;

    public static int fragment_where_job_looking_for = 0x7f0d0059;

    public static int job_list_single_item = 0x7f0d005b;

    public static int job_list_single_item2 = 0x7f0d005c;

    public static int list_itemhistory = 0x7f0d005d;

    public static int map_info_adapter = 0x7f0d0063;

    public static int native_ad_layout = 0x7f0d00a5;

    public static int nav_header_draweractivtiy = 0x7f0d00a6;
  }

  public static final class menu {
    private menu() {}

    public static int activity_draweractivtiy_drawer = 0x7f0f0000;

    public static int draweractivtiy = 0x7f0f0002;

    public static int main = 0x7f0f0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static int action_settings = 0x7f13001b;

    public static int app_name = 0x7f130053;

    public static int company_email = 0x7f130092;

    public static int company_name = 0x7f130093;

    public static int company_web = 0x7f130094;

    public static int full_time_text = 0x7f1300a0;

    public static int hello_blank_fragment = 0x7f1300a1;

    public static int job_type_text_label = 0x7f1300a5;

    public static int moreapp = 0x7f1300d1;

    public static int nav_header_desc = 0x7f130110;

    public static int nav_header_subtitle = 0x7f130111;

    public static int nav_header_title = 0x7f130112;

    public static int navigation_drawer_close = 0x7f130113;

    public static int navigation_drawer_open = 0x7f130114;

    public static int title_activity_draweractivtiy = 0x7f130136;

    public static int title_activity_job_container = 0x7f130137;

    public static int title_activity_splash = 0x7f130138;
  }

  public static final class style {
    private style() {}

    public static int AlertDialogThemeexit = 0x7f140002;

    public static int AppTheme = 0x7f14002d;

    public static int AppTheme_AppBarOverlay = 0x7f14002e;

    public static int AppTheme_NoActionBar = 0x7f14002f;

    public static int AppTheme_PopupOverlay = 0x7f140030;

    public static int DialogAnimation = 0x7f140148;

    public static int NegativeButtonStyle = 0x7f140160;

    public static int PositiveButtonStyle = 0x7f14016f;

    public static int progressBargreen = 0x7f1404ac;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f160001;
  }
}
