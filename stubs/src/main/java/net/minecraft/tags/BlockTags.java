// Stand-in for the game's net.minecraft.tags.BlockTags: only the tags the mod names.
package net.minecraft.tags;

import java.util.Collections;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create("mineable/shovel");
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
    public static final TagKey<Block> BASE_STONE_OVERWORLD = create("base_stone_overworld");

    private static TagKey<Block> create(String path) { return new TagKey<>(new ResourceLocation("minecraft", path)); }

    /** Stand-in: fills a tag (the game reads tags from data). */
    public static void add(TagKey<Block> tag, Block... blocks) { Collections.addAll(tag.values, blocks); }
}
