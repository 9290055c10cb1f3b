// Stand-in for the game's net.minecraft.world.item.ArmorMaterial: only the members the mod uses.
package net.minecraft.world.item;

public interface ArmorMaterial {
    String m_6082_(); // getName
    int m_7366_(ArmorItem.Type type); // getDefenseForType
}
