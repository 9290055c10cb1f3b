// Stand-in for the game's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod's data and tests name.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    private static final Map<String, Block> VANILLA = new LinkedHashMap<>();
    private static boolean bootstrapped;

    public static final Block f_50016_ = add("air");
    public static final Block f_50069_ = add("stone");
    public static final Block f_152550_ = add("deepslate");
    public static final Block f_50493_ = add("dirt");
    public static final Block f_49992_ = add("sand");
    public static final Block f_49994_ = add("gravel");
    public static final Block f_50075_ = add("iron_block");
    public static final Block f_50074_ = add("gold_block");
    public static final Block f_50060_ = add("lapis_block");
    public static final Block f_50330_ = add("redstone_block");
    public static final Block f_50333_ = add("quartz_block");
    public static final Block f_152504_ = add("copper_block");
    public static final Block f_50090_ = add("diamond_block");
    public static final Block f_50268_ = add("emerald_block");

    static {
        // Tag membership is fixed here in code and covers only these blocks; the game reads block
        // tags from data.
        BlockTags.add(BlockTags.f_144283_, f_50493_, f_49992_, f_49994_);
        BlockTags.add(BlockTags.f_13061_, f_50069_, f_152550_);
    }

    private static Block add(String id) {
        // Every block gets the same default properties, so no block differs in hardness,
        // resistance or tool need here.
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        VANILLA.put(id, block);
        return block;
    }

    /** Registers the vanilla blocks and their block items (none for air) under "minecraft"; once. */
    public static synchronized void bootstrap() {
        if (bootstrapped) return;
        bootstrapped = true;
        VANILLA.forEach((id, block) -> {
            ResourceLocation key = new ResourceLocation("minecraft", id);
            ForgeRegistries.BLOCKS.register(key, block);
            if (block != f_50016_) ForgeRegistries.ITEMS.register(key, new BlockItem(block, new Item.Properties()));
        });
    }
}
