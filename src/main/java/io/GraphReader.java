package io;

import graph.LGraph;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Read graphs from a text file, one record a line: "t # id", "v n label" or "e n1 n2 label".
 *
 */
public class GraphReader {

    public static ArrayList<LGraph<String, String>> readGraphs(String fileName) throws IOException {
        ArrayList<LGraph<String, String>> graphs = new ArrayList<LGraph<String, String>>();
        LGraph<String, String> g = null;
        BufferedReader br = new BufferedReader(new FileReader(fileName));
        String line;
        while ((line = br.readLine()) != null) {
            // A blank line splits to a single empty field, matches no record type and is skipped.
            String[] f = line.trim().split("\\s+");
            // Each "t" line starts a new graph, and its id field is not read.
            if (f[0].equals("t")) {
                g = new LGraph<String, String>();
                graphs.add(g);
            } else if (f[0].equals("v")) {
                // f[1] is ignored, so "v" lines must come in order 0, 1, 2, ... to keep their
                // numbers.
                g.addVertex(f[2]);
            } else if (f[0].equals("e")) {
                // A "v" or "e" line before any "t" line throws NullPointerException, because g is
                // still null.
                g.addEdge(Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3]);
            }
        }
        br.close();
        return graphs;
    }
}
