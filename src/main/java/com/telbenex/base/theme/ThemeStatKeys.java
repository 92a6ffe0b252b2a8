/*
 * String constants for statistics reporting: field keys such as load time, status, source, click
 * and theme id; numeric codes stored as strings; and event names. In the layout, each event-name
 * constant sits after a CODE_n constant, but nothing in this class ties a code to a name.
 */
package com.telbenex.base.theme;

public class ThemeStatKeys {

	/**
	 * Only the string values matter at run time, so a constant can be renamed safely, while
	 * editing a value changes the key itself.
	 */
	public static final String LOAD_TIME = "loadtime";
	public static final String STATUS = "status";
	public static final String CM_INSTALLED = "cminstalled";
	public static final String LOCKER_INSTALLED = "lockerinstalled";
	public static final String HD_INSTALLED = "hdinstalled";
	public static final String BIG_THEME = "bigtheme";
	public static final String CML_INSTALLED = "cmlinstalled";
	public static final String IN_TIME = "intime";

	public static final String CLICK = "click";
	
	public static final String SOURCE = "source";
	public static final String INLET = "inlet";
	public static final String ACTION = "action";
	public static final String RESULT = "result";
	
	public static final String SHOW_LINE = "showline";
	public static final String SHOW_CASE = "showcase";
	public static final String THEME_ID = "themeid";
	
	public static final String SHOW_RESULT = "showresult";
	public static final String IS_SHOW = "isshow";
	/**
	 * Unlike the spelled-out keys around it, CLICK_TIME's value is abbreviated.
	 */
	public static final String CLICK_TIME = "clktime";
	
	public static final String PLACE = "place";
	public static final String FIRST_CLICK = "firstclick";
	public static final String SECOND_CLICK = "secondclick";
	public static final String WINDOW_SHOW = "windowshow";
	public static final String RETENTION_SHOW = "retentionshow";
	public static final String RETENTION_CLICK = "retentionclick";
	
	public static final String IS_CLICK = "isclick";
	
	public static final String CODE_KEY = "code";
	public static final String VALUE_KEY = "value";
	/**
	 * VALUE holds the same text as VALUE_KEY, so either constant refers to the same key.
	 */
	public static final String VALUE = "value";
	public static final String URL = "url";
	public static final String CONTEXT_KEY = "context";
	public static final String CLASS_KEY = "class";
	
	/**
	 * Each CODE_n holds n written in decimal as a String, e.g. CODE_12 is "12". Compare them with
	 * equals, not as numbers.
	 */
	public static final String CODE_0 = "0";
	public static final String CODE_1 = "1";
	
	public static final String CODE_2 = "2";
	public static final String BEAUTIFY_THEME_BACK_CLICK = "beautify_theme_back_click";
	public static final String BEAUTIFY_THEME_OPEN = "beautify_theme_open";
	
	public static final String CODE_3 = "3";
	
	public static final String CODE_4 = "4";
	/**
	 * These four ad SDK event names keep mixed case, e.g. "beautify_theme_adSDK_LoadAD", unlike
	 * the all-lowercase event names elsewhere. Matching on them is case-sensitive.
	 */
	public static final String BEAUTIFY_THEME_AD_SDK_LOAD_AD = "beautify_theme_adSDK_LoadAD";
	public static final String BEAUTIFY_THEME_AD_SDK_RETURN_AD = "beautify_theme_adSDK_ReturnAD";
	public static final String BEAUTIFY_THEME_AD_SDK_SHOW_AD = "beautify_theme_adSDK_showAD";
	public static final String BEAUTIFY_THEME_AD_SDK_CLICK_AD = "beautify_theme_adSDK_clickAD";
	
	public static final String CODE_5 = "5";
	public static final String BEAUTIFY_THEME_SOURCE = "beautify_theme_source";

	public static final String CODE_6 = "6";
	/**
	 * This value writes "themeapk" as one word, unlike the "theme_" prefix of its neighbours.
	 */
	public static final String BEAUTIFY_THEMEAPK_RESULT_POPUPS = "beautify_themeapk_result_popups";

	public static final String CODE_7 = "7";

	public static final String CODE_8 = "8";
	public static final String BEAUTIFY_THEME_SET = "beautify_theme_set";

	public static final String CODE_9 = "9";
	public static final String BEAUTIFY_THEME_RESULT_LINE = "beautify_theme_result_line";
	
	public static final String CODE_10 = "10";
	/**
	 * The value joins "showresult" without an underscore, the same text as the SHOW_RESULT key.
	 */
	public static final String BEAUTIFY_THEME_SHOW_RESULT = "beautify_theme_showresult";
	
	public static final String CODE_11 = "11";
	public static final String BEAUTIFY_THEME_RESULT = "beautify_theme_result";
	
	public static final String CODE_12 = "12";
	public static final String BEAUTIFY_THEME_DETAIL = "beautify_theme_detail";
	
	public static final String CODE_13 = "13";
	public static final String BEAUTIFY_PRIVACY = "beautify_privacy";
	
	public static final String CODE_14 = "14";
	
	public static final String CODE_15 = "15";
	public static final String BEAUTIFY_PRIVACY_REQUEST = "beautify_privacyrequest";
	
	public static final String CODE_16 = "16";
	public static final String BEAUTIFY_REFERRER = "beautify_referrer";
	
	/**
	 * From CODE_17 onward, no event-name constant follows the codes.
	 */
	public static final String CODE_17 = "17";

	public static final String CODE_18 = "18";

	public static final String CODE_22 = "22";

	public static final String CODE_23 = "23";

	public static final String CODE_24 = "24";

	public static final String CODE_25 = "25";

	public static final String CODE_26 = "26";

	public static final String CODE_27 = "27";

	public static final String CODE_28 = "28";

	public static final String CODE_29 = "29";

	public static final String CODE_30 = "30";

	public static final String CODE_31 = "31";

	public static final String CODE_32 = "32";

	public static final String CODE_40 = "40";

}
