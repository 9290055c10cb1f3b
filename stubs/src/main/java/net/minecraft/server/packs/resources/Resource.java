// Stand-in for the game's Resource.
package net.minecraft.server.packs.resources;

import java.io.*;

public record Resource(String path) {
    public InputStream m_215507_() throws IOException { return standin.Resources.open(path); }
}
