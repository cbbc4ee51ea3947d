package dev.lorritra.tms.mixin;

import dev.lorritra.tms.type.IAbstractFurnaceBlockEntityMixin;

import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_1874;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2609;
import net.minecraft.class_2791;
import net.minecraft.class_3218;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

//
// This mixin handles any and all AbstractFurnaceBlockEntities,
// This would be Blast Furnaces, Furnaces, and Smokers
//
@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin implements IAbstractFurnaceBlockEntityMixin, class_1263 {

	/**
	 * Shadowed slot indexes: field_31286 is read as the cooking slot, field_31287 as the fuel slot
	 * and field_31288 as the result slot.
	 */
	@Shadow @Final protected static int field_31286;
	@Shadow @Final protected static int field_31287;
	@Shadow @Final protected static int field_31288;
	@Shadow @Final private class_1863.class_7266<class_9696, ? extends class_1874> field_38234;
	@Shadow protected class_2371<class_1799> field_11984;

	@Shadow int field_11981;
	@Shadow int field_11980;

	@Shadow protected abstract int method_11200(class_1799 stack);

	/**
	 * Applies all elapsed furnace work in one step. The tick budget is the smaller of the fuel
	 * ticks (time per fuel item times count, plus field_11981) and timePassedTicks.
	 */
	@Override
	public void tms$handleProcessing(class_3218 serverWorld, class_2791 serverChunk, class_2338 blockPos, long timePassedTicks) {
		// Skip if there is no input or nothing left to burn
		class_1799 cookingStack = field_11984.get(field_31286);
		class_1799 fuelStack = field_11984.get(field_31287);
		int fuelTimeTicks = method_11200(fuelStack);
		// Returns early on an empty input, or when the fuel gives 0 ticks and field_11981 is also
		// 0.
		if (cookingStack.method_7960() || (fuelTimeTicks == 0 && field_11981 == 0))
			return;

		// Check if there is a valid cooking recipe
		class_8786<? extends class_1874> cookingRecipe = field_38234
				.method_42303(new class_9696(cookingStack), serverWorld).orElse(null);
		if (cookingRecipe == null)
			return;

		// Check if there is a valid cooking result
		class_1799 recipeResultStack = cookingRecipe.comp_1933().method_8110(serverWorld.method_30349());
		if (recipeResultStack.method_7960())
			return;
		class_1799 resultStack = field_11984.get(field_31288);
		// A non-empty result slot must match the recipe result under method_31577, otherwise
		// nothing is cooked.
		if (!resultStack.method_7960() && !class_1799.method_31577(recipeResultStack, resultStack))
			return;

		// Get the cooking time for a single cook operation in ticks
		int cookingTimeTicks = cookingRecipe.comp_1933().method_8167();

		// Get the current result output & input counts
		int resultOutput = resultStack.method_7947();
		int cookingRemainingCount = cookingStack.method_7947();

		// Calculate how much time the fuel item burns in ticks
		long timeToBurnTicks = Math.min(((long) fuelTimeTicks * fuelStack.method_7947()) + field_11981, timePassedTicks);

		// Since there may not be enough cooking items nor result space, loop and keep track of accordingly
		while (timeToBurnTicks - cookingTimeTicks >= 0 && resultOutput < recipeResultStack.method_7914() && cookingRemainingCount > 0) {
			// The loop runs while the budget still covers a whole cook time, so an exact fit is
			// cooked. With a budget of 400 and a cook time of 200, two items are made.
			timeToBurnTicks -= cookingTimeTicks;
			resultOutput++;
			cookingRemainingCount--;
		}

		// Apply the changes to the results output stack
		int yield = resultOutput - resultStack.method_7947();
		// yield counts only the items made in this call, so output already in the slot does not
		// affect the fuel charge.
		int totalCookingTimeTicks = yield * cookingTimeTicks;
		if (resultStack.method_7960()) {
			// An empty result slot gets a fresh stack of the recipe's item, stored before its
			// count is set below.
			resultStack = new class_1799(recipeResultStack.method_7909());
			field_11984.set(field_31288, resultStack);
		}
		resultStack.method_7939(resultOutput);

		// Apply changes to the cooking item stack
		if (cookingRemainingCount == 0)
			field_11984.set(field_31286, class_1799.field_8037);
		// If the slot was replaced above, this changes only the old stack object, not the slot.
		cookingStack.method_7939(cookingRemainingCount);

		// Calculate and apply how much fuel was used
		int fuelLossCount = Math.ceilDiv(Math.max(totalCookingTimeTicks - field_11981, 0), Math.max(fuelTimeTicks, 1));
		// field_11981 burns first, then every fuel item begun counts. For example, 600 cook ticks
		// with fuel 1600 and field_11981 at 0 consume 1 fuel item.
		class_1792 fuelItem = fuelStack.method_7909();
		fuelStack.method_7934(fuelLossCount);
		if (fuelStack.method_7960()) {
			// An emptied fuel slot gets a stack of the fuel item's method_7858 result when that is
			// non-null, otherwise field_8037.
			class_1792 remainder = fuelItem.method_7858();
			field_11984.set(field_31287, remainder != null ? new class_1799(remainder) : class_1799.field_8037);
		}

		// Apply the remainder (If we have no remainder, we need to set burn times to minimum of 1 tick)
		field_11981 = field_11980 = (timeToBurnTicks >= fuelTimeTicks)
				? 1
				: (int) Math.max(timeToBurnTicks % fuelTimeTicks, 1);
	}
}
