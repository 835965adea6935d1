package com.p.inemu.ui;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int default_dialog_in = 2130771992;

        public static final int default_dialog_out = 2130771993;
    }

    public static final class attr {
        private attr() {}

        public static final int colorBg = 2130903266;

        public static final int colorFg = 2130903274;

        public static final int columnWidth = 2130903306;

        public static final int count = 2130903346;

        public static final int current = 2130903355;

        public static final int cutDirection = 2130903369;

        public static final int cutEndPoint = 2130903370;

        public static final int cutInvert = 2130903371;

        public static final int cutStartPoint = 2130903372;

        public static final int dotInterval = 2130903395;

        public static final int dotSelectedTint = 2130903396;

        public static final int dotSize = 2130903397;

        public static final int dotTint = 2130903398;

        public static final int fillCurrentOnly = 2130903475;

        public static final int isAll = 2130903585;

        public static final int isAllIme = 2130903586;

        public static final int isBottom = 2130903587;

        public static final int isBottomIme = 2130903588;

        public static final int isChecked = 2130903589;

        public static final int isDecimal = 2130903590;

        public static final int isInt = 2130903591;

        public static final int isLeft = 2130903593;

        public static final int isMultipleSelect = 2130903597;

        public static final int isRectTint = 2130903598;

        public static final int isRelativeInterval = 2130903599;

        public static final int isRight = 2130903600;

        public static final int isRounded = 2130903601;

        public static final int isSigned = 2130903602;

        public static final int isSmooth = 2130903603;

        public static final int isTintOverChildren = 2130903604;

        public static final int isTop = 2130903605;

        public static final int isTopIme = 2130903606;

        public static final int linkColor = 2130903724;

        public static final int max = 2130903803;

        public static final int min = 2130903817;

        public static final int multipleSelectedItems = 2130903859;

        public static final int progressPercent = 2130903965;

        public static final int radius = 2130903973;

        public static final int radiusBottomLeft = 2130903974;

        public static final int radiusBottomRight = 2130903975;

        public static final int radiusTopLeft = 2130903976;

        public static final int radiusTopRight = 2130903977;

        public static final int rectTintRadius = 2130903989;

        public static final int scrollPriority = 2130904007;

        public static final int selectedItem = 2130904014;

        public static final int showProgressInsteadMin = 2130904030;

        public static final int simpleTextItems = 2130904036;

        public static final int smoothDuration = 2130904042;

        public static final int startAngle = 2130904059;

        public static final int sweepAngle = 2130904091;

        public static final int text = 2130904128;

        public static final int textColor = 2130904174;

        public static final int textMaxLines = 2130904188;

        public static final int textStateOff = 2130904194;

        public static final int textStateOn = 2130904195;

        public static final int textStated = 2130904196;

        public static final int textStyle = 2130904197;

        public static final int tintAlpha = 2130904221;

        public static final int tintColor = 2130904222;

        public static final int title = 2130904224;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131034145;

        public static final int colorToggleBg = 2131034164;

        public static final int colorToggleBgChecked = 2131034165;

        public static final int colorToggleFg = 2131034166;

        public static final int colorToggleFgChecked = 2131034167;

        public static final int transparent = 2131034732;

        public static final int white = 2131034733;
    }

    public static final class drawable {
        private drawable() {}

        public static final int circle = 2131165317;

        public static final int ic_baseline_check_24 = 2131165364;

        public static final int oval = 2131165535;

        public static final int rect1000 = 2131165550;

        public static final int rect1000_outline = 2131165551;

        public static final int rect12 = 2131165552;

        public static final int rect12_outline = 2131165553;

        public static final int rect16 = 2131165554;

        public static final int rect16_outline = 2131165555;

        public static final int rect20 = 2131165557;

        public static final int rect20_outline = 2131165558;

        public static final int rect24 = 2131165559;

        public static final int rect24_outline = 2131165560;

        public static final int rect32 = 2131165561;

        public static final int rect32_outline = 2131165562;

        public static final int rect8 = 2131165566;

        public static final int rect8_outline = 2131165567;

        public static final int toggle_bg = 2131165588;

        public static final int toggle_fg = 2131165589;
    }

    public static final class id {
        private id() {}

        public static final int back = 2131296378;

        public static final int card = 2131296445;

        public static final int check = 2131296467;

        public static final int checkImage = 2131296472;

        public static final int clickable = 2131296483;

        public static final int container = 2131296496;

        public static final int editText = 2131296574;

        public static final int hor = 2131296743;

        public static final int horizontal = 2131296744;

        public static final int itemText = 2131296771;

        public static final int max = 2131296820;

        public static final int min = 2131296829;

        public static final int seekBar = 2131296988;

        public static final int text = 2131297113;

        public static final int title = 2131297174;

        public static final int toggle = 2131297179;

        public static final int valuePicker = 2131297198;

        public static final int valueText = 2131297199;

        public static final int vert = 2131297200;

        public static final int vertical = 2131297201;
    }

    public static final class layout {
        private layout() {}

        public static final int edit_field = 2131492933;

        public static final int rect_dialog = 2131493017;

        public static final int scroll_picker = 2131493024;

        public static final int scroll_picker_item = 2131493025;

        public static final int seek_field = 2131493026;

        public static final int simple_text_select_item = 2131493032;

        public static final int toggle = 2131493074;
    }

    public static final class string {
        private string() {}

        public static final int accept = 2131755035;

        public static final int ad = 2131755036;

        public static final int add = 2131755038;

        public static final int apply = 2131755047;

        public static final int backup = 2131755057;

        public static final int begin = 2131755059;

        public static final int cancel = 2131755065;

        public static final int change = 2131755066;

        public static final int choose = 2131755071;

        public static final int close = 2131755074;

        public static final int create = 2131755095;

        public static final int day = 2131755098;

        public static final int days = 2131755099;

        public static final int decline = 2131755100;

        public static final int delay = 2131755102;

        public static final int delete = 2131755103;

        public static final int delete_failed = 2131755106;

        public static final int delete_success = 2131755107;

        public static final int deleted = 2131755108;

        public static final int deleting = 2131755109;

        public static final int do_restore = 2131755110;

        public static final int done = 2131755111;

        public static final int download = 2131755114;

        public static final int edit = 2131755136;

        public static final int end = 2131755137;

        public static final int enter_text = 2131755138;

        public static final int enter_text_here = 2131755139;

        public static final int error = 2131755140;

        public static final int exit = 2131755147;

        public static final int export = 2131755148;

        public static final int failed = 2131755152;

        public static final int find = 2131755159;

        public static final int for_continue_read_and_accept = 2131755160;

        public static final int hide = 2131755174;

        public static final int home = 2131755178;

        public static final int hour = 2131755179;

        public static final int hour_short = 2131755180;

        public static final int hour_shortest = 2131755181;

        public static final int hours = 2131755182;

        public static final int interval = 2131755187;

        public static final int language = 2131755190;

        public static final int language_name_ar = 2131755192;

        public static final int language_name_bn = 2131755193;

        public static final int language_name_ca = 2131755194;

        public static final int language_name_cs = 2131755195;

        public static final int language_name_current = 2131755196;

        public static final int language_name_da = 2131755197;

        public static final int language_name_de = 2131755198;

        public static final int language_name_el = 2131755199;

        public static final int language_name_en = 2131755200;

        public static final int language_name_es = 2131755201;

        public static final int language_name_fa = 2131755202;

        public static final int language_name_fi = 2131755203;

        public static final int language_name_fr = 2131755204;

        public static final int language_name_hi = 2131755205;

        public static final int language_name_hr = 2131755206;

        public static final int language_name_hu = 2131755207;

        public static final int language_name_in = 2131755208;

        public static final int language_name_it = 2131755209;

        public static final int language_name_iw = 2131755210;

        public static final int language_name_ja = 2131755211;

        public static final int language_name_ko = 2131755212;

        public static final int language_name_ms = 2131755213;

        public static final int language_name_nl = 2131755214;

        public static final int language_name_no = 2131755215;

        public static final int language_name_pa = 2131755216;

        public static final int language_name_pl = 2131755217;

        public static final int language_name_pt = 2131755218;

        public static final int language_name_ro = 2131755219;

        public static final int language_name_ru = 2131755220;

        public static final int language_name_sk = 2131755221;

        public static final int language_name_sv = 2131755222;

        public static final int language_name_th = 2131755223;

        public static final int language_name_tr = 2131755224;

        public static final int language_name_uk = 2131755225;

        public static final int language_name_ur = 2131755226;

        public static final int language_name_vi = 2131755227;

        public static final int language_name_zh = 2131755228;

        public static final int later = 2131755229;

        public static final int load = 2131755230;

        public static final int loading = 2131755231;

        public static final int main = 2131755247;

        public static final int measure = 2131755269;

        public static final int measure_unit = 2131755270;

        public static final int millisecond = 2131755272;

        public static final int millisecond_short = 2131755273;

        public static final int millisecond_shortest = 2131755274;

        public static final int milliseconds = 2131755275;

        public static final int minute = 2131755276;

        public static final int minute_short = 2131755277;

        public static final int minute_shortest = 2131755278;

        public static final int minutes = 2131755279;

        public static final int month = 2131755280;

        public static final int months = 2131755281;

        public static final int more_apps = 2131755282;

        public static final int never = 2131755325;

        public static final int next = 2131755326;

        public static final int next_short = 2131755328;

        public static final int no = 2131755329;

        public static final int not_optimized = 2131755331;

        public static final int of_days = 2131755338;

        public static final int of_hours = 2131755339;

        public static final int of_milliseconds = 2131755340;

        public static final int of_minutes = 2131755341;

        public static final int of_months = 2131755342;

        public static final int of_seconds = 2131755343;

        public static final int of_weeks = 2131755345;

        public static final int of_years = 2131755346;

        public static final int ok = 2131755355;

        public static final int open = 2131755361;

        public static final int optimize = 2131755363;

        public static final int optimized = 2131755364;

        public static final int optimizing = 2131755365;

        public static final int other = 2131755367;

        public static final int prev = 2131755379;

        public static final int prev_short = 2131755380;

        public static final int privacy_policy = 2131755381;

        public static final int progress = 2131755382;

        public static final int quit = 2131755390;

        public static final int rate = 2131755391;

        public static final int rate_app = 2131755392;

        public static final int rate_page1_title = 2131755393;

        public static final int rate_page2_button2 = 2131755394;

        public static final int rate_page2_title = 2131755395;

        public static final int rate_page3_subtitle = 2131755396;

        public static final int rate_page3_title = 2131755397;

        public static final int redo = 2131755399;

        public static final int refresh = 2131755400;

        public static final int remove = 2131755404;

        public static final int remove_ads = 2131755405;

        public static final int replace = 2131755408;

        public static final int restore = 2131755410;

        public static final int restore_purchases = 2131755413;

        public static final int save = 2131755426;

        public static final int save_failed = 2131755427;

        public static final int save_success = 2131755428;

        public static final int saved = 2131755429;

        public static final int saving = 2131755430;

        public static final int search = 2131755431;

        public static final int second = 2131755433;

        public static final int second_short = 2131755434;

        public static final int second_shortest = 2131755435;

        public static final int seconds = 2131755436;

        public static final int select = 2131755437;

        public static final int selected = 2131755440;

        public static final int selecting = 2131755441;

        public static final int send = 2131755442;

        public static final int settings = 2131755443;

        public static final int share = 2131755445;

        public static final int show = 2131755446;

        public static final int sign_in = 2131755447;

        public static final int sign_up = 2131755448;

        public static final int start = 2131755451;

        public static final int stop = 2131755453;

        public static final int subscription_1month = 2131755454;

        public static final int subscription_1week = 2131755455;

        public static final int subscription_1year = 2131755456;

        public static final int subscription_3days = 2131755457;

        public static final int subscription_7days = 2131755458;

        public static final int subscription_button = 2131755459;

        public static final int subscription_feature1 = 2131755460;

        public static final int subscription_feature2 = 2131755461;

        public static final int subscription_feature3 = 2131755462;

        public static final int subscription_month = 2131755463;

        public static final int subscription_per_month = 2131755464;

        public static final int subscription_per_week = 2131755465;

        public static final int subscription_per_year = 2131755466;

        public static final int subscription_price_after_free = 2131755467;

        public static final int subscription_price_month = 2131755468;

        public static final int subscription_price_month_after_free = 2131755469;

        public static final int subscription_price_month_after_free2 = 2131755470;

        public static final int subscription_price_week = 2131755471;

        public static final int subscription_price_week_after_free = 2131755472;

        public static final int subscription_price_week_after_free2 = 2131755473;

        public static final int subscription_price_year = 2131755474;

        public static final int subscription_price_year_after_free = 2131755475;

        public static final int subscription_price_year_after_free2 = 2131755476;

        public static final int subscription_smalltext = 2131755477;

        public static final int subscription_then_price_month = 2131755478;

        public static final int subscription_then_price_week = 2131755479;

        public static final int subscription_then_price_year = 2131755480;

        public static final int subscription_title = 2131755481;

        public static final int subscription_title2 = 2131755482;

        public static final int subscription_title3 = 2131755483;

        public static final int subscription_week = 2131755484;

        public static final int subscription_year = 2131755485;

        public static final int success = 2131755486;

        public static final int t_continue = 2131755488;

        public static final int t_default = 2131755489;

        public static final int t_import = 2131755490;

        public static final int terms_of_service = 2131755493;

        public static final int try_again = 2131755544;

        public static final int undo = 2131755546;

        public static final int update = 2131755550;

        public static final int upload = 2131755551;

        public static final int watch_ad = 2131755555;

        public static final int week = 2131755556;

        public static final int week_fri = 2131755557;

        public static final int week_mon = 2131755558;

        public static final int week_sat = 2131755559;

        public static final int week_sun = 2131755560;

        public static final int week_thu = 2131755562;

        public static final int week_tue = 2131755563;

        public static final int week_wed = 2131755564;

        public static final int weeks = 2131755565;

        public static final int whitelist = 2131755570;

        public static final int year = 2131755572;

        public static final int years = 2131755573;

        public static final int yes = 2131755574;
    }

    public static final class style {
        private style() {}

        public static final int AutoText = 2131820552;

        public static final int DialogFragment_Default_Animation = 2131820817;

        public static final int DialogFragment_Default_Animation_Restore = 2131820818;

        public static final int DialogFragment_Null_Animation = 2131820819;

        public static final int EdgeToEdge = 2131820820;

        public static final int EdgeToEdgeBase = 2131820821;

        public static final int TextMedium = 2131821066;

        public static final int Toggle = 2131821272;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ArcCutView = { 2130904059, 2130904091 };

        public static final int ArcCutView_startAngle = 0;

        public static final int ArcCutView_sweepAngle = 1;

        public static final int[] CheckView = { 2130903589 };

        public static final int CheckView_isChecked = 0;

        public static final int[] ClickableView = { 2130903598, 2130903604, 2130903989, 2130904221, 2130904222 };

        public static final int ClickableView_isRectTint = 0;

        public static final int ClickableView_isTintOverChildren = 1;

        public static final int ClickableView_rectTintRadius = 2;

        public static final int ClickableView_tintAlpha = 3;

        public static final int ClickableView_tintColor = 4;

        public static final int[] DotsView = { 2130903346, 2130903355, 2130903395, 2130903396, 2130903397, 2130903398, 2130903475, 2130903599 };

        public static final int DotsView_count = 0;

        public static final int DotsView_current = 1;

        public static final int DotsView_dotInterval = 2;

        public static final int DotsView_dotSelectedTint = 3;

        public static final int DotsView_dotSize = 4;

        public static final int DotsView_dotTint = 5;

        public static final int DotsView_fillCurrentOnly = 6;

        public static final int DotsView_isRelativeInterval = 7;

        public static final int[] EditFieldView = { 2130903590, 2130903591, 2130903602, 2130904128 };

        public static final int EditFieldView_isDecimal = 0;

        public static final int EditFieldView_isInt = 1;

        public static final int EditFieldView_isSigned = 2;

        public static final int EditFieldView_text = 3;

        public static final int[] FitGridLayout = { 2130903306 };

        public static final int FitGridLayout_columnWidth = 0;

        public static final int[] Inset = { 2130903585, 2130903586, 2130903587, 2130903588, 2130903593,
                2130903600, 2130903605, 2130903606 };

        public static final int Inset_isAll = 0;

        public static final int Inset_isAllIme = 1;

        public static final int Inset_isBottom = 2;

        public static final int Inset_isBottomIme = 3;

        public static final int Inset_isLeft = 4;

        public static final int Inset_isRight = 5;

        public static final int Inset_isTop = 6;

        public static final int Inset_isTopIme = 7;

        public static final int[] LinearCutView = { 2130903369, 2130903370, 2130903371, 2130903372 };

        public static final int LinearCutView_cutDirection = 0;

        public static final int LinearCutView_cutEndPoint = 1;

        public static final int LinearCutView_cutInvert = 2;

        public static final int LinearCutView_cutStartPoint = 3;

        public static final int[] LinkTextView = { 2130903724 };

        public static final int LinkTextView_linkColor = 0;

        public static final int[] RectProgressBar = { 2130903266, 2130903274, 2130903601, 2130903603, 2130903965,
                2130904042 };

        public static final int RectProgressBar_colorBg = 0;

        public static final int RectProgressBar_colorFg = 1;

        public static final int RectProgressBar_isRounded = 2;

        public static final int RectProgressBar_isSmooth = 3;

        public static final int RectProgressBar_progressPercent = 4;

        public static final int RectProgressBar_smoothDuration = 5;

        public static final int[] RecyclerViewScrollPriority = { 2130904007 };

        public static final int RecyclerViewScrollPriority_scrollPriority = 0;

        public static final int[] RoundCornerCutView = { 2130903973, 2130903974, 2130903975, 2130903976,
                2130903977 };

        public static final int RoundCornerCutView_radius = 0;

        public static final int RoundCornerCutView_radiusBottomLeft = 1;

        public static final int RoundCornerCutView_radiusBottomRight = 2;

        public static final int RoundCornerCutView_radiusTopLeft = 3;

        public static final int RoundCornerCutView_radiusTopRight = 4;

        public static final int[] SeekFieldView = { 16843063, 2130903803, 2130903817, 2130904030, 2130904224 };

        public static final int SeekFieldView_android_progress = 0;

        public static final int SeekFieldView_max = 1;

        public static final int SeekFieldView_min = 2;

        public static final int SeekFieldView_showProgressInsteadMin = 3;

        public static final int SeekFieldView_title = 4;

        public static final int[] SelectListView = { 2130903597, 2130903859, 2130904014, 2130904036, 2130904197 };

        public static final int SelectListView_isMultipleSelect = 0;

        public static final int SelectListView_multipleSelectedItems = 1;

        public static final int SelectListView_selectedItem = 2;

        public static final int SelectListView_simpleTextItems = 3;

        public static final int SelectListView_textStyle = 4;

        public static final int[] SwitchView = { 2130903589 };

        public static final int SwitchView_isChecked = 0;

        public static final int[] ToggleView = { 2130903589, 2130904128, 2130904174, 2130904188, 2130904194,
                2130904195, 2130904196, 2130904197 };

        public static final int ToggleView_isChecked = 0;

        public static final int ToggleView_text = 1;

        public static final int ToggleView_textColor = 2;

        public static final int ToggleView_textMaxLines = 3;

        public static final int ToggleView_textStateOff = 4;

        public static final int ToggleView_textStateOn = 5;

        public static final int ToggleView_textStated = 6;

        public static final int ToggleView_textStyle = 7;
    }
}
