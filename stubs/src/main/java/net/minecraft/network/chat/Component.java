// Stand-in for the game's Component: literal or translatable (en_us lang files on the class path) text.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import standin.Resources;

public interface Component {
    Map<String, String> LANG = new HashMap<>();

    String getString();

    static Component m_237113_(String text) { return () -> text; }

    static Component m_237115_(String key) {
        return () -> {
            synchronized (LANG) {
                if (LANG.isEmpty()) for (String path : Resources.find("assets/*/lang/en_us.json")) {
                    try (InputStreamReader r = new InputStreamReader(Resources.open(path), "UTF-8")) {
                        JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
                    } catch (Exception e) { throw new IllegalStateException("Bad lang file " + path, e); }
                }
                return LANG.getOrDefault(key, key);
            }
        };
    }
}
