// Stand-in for Fabric Loader's FabricLoader: the config dir and the entrypoints the launcher read from fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FabricLoader {
    private static FabricLoader instance;

    private final Path gameDir;
    private final Map<String, List<String>> entrypoints;
    private final ClassLoader classLoader;

    public FabricLoader(Path gameDir, Map<String, List<String>> entrypoints, ClassLoader classLoader) {
        this.gameDir = gameDir;
        this.entrypoints = entrypoints;
        this.classLoader = classLoader;
        instance = this;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    /** Created on first use, as the real loader does. */
    public Path getConfigDir() {
        try {
            return Files.createDirectories(gameDir.resolve("config"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each name must be a class with a no-argument constructor. Fabric Loader also takes
     * class::member references and wraps failures in EntrypointException.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (String className : entrypoints.getOrDefault(key, List.of())) {
            try {
                result.add(type.cast(Class.forName(className, true, classLoader).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not create entrypoint " + className, e);
            }
        }
        return result;
    }
}
