/*
 * Reads a Wavefront OBJ text resource into flat arrays and replays it as vertices into a
 * VertexConsumer. load parses the v, vn, vt and f lines and pads slot 0 of each list so that
 * 1-based OBJ indices can be used directly. It fan-triangulates each face into a stride-9 index
 * list, mirrors Z, and builds the immutable mesh. render walks that list in triangles and emits
 * four vertices per triangle by repeating the third, so a quad-mode consumer receives whole quads.
 */
package morph.avaritia.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * An indexed OBJ mesh loaded from the resource pack.
 * Vertices, normals, and UVs from the OBJ are resolved into separate arrays.
 * {@link #render} emits them into a {@link VertexConsumer}.
 */
class ObjMesh {

    private final Vector3f[] positions;
    private final Vector3f[] normals;
    private final float[]    uvs;       // pairs: u, v
    /**
     * Draw list: for each face, 3 vertices × 3 indices (posIdx, nrmIdx, uvIdx).
     * Stored as a flat int array with stride 9 per triangle.
     */
    private final int[] indices;

    /**
     * Unboxes the lists into primitive arrays so that render reads plain arrays. The lists already
     * include the dummy slot-0 entries.
     */
    private ObjMesh(List<Vector3f> pos, List<Vector3f> nrm, List<Float> tex, List<Integer> idx) {
        this.positions = pos.toArray(new Vector3f[0]);
        this.normals   = nrm.toArray(new Vector3f[0]);
        this.uvs       = new float[tex.size()];
        for (int i = 0; i < tex.size(); i++) uvs[i] = tex.get(i);
        this.indices   = new int[idx.size()];
        for (int i = 0; i < idx.size(); i++) indices[i] = idx.get(i);
    }

    // -------------------------------------------------------------------------
    // Loading
    // -------------------------------------------------------------------------

    static ObjMesh load(ResourceLocation location) {
        try {
            // A missing resource makes orElseThrow throw; the catch below wraps that, like any
            // parse error, in a RuntimeException naming the location.
            Resource res = Minecraft.m_91087_().m_91098_()
                .m_213713_(location).orElseThrow();
            // No charset is given, so the platform default decodes the file.
            var r = new BufferedReader(new InputStreamReader(res.m_215507_()));

            List<Vector3f> pos = new ArrayList<>();
            List<Vector3f> nrm = new ArrayList<>();
            List<Float>    tex = new ArrayList<>();
            List<Integer>  idx = new ArrayList<>();  // raw obj triples (1-based)

            // obj is 1-indexed, make slot 0 a dummy
            pos.add(new Vector3f());
            // The zero normal at index 0 is what a face vertex without a normal index resolves to.
            nrm.add(new Vector3f());
            // Two zeros keep the uv pairs aligned: OBJ uv index k starts at uvs[2k], so index 1
            // reads uvs[2] and uvs[3].
            tex.add(0f); tex.add(0f);

            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                // Other keywords, such as o, g, s or usemtl, match no case in the switch below and
                // are skipped.
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] parts = line.split("\\s+");
                switch (parts[0]) {
                    // A v line with fewer than three numbers throws, and load fails as a whole.
                    case "v" -> pos.add(new Vector3f(
                        Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3])));
                    case "vn" -> nrm.add(new Vector3f(
                        Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3])));
                    // Only u and v are read; a third texture coordinate on the line is ignored.
                    case "vt" -> { tex.add(Float.parseFloat(parts[1])); tex.add(Float.parseFloat(parts[2])); }
                    case "f" -> {
                        // triangulate: fan from first vertex
                        int[] v0 = splitFaceVertex(parts[1]);
                        // A face with n corners gives n - 2 triangles, all sharing corner 1. For
                        // example, f 1 2 3 4 becomes the triangles (1,2,3) and (1,3,4).
                        for (int i = 2; i + 1 < parts.length; i++) {
                            idx.add(v0[0]); idx.add(v0[1]); idx.add(v0[2]);
                            idx.addAll(parseTriple(parts[i]));
                            idx.addAll(parseTriple(parts[i + 1]));
                        }
                    }
                }
            }
            r.close();

            // Flip Z
            for (var v : pos) v.z = -v.z;
            // The Z mirror applies to normals too, so lighting matches the mirrored positions.
            // Because the index order is kept, mirroring one axis reverses each triangle's
            // apparent winding.
            for (var n : nrm) n.z = -n.z;

            return new ObjMesh(pos, nrm, tex, idx);
        } catch (Exception e) {
            throw new RuntimeException("Failed to load OBJ: " + location, e);
        }
    }

    /**
     * Reorders the OBJ's v/vt/vn token into (position, normal, uv) to match the stride layout,
     * with 0 for a missing part. For example, "3/5/7" gives {3,7,5}, "3//7" gives {3,7,0}, and "3"
     * gives {3,0,0}.
     */
    private static int[] splitFaceVertex(String token) {
        String[] parts = token.split("/");
        return new int[] {
            Integer.parseInt(parts[0]),
            parts.length > 2 && !parts[2].isEmpty() ? Integer.parseInt(parts[2]) : 0,
            parts.length > 1 && !parts[1].isEmpty() ? Integer.parseInt(parts[1]) : 0,
        };
    }

    /**
     * Boxes the triple so it can be appended with addAll.
     */
    private static List<Integer> parseTriple(String token) {
        var t = splitFaceVertex(token);
        var out = new ArrayList<Integer>(3);
        out.add(t[0]); out.add(t[1]); out.add(t[2]);
        return out;
    }

    // -------------------------------------------------------------------------
    // Rendering
    // -------------------------------------------------------------------------

    /**
     * Emits all triangle vertices into {@code vc}.
     */
    void render(PoseStack ps, VertexConsumer vc, int packedLight, float r, float g, float b, float a) {
        // Both matrices come from the top of the stack, so the caller's current transforms apply
        // to every vertex.
        Matrix4f   pose   = ps.m_85850_().m_252922_();
        Matrix3f   normal = ps.m_85850_().m_252943_();

        // Integer division counts whole triangles; a trailing partial group would be skipped, but
        // load only appends full groups of nine.
        int tris = indices.length / 9; // 3 verts × 3 components each
        for (int t = 0; t < tris; t++) {
            // base is the offset of the triangle's first vertex triple, and the next two vertices
            // start 3 and 6 ints later.
            int base = t * 9;
            // vertex a
            emit(vc, pose, normal, packedLight,
                base,     r, g, b, a);
            // vertex b
            emit(vc, pose, normal, packedLight,
                base + 3, r, g, b, a);
            // vertex c
            emit(vc, pose, normal, packedLight,
                base + 6, r, g, b, a);
            // degenerate: repeat last vertex for quad pipeline compatibility
            emit(vc, pose, normal, packedLight,
                base + 6, r, g, b, a);
        }
    }

    /**
     * i is an offset into indices pointing at one (position, normal, uv) triple.
     */
    private void emit(VertexConsumer vc, Matrix4f pose, Matrix3f normal, int packedLight,
                      int i, float r, float g, float b, float a) {
        int vi = indices[i];
        int ni = indices[i + 1];
        int ti = indices[i + 2];

        Vector3f v = positions[vi];
        Vector3f n = normals[ni];
        float u = 0f, vt = 0f;
        // uv index 0 would read the dummy pair anyway; this check just returns (0,0) directly.
        // Normals need no such check because slot 0 holds a zero vector.
        if (ti > 0) {
            u  = uvs[ti * 2];
            vt = uvs[ti * 2 + 1];
        }

        // Each vertex gets its position through the pose matrix, the caller's colour, the
        // looked-up uv, the fixed OverlayTexture.f_118083_ value, the caller's light and its
        // normal through the normal matrix, and then it is ended.
        vc.m_252986_(pose, v.x, v.y, v.z)
            .m_85950_(r, g, b, a)
            .m_7421_(u, vt)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(packedLight)
            .m_252939_(normal, n.x, n.y, n.z)
            .m_5752_();
    }
}
