// Stand-in for the game's cooking recipe.
package net.minecraft;

public class class_1874 {
    final String type;
    final class_1792 input;
    private final class_1792 result;
    private final int cookingTime;

    class_1874(String type, String input, String result, int cookingTime) {
        this.type = type;
        this.input = class_1792.BY_NAME.get(input);
        this.result = class_1792.BY_NAME.get(result);
        this.cookingTime = cookingTime;
    }

    public class_1799 method_8110(Object registries) {
        return new class_1799(result);
    }

    public int method_8167() {
        return cookingTime;
    }
}
