// Stand-in host helper (not a game class): finds files in the class path's directories by a glob and opens them.
package standin;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public final class Resources {
    /** Sorted paths matching glob ("*": within a path segment, "**": across). */
    public static List<String> find(String glob) {
        String regex = glob.replace(".", "\\.").replace("**", "\0").replace("*", "[^/]*").replace("\0", ".*");
        Set<String> found = new TreeSet<>();
        try {
            for (URL root : Collections.list(Resources.class.getClassLoader().getResources(""))) {
                if (!root.getProtocol().equals("file")) continue;
                Path dir = Path.of(root.toURI());
                try (Stream<Path> s = Files.walk(dir)) {
                    s.map(f -> dir.relativize(f).toString().replace(File.separatorChar, '/')).filter(n -> n.matches(regex)).forEach(found::add);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return List.copyOf(found);
    }

    public static InputStream open(String path) throws IOException {
        InputStream in = Resources.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException(path);
        return in;
    }
}
