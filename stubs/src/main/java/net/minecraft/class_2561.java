// Stand-in for the game's text: a translation key shown through assets/<namespace>/lang/en_us.json.
package net.minecraft;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    public final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public String getString() {
        // Reads only the first key segment's file; the game merges all loaded language files.
        Map<String, String> language = LANGUAGES.computeIfAbsent(key.substring(0, key.indexOf('.')), namespace -> {
            InputStream in = class_2561.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in), Map.class);
        });
        return language.getOrDefault(key, key);
    }
}
