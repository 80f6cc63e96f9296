// Stand-in for com.andrognito.patternlockview (PatternLockView 1.0.0, not served): pattern helpers.
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class PatternLockUtils {

    private PatternLockUtils() {
    }

    /**
     * The pattern as the dot ids in drawing order (id = row * dotCount + column); empty for none.
     */
    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < pattern.size(); i++) {
            PatternLockView.Dot dot = pattern.get(i);
            res.append(patternLockView.getDotCount() * dot.getRow() + dot.getColumn());
        }
        return res.toString();
    }
}
