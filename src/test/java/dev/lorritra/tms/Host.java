package dev.lorritra.tms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.launch.Launcher;

/**
 * Runs the mod as its host does: the stand-in client or server started through the launcher, in a game dir of its own.
 */
class Host {
    final Path dir;

    Host() throws IOException {
        dir = Files.createTempDirectory("tms");
    }

    void client(String... edits) throws Exception {
        launch("net.minecraft.client.main.Main", edits);
    }

    JsonObject config() throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve("config/treesmakesound.json"))).getAsJsonObject();
    }

    /** Runs the server on a save with one chunk (0, 0) holding the given blocks, and the given entities. */
    JsonObject server(long time, long lastUpdate, String blocks, String entities) throws Exception {
        Path save = dir.resolve("save.json");
        Files.writeString(save, """
                {"Time": %d, "chunks": [{"xPos": 0, "zPos": 0, "LastUpdate": %d, "blocks": [%s]}], "entities": [%s]}
                """.formatted(time, lastUpdate, blocks, entities));
        launch("net.minecraft.server.Main", save.toString());
        return JsonParser.parseString(Files.readString(save)).getAsJsonObject();
    }

    private void launch(String mainClass, String... args) throws Exception {
        List<String> all = new ArrayList<>(List.of(mainClass, "--gameDir", dir.toString()));
        all.addAll(List.of(args));
        Launcher.main(all.toArray(String[]::new));
    }

    /** A block at x, y (z = 8) with the given extra fields, as the save holds it. */
    static String at(int x, int y, String block, String... fields) {
        return "{\"x\": %d, \"y\": %d, \"z\": 8, \"block\": \"%s\"%s}".formatted(x, y, block, fields.length == 0 ? "" : ", " + String.join(", ", fields));
    }

    /** The saved block at x, y (z = 8), or null where there is air. */
    static JsonObject block(JsonObject save, int x, int y) {
        for (JsonElement element : save.getAsJsonArray("chunks").get(0).getAsJsonObject().getAsJsonArray("blocks")) {
            JsonObject block = element.getAsJsonObject();
            if (block.get("x").getAsInt() == x && block.get("y").getAsInt() == y && block.get("z").getAsInt() == 8) return block;
        }
        return null;
    }

    static JsonObject entity(JsonObject save, int index) {
        return save.getAsJsonArray("entities").get(index).getAsJsonObject();
    }
}
