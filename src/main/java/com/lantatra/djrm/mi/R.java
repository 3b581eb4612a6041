package com.lantatra.djrm.mi;

public final class R {

    public static final class xml {
        public static final int file_paths = 0x7f080000;
        public static final int provider_paths = 0x7f080001;
    }

    public static final class style {
        public static final int UnityThemeSelector = 0x7f070000;
    }

    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int sdk_is_failed = 0x7f060001;
        public static final int sdk_is_ready = 0x7f060002;
    }

    public static final class layout {
        public static final int banner_ad = 0x7f050000;
        public static final int interstitial_ad = 0x7f050001;
        public static final int singniws_ad = 0x7f050002;
        public static final int singniwsd_ad = 0x7f050003;
        public static final int singniwsx_ad = 0x7f050004;
        public static final int splash_ad = 0x7f050005;
    }

    public static final class id {
        public static final int Button01 = 0x7f040000;
        public static final int Button02 = 0x7f040001;
        public static final int Button03 = 0x7f040002;
        public static final int Button04 = 0x7f040003;
        public static final int button1 = 0x7f040004;
        public static final int container = 0x7f040005;
        public static final int imageView1 = 0x7f040006;
        public static final int relative = 0x7f040007;
        public static final int textView1 = 0x7f040008;
    }

    public static final class drawable {
        public static final int adbg = 0x7f030000;
        public static final int app_icon = 0x7f030001;
        public static final int bg1 = 0x7f030002;
        public static final int closemax = 0x7f030003;
        public static final int vg_close = 0x7f030004;
        public static final int vg_close1 = 0x7f030005;
        public static final int vg_close2 = 0x7f030006;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f020000;
        public static final int activity_vertical_margin = 0x7f020001;
        public static final int margin_large = 0x7f020002;
    }

    public static final class color {
        public static final int action_bn_text_color = 0x7f010000;
        public static final int colorAccent = 0x7f010001;
        public static final int colorPrimary = 0x7f010002;
        public static final int colorPrimaryDark = 0x7f010003;
        public static final int desc_color = 0x7f010004;
        public static final int title_color = 0x7f010005;
    }
}
