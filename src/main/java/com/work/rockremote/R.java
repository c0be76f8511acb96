package com.work.rockremote;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_left=2130772004;

    public static final int slide_in_right=2130772005;

    public static final int slide_out_left=2130772006;

    public static final int slide_out_right=2130772007;

    private anim() {}
  }

  public static final class array {
    public static final int com_google_android_gms_fonts_certs=2130903040;

    public static final int com_google_android_gms_fonts_certs_dev=2130903041;

    public static final int com_google_android_gms_fonts_certs_prod=2130903042;

    public static final int preloaded_fonts=2130903043;

    private array() {}
  }

  public static final class color {
    public static final int buttonBottom=2131099697;

    public static final int buttonTop=2131099698;

    public static final int onPrimary=2131100241;

    public static final int onPrimaryLite=2131100242;

    public static final int primary=2131100243;

    public static final int primaryVariant=2131100244;

    public static final int save=2131100256;

    public static final int save_01=2131100257;

    public static final int strokeBottom=2131100262;

    public static final int strokeBottomSelected=2131100263;

    public static final int strokeBottomSelected2=2131100264;

    public static final int strokeTop=2131100265;

    public static final int strokeTop2=2131100266;

    public static final int strokeTopSelected=2131100267;

    public static final int strokeTopSelected2=2131100268;

    public static final int title1=2131100278;

    public static final int title2=2131100279;

    public static final int title3=2131100280;

    public static final int title4=2131100281;

    public static final int title5=2131100282;

    private color() {}
  }

  public static final class dimen {
    public static final int bottom_toolbar_height=2131166027;

    public static final int terms_text_size=2131166525;

    public static final int toolbar_height=2131166539;

    private dimen() {}
  }

  public static final class drawable {
    public static final int click_menu_bg=2131230839;

    public static final int click_ok=2131230840;

    public static final int click_oval=2131230841;

    public static final int click_rectangle=2131230842;

    public static final int click_rectangle2=2131230843;

    public static final int click_remove_ads=2131230844;

    public static final int click_subscribe=2131230845;

    public static final int click_volume=2131230846;

    public static final int ic_arrow=2131230873;

    public static final int ic_back=2131230876;

    public static final int ic_close=2131230878;

    public static final int ic_input=2131230913;

    public static final int ic_launcher_background=2131230915;

    public static final int ic_launcher_foreground=2131230916;

    public static final int ic_logo=2131230917;

    public static final int ic_menu=2131230927;

    public static final int ic_mute=2131231061;

    public static final int ic_power=2131231062;

    public static final int ic_remote=2131231063;

    public static final int ic_review_bg=2131231064;

    public static final int ic_stars=2131231065;

    public static final int ic_tv=2131231066;

    public static final int ic_tv_0=2131231067;

    public static final int img_avatar=2131231074;

    public static final int img_menu=2131231075;

    public static final int img_stars=2131231076;

    public static final int shape_list_bg=2131231138;

    public static final int shape_menu=2131231139;

    public static final int shape_menu_bg=2131231140;

    public static final int shape_oval=2131231141;

    public static final int shape_oval_ok=2131231142;

    public static final int shape_oval_selected=2131231143;

    public static final int shape_rectangle=2131231144;

    public static final int shape_rectangle_inactive=2131231145;

    public static final int shape_rectangle_selected=2131231146;

    public static final int shape_rectangle_selected_2=2131231147;

    public static final int shape_rectangle_sub=2131231148;

    public static final int shape_rectangle_sub_selected=2131231149;

    public static final int shape_remove_ads=2131231150;

    public static final int shape_select_bg=2131231151;

    public static final int shape_toolbar_bg=2131231152;

    public static final int shape_tv_bg=2131231153;

    public static final int shape_tv_bg_selected=2131231154;

    private drawable() {}
  }

  public static final class font {
    public static final int exo_2_bold_700=2131296256;

    public static final int fr_dewi_expanded_bold_700=2131296257;

    public static final int helvetica_bold_700=2131296258;

    public static final int helvetica_regular_400=2131296259;

    public static final int manrope_medium_500=2131296260;

    public static final int manrope_regular_400=2131296261;

    public static final int nunito_regular_400=2131296262;

    private font() {}
  }

  public static final class id {
    public static final int ControlFragment=2131361796;

    public static final int FoundFragment=2131361798;

    public static final int MenuFragment=2131361800;

    public static final int RateFragment=2131361802;

    public static final int SearchFragment=2131361808;

    public static final int SubscribeFragment=2131361809;

    public static final int action_control=2131361859;

    public static final int action_menu=2131361862;

    public static final int action_next=2131361868;

    public static final int action_rate=2131361869;

    public static final int action_search=2131361870;

    public static final int action_sub=2131361871;

    public static final int adViewBottom=2131361875;

    public static final int adViewTop=2131361876;

    public static final int back=2131361902;

    public static final int chDown=2131361931;

    public static final int chList=2131361932;

    public static final int chUp=2131361933;

    public static final int close=2131361950;

    public static final int cont=2131361956;

    public static final int contact=2131361957;

    public static final int control=2131361963;

    public static final int down=2131361993;

    public static final int eight=2131362012;

    public static final int five=2131362032;

    public static final int four=2131362037;

    public static final int input=2131362070;

    public static final int irMode=2131362073;

    public static final int left=2131362084;

    public static final int menu=2131362119;

    public static final int minus=2131362123;

    public static final int monthly=2131362130;

    public static final int mute=2131362202;

    public static final int navigation=2131362205;

    public static final int navigation_main=2131362213;

    public static final int nine=2131362217;

    public static final int ok=2131362227;

    public static final int one=2131362232;

    public static final int plus=2131362248;

    public static final int power=2131362251;

    public static final int privacy=2131362252;

    public static final int rate=2131362256;

    public static final int reconnect=2131362258;

    public static final int removeAds=2131362260;

    public static final int right=2131362262;

    public static final int seven=2131362292;

    public static final int six=2131362300;

    public static final int subscribe=2131362334;

    public static final int terms=2131362350;

    public static final int three=2131362372;

    public static final int two=2131362389;

    public static final int up=2131362393;

    public static final int weekly=2131362404;

    public static final int yearly=2131362415;

    public static final int zero=2131362416;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main=2131558428;

    public static final int fragment_control=2131558450;

    public static final int fragment_found=2131558451;

    public static final int fragment_menu=2131558452;

    public static final int fragment_rate=2131558453;

    public static final int fragment_search=2131558454;

    public static final int fragment_subscribe=2131558455;

    public static final int item_tv=2131558456;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=2131689472;

    public static final int ic_launcher_foreground=2131689473;

    public static final int ic_launcher_round=2131689474;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int navigation_main=2131755008;

    private navigation() {}
  }

  public static final class string {
    public static final int admob=2131951643;

    public static final int admob_app_open=2131951644;

    public static final int admob_banner=2131951645;

    public static final int admob_interstitial=2131951646;

    public static final int amplitude=2131951653;

    public static final int app_name=2131951655;

    public static final int app_name_p1=2131951656;

    public static final int app_name_p2=2131951657;

    public static final int apphud=2131951659;

    public static final int appmetrica=2131951660;

    public static final int com_crashlytics_android_build_id=2131951671;

    public static final int cont=2131951695;

    public static final int contact=2131951696;

    public static final int default_web_client_id=2131951697;

    public static final int facebook_app_id=2131951702;

    public static final int facebook_client_token=2131951703;

    public static final int found=2131951704;

    public static final int free_for=2131951705;

    public static final int gcm_defaultSenderId=2131951706;

    public static final int google_api_key=2131951707;

    public static final int google_app_id=2131951708;

    public static final int google_crash_reporting_api_key=2131951709;

    public static final int google_storage_bucket=2131951710;

    public static final int ir=2131951713;

    public static final int menu=2131951751;

    public static final int monthly=2131951752;

    public static final int pairing_alert_message=2131951822;

    public static final int pairing_alert_title=2131951823;

    public static final int pairing_cancel=2131951824;

    public static final int pairing_ok=2131951825;

    public static final int pairing_title=2131951826;

    public static final int price=2131951832;

    public static final int privacy=2131951833;

    public static final int project_id=2131951834;

    public static final int rate_description=2131951835;

    public static final int rate_review=2131951836;

    public static final int rate_title=2131951837;

    public static final int rate_us=2131951838;

    public static final int reconnect=2131951839;

    public static final int remote=2131951840;

    public static final int remove_ads=2131951841;

    public static final int save=2131951849;

    public static final int searching=2131951851;

    public static final int searching_hint=2131951852;

    public static final int searching_ir_hint=2131951853;

    public static final int select_brand=2131951854;

    public static final int sub_description=2131951856;

    public static final int terms=2131951857;

    public static final int try_again=2131951858;

    public static final int tv=2131951859;

    public static final int weekly=2131951860;

    public static final int x_per_week=2131951861;

    public static final int yearly=2131951865;

    private string() {}
  }

  public static final class style {
    public static final int AppNameTitle=2132017160;

    public static final int AppNameTitle_Subscribe=2132017161;

    public static final int BottomToolbarIcon=2132017423;

    public static final int BottomToolbarLayout=2132017424;

    public static final int BottomToolbarText=2132017425;

    public static final int ButtonIR=2132017426;

    public static final int ControlArrowCH=2132017430;

    public static final int ControlArrowHorizontal=2132017431;

    public static final int ControlArrowVertical=2132017432;

    public static final int IcButton=2132017434;

    public static final int IcButton_NotLast=2132017435;

    public static final int MenuLayout=2132017455;

    public static final int MenuText=2132017456;

    public static final int NumButton=2132017457;

    public static final int NumButton_NotLast=2132017458;

    public static final int NumButton_PlusMinus=2132017459;

    public static final int NumButton_Vertical=2132017460;

    public static final int NumLayout=2132017461;

    public static final int PowerIcon=2132017476;

    public static final int PrivacyTerm=2132017477;

    public static final int PrivacyTerm_AutoSize=2132017478;

    public static final int ProcessTitle=2132017479;

    public static final int SecondaryTitle=2132017497;

    public static final int Space=2132017548;

    public static final int SubOfferLayout=2132017549;

    public static final int SubOfferLayout2=2132017551;

    public static final int SubOfferLayout_Center=2132017550;

    public static final int SubOfferName=2132017552;

    public static final int SubOfferPrice=2132017553;

    public static final int SubOfferSave=2132017554;

    public static final int Theme_RockRemote=2132017801;

    public static final int ToolbarLayout=2132017904;

    public static final int ToolbarLayout_BottomToolbarLayout=2132017905;

    public static final int VerticalControlLayout=2132017906;

    private style() {}
  }
}
