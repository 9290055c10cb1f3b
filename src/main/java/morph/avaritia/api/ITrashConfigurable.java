/*
 * Declares one boolean test that implementers run on a single item stack.
 */
package morph.avaritia.api;

import net.minecraft.world.item.ItemStack;

public interface ITrashConfigurable {
    boolean isTrashStack(ItemStack stack);
}
