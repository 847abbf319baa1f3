package com.jz.baselibs;

public final class R {

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
        public static int slide_bottom_in = 2130772036;
        public static int slide_bottom_out = 2130772037;
        public static int slide_left_in = 2130772038;
        public static int slide_left_out = 2130772039;
        public static int slide_right_in = 2130772040;
        public static int slide_right_out = 2130772041;

        private anim() {
        }
    }

    public static final class color {
        public static int bg_main = 2131099688;
        public static int black = 2131099689;
        public static int black_70a = 2131099705;
        public static int black_80a = 2131099707;
        public static int color_E0EDE3 = 2131099890;
        public static int translucence = 2131100840;
        public static int transparent = 2131100841;
        public static int white = 2131100875;

        private color() {
        }
    }

    public static final class drawable {
        public static int shape_toast_bg = 2131231096;

        private drawable() {
        }
    }

    public static final class string {
        public static int app_name = 2131951672;

        private string() {
        }
    }

    public static final class style {
        public static int FullSceenTheme = 2132017443;
        public static int bottom_dialog = 2132018327;
        public static int common_grid_rlv = 2132018328;
        public static int common_grid_rlv_3 = 2132018329;
        public static int common_linearLayout_horizontal_rlv = 2132018330;
        public static int common_linearLayout_rlv = 2132018331;
        public static int common_scrollview = 2132018332;
        public static int common_viewpager = 2132018333;

        private style() {
        }
    }
}
