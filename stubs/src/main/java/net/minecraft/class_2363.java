// Stand-in for the game's furnace-type block: furnace, smoker and blast furnace, each with its recipe type.
package net.minecraft;

public class class_2363 extends class_2248 {
    private final String recipeType;

    public class_2363(String name, String recipeType) {
        super(name);
        this.recipeType = recipeType;
    }

    @Override
    public class_2586 createBlockEntity() {
        return new class_2609(recipeType);
    }
}
