/*
 * Collects the string keys and int values that theme code shares: names for extras, menu actions,
 * weather and theme resources, quick switches, wallpaper modes and a DIY config file, plus mode
 * and state numbers. The class has no behavior of its own. Each group sits in a nested interface,
 * whose fields are implicitly public static final, so the values are compile-time constants copied
 * into the code that uses them.
 */
package com.telbenex.launcher.theme.base;

/**
 * Some constants for theme.
 */
public class ThemeConstants {
    /**
     * Changing any of these strings breaks the match with code that reads or writes the same extra
     * under the old name.
     */
    public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";
    public static final String EXTRA_IS_USING_ONLINE_WALLPAPER = "IS_USING_ONLINE_WALLPAPER";
    public static final String EXTRA_NO_ICON_GROUP              = "NO_ICON_GROUP";

    /**
     * Menu Item's action.
     */
    public interface MenuActionKeys {
        /**
         * All seven values differ, so an action string identifies exactly one menu item.
         */
        String NEW_FOLDER       = "new_folder";
        String SYS_SETTING      = "sys_setting";
        String SET_WALLPAPER    = "set_wallpaper";
        String ADD_WIDGET       = "add_widget";
        String DESKTOP_SETTING  = "desktop_setting";
        String SCORE            = "score";
        String FEEDBACK         = "feedback";
    };

    /**
     * Weather Theme's resources' keys.
     */
    public interface WeatherThemeKeys {
        String QING_UPGRADE = "qing_upgrade";
        String QING_NIGHT_UPGRADE   = "qing_night_upgrade";
        String YIN_UPGRADE          = "yin_upgrade";
        String DUOYUN_UPGRADE       = "duoyun_upgrade";
        String DUOYUN_NIGHT_UPGRADE = "duoyun_night_upgrade";
        String JUFENG               = "jufeng";
        String FENG_UPGRADE         = "feng_upgrade";
        String BACKGROUND           = "background";
        String LEIYU_UPGRADE        = "leiyu_upgrade";
        String XUE_UPGRADE          = "xue_upgrade";
        String YU_UPGRADE           = "yu_upgrade";
        String YUJIAXUE_UPGRADE     = "yujiaxue_upgrade";
        String WU_UPGRADE           = "wu_upgrade";
        String WU_NIGHT_UPGRADE     = "wu_night_upgrade";
    }

    /**
     * Quick switch keys.
     */
    public interface QuickSwitchKeys {
        String ALL      = "all";
        String WIFI     = "wifi";
        String DATA     = "data";
        String TORCH    = "torch";
        String MORE     = "more";
    }

    /**
     * Wallpaper mode's keys.
     */
    public interface WallpaperModeKeys {
        /**
         * The three inverse keys are the three base keys below with an _inverse suffix added.
         */
        String DEFAULT_INVERSE  = "default_inverse";
        String CURRENT_INVERSE  = "current_inverse";
        String ADD_INVERSE      = "add_inverse";

        String DEFAULT          = "default";
        String CURRENT          = "current";
        String ADD              = "add";

        /**
         * These two keys are variants of ADD with a color suffix.
         */
        String ADD_BLACK        = "add_black";
        String ADD_WHITE        = "add_white";
    }

    /**
     * Theme resources' keys.
     */
    public interface ThemeResourceKeys {
        String CLEAN_BG             = "clean_bg";
        String CLEAN_SCALE          = "clean_scale";

        String FOLDER               = "folder";
        String FOLDER_BG            = "folder_bg";
        String FOLDER_PADDING       = "folder_padding";
        /**
         * FOLDER_SECOND_TOP and FOLDER_OFFSET_Y drop the underscore inside their values, so key
         * strings cannot be derived from the constant names.
         */
        String FOLDER_SECOND_TOP    = "folder_secondtop";
        String FOLDER_MIDDLE        = "folder_middle";
        String FOLDER_OFFSET_Y      = "folder_offsety";

        String ICONBG               = "iconbg";
        String ICONBG_LIST          = "iconbg_list";
        String ICON_MASK            = "iconmask";
        String ICON_HIGHLIGHT       = "iconhighlight";
        String ICON_CROP_PADDING    = "icon_crop_padding";

        String CHANGEWP_BG          = "changewp_bg";
        String CHANGEWP_COLOR       = "changewp_color";
        String CHANGEWP_ARROW       = "changewp_arrow";

        String SHORTCUT_BAR         = "shortcutbar";

        String PAGE_INDICATOR       = "pageindicator";

        String WEATHER              = "weather";

        String SINGLE_BG            = "single_bg";

        String MENU                 = "menu";

        String WALLPAPER            = "wallpaper";

        /**
         * Unlike the other keys in this group, this value is upper case and must be used exactly
         * as written.
         */
        String THEME_VERSION_KEY    = "CMLAUNCHER_THEME_VERSION";
    }

    public interface DiyConfigKeys {
        String CONFIG_FILE_NAME             = "diy.config";

        /**
         * This key differs in spelling and case from EXTRA_IS_USING_ONLINE_WALLPAPER, so the
         * config key and the extra name are not interchangeable.
         */
        String KEY_IS_USING_ONLINE_WALLPAPER   = "isUsingOnLineWallpaper";

        String KEY_IS_LOCAL_DIY             = "isLocalDiy";
    }

    /**
     * Mode values.
     */
    public interface ModeValues {
        /**
         * MODE_NONE is 0, the default of an int field, so an unset mode reads as none.
         */
        int MODE_NONE       = 0;
        int MODE_PRIMARY    = 1;
        int MODE_SECONDARY  = 2;
    }

    public interface StateValues {
        /**
         * States start at 1, so a value of 0 matches neither state.
         */
        int STATE_FIRST     = 1;
        int STATE_SECOND    = 2;
    }

}
