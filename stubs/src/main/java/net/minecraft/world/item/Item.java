// Stand-in for the game's net.minecraft.world.item.Item (with the Forge hooks the mod overrides): only the members called.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>(); // BY_BLOCK, filled by BlockItem

    private final int maxStackSize;
    @Nullable private final FoodProperties foodProperties;

    public Item(Properties p) {
        this.maxStackSize = p.maxStackSize;
        this.foodProperties = p.food;
    }

    public static Item m_41439_(Block block) { return BY_BLOCK.getOrDefault(block, Items.f_41852_); } // byBlock: the block's item, or air

    @Override public Item m_5456_() { return this; }

    public int m_41459_() { return maxStackSize; } // getMaxStackSize
    @Nullable public FoodProperties m_41473_() { return foodProperties; } // getFoodProperties
    public boolean m_41472_() { return foodProperties != null; } // isEdible

    public String m_5524_() { // getDescriptionId: "item.ns.path" from the registry id
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }

    /** use: food starts being eaten, anything else passes. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_41472_()) return InteractionResultHolder.m_19098_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {} // releaseUsing
    public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; } // getUseDuration
    public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; } // getUseAnim

    /** Forge: called before a player breaks a block; true cancels the normal break. */
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) { return false; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {} // Forge: hands the item's client extensions to the client.
    /** Forge: armor texture override (null = default). */
    @Nullable public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable FoodProperties food;
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;

        public Properties m_41487_(int n) { // stacksTo
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = n;
            return this;
        }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; } // food
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; } // rarity
        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; } // durability: a damageable item stacks to one
        /** defaultDurability: sets durability unless one was set */
        public Properties m_41499_(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; }
        public Properties m_41486_() { fireResistant = true; return this; } // fireResistant
    }
}
