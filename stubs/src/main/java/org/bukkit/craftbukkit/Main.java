// Stand-in for the Spigot 1.16.2 server's start, not the server: loads one plugin jar and reads console lines.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;

public final class Main {
    /** java -jar spigot-stand-in.jar plugin.jar, then one console line at a time; "stop" or the end of input stops. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Main.class.getClassLoader()),
                null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (line.trim().isEmpty()) {
                continue;
            }
            try {
                server.console(line);
            } catch (RuntimeException e) {
                server.print("cannot run '" + line + "': " + e);
            }
        }
        server.stop();
    }
}
