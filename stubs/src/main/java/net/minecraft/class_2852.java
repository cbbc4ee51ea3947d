// Stand-in for the game's chunk serializer: a chunk's blocks, each with its properties and block entity data, and LastUpdate.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2852 {
    /**
     * Ignores world and poiStorage, which the game uses for height, biomes and points of interest.
     */
    public static class_2839 deserialize(class_3218 world, class_4153 poiStorage, class_9240 key, class_1923 chunkPos, class_2487 nbt) {
        class_2839 chunk = new class_2839(chunkPos);
        // Reads a flat blocks list with inline block entity data, not the game's paletted
        // sections.
        for (class_2487 blockNbt : nbt.compounds("blocks")) {
            class_2248 block = class_2246.BY_NAME.get((String) blockNbt.get("block"));
            class_2680 state = block.method_9564();
            for (class_2741.IntProperty property : block.properties)
                state = state.method_11657(property, (int) blockNbt.method_10537(property.name()));
            class_2338 pos = new class_2338((int) blockNbt.method_10537("x"), (int) blockNbt.method_10537("y"), (int) blockNbt.method_10537("z"));
            chunk.states.put(pos, state);
            class_2586 blockEntity = block.createBlockEntity();
            if (blockEntity != null) {
                blockEntity.readNbt(blockNbt);
                chunk.blockEntities.put(pos, blockEntity);
            }
        }
        return chunk;
    }

    /** Stamps the chunk with the world time as its LastUpdate. */
    public static class_2487 serialize(class_3218 world, class_2791 chunk) {
        class_2487 nbt = new class_2487();
        nbt.put("xPos", chunk.method_12004().field_9181);
        nbt.put("zPos", chunk.method_12004().field_9180);
        nbt.method_10544("LastUpdate", world.method_8510());
        List<class_2487> blocks = new ArrayList<>();
        chunk.states.forEach((pos, state) -> {
            class_2487 blockNbt = new class_2487();
            blockNbt.put("x", pos.x());
            blockNbt.put("y", pos.y());
            blockNbt.put("z", pos.z());
            blockNbt.put("block", state.method_26204().name);
            state.values.forEach((property, value) -> blockNbt.put(property.name(), value));
            if (chunk.method_8321(pos) != null)
                chunk.method_8321(pos).writeNbt(blockNbt);
            blocks.add(blockNbt);
        });
        nbt.put("blocks", blocks);
        return nbt;
    }
}
