// Stand-in for the game's net.minecraft.tags.BlockTags: only the tags the mod names.
package net.minecraft.tags;

import java.util.Collections;

import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_144283_ = new TagKey<>(); // mineable/shovel
    public static final TagKey<Block> f_13061_ = new TagKey<>(); // base_stone_overworld

    /** Stand-in: fills a tag (the game reads tags from data). */
    public static void add(TagKey<Block> tag, Block... blocks) { Collections.addAll(tag.values, blocks); }
}
