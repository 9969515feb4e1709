package com.dravedor.tracker;

public final class R {
    private R() {}

    public static final class string {
        public static int err_appkey = 2131952010;
        public static int err_cr = 2131952011;
        public static int err_gpservice = 2131952012;
        public static int err_permission = 2131952013;
        public static int err_referrer = 2131952014;
        public static int err_skey = 2131952015;
        private string() {}
    }

    public static final class color {
        public static int black = 2131099722;
        public static int purple_200 = 2131100532;
        public static int purple_500 = 2131100533;
        public static int purple_700 = 2131100534;
        public static int teal_200 = 2131100553;
        public static int teal_700 = 2131100554;
        public static int white = 2131100660;
        private color() {}
    }
}
