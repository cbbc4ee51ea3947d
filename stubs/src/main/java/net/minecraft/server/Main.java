// Stand-in for the game's dedicated server. It reads a save (a JSON file standing in for level.dat and the region
// files), builds each chunk through the chunk serializer and fires CHUNK_LOAD, creates each entity from its NBT and
// fires ENTITY_LOAD, runs one tick, then fires ENTITY_UNLOAD and writes every entity and chunk back to the save.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1428;
import net.minecraft.class_1923;
import net.minecraft.class_2487;
import net.minecraft.class_2839;
import net.minecraft.class_2852;
import net.minecraft.class_3218;

public class Main {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Gson LINE = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public static void main(String[] args) throws IOException {
        // Main entrypoints are started here by the server's own main method; in a real Fabric
        // install the loader starts them before the game code runs.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Path savePath = Path.of(args[0]);
        class_2487 save = GSON.fromJson(Files.readString(savePath), class_2487.class);
        class_3218 world = new class_3218(save.method_10537("Time"), save.containsKey("randomTickSpeed") ? (int) save.method_10537("randomTickSpeed") : 3);
        System.out.println("Loaded world at time " + world.method_8510());

        List<class_2839> chunks = new ArrayList<>();
        for (class_2487 nbt : save.compounds("chunks")) {
            class_1923 pos = new class_1923((int) nbt.method_10537("xPos"), (int) nbt.method_10537("zPos"));
            class_2839 chunk = class_2852.deserialize(world, null, null, pos, nbt);
            world.addChunk(chunk);
            chunks.add(chunk);
            System.out.println("Loaded chunk " + LINE.toJson(nbt));
        }
        // CHUNK_LOAD fires only after every chunk has been built, so a listener already sees all
        // chunks in the world; the game fires it for each chunk as that chunk loads.
        chunks.forEach(chunk -> ServerChunkEvents.CHUNK_LOAD.listeners.forEach(listener -> listener.onChunkLoad(world, chunk)));

        List<class_1297> entities = new ArrayList<>();
        for (class_2487 nbt : save.compounds("entities")) {
            String id = (String) nbt.get("id");
            class_1297 entity = id.equals("chicken") ? new class_1428() : new class_1296(id);
            entity.readNbt(nbt);
            entities.add(entity);
            System.out.println("Loaded entity " + LINE.toJson(nbt));
            ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(entity, world));
        }

        world.tick();
        MinecraftServer server = new MinecraftServer();
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(server));

        List<class_2487> savedEntities = new ArrayList<>();
        for (class_1297 entity : entities) {
            ServerEntityEvents.ENTITY_UNLOAD.listeners.forEach(listener -> listener.onUnload(entity, world));
            savedEntities.add(entity.writeNbt(new class_2487()));
            System.out.println("Saved entity " + LINE.toJson(savedEntities.getLast()));
        }
        List<class_2487> savedChunks = new ArrayList<>();
        for (class_2839 chunk : chunks) {
            savedChunks.add(class_2852.serialize(world, chunk));
            System.out.println("Saved chunk " + LINE.toJson(savedChunks.getLast()));
        }
        save.method_10544("Time", world.method_8510());
        save.put("chunks", savedChunks);
        save.put("entities", savedEntities);
        Files.writeString(savePath, GSON.toJson(save));
        System.out.println("Saved world at time " + world.method_8510());
    }
}
