/*
 * Has no members beyond a private constructor, so it cannot be instantiated.
 */
package morph.avaritia.client;

public final class ArmorRenderHandler {

    private ArmorRenderHandler() {
    }
}
