// Stand-in for the game's world: block states read and written through the loaded chunks.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    public final class_5819 field_9229 = new class_5819();
    final Map<List<Integer>, class_2791> chunks = new HashMap<>();

    private class_2791 chunkAt(class_2338 pos) {
        return chunks.get(List.of(Math.floorDiv(pos.x(), 16), Math.floorDiv(pos.z(), 16)));
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2791 chunk = chunkAt(pos);
        return chunk == null ? class_2246.AIR.method_9564() : chunk.method_8320(pos);
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_27852(class_2246.AIR);
    }

    /** Does nothing outside the loaded chunks. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2791 chunk = chunkAt(pos);
        if (chunk == null) return false;
        if (state.method_27852(class_2246.AIR)) chunk.states.remove(pos);
        else chunk.states.put(pos, state);
        return true;
    }

    /** No block here reacts to a neighbour's change. */
    public void method_41410(class_2680 state, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    public Object method_30349() {
        return null;
    }
}
