/*
 * Stand-in for LWUIT, written for ReVoDa Mobile from its own calls: a resource file here is a
 * properties file, each line "<theme>.<key>=<value>"; getTheme gives one theme's keys and values.
 */
package com.sun.lwuit.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class Resources {

    private final Properties properties = new Properties();

    private Resources(InputStream in) throws IOException {
        properties.load(in);
        in.close();
    }

    public static Resources open(String path) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path + " not found");
        }
        return new Resources(in);
    }

    public Hashtable getTheme(String name) {
        Hashtable theme = new Hashtable();
        for (Enumeration keys = properties.keys(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            if (key.startsWith(name + ".")) {
                theme.put(key.substring(name.length() + 1), properties.get(key));
            }
        }
        return theme;
    }
}
