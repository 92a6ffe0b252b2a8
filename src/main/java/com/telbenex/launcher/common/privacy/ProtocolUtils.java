package com.telbenex.launcher.common.privacy;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Where the user is, from the device's country, for the privacy protocol.
 */
public class ProtocolUtils {
    private static final Set<String> EUROPE_UNION = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE"));

    private static String getCountry(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getCountry().toUpperCase(Locale.ROOT);
    }

    public static boolean isEuropeUnion(Context context) {
        return EUROPE_UNION.contains(getCountry(context));
    }

    /**
     * A device that names no country can't be placed, so it is treated as restricted.
     */
    public static boolean isRestrictedRegion(Context context) {
        return getCountry(context).isEmpty();
    }
}
