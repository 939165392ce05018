package app.transport;

import java.util.List;
import java.util.Locale;

/**
 * Parses and prints time zone ids, matching the longest known id at the parse position.
 */
public enum ZoneNameFormat implements CharPrinter, TextParser {
  INSTANCE;
  
  public static final java.util.ArrayList<String> fixedIds = new java.util.ArrayList<>();
  
  public static final java.util.HashMap<String, List<String>> groupedIds;
  
  public static final int maxIdLength;
  
  public static final int maxPrefixLength;
  
  static {
    java.util.ArrayList<String> availIds = new java.util.ArrayList(DateTimeZone.availableIds);
    java.util.Collections.sort(availIds);
    groupedIds = new java.util.HashMap<String, List<String>>();
    
    int tempMaxIdLength = 0;
    int tempMaxPrefix = 0;
    
    for (String id : availIds) {
      
      int slashIndex = id.indexOf('/');
      if (slashIndex >= 0) { // id with a region prefix
        if (slashIndex < id.length()) slashIndex++;
        tempMaxPrefix = Math.max(tempMaxPrefix, slashIndex);
        String prefix = id.substring(0, slashIndex + 1); // up to and including the first character after the slash
        String subid = id.substring(slashIndex);
        
        
        java.util.HashMap<String, List<String>> tempMap = groupedIds;
        List<String> subIdMap = tempMap.get(prefix);
        if (subIdMap == null) {
          subIdMap = new java.util.ArrayList();
          tempMap.put(prefix, subIdMap);
        }
        subIdMap.add(subid);
        
      } else {
        fixedIds.add(id); // id without a region prefix
      }
      
      tempMaxIdLength = Math.max(tempMaxIdLength, id.length());
    }
    maxIdLength = tempMaxIdLength;
    maxPrefixLength = tempMaxPrefix;
  }
  
  /**
   * Parses the longest known zone id at {@code position} and stores the zone in the context.
   * Returns the position after the id, or the complement of {@code position} on failure.
   */
  @Override
  public int parse(ParseContext context, CharSequence text, int position) {
    List<String> ids = fixedIds;
    int length = text.length();
    int prefixParsePosition = Math.min(length, position + maxPrefixLength);
    int parserPosition = position;
    String prefix = "";
    int forcoreParse = position;
    while (parserPosition < prefixParsePosition) {
      if (text.charAt(parserPosition) == '/') {
        int afterSlash = parserPosition + 1;
        prefix = (text.subSequence(position, afterSlash).toString()); // includes the slash
        forcoreParse = (position + prefix.length());
        String nodeVariableKey = afterSlash < length
            ? androidx.appcompat.widget.a_2.h(prefix, text.charAt(afterSlash))
            : prefix;
        ids = groupedIds.get(nodeVariableKey);
        if (ids == null) {
          return ~position;
        }
        break;
      }
      parserPosition++;
    }
    String bestZone = null;
    int largestZoneLen = 0;
    int idNum = 0;
    while (idNum < ids.size()) { /* loop through those zone ids and pick the longest match */
      String id = ids.get(idNum);
      if (TextMatcher.regionMatches(id, text, forcoreParse)) {
        int idLen = id.length();
        if (bestZone == null || idLen > largestZoneLen) {
          largestZoneLen = idLen;
          bestZone = id;
        }
      }
      idNum++;
    }

    if (bestZone != null) {
      DateTimeZone zone = DateTimeZone.forID(prefix + bestZone);
      context.state = null;
      context.zone = zone;
      return forcoreParse + bestZone.length(); /* position after the matched id */
    }
    
    return ~position;
  }
  
  /**
   * Returns the longest id length.
   */
  @Override
  public int estimatePrintedLength() {
    return maxIdLength;
  }

  /**
   * Returns the longest id length.
   */
  @Override
  public int getVersion() {
    return maxIdLength;
  }
  
  @Override
  public void printTo(StringBuilder dest, long date, DescriptorBase fieldLabel, int calmodule, DateTimeZone tz, Locale dtformat) throws java.io.IOException {
    dest.append(tz.id);
  }
}
