/*
 * Reads and writes the mod's TMSConfig as pretty-printed JSON at one file path using Gson.
 * Failures in either direction print a message to standard output instead of throwing, and reading
 * then falls back to the defaults.
 */
package dev.lorritra.tms.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Objects;

public class ConfigParser {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final File configPath;

    public ConfigParser(File configPath) {
        this.configPath = configPath;
    }

    /**
     * With no file, defaults are written out and returned. Otherwise the parsed file replaces the
     * defaults, unless it is empty or can't be read.
     */
    public TMSConfig readConfig() {
        TMSConfig config = TMSConfig.getDefault();
        if (!configPath.exists()) {
            this.writeConfig(config);
            return config;
        }

        try (InputStream in = new FileInputStream(configPath)) {
            // Gson returns null for an empty file, so requireNonNullElse keeps the defaults. A
            // read or parse exception also leaves config holding the defaults.
            config = Objects.requireNonNullElse(GSON.fromJson(new InputStreamReader(in), TMSConfig.class), config);
        } catch (IOException | JsonParseException e) {
            System.out.println("Failed to read config file, using the defaults.");
        }

        return config;
    }

    public void writeConfig(TMSConfig config) {
        String jsonString = GSON.toJson(config);
        try {
            // Files.write creates the file or truncates an existing one. A failure, such as a
            // missing directory, is only printed, and the in-memory config is kept.
            Files.write(configPath.toPath(), jsonString.getBytes());
        } catch (IOException e) {
            System.out.println("Failed to write config file.");
        }
    }
}
