// Stand-in for the game's ArmorMaterial.
package net.minecraft.world.item;

public interface ArmorMaterial {
    String m_6082_();
    int m_7366_(ArmorItem.Type type);
}
