/*
 * Defines string keys and small integer codes as compile-time constants, grouped by topic in
 * nested interfaces; nothing here holds state or runs logic. Because the values are constants, the
 * compiler copies them into any class that uses them, so changing one means recompiling those
 * classes too.
 */
package com.elbelix.layout;

public class ThemeConstants {

    public static final String THEME_BASE_PACKAGE = "com.telbenex.launcher.theme.base";
    /**
     * The EXTRA_ keys are bare upper-case words with no package prefix. String comparison is
     * case-sensitive, so EXTRA_IS_USING_ONLINE_WALLPAPER does not equal
     * DiyConfigKeys.IS_USING_ONLINE_WALLPAPER even though the words are alike.
     */
    public static final String EXTRA_DONOT_SHOW_LAUNCHER = "DONOT_SHOW_LAUNCHER";
    public static final String EXTRA_EXIT_AFTER_APPLY_THEME = "EXIT_AFTER_APPLY_THEME";
    public static final String EXTRA_FROM_DIY_THEME = "FROM_DIY_THEME";
    public static final String EXTRA_IS_USING_ONLINE_WALLPAPER = "IS_USING_ONLINE_WALLPAPER";
    public static final String EXTRA_NO_ICON_GROUP = "NO_ICON_GROUP";
    public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";

    /**
     * Interface fields are implicitly public, static and final, so writing the modifiers out
     * changes nothing. A class that implements one of these interfaces can use the names
     * unqualified.
     */
    public static interface AlertWidgetNames {
        /**
         * Each value shares the prefix alert_clock_widget_ and differs only in the suffix.
         */
        public static final String ALERT_LIGHTHOUSE_DAY = "alert_clock_widget_lighthouse_day";
        public static final String ALERT_LIGHTHOUSE_NIGHT = "alert_clock_widget_lighthouse_night";
        public static final String ALERT_SHIP = "alert_clock_widget_ship";
        public static final String ALERT_WATER_0 = "alert_clock_widget_water_0";
        public static final String ALERT_WATER_1 = "alert_clock_widget_water_1";
        public static final String ALERT_WATER_2 = "alert_clock_widget_water_2";
    }

    public static interface BackgroundNames {
        /**
         * This has the same value as WeatherBackgroundNames.BACKGROUND, so code that sees only the
         * string cannot tell which group it came from.
         */
        public static final String BACKGROUND = "background";
        public static final String BALLOON_BACKGROUND = "balloon_background";
        public static final String BUTTON = "button";
    }

    /**
     * Add, current and default each have an _inverse variant, and add also has _black and _white
     * forms, giving eight distinct values.
     */
    public static interface ColorModeNames {
        public static final String ADD = "add";
        public static final String ADD_BLACK = "add_black";
        public static final String ADD_INVERSE = "add_inverse";
        public static final String ADD_WHITE = "add_white";
        public static final String CURRENT = "current";
        public static final String CURRENT_INVERSE = "current_inverse";
        public static final String DEFAULT = "default";
        public static final String DEFAULT_INVERSE = "default_inverse";
    }

    /**
     * CONFIG_FILE names a file, while the other two are camel-case keys whose exact casing matters
     * in any equals comparison.
     */
    public static interface DiyConfigKeys {
        public static final String CONFIG_FILE = "diy.config";
        public static final String IS_LOCAL_DIY = "isLocalDiy";
        public static final String IS_USING_ONLINE_WALLPAPER = "isUsingOnLineWallpaper";
    }

    /**
     * Seven lower-case, underscore-separated action names, all distinct.
     */
    public static interface MenuActionNames {
        public static final String ADD_WIDGET = "add_widget";
        public static final String DESKTOP_SETTING = "desktop_setting";
        public static final String FEEDBACK = "feedback";
        public static final String NEW_FOLDER = "new_folder";
        public static final String SCORE = "score";
        public static final String SET_WALLPAPER = "set_wallpaper";
        public static final String SYS_SETTING = "sys_setting";
    }

    /**
     * The values 0, 1 and 2 coincide with LayoutHelper.LayoutConfig.MODE_ZERO, MODE_ONE and
     * MODE_TWO, so an int alone does not say which set it belongs to.
     */
    public static interface ModeFlags {
        public static final int FLAG_NONE = 0;
        public static final int FLAG_ONE = 1;
        public static final int FLAG_TWO = 2;
    }

    /**
     * Five distinct lower-case names; ALL is just another string value here.
     */
    public static interface QuickToggleNames {
        public static final String ALL = "all";
        public static final String DATA = "data";
        public static final String MORE = "more";
        public static final String TORCH = "torch";
        public static final String WIFI = "wifi";
    }

    /**
     * Most values are lower-case with underscores, but several are not. ICON_HIGHLIGHT, ICON_MASK,
     * PAGE_INDICATOR and SHORTCUT_BAR drop the underscore, MODEL_3D and SOUNDS_3D reorder or
     * capitalize their words, and LAUNCHER_THEME_VERSION holds an upper-case value with another
     * leading word, so the constant name does not predict the string.
     */
    public static interface ResourceNames {
        public static final String ALERT_WIDGET_WEATHER = "alert_widget_weather";
        public static final String ICON_CROP_PADDING = "icon_crop_padding";
        public static final String ICON_HIGHLIGHT = "iconhighlight";
        public static final String ICON_MASK = "iconmask";
        public static final String ICONBG = "iconbg";
        public static final String ICONBG_LIST = "iconbg_list";
        public static final String CHANGEWP_ARROW = "changewp_arrow";
        public static final String CHANGEWP_BG = "changewp_bg";
        public static final String CHANGEWP_COLOR = "changewp_color";
        public static final String CLEAN_BG = "clean_bg";
        public static final String CLEAN_SCALE = "clean_scale";
        public static final String FOLDER = "folder";
        public static final String FOLDER_BG = "folder_bg";
        public static final String FOLDER_MIDDLE = "folder_middle";
        public static final String FOLDER_OFFSET_Y = "folder_offsety";
        public static final String FOLDER_PADDING = "folder_padding";
        public static final String FOLDER_SECOND_TOP = "folder_secondtop";
        public static final String LIVE_IMAGES = "live_images";
        public static final String MENU = "menu";
        public static final String MODEL_3D = "3d_model";
        public static final String OVERLAY_COLOR_NEW = "overlay_color_new";
        public static final String PAGE_INDICATOR = "pageindicator";
        public static final String SCREEN_EFFECT = "screen_effect";
        public static final String SEARCH = "search";
        public static final String LAUNCHER_THEME_VERSION = "CMLAUNCHER_THEME_VERSION";
        public static final String SHORTCUT_BAR = "shortcutbar";
        public static final String SINGLE_BG = "single_bg";
        public static final String SINGLE_WALLPAPER = "single_wallpaper";
        public static final String SOUNDS = "sounds";
        public static final String SOUNDS_3D = "3DSounds";
        public static final String TEXTURE_CHARTLET_NEW = "texture_chartlet_new";
        public static final String WALLPAPER = "wallpaper";
        public static final String WEATHER = "weather";
        public static final String WIDGET_SKIN = "widgetskin";
    }

    /**
     * The MODEL_ entries drop the _texture suffix that the other names carry.
     */
    public static interface TextureNames {
        public static final String DOCK_BOTTOM_TEXTURE = "dock_bottom_texture";
        public static final String DOCK_TEXTURE = "dock_texture";
        public static final String EARTH_TEXTURE = "earth_texture";
        public static final String INNER_TEXTURE = "inner_texture";
        public static final String LIGHT_BG_TEXTURE = "light_bg_texture";
        public static final String LIGHT_RAY_TEXTURE = "light_ray_texture";
        public static final String LIGHT_TAIL_TEXTURE = "light_tail_texture";
        public static final String MODEL_DOCK = "model_dock";
        public static final String MODEL_LIGHT_RAY = "model_light_ray";
        public static final String MODEL_WALL = "model_wall";
        public static final String OUTER_BALL_TEXTURE = "outer_ball_texture";
        public static final String WALL_TEXTURE = "wall_texture";
    }

    /**
     * The codes run from 1 to 5, so 0 is not among them, unlike in ModeFlags and the LayoutConfig
     * modes; they are also declared out of numeric order.
     */
    public static interface ThemeTypes {
        public static final int TYPE_FIVE = 5;
        public static final int TYPE_FOUR = 4;
        public static final int TYPE_ONE = 1;
        public static final int TYPE_THREE = 3;
        public static final int TYPE_TWO = 2;
    }

    /**
     * The constant names do not always mirror their values: YUJX_UPGRADE holds yujiaxue_upgrade,
     * JUFENG alone lacks the _upgrade suffix, and the night variants put _night before _upgrade.
     */
    public static interface WeatherBackgroundNames {
        public static final String BACKGROUND = "background";
        public static final String DUOYUN_NIGHT_UPGRADE = "duoyun_night_upgrade";
        public static final String DUOYUN_UPGRADE = "duoyun_upgrade";
        public static final String FENG_UPGRADE = "feng_upgrade";
        public static final String JUFENG = "jufeng";
        public static final String LEIYU_UPGRADE = "leiyu_upgrade";
        public static final String QING_NIGHT_UPGRADE = "qing_night_upgrade";
        public static final String QING_UPGRADE = "qing_upgrade";
        public static final String WU_NIGHT_UPGRADE = "wu_night_upgrade";
        public static final String WU_UPGRADE = "wu_upgrade";
        public static final String XUE_UPGRADE = "xue_upgrade";
        public static final String YIN_UPGRADE = "yin_upgrade";
        public static final String YU_UPGRADE = "yu_upgrade";
        public static final String YUJX_UPGRADE = "yujiaxue_upgrade";
    }
}
