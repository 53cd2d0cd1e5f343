package com.weldanor.utils;

import java.math.BigDecimal;

/**
 * Comparisons of BigDecimal by value, so that 5.0 equals 5.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static boolean lowerThan(BigDecimal value, BigDecimal other) {
        return value.compareTo(other) < 0;
    }

    public static boolean greaterThan(BigDecimal value, BigDecimal other) {
        return value.compareTo(other) > 0;
    }
}
