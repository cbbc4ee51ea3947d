// Stand-in for the game's server world: its time, game rules and chunk manager.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    private long time;
    private final class_1928 gameRules = new class_1928();
    private final ChunkManager chunkManager = new ChunkManager();

    public class_3218(long time, int randomTickSpeed) {
        this.time = time;
        gameRules.values.put(class_1928.field_19399, randomTickSpeed);
    }

    public ChunkManager method_14178() {
        return chunkManager;
    }

    public long method_8510() {
        return time;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    /**
     * Only advances time; the game's tick also runs random ticks, entities and block entities.
     */
    public void tick() {
        time++;
    }

    public void addChunk(class_2791 chunk) {
        chunks.put(List.of(chunk.method_12004().field_9181, chunk.method_12004().field_9180), chunk);
    }

    public class ChunkManager {
        public class_2791 method_12246(int x, int z) {
            return chunks.get(List.of(x, z));
        }
    }
}
