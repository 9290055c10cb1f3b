// Stand-in for the game's PlayerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends HumanoidModel<T> {
    /**
     * The slim flag is ignored and the extra layered parts are absent.
     */
    public PlayerModel(net.minecraft.client.model.geom.ModelPart root, boolean slim) { super(root); }

    public static LayerDefinition layer() {
        MeshDefinition mesh = new MeshDefinition();
        String[] names = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
        float[] x = {0, 0, 0, -5, 5, -1.9f, 1.9f}, y = {0, 0, 0, 2, 2, 12, 12};
        for (int i = 0; i < 7; i++) mesh.m_171576_().m_171599_(names[i], CubeListBuilder.m_171558_(), PartPose.m_171419_(x[i], y[i], 0));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
}
