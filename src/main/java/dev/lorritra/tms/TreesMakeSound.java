/*
 * Server entry point for the mod. It publishes itself in INSTANCE so the handlers and the config
 * screen can reach the shared scheduler and config. It loads the config from treesmakesound.json
 * in the Fabric config directory, then registers the chunk-load, entity load/unload and
 * end-of-tick listeners.
 */
package dev.lorritra.tms;

import dev.lorritra.tms.config.ConfigParser;
import dev.lorritra.tms.config.TMSConfig;
import dev.lorritra.tms.event.ChunkLoadHandler;
import dev.lorritra.tms.event.EntityHandler;
import dev.lorritra.tms.util.ServerScheduler;

import java.io.File;
import java.nio.file.Path;

import lombok.Getter;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TreesMakeSound implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("tms");
    public static TreesMakeSound INSTANCE;

    @Getter
    private final ServerScheduler scheduler = new ServerScheduler();
    @Getter
    private ConfigParser configParser;
    @Getter
    private TMSConfig config;

    @Override
    public void onInitialize() {
        INSTANCE = this;

        // The config is loaded before the listeners are registered, so getConfig is already set
        // when the handlers first read it.
        this.registerConfig();
        this.registerEvents();
    }

    private void registerConfig() {
        Path configDir = FabricLoader.getInstance().getConfigDir();
        File configFile = new File(configDir.toFile(), "treesmakesound.json");
        this.configParser = new ConfigParser(configFile);
        this.config = configParser.readConfig();
    }

    private void registerEvents() {
        ServerChunkEvents.CHUNK_LOAD.register(new ChunkLoadHandler());
        EntityHandler entityHandler = new EntityHandler();
        ServerEntityEvents.ENTITY_LOAD.register(entityHandler);
        ServerEntityEvents.ENTITY_UNLOAD.register(entityHandler);
        // The scheduler runs at the end of each server tick, which is where work queued by the
        // chunk handler through nextTick gets executed.
        ServerTickEvents.END_SERVER_TICK.register(scheduler);
    }
}
