package com.weldanor.libedittextwithclear;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int enabled = 2130771968;
        public static final int gravity = 2130771969;
        public static final int hint = 2130771970;
        public static final int inputType = 2130771971;
        public static final int text = 2130771972;

        private attr() {
        }
    }

    public static final class color {
        public static final int edit_text_background = 2131099747;
        public static final int edit_text_disabled_background = 2131099748;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cross = 2131230837;
        public static final int rect_text = 2131230900;
        public static final int rect_text_edit = 2131230901;
        public static final int rect_text_edit_disabled = 2131230902;

        private drawable() {
        }
    }

    public static final class id {
        public static final int etText = 2131296386;
        public static final int ibClear = 2131296403;
        public static final int viewContent = 2131296573;

        private id() {
        }
    }

    public static final class layout {
        public static final int edit_text_with_clear = 2131492904;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755071;
        public static final int cannotStartWithComma = 2131755089;
        public static final int closeX = 2131755115;

        private string() {
        }
    }

    public static final class styleable {
        public static final int EditTextWithClear_enabled = 0;
        public static final int EditTextWithClear_gravity = 1;
        public static final int EditTextWithClear_hint = 2;
        public static final int EditTextWithClear_inputType = 3;
        public static final int EditTextWithClear_text = 4;
        public static final int[] EditTextWithClear = {2130771968, 2130771969, 2130771970,
                2130771971, 2130771972};

        private styleable() {
        }
    }

}
