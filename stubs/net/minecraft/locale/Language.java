// Stand-in for Minecraft's Language: the translation table that translatable components resolve through.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Language {
    private static final Language INSTANCE = new Language();
    /**
     * Starts empty until load fills it, unlike Minecraft, whose default instance holds its bundled
     * English strings.
     */
    private final Map<String, String> table = new ConcurrentHashMap<>();

    public static Language m_128107_() { return INSTANCE; }
    public String m_6834_(String key) { return table.getOrDefault(key, key); }
    public void load(InputStream json) {
        JsonObject obj = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject();
        obj.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
    }
}
