// Stand-in for the game's recipe manager: the cooking recipes, and a getter that matches an input against one recipe type.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1863 {
    static final List<class_1874> RECIPES = List.of(
            new class_1874("smelting", "raw_iron", "iron_ingot", 200),
            new class_1874("blasting", "raw_iron", "iron_ingot", 100),
            new class_1874("smelting", "beef", "cooked_beef", 200),
            new class_1874("smoking", "beef", "cooked_beef", 100));

    public static class class_7266<I extends class_9696, R extends class_1874> {
        private final String type;

        class_7266(String type) {
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        public Optional<class_8786<R>> method_42303(I input, class_1937 world) {
            return RECIPES.stream().filter(recipe -> recipe.type.equals(type) && recipe.input == input.stack().method_7909())
                    .findFirst().map(recipe -> new class_8786<>((R) recipe));
        }
    }
}
