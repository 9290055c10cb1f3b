// Stand-in for the game's net.minecraft.world.entity.player.Player, with plain helpers that act as a player would.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    /** containerMenu */
    public AbstractContainerMenu f_36096_;

    public Player(Level level, String name) { super(EntityType.f_20532_, level); }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    @Override public float m_20192_() { return 1.62F; }

    /** The main hand is the selected hotbar slot. */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot); }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else super.m_8061_(slot, stack);
    }

    /** Stand-in: uses the stack in hand and puts the returned stack back in that hand. */
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = m_21120_(hand).m_41682_(m_9236_(), this, hand);
        m_21008_(hand, result.m_19095_());
        return result;
    }

    /** Stand-in: uses the block at pos with the main hand, clicking its top face. */
    public InteractionResult useBlock(BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(pos.m_252807_(), Direction.UP, pos, false);
        return m_9236_().m_8055_(pos).m_60664_(m_9236_(), this, InteractionHand.MAIN_HAND, hit);
    }

    /** Stand-in: lets go of the item in use (e.g. releases a drawn bow). */
    public void releaseUsing() { m_21253_(); }

    /** Stand-in: breaks the block; Forge's onBlockStartBreak on the held item runs first and may cancel it. */
    public boolean breakBlock(BlockPos pos) {
        ItemStack stack = m_21205_();
        if (!stack.m_41619_() && stack.m_41720_().onBlockStartBreak(stack, pos, this)) return false;
        return m_9236_().m_46961_(pos, !m_7500_());
    }
}
