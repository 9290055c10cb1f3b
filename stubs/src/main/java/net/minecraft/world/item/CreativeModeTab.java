// Stand-in for the game's CreativeModeTab: a display-items generator (title and icon unused).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;
    CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }

    public static Builder builder() { return new Builder(); }

    // Stand-in: the generator's stacks, in order.
    public List<ItemStack> buildContents() {
        List<ItemStack> out = new ArrayList<>();
        // Stacks are kept as given here, while the game's tab rejects a duplicate stack or a count
        // other than one.
        generator.m_257865_(new ItemDisplayParameters(), out::add);
        return out;
    }

    public static class Builder {
        private DisplayItemsGenerator generator = (p, o) -> {};
        public Builder m_257941_(Component title) { return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public Builder m_257501_(DisplayItemsGenerator g) { generator = g; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(generator); }
    }
    public record ItemDisplayParameters() {}

    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters params, Output output); }

    public interface Output {
        void m_246342_(ItemStack stack);
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }
}
