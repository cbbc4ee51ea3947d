// Stand-in for Fabric Loader's launcher: reads fabric.mod.json, boots Mixin with the configs it names and starts the
// game's main class through a class loader that passes every game, Fabric API, Mod Menu, Cloth Config and mod class
// through the Mixin transformer.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Launcher {
    /** Platform, Mixin and loader classes stay in the parent loader; every other class is loaded anew for each run. */
    private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.",
            "org.spongepowered.", "org.objectweb.", "net.fabricmc.api.", "net.fabricmc.loader.", "org.slf4j.", "com.google.gson.");
    private static boolean booted;

    /**
     * Arguments: the game's main class, then its own arguments, among which {@code --gameDir DIR} may stand.
     */
    public static void main(String[] args) throws Exception {
        List<String> rest = new ArrayList<>(List.of(args));
        String mainClass = rest.remove(0);
        Path gameDir = Path.of("");
        int at = rest.indexOf("--gameDir");
        if (at >= 0) {
            gameDir = Path.of(rest.remove(at + 1));
            rest.remove(at);
        }

        JsonObject mod;
        try (Reader in = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        boot(mod, mainClass.contains(".client.") ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);

        Map<String, List<String>> entrypoints = new HashMap<>();
        mod.getAsJsonObject("entrypoints").entrySet().forEach(entry -> entrypoints.put(entry.getKey(),
                entry.getValue().getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
        ClassLoader loader = new TransformingClassLoader(Launcher.class.getClassLoader());
        MixinService.loader = loader;
        new FabricLoader(gameDir, entrypoints, loader);
        Class.forName(mainClass, true, loader).getMethod("main", String[].class).invoke(null, (Object) rest.toArray(String[]::new));
    }

    private static void boot(JsonObject mod, MixinEnvironment.Side side) throws ReflectiveOperationException {
        if (booted) return;
        booted = true;
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        MixinEnvironment.getDefaultEnvironment().setSide(side);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }

    /** Child-first: reads each class's bytes from the parent's class path and weaves the mixins into them. */
    static class TransformingClassLoader extends ClassLoader {
        TransformingClassLoader(ClassLoader parent) {
            super(parent);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (PARENT_FIRST.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) return loaded;
                byte[] bytes;
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in == null) throw new ClassNotFoundException(name);
                    bytes = in.readAllBytes();
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                bytes = MixinService.transformer.transformClassBytes(name, name, bytes);
                return defineClass(name, bytes, 0, bytes.length);
            }
        }
    }
}
