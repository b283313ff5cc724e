/* Stand-in for Kotlin's MatchGroupCollection under another name (not served here). */
package text;

public final class MatchGroups {
    private final common.RegexMatch match;

    public MatchGroups(common.RegexMatch match) {
        this.match = match;
    }

    public String get(int index) {
        return match.matcher.group(index);
    }
}
