// Stand-in for the game's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
    private final List<float[][]> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<float[][]> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(List.copyOf(cubes.cubes), pose);
        children.put(name, child);
        return child;
    }

    public ModelPart m_171583_(int texW, int texH) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((n, c) -> baked.put(n, c.m_171583_(texW, texH)));
        List<float[][]> boxes = new ArrayList<>();
        for (float[][] cube : cubes) {
            float[][] c = new float[6][];
            for (int f = 0; f < 6; f++) {
                c[f] = cube[f].clone();
                for (int o = 6; o < 23; o += 5) { c[f][o] /= texW; c[f][o + 1] /= texH; }
            }
            boxes.add(c);
        }
        ModelPart part = new ModelPart(boxes, baked);
        part.m_171322_(pose);
        return part;
    }
}
