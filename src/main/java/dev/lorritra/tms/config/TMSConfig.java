/*
 * Holds the mod's settings with their defaults. Lombok @Data generates the accessors, and the
 * final group list gets a getter only. The private constructor means instances come only from
 * getDefault or from Gson's reflection.
 */
package dev.lorritra.tms.config;

import dev.lorritra.tms.event.ChunkLoadHandler;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

@Data
public class TMSConfig {
    public static TMSConfig getDefault() {
        return new TMSConfig();
    }

    private TMSConfig() {}

    private boolean isSimulatingEnabled = true;
    private int minTimePassedSecs = 60;
    private final List<String> activeBlockSimulationGroups = ChunkLoadHandler.BLOCK_SIMULATORS_BY_GROUP.keySet().stream().collect(Collectors.toList());
    private boolean doMobAging = true;
    private boolean chickenEggs = true;
}
