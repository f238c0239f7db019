package de.galrovex.signme.api.v2;

/**
 * Class with static methods to work with strings.
 */
public class StringHelper {

  /**
   * Cuts a string a a given position and inserts a infix (e.g.: @ or ...) in the center and returns it.
   * @param string the string on which the operation should be performed
   * @param pfixlen the length of the postfix/prefix before the infix, is also multiplied by 4 as lower bound for the string object length 
   * @param infix
   * @return
   */
  public static String toAnon(String string, int pfixlen, String infix) {
    // Null and blank strings are returned unchanged, not masked.
    if(string == null || string.trim().isEmpty()) {
      return string;
    }
    
    int length = string.length();
    // At least 4 * pfixlen chars are required. For example, pfixlen 2 turns "abcdefgh" into
    // "ab...gh", while "abcdefg" gives "***".
    if(length >= pfixlen * 4) {
      return string.substring(0, pfixlen) + infix + string.substring(length - pfixlen);
    } else {
      return "***";
    }
  }
  
  /**
   * Checks if the string object is long enough (> 10), and if yes anonymizes it with the {@link StringHelper#toAnon(java.lang.String, int, java.lang.String)} method
   * with the parameters: postfix/prefix length of 3 and infix as "%".
   * @param longId
   * @return 
   */
  public static String toShortId(String longId) {
    
    // Ids of 11 chars pass this check but are shorter than 3 * 4 = 12, so they come back as "***".
    // "abcdefghijkl" gives "abc%jkl".
    if(longId != null && longId.length() > 10) {
      return toAnon(longId, 3, "%");
    } else {
      return longId;
    }
  }

  /**
   * Calls {@link StringHelper#toAnon(java.lang.String, int, java.lang.String)} with the parameters: postfix/prefix length of 2 and infix as "...".
   * @param data
   * @return 
   */
  public static String toAnonData(String data) {
    return StringHelper.toAnon(data, 2, "...");
  }
  
}
