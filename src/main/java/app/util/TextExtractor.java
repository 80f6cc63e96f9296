/*
 * Picks an analysis entry for a text and extracts a regex capture group from a string.
 */
package app.util;

import app.security.model.ThreatDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class TextExtractor {

    public TextExtractor() {
    }

    /**
     * A single-item list is returned without any matching. An empty list returns null, and
     * otherwise the first item whose lookup result is non-null wins.
     */
    public static ThreatDetails selectMatching(List<ThreatDetails> AnalysisItems, String s) {
        ThreatDetails analysisItem = null;
        if (AnalysisItems.size() == 1) {
            analysisItem = AnalysisItems.get(0);
        } else {
            for (ThreatDetails item : AnalysisItems) {
                String scannerName = DeviceUtils.findAllGroups(s, item.hash, 0).get(0);
                if (scannerName != null) {
                    analysisItem = item;
                    break;
                }
            }
        }
        return analysisItem;
    }

    /**
     * Returns group 1 of the last match, or null if nothing matches. MULTILINE lets ^ and $ match
     * at each line, so "a=1\na=2" with "^a=(\d)$" gives "2". A pattern without a group 1 throws on
     * each match, and the error is logged.
     */
    public String extractGroup(String stringToMatch, String regexPattern) {
        final Pattern pattern = Pattern.compile(regexPattern, Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(stringToMatch);
        String resultGroup = null;
        while (matcher.find()) {
            try {
                resultGroup = matcher.group(1);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return resultGroup;
    }

}
