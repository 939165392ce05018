// Stand-in for the Driver SDK's copy of Joda-Time's DateTimeFormatterBuilder.csStartsWith, which the copied
// ZoneNameFormat matches zone ids with: whether the text holds the id at the position, character for character.
package app.transport;

public final class TextMatcher {
  private TextMatcher() {
  }

  public static boolean regionMatches(String search, CharSequence text, int position) {
    int length = search.length();
    if (text.length() - position < length) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      if (text.charAt(position + i) != search.charAt(i)) {
        return false;
      }
    }
    return true;
  }
}
