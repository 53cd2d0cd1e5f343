package com.weldanor.libleksykonseries;

public final class R {
    private R() {}

    public static final class color {
        public static final int gradient_top = 2131099757;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_aktualizuj = 2131230847;
        public static final int menu_gradient = 2131230864;
        public static final int objasnienia = 2131230880;
        public static final int pobierz_opisy = 2131230881;
        public static final int polecane = 2131230882;
        public static final int r_cecha_bobasa = 2131230887;
        public static final int r_centyle = 2131230888;
        public static final int r_ciaza = 2131230891;
        public static final int r_senior = 2131230896;
        public static final int r_szczepienia = 2131230897;
        public static final int r_wez_dawke = 2131230898;
        public static final int tlo_ustawien = 2131230918;

        private drawable() {}
    }

    public static final class id {
        public static final int appNameAndVersion = 2131296325;
        public static final int bAbout = 2131296330;
        public static final int bDescr = 2131296332;
        public static final int bDoUpdate = 2131296333;
        public static final int bExplains = 2131296334;
        public static final int bHelp = 2131296336;
        public static final int bInfo = 2131296337;
        public static final int bLicense = 2131296338;
        public static final int bRate = 2131296340;
        public static final int bRecommended = 2131296341;
        public static final int dbText = 2131296376;
        public static final int dbTitle = 2131296377;
        public static final int extraText = 2131296389;
        public static final int icoLayout = 2131296405;
        public static final int ivIcon = 2131296419;
        public static final int refText = 2131296466;
        public static final int refTitle = 2131296467;
        public static final int settings_0 = 2131296502;
        public static final int settings_1 = 2131296503;
        public static final int settings_2 = 2131296504;
        public static final int settings_3 = 2131296505;
        public static final int settings_title = 2131296508;
        public static final int tvCaption = 2131296566;
        public static final int tvNameApp = 2131296567;
        public static final int viewPager = 2131296574;
        public static final int viewPagerCountDots = 2131296575;
        public static final int viewPagerIndicator = 2131296576;

        private id() {}
    }

    public static final class layout {
        public static final int f_about_drwidget_section_new = 2131492908;
        public static final int weldanor_activity_settings = 2131492919;
        public static final int weldanor_settings_fragment = 2131492920;
        public static final int recommended_item_leksykon = 2131492946;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131755071;

        private string() {}
    }
}
