// Stand-in for the telsarix SDK's ini file parser: reads "[section]" headers and "key=value" lines.
package com.telsarix.enginesdk;

import java.io.ByteArrayInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

public class INIParser {

    /**
     * Parses the first length bytes of the file into one Properties per section. Lines starting
     * with ';' or '#' are comments. Returns null when a key line stands outside any section or has
     * no '='.
     */
    public HashMap<String, Properties> parse(String path, int length) throws IOException {
        byte[] buffer = new byte[length];
        FileInputStream in = new FileInputStream(path);
        int read = 0;
        try {
            while (read < length) {
                int n = in.read(buffer, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } finally {
            SDKUtils.close(in);
        }

        HashMap<String, Properties> sections = new HashMap<>();
        Properties current = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buffer, 0, read), StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
                current = new Properties();
                sections.put(line.substring(1, line.length() - 1).trim(), current);
                continue;
            }
            int separator = line.indexOf('=');
            if (current == null || separator < 0) {
                return null;
            }
            current.setProperty(line.substring(0, separator).trim(), line.substring(separator + 1).trim());
        }
        return sections;
    }
}
