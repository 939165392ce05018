// Stand-in for the Navigation SDK's FIFE image options aft.m_2 (not served): each setter sets one option, each
// option written as a token ("w200", "h100", "c", ...) and the options joined by "-" in the order first set.
// Every setter's second argument, when true, keeps a value the option already has. The tokens: f(int) width "w",
// d(int) height "h", e(String) quality and a(String) filter tokens as given, a(boolean) crop "c", e(boolean)
// smart crop "p", f(boolean) no upscaling "nu", b(boolean) circle crop "cc", c(boolean) monogram "mo",
// d(boolean) PNG output "rp", a(int) border colour "bc0x" + RGB hex, b(int) corner radius "r", c(int) border
// width "b". a() drops the size options ("w", "h", "s") that were read from a URL.
package com.google.android.libraries.navigation.internal.aft;

import java.util.LinkedHashMap;
import java.util.Map;

public class m_2 {
    private final Map<String, String> options = new LinkedHashMap<>();

    /** Reads a URL's option string, e.g. "s100-c". */
    public void parse(String encoded) {
        for (String token : encoded.split("-")) {
            if (!token.isEmpty()) {
                options.put(keyOf(token), token);
            }
        }
    }

    public m_2 f(int width, boolean keepExisting) {
        return set("w", "w" + width, keepExisting);
    }

    public m_2 d(int height, boolean keepExisting) {
        return set("h", "h" + height, keepExisting);
    }

    public m_2 e(String quality, boolean keepExisting) {
        return set(keyOf(quality), quality, keepExisting);
    }

    public m_2 a(String filter, boolean keepExisting) {
        return set(keyOf(filter), filter, keepExisting);
    }

    public m_2 a(boolean crop, boolean keepExisting) {
        return flag("c", crop, keepExisting);
    }

    public m_2 e(boolean smartCrop, boolean keepExisting) {
        return flag("p", smartCrop, keepExisting);
    }

    public m_2 f(boolean noUpscaling, boolean keepExisting) {
        return flag("nu", noUpscaling, keepExisting);
    }

    public m_2 b(boolean circleCrop, boolean keepExisting) {
        return flag("cc", circleCrop, keepExisting);
    }

    public m_2 c(boolean monogram, boolean keepExisting) {
        return flag("mo", monogram, keepExisting);
    }

    public m_2 d(boolean png, boolean keepExisting) {
        return flag("rp", png, keepExisting);
    }

    public m_2 a(int borderColor, boolean keepExisting) {
        return set("bc", String.format("bc0x%06x", borderColor & 0xffffff), keepExisting);
    }

    public m_2 b(int cornerRadius, boolean keepExisting) {
        return set("r", "r" + cornerRadius, keepExisting);
    }

    public m_2 c(int borderWidth, boolean keepExisting) {
        return set("b", "b" + borderWidth, keepExisting);
    }

    public m_2 a() {
        options.remove("w");
        options.remove("h");
        options.remove("s");
        return this;
    }

    private m_2 flag(String token, boolean on, boolean keepExisting) {
        if (keepExisting && options.containsKey(token)) {
            return this;
        }
        if (on) {
            options.put(token, token);
        } else {
            options.remove(token);
        }
        return this;
    }

    private m_2 set(String key, String token, boolean keepExisting) {
        if (!keepExisting || !options.containsKey(key)) {
            options.put(key, token);
        }
        return this;
    }

    /** A token's key: its leading letters ("w200" is "w", "bc0x5f6368" is "bc"), or the token if it has none. */
    private static String keyOf(String token) {
        int end = 0;
        while (end < token.length() && Character.isLetter(token.charAt(end))) {
            end++;
        }
        return end == 0 ? token : token.substring(0, end);
    }

    @Override
    public String toString() {
        return String.join("-", options.values());
    }
}
