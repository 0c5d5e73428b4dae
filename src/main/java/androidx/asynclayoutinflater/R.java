package androidx.asynclayoutinflater;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int font = 0x7f030158;
        public static int fontProviderAuthority = 0x7f03015a;
        public static int fontProviderCerts = 0x7f03015b;
        public static int fontProviderFetchStrategy = 0x7f03015c;
        public static int fontProviderFetchTimeout = 0x7f03015d;
        public static int fontProviderPackage = 0x7f03015e;
        public static int fontProviderQuery = 0x7f03015f;
        public static int fontStyle = 0x7f030160;
        public static int fontVariationSettings = 0x7f030161;
        public static int fontWeight = 0x7f030162;
        public static int ttcIndex = 0x7f030397;
        public static int alpha = 0x7f030028;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_icon_bg_color = 0x7f0500e5;
        public static int ripple_material_light = 0x7f0500f5;
        public static int secondary_text_default_material_light = 0x7f0500f7;
        public static int notification_action_color_filter = 0x7f0500e4;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f060056;
        public static int compat_button_padding_horizontal_material = 0x7f060058;
        public static int compat_control_corner_material = 0x7f06005a;
        public static int notification_action_icon_size = 0x7f06022f;
        public static int notification_action_text_size = 0x7f060230;
        public static int notification_big_circle_margin = 0x7f060231;
        public static int notification_main_column_padding_top = 0x7f060235;
        public static int notification_right_icon_size = 0x7f060237;
        public static int notification_right_side_padding_top = 0x7f060238;
        public static int notification_small_icon_background_padding = 0x7f060239;
        public static int notification_small_icon_size_as_large = 0x7f06023a;
        public static int notification_subtext_size = 0x7f06023b;
        public static int notification_top_pad_large_text = 0x7f06023d;
        public static int compat_notification_large_icon_max_height = 0x7f06005b;
        public static int compat_notification_large_icon_max_width = 0x7f06005c;
        public static int compat_button_padding_vertical_material = 0x7f060059;
        public static int notification_large_icon_height = 0x7f060233;
        public static int notification_media_narrow_margin = 0x7f060236;
        public static int notification_top_pad = 0x7f06023c;
        public static int notification_large_icon_width = 0x7f060234;
        public static int notification_content_margin_start = 0x7f060232;
        public static int compat_button_inset_vertical_material = 0x7f060057;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_bg = 0x7f0701ea;
        public static int notification_bg_low_normal = 0x7f0701ec;
        public static int notification_bg_normal_pressed = 0x7f0701ef;
        public static int notification_icon_background = 0x7f0701f0;
        public static int notification_template_icon_low_bg = 0x7f0701f2;
        public static int notification_tile_bg = 0x7f0701f3;
        public static int notify_panel_notification_icon_bg = 0x7f0701f4;
        public static int notification_action_background = 0x7f0701e9;
        public static int notification_bg_low = 0x7f0701eb;
        public static int notification_bg_low_pressed = 0x7f0701ed;
        public static int notification_bg_normal = 0x7f0701ee;
        public static int notification_template_icon_bg = 0x7f0701f1;

        private drawable() {
        }
    }

    public static final class id {
        public static int italic = 0x7f0800d3;
        public static int line3 = 0x7f08037e;
        public static int normal = 0x7f0803ae;
        public static int text2 = 0x7f080435;
        public static int right_icon = 0x7f0803e1;
        public static int action_image = 0x7f08003b;
        public static int chronometer = 0x7f080079;
        public static int action_text = 0x7f080041;
        public static int line1 = 0x7f08037d;
        public static int icon = 0x7f0800ca;
        public static int notification_background = 0x7f0803af;
        public static int text = 0x7f080434;
        public static int async = 0x7f08004e;
        public static int forever = 0x7f0800bc;
        public static int title = 0x7f080443;
        public static int action_divider = 0x7f08003a;
        public static int notification_main_column = 0x7f0803b1;
        public static int blocking = 0x7f080059;
        public static int icon_group = 0x7f0800cb;
        public static int tag_transition_group = 0x7f08042d;
        public static int notification_main_column_container = 0x7f0803b2;
        public static int action_container = 0x7f080038;
        public static int right_side = 0x7f0803e2;
        public static int actions = 0x7f080042;
        public static int info = 0x7f0800d1;
        public static int time = 0x7f080442;
        public static int tag_unhandled_key_event_manager = 0x7f08042e;
        public static int tag_unhandled_key_listeners = 0x7f08042f;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f090015;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_template_icon_group = 0x7f0b0113;
        public static int notification_template_part_chronometer = 0x7f0b0117;
        public static int notification_action = 0x7f0b010a;
        public static int notification_action_tombstone = 0x7f0b010b;
        public static int notification_template_custom_big = 0x7f0b0112;
        public static int notification_template_part_time = 0x7f0b0118;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f0f0094;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f100179;
        public static int TextAppearance_Compat_Notification_Info = 0x7f10017a;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f10017c;
        public static int TextAppearance_Compat_Notification_Time = 0x7f10017f;
        public static int TextAppearance_Compat_Notification_Title = 0x7f100181;
        public static int Widget_Compat_NotificationActionContainer = 0x7f10026d;
        public static int Widget_Compat_NotificationActionText = 0x7f10026e;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, R.attr.alpha};
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
                android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
                R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight,
                R.attr.ttcIndex};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor,
                android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY,
                android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
                android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
                android.R.attr.endY};
        public static int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;

        private styleable() {
        }
    }

}
