package com.weldanor.polscore;

public final class R {
    private R() {}

    public static final class bool {
        public static final int has_db = 2131034118;
        public static final int quiet_update = 2131034120;
        public static final int refund_check = 2131034121;

        private bool() {}
    }

    public static final class color {
        public static final int ab_background = 2131099657;
        public static final int active = 2131099648;
        public static final int colorAccent = 2131099725;
        public static final int colorPrimary = 2131099726;
        public static final int colorPrimaryDark = 2131099727;
        public static final int icon_color = 2131099766;
        public static final int menu_bg = 2131099803;
        public static final int menu_gray = 2131099806;
        public static final int myGreen = 2131099649;
        public static final int result_text = 2131099826;
        public static final int splash_back = 2131099836;
        public static final int upper_shadow = 2131099846;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165267;
        public static final int menu_font_size = 2131165296;
        public static final int spinner_item_horizontal_padding = 2131165321;
        public static final int spinner_item_vertical_padding = 2131165322;

        private dimen() {}
    }

    public static final class drawable {
        public static final int cross = 2131230837;
        public static final int dr_widget_menu = 2131230839;
        public static final int edit_text_border = 2131230842;
        public static final int ic_launcher = 2131230853;
        public static final int ic_launcher_splash = 2131230854;
        public static final int ic_settings = 2131230856;
        public static final int info = 2131230859;
        public static final int weldanor_logo = 2131230861;
        public static final int licencja = 2131230862;
        public static final int rect_text_edit = 2131230901;
        public static final int rr = 2131230903;
        public static final int serce = 2131230904;
        public static final int sex_female_button = 2131230905;
        public static final int sex_female_button_not_pressed = 2131230906;
        public static final int sex_female_button_pressed = 2131230907;
        public static final int sex_male_button = 2131230908;
        public static final int sex_male_button_not_pressed = 2131230909;
        public static final int sex_male_button_pressed = 2131230910;
        public static final int splash = 2131230914;
        public static final int submenu_button_background = 2131230916;

        private drawable() {}
    }

    public static final class id {
        public static final int ageField = 2131296320;
        public static final int appInfo = 2131296324;
        public static final int authors_separator = 2131296328;
        public static final int bAbout = 2131296330;
        public static final int bDescr = 2131296332;
        public static final int bDoUpdate = 2131296333;
        public static final int bExplains = 2131296334;
        public static final int bFontSize = 2131296335;
        public static final int bHelp = 2131296336;
        public static final int bInfo = 2131296337;
        public static final int bLicense = 2131296338;
        public static final int bOtherApps = 2131296339;
        public static final int bRate = 2131296340;
        public static final int bRecommended = 2131296341;
        public static final int bSettings = 2131296342;
        public static final int bUpdate = 2131296343;
        public static final int badAgeText = 2131296344;
        public static final int cholesterolField = 2131296364;
        public static final int cholesterolUnit = 2131296365;
        public static final int font_size_separator = 2131296391;
        public static final int framinghamMenu = 2131296394;
        public static final int framinghamSeparator = 2131296395;
        public static final int hdlField = 2131296399;
        public static final int hdlUnit = 2131296400;
        public static final int infos_separator = 2131296416;
        public static final int weldanor_logo = 2131296422;
        public static final int main_menu_layout = 2131296432;
        public static final int manButton = 2131296433;
        public static final int polScoreMenu = 2131296452;
        public static final int polScoreSeparator = 2131296453;
        public static final int polScoreTitle = 2131296454;
        public static final int polscoreInfo = 2131296455;
        public static final int pressureField = 2131296459;
        public static final int rate_separator = 2131296464;
        public static final int regulation_separator = 2131296468;
        public static final int resultDescr = 2131296469;
        public static final int resultValue = 2131296470;
        public static final int scaleInfoText = 2131296478;
        public static final int score2Menu = 2131296479;
        public static final int score2Separator = 2131296480;
        public static final int scoreMenu = 2131296481;
        public static final int scoreSeparator = 2131296482;
        public static final int senior_logo = 2131296501;
        public static final int settings_layout = 2131296506;
        public static final int settings_separator = 2131296507;
        public static final int smokeNoButton = 2131296515;
        public static final int smokeYesButton = 2131296516;
        public static final int start_separator = 2131296526;
        public static final int table_of_contents = 2131296531;
        public static final int treatedNoButton = 2131296563;
        public static final int treatedYesButton = 2131296564;
        public static final int version_text = 2131296572;
        public static final int womenButton = 2131296584;

        private id() {}
    }

    public static final class layout {
        public static final int about_framingham_layout = 2131492892;
        public static final int about_polscore_layout = 2131492894;
        public static final int about_score2_layout = 2131492895;
        public static final int about_score_layout = 2131492896;
        public static final int f_about_drwidget_section = 2131492907;
        public static final int framingham_calc = 2131492913;
        public static final int l_licence_drwidget = 2131492918;
        public static final int menu_layout = 2131492921;
        public static final int pol_score_calc = 2131492928;
        public static final int score2_calc = 2131492947;
        public static final int score_calc = 2131492948;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 2131558401;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_background = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {}
    }

    public static final class string {
        public static final int FontSize = 2131755012;
        public static final int age = 2131755057;
        public static final int app = 2131755059;
        public static final int app_ad_unit_id = 2131755064;
        public static final int app_firebase = 2131755066;
        public static final int app_name = 2131755071;
        public static final int banner_ad_unit_id = 2131755079;
        public static final int base_url = 2131755081;
        public static final int bloodPressure = 2131755083;
        public static final int cholesterolHDLLevel = 2131755102;
        public static final int cholesterolLevel = 2131755103;
        public static final int dbPath = 2131755147;
        public static final int default_web_client_id = 2131755152;
        public static final int firebase_database_url = 2131755228;
        public static final int framingham = 2131755229;
        public static final int framinghamDescrText = 2131755230;
        public static final int framinghamLimitText = 2131755231;
        public static final int framinghamScale = 2131755232;
        public static final int gcm_defaultSenderId = 2131755237;
        public static final int google_api_key = 2131755245;
        public static final int google_app_id = 2131755246;
        public static final int google_crash_reporting_api_key = 2131755247;
        public static final int google_storage_bucket = 2131755248;
        public static final int help = 2131755253;
        public static final int highRisk = 2131755254;
        public static final int info = 2131755269;
        public static final int infoAboutAuthors = 2131755270;
        public static final int weldanor = 2131755295;
        public static final int licence = 2131755298;
        public static final int licence_full_drwidget = 2131755302;
        public static final int license = 2131755304;
        public static final int limitIs1000 = 2131755305;
        public static final int literatur = 2131755306;
        public static final int literaturFraminghamText = 2131755307;
        public static final int literaturScore2Text = 2131755308;
        public static final int literaturScoreText = 2131755309;
        public static final int literaturText = 2131755310;
        public static final int lowRisk = 2131755314;
        public static final int men = 2131755319;
        public static final int mg_dl = 2131755320;
        public static final int middleRisk = 2131755321;
        public static final int mmhg = 2131755322;
        public static final int mmol_l = 2131755323;
        public static final int nonHdlCholesterolLevel = 2131755348;
        public static final int notOlderThan150 = 2131755350;
        public static final int polScoreScale = 2131755377;
        public static final int polscore = 2131755378;
        public static final int project_id = 2131755381;
        public static final int recommendedText = 2131755395;
        public static final int result = 2131755404;
        public static final int risk = 2131755407;
        public static final int scale2LimitText = 2131755418;
        public static final int scale2ScoreDescrText = 2131755419;
        public static final int scaleDescr = 2131755420;
        public static final int scaleDescrText = 2131755421;
        public static final int scaleInfoText = 2131755422;
        public static final int scaleLimit = 2131755423;
        public static final int scaleLimitText = 2131755424;
        public static final int scaleNotValid20_79 = 2131755425;
        public static final int scaleNotValid40_89 = 2131755426;
        public static final int scaleNotValid45_70 = 2131755427;
        public static final int scaleNotValidCholesterol = 2131755428;
        public static final int scaleNotValidPressure = 2131755429;
        public static final int scaleScoreDescrText = 2131755430;
        public static final int score = 2131755431;
        public static final int score2 = 2131755432;
        public static final int score2Scale = 2131755433;
        public static final int scoreScale = 2131755434;
        public static final int settings = 2131755442;
        public static final int sex = 2131755443;
        public static final int smoker = 2131755449;
        public static final int treated = 2131755466;
        public static final int unknownRisk = 2131755473;
        public static final int update_base = 2131755482;
        public static final int version_text = 2131755493;
        public static final int veryHighRisk = 2131755494;
        public static final int whenNoUse = 2131755500;
        public static final int whenNoUseScore2Text = 2131755501;
        public static final int whenNoUseScoreText = 2131755502;
        public static final int whenNoUseText = 2131755503;
        public static final int women = 2131755508;
        public static final int years = 2131755512;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131820553;
        public static final int AppTheme_CalcSpinner = 2131820554;
        public static final int AppTheme_MenuButton_MenuStyle = 2131820560;
        public static final int AppTheme_MenuButton_Mystyle = 2131820561;
        public static final int AppTheme_MenuButton_SubMenuStyle = 2131820562;
        public static final int AppTheme_NoTitle = 2131820564;
        public static final int InfoButton = 2131820739;
        public static final int NavigationDrawerStyle = 2131820748;

        private style() {}
    }
}
