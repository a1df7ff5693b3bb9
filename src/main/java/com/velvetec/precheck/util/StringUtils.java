package com.velvetec.precheck.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringUtils {
    /**
     * Returns null for a null stream. Lines are joined with '\n' and no trailing newline is added,
     * so "a\nb\n" reads back as "a\nb".
     */
    public static String convertStreamToString(InputStream is) {
        if (is != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            boolean firstLine = true;
            try {
                // readLine strips line terminators, so "\r\n" input comes back as '\n'.
                while ((line = reader.readLine()) != null) {
                    if (firstLine) {
                        firstLine = false;
                    } else {
                        sb.append('\n');
                    }
                    sb.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // The stream is always closed, even after a read error, so the caller must not
                    // reuse it.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return sb.toString();
        } else {
            return null;
        }
    }
}
